/*
 * Stand-in for vivo's ad SDK (vivo's ad service can't be reached here): only what WLSDKManager uses.
 */
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener {
    void onAdReady();

    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdClick();

    void onAdClose();
}
