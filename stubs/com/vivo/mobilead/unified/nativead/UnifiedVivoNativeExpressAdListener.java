/*
 * Stand-in for vivo's ad SDK (vivo's ad service can't be reached here): only what WLSDKManager uses.
 */
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView view);

    void onAdShow(VivoNativeExpressView view);

    void onAdFailed(VivoAdError error);

    void onAdClick(VivoNativeExpressView view);

    void onAdClose(VivoNativeExpressView view);
}
