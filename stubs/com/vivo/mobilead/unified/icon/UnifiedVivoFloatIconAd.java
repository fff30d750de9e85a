/*
 * Stand-in for vivo's ad SDK (vivo's ad service can't be reached here): only what WLSDKManager uses.
 */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * The float icon is a plain orange square put on the activity's content at the given position.
 */
public class UnifiedVivoFloatIconAd extends StandInAd {

    private static final int ICON_SIZE = 120;

    private final UnifiedVivoFloatIconAdListener listener;
    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        super(activity, params.getPositionId());
        this.listener = listener;
    }

    public void loadAd() {
        request();
    }

    public void showAd(Activity activity, int x, int y) {
        if (!show("float icon")) {
            return;
        }
        icon = new View(activity);
        icon.setBackgroundColor(Color.rgb(255, 140, 0));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(icon, new FrameLayout.LayoutParams(ICON_SIZE, ICON_SIZE));
        icon.setX(x);
        icon.setY(y);
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
        if (icon != null && icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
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
