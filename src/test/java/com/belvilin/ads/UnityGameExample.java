/*
 * Plays one session as the game's scripts would. It sets up an activity whose content is a
 * container holding one plain view, makes each tracking and ad call in game order, and ends with a
 * loss report through the bidding dialog. step() runs each call, lets the main looper deliver the
 * stub ads' posted load answers and closes, and then prints the view tree on screen. The console
 * therefore shows how each call changes the layout, and log lines of every tag go to it as well.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.dialog.BiddingAdExchangeDialog;
import com.jxhy.warofrafts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Does the Unity game's part, as its C# scripts would, with Robolectric as the Android host. Run:
 * mvn -B test -Dtest=UnityGameExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {

    private Activity activity;

    @Test
    public void playTheGame() {
        // Copies log lines to the console, so the messages for Unity, the ad SDK and tracking
        // appear between the step headers.
        ShadowLog.stream = System.out;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity)); // the game's own view, as Unity's player view
        activity.setContentView(container);
        final TrackingData tracking = TrackingData.instance();
        final WLSDKManager ads = WLSDKManager.instance();

        step("InitSdk", () -> tracking.InitSdk(activity, true, "example-oaid"));
        final Map<String, Object> event = new LinkedHashMap<>();
        event.put("level", 3);
        event.put("coins", 120);
        step("EventData", () -> tracking.EventData("level_up", event));
        step("showBanner", () -> ads.showBanner(activity, container, "banner"));
        step("closeBannerView", () -> ads.closeBannerView(activity));
        step("showBannerView", () -> ads.showBannerView(activity));
        // The banner is the first child of its fl_container frame; in the stub, a click on it
        // stands for the close mark, which hides it and reports onAdClose.
        step("the player closes the banner", () ->
                ((ViewGroup) container.findViewById(R.id.fl_container)).getChildAt(0).performClick());
        step("loadMessageAd", () -> ads.loadMessageAd(activity, container));
        step("showMessageAd", () -> ads.showMessageAd("native", container, activity));
        step("closeMessageAd", () -> ads.closeMessageAd(activity, container));
        step("showRewardAd", () -> ads.showRewardAd(activity, "reward"));
        // The first call already loaded the next reward ad, so this one plays without waiting for
        // a load.
        step("showRewardAd again (preloaded)", () -> ads.showRewardAd(activity, "reward"));
        // Type 1 is the video interstitial and type 2 the image interstitial; other types do
        // nothing.
        step("fullRewardAd type 1", () -> ads.fullRewardAd(activity, "full", 1));
        step("fullRewardAd type 2", () -> ads.fullRewardAd(activity, "full", 2));
        step("showInterstitialAd", () -> ads.showInterstitialAd(activity, container, "interstitial", 1));
        step("ReloadInteractionAd", () -> ads.ReloadInteractionAd("interstitial", activity, 1));
        step("loadIconAd", () -> ads.loadIconAd("icon", activity));
        step("closeIconAd", () -> ads.closeIconAd("icon"));

        final BiddingAdExchangeDialog dialog = new BiddingAdExchangeDialog(activity);
        step("bidding dialog: loss, reason 其他, winning bid 520", () -> {
            dialog.setBiddingAd(new BiddingAdExchangeDialog.IBiddingAd() {
                @Override
                public int getPrice() {
                    return 300;
                }

                @Override
                public void sendWinNotification(int secondPrice) {
                    System.out.println("   bidding ad told: win, second price " + secondPrice);
                }

                @Override
                public void sendLossNotification(int reason, int winningBid) {
                    System.out.println("   bidding ad told: loss, reason " + reason + ", winning bid " + winningBid);
                }
            });
            dialog.show();
            ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(R.id.btn_bidding_loss);
            ((Spinner) dialog.findViewById(R.id.spn_reason)).setSelection(3);
            ((EditText) dialog.findViewById(R.id.et_input_text)).setText("520");
            dialog.findViewById(R.id.btn_show_ad).performClick();
        });
        // With an ad set, the click reports and closes the dialog, so this prints false.
        System.out.println("   dialog showing: " + dialog.isShowing());
    }

    private void step(String name, Runnable call) {
        System.out.println("== " + name);
        call.run();
        // The stub ads answer loads and report closes through tasks posted to the main looper;
        // without running those tasks here, the snapshot would show the state before any load
        // finished.
        ShadowLooper.idleMainLooper();
        System.out.println("   on screen: " + describe(activity.findViewById(android.R.id.content)));
    }

    /**
     * A view and its children, named by id where they have one; hidden views and moved ones (the icon) say so.
     */
    private static String describe(View view) {
        // A view with a positive id is named by its resource entry name, and any other view by its
        // class, such as FrameLayout for the container.
        String text = view.getId() > 0
                ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
        if (view.getVisibility() != View.VISIBLE) {
            text += "(hidden)";
        }
        if (view.getTranslationX() != 0 || view.getTranslationY() != 0) {
            text += "@(" + (int) view.getTranslationX() + "," + (int) view.getTranslationY() + ")";
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) view;
            StringBuilder children = new StringBuilder();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.append(i > 0 ? ", " : "").append(describe(group.getChildAt(i)));
            }
            text += "[" + children + "]";
        }
        return text;
    }
}
