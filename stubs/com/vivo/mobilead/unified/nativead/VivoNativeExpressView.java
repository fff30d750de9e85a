/*
 * Stand-in for vivo's ad SDK (vivo's ad service can't be reached here): only what WLSDKManager uses.
 */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * A plain green native ad. It reports onAdShow once attached to a window, and onAdClose on a
 * click, which stands for the player's tap on its close mark.
 */
public class VivoNativeExpressView extends FrameLayout {

    private final int price;

    VivoNativeExpressView(Context context, final UnifiedVivoNativeExpressAd ad, AdParams params, int price) {
        super(context);
        this.price = price;
        setBackgroundColor(Color.GREEN);
        setMinimumWidth(params.getNativeExpressWidth());
        setMinimumHeight(params.getNativeExpressHeight());
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ad.attached(VivoNativeExpressView.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.closed(VivoNativeExpressView.this);
            }
        });
    }

    /**
     * The stand-in plays no video, so there are no media events to report.
     */
    public void setMediaListener(MediaListener listener) {
    }

    public int getPrice() {
        return price;
    }

    public void sendWinNotification(int secondPrice) {
        Log.i("VivoAd", "native ad won its bid of " + price + ", second price " + secondPrice);
    }

    public void sendLossNotification(int reason, int winningBid) {
        Log.i("VivoAd", "native ad lost its bid of " + price + ", reason " + reason
                + ", winning bid " + winningBid);
    }
}
