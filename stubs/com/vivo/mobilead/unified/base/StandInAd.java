/*
 * Stand-in for vivo's ad SDK (vivo's ad service can't be reached here): only what WLSDKManager uses.
 */
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * What every stand-in ad shares. A load is answered later on the main thread, as a network answer
 * would be: with no active network connection it fails, else the ad is ready.
 */
public abstract class StandInAd {

    private static final int ERROR_NO_NETWORK = 1;

    protected final Activity activity;
    protected final String positionId;
    protected boolean ready;
    protected boolean destroyed;

    protected StandInAd(Activity activity, String positionId) {
        this.activity = activity;
        this.positionId = positionId;
    }

    protected abstract void onReady();

    protected abstract void onFailed(VivoAdError error);

    protected void request() {
        later(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                ConnectivityManager connectivity =
                        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = connectivity.getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    onFailed(new VivoAdError(ERROR_NO_NETWORK, "no active network connection"));
                } else {
                    ready = true;
                    onReady();
                }
            }
        });
    }

    /**
     * Takes the loaded ad for one show and logs it; false, and nothing shown, when none is ready.
     */
    protected boolean show(String kind) {
        if (!ready || destroyed) {
            return false;
        }
        ready = false;
        logShown(kind);
        return true;
    }

    /**
     * Shows a loaded ad as the player goes through it: shown at once, closed later.
     */
    protected void play(String kind, Runnable shown, Runnable closed) {
        if (show(kind)) {
            shown.run();
            later(closed);
        }
    }

    protected void logShown(String kind) {
        Log.i("VivoAd", kind + " shows, position id " + positionId);
    }

    protected static void later(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
