// Stand-in for the payment SDK's base activity of the WeChat Pay callback, which no registry serves.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;

public class AbsWXPayCallbackActivity extends Activity {
}
