/*
 * Starts WXPayEntryActivity under Robolectric and checks that it reaches the resumed state, runs
 * in the expected package and is declared exported in the manifest.
 */
package com.lanvarix.ninefrost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.lanvarix.ninefrost.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test(timeout = 60000)
    public void startsInItsHostFromTheManifest() throws Exception {
        // setup() drives create, start, postCreate, resume and visible, so an exception anywhere
        // on that path fails the test.
        ActivityController<WXPayEntryActivity> controller = Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        WXPayEntryActivity activity = controller.get();
        assertTrue(activity.isResumed());
        assertEquals("com.lanvarix.ninefrost", activity.getPackageName());
        // The flag reads the activity's manifest entry, and the exported check uses that entry.
        ActivityInfo info = activity.getPackageManager().getActivityInfo(new ComponentName(activity, WXPayEntryActivity.class), PackageManager.GET_META_DATA);
        assertTrue(info.exported);
    }
}
