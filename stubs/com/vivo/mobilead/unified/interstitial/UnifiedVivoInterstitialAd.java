/*
 * Stand-in for vivo's ad SDK (vivo's ad service can't be reached here): only what WLSDKManager uses.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Showing a loaded ad reports onAdShow, then onAdClose later, as the player closes it.
 */
public class UnifiedVivoInterstitialAd extends StandInAd {

    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params,
                                     UnifiedVivoInterstitialAdListener listener) {
        super(activity, params.getPositionId());
        this.listener = listener;
    }

    public void loadAd() {
        request();
    }

    public void loadVideoAd() {
        request();
    }

    public void showAd() {
        play("image interstitial", listener::onAdShow, listener::onAdClose);
    }

    public void showVideoAd(Activity activity) {
        play("video interstitial", listener::onAdShow, listener::onAdClose);
    }

    /**
     * The stand-in plays no video, so there are no media events to report.
     */
    public void setMediaListener(MediaListener listener) {
    }

    @Override
    protected void onReady() {
        listener.onAdReady();
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }
}
