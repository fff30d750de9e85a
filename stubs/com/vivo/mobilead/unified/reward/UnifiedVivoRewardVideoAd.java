/*
 * Stand-in for vivo's ad SDK (vivo's ad service can't be reached here): only what WLSDKManager uses.
 */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Showing a loaded ad reports onAdShow, then later onRewardVerify, as the video was watched to
 * the end, and onAdClose, as the player closes it.
 */
public class UnifiedVivoRewardVideoAd extends StandInAd {

    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params,
                                    UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params.getPositionId());
        this.listener = listener;
    }

    public void loadAd() {
        request();
    }

    /**
     * The stand-in plays no video, so there are no media events to report.
     */
    public void setMediaListener(MediaListener listener) {
    }

    public void showAd(Activity activity) {
        play("reward video", listener::onAdShow, () -> {
            listener.onRewardVerify();
            listener.onAdClose();
        });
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
