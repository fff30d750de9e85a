/*
 * Stand-in for vivo's ad SDK (vivo's ad service can't be reached here): only what WLSDKManager uses.
 */
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * The older interstitial API: showing a loaded ad reports onAdShow, then onAdClosed later, as
 * the player closes it.
 */
public class VivoInterstitialAd extends StandInAd {

    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        super(activity, params.getPositionId());
        this.listener = listener;
    }

    public void load() {
        request();
    }

    public void showAd() {
        play("interstitial", listener::onAdShow, listener::onAdClosed);
    }

    @Override
    protected void onReady() {
        listener.onAdReady();
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(new com.vivo.mobilead.model.VivoAdError(error.getCode(), error.getMsg()));
    }
}
