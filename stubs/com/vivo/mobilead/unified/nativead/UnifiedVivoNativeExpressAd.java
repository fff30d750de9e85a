/*
 * Stand-in for vivo's ad SDK (vivo's ad service can't be reached here): only what WLSDKManager uses.
 */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Random;

/**
 * Each ready ad is a new VivoNativeExpressView carrying the bid this stand-in gave it.
 */
public class UnifiedVivoNativeExpressAd extends StandInAd {

    private static final Random BIDS = new Random();

    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params,
                                      UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params.getPositionId());
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        request();
    }

    @Override
    protected void onReady() {
        listener.onAdReady(new VivoNativeExpressView(activity, this, params, 100 + BIDS.nextInt(900)));
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    void attached(VivoNativeExpressView view) {
        logShown("native ad");
        listener.onAdShow(view);
    }

    void closed(VivoNativeExpressView view) {
        listener.onAdClose(view);
    }
}
