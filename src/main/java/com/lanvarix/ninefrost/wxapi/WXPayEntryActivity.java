package com.lanvarix.ninefrost.wxapi;

import com.alipay.sdk.crypto4.SdkVersionHolder;
import com.gardavex.zxing2.datamatrix.decoder.MatrixDecoderHelper;
import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;
import com.taobao.weex.appfram.pickers.PickerHelper;
import com.taobao.weex.ui.component.pesudo.PseudoHelper;
import com.tencent.mm.opensdk.openapi.WXApiHelper;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * WeChat payment callback activity; everything it adds runs in the constructor.
 */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity {

    public WXPayEntryActivity() {
        long value = 0;
        String state = "\u06E2\u06E6\u06E5";
        // State machine driven by the encoded state string
        while(true) {
            // The XOR maps computeState's result onto the case labels; changing either side shifts
            // every case.
            switch (Pdf417DetectorHelper.computeState(state)^0x1ABD85) {
                case 1018:
                    break;
                case 1830:
                    System.out.println(value);
                    if (com.taobao.weex.appfram.websocket.SocketHelper.checkState() < 0) {
                        state = "\u06E1\u06DF\u06E2";
                    }
                    continue;
                case 3748:
                    if (PickerHelper.checkPicker() <= 0) {
                        if (PseudoHelper.checkPseudo() >= 0) {
                            com.alipay.sdk.codec4.LinkHelper.openLink();
                            state = "\u06E3\u06DF\u06E4";
                            continue;
                        } else {
                            state = "\u06DF\u06E2\u06E1";
                            continue;
                        }
                    } else {
                        break;
                    }
                case 4865:
                    return;
                case 5534:
                    if (app.squareup.cookie.CookieHelper.checkCookie() <= 0) {
                        com.gardavex.zxing2.common.detector.DetectorHelper.runDetector();
                        state ="\u06E7\u06E7\u06E0";
                        continue;
                    } else {
                        state = "\u06E2\u06E6\u06E5";
                        continue;
                    }
                case 6875:
                    // A non-numeric decoded value throws NumberFormatException, aborting
                    // construction.
                    value = Long.parseLong(SdkVersionHolder.decodeValue("djdHqPNhC"));
                    if(com.bumptech.glide.load.engine.EngineHelper.checkEngine()<= 0) {
                        MatrixDecoderHelper.decodeMatrix();
                        // State is unchanged, so case 6875 repeats until checkEngine turns
                        // positive.
                        continue;
                    } else {
                        state = "\u06E4\u06E6\u06E5";
                        continue;
                    }
                default:
                    continue;
            }
            // Reached only via the breaks in cases 1018 and 3748.
            if (WXApiHelper.checkApi() >= 0) {
                com.alipay.android.app.AppHelper.runApp();
                state = "\u06E0\u06E0\u06E4";
                continue;
            }
            state = "\u06E1\u06DF\u06E2";
        }
    }
}
