/*
 * Checks WLSDKManager's banner, native message, reward, interstitial and icon ads against the stub
 * vivo SDK. Each test starts from a new manager and an activity whose content is a container
 * holding one game view. Stub loads answer on the main looper, so tests call idle() wherever a
 * load or close must finish, and online() removes or restores the network to make loads fail.
 * Results come from the view tree and from counts of log lines: VivoAd for ads shown, Unity for
 * game callbacks, and wlsdk for the manager's own messages.
 */
package com.belvilin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jxhy.warofrafts.R;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class WLSDKManagerTest {

    private Activity activity;
    private FrameLayout container;
    private View gameView;
    private WLSDKManager ads;
    private NetworkInfo network;

    /**
     * The container Unity hands over, and the manager as a freshly started game has it.
     */
    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        gameView = new View(activity);
        container.addView(gameView);
        activity.setContentView(container);
        idle();
        Constructor<WLSDKManager> constructor = WLSDKManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field field = WLSDKManager.class.getDeclaredField("sManager");
        field.setAccessible(true);
        // Replaces the shared sManager with a new object made through the private constructor, so
        // ads loaded and views added by one test cannot carry over into the next.
        field.set(null, constructor.newInstance());
        ads = WLSDKManager.instance();
        // The connected network is kept so that online(true) can restore it after online(false)
        // set none; with no network, every stub load fails with its no-network error.
        network = connectivity().getActiveNetworkInfo();
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void online(boolean on) {
        shadowOf(connectivity()).setActiveNetworkInfo(on ? network : null);
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Counts the lines of the tag that contain the text anywhere, so "interstitial shows" matches
     * both "video interstitial shows" and "image interstitial shows".
     */
    private static int count(String tag, String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(message)) {
                count++;
            }
        }
        return count;
    }

    private ViewGroup messageFrame() {
        // Child 0 stays the game view and the manager's message layout is child 1; the native ad
        // goes into that layout's fl_container.
        return container.getChildAt(1).findViewById(R.id.fl_container);
    }

    private View bannerView() {
        // findViewById returns the first fl_container under the container, which is the banner's
        // frame in the tests that call this.
        return ((ViewGroup) container.findViewById(R.id.fl_container)).getChildAt(0);
    }

    @Test
    public void showBannerAddsTheBannerAndItsCloseReachesUnity() {
        ads.showBanner(activity, container, "banner");
        idle();
        // One frame is added after the game view, and the stub logs the show once the banner is
        // attached.
        assertEquals(2, container.getChildCount());
        assertEquals(1, count("VivoAd", "banner shows"));
        bannerView().performClick();
        // The click stands for the player's close, and PolyProxy's ReCallBanner message for it is
        // logged under the Unity tag.
        assertEquals(1, count("Unity", "ReCallBanner"));
        ads.showBanner(activity, container, "banner");
        idle();
        // A second showBanner after a close keeps a single frame and makes the banner visible
        // again.
        assertEquals(2, container.getChildCount());
        assertEquals(View.VISIBLE, bannerView().getVisibility());
    }

    @Test
    public void bannerHidesAndShowsAgainOnlyOnceItExists() {
        ads.closeBannerView(activity);
        ads.showBannerView(activity);
        assertEquals(1, container.getChildCount());

        ads.showBanner(activity, container, "banner");
        idle();
        ads.closeBannerView(activity);
        assertEquals(View.GONE, bannerView().getVisibility());
        ads.showBannerView(activity);
        assertEquals(View.VISIBLE, bannerView().getVisibility());
    }

    @Test
    public void messageAdIsInsertedShownAndClosed() {
        ads.loadMessageAd(activity, container);
        idle();
        assertSame(gameView, container.getChildAt(0));
        ads.showMessageAd("native", container, activity);
        assertTrue(messageFrame().getChildAt(0) instanceof VivoNativeExpressView);
        assertEquals(1, count("VivoAd", "native ad shows"));
        // Loading and showing a second time leaves one message layout, not two, and it still holds
        // a native express view.
        ads.loadMessageAd(activity, container);
        idle();
        ads.showMessageAd("native", container, activity);
        assertEquals(2, container.getChildCount());
        assertTrue(messageFrame().getChildAt(0) instanceof VivoNativeExpressView);
        ads.closeMessageAd(activity, container);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void messageAdClosedByThePlayerLeavesCloseMessageAdNothingToRemove() {
        ads.loadMessageAd(activity, container);
        idle();
        ads.showMessageAd("native", container, activity);
        // The click stands for the player closing the native ad, and it already takes the ad's
        // layout out of the container.
        messageFrame().getChildAt(0).performClick();
        assertEquals(1, container.getChildCount());
        ads.closeMessageAd(activity, container);
        assertSame(gameView, container.getChildAt(0));
    }

    @Test
    public void messageAdWithNothingReadyShowsNothing() {
        // With no network the load fails, so the show finds no ad: the frame stays empty and the
        // manager logs its empty-ad message once under wlsdk.
        online(false);
        ads.loadMessageAd(activity, container);
        idle();
        ads.showMessageAd("native", container, activity);
        assertEquals(0, messageFrame().getChildCount());
        assertEquals(1, count("wlsdk", "原生为空"));
    }

    @Test
    public void rewardAdRewardsThenPlaysThePreloadedAdAtOnce() {
        ads.showRewardAd(activity, "reward");
        idle();
        assertEquals(1, count("Unity", "onReward"));
        ads.showRewardAd(activity, "reward");
        // The first call loaded the next ad, so the second one shows at once, before any idle; its
        // reward reaches Unity only after the looper runs.
        assertEquals(2, count("VivoAd", "reward video shows"));
        idle();
        assertEquals(2, count("Unity", "onReward"));
    }

    @Test
    public void failedRewardLoadGivesNoRewardAndTheNextCallLoadsAgain() {
        online(false);
        ads.showRewardAd(activity, "reward");
        idle();
        // The failed load gives no reward and leaves nothing loaded, so the next call starts a new
        // load, which succeeds now that the network is back.
        assertEquals(0, count("Unity", "onReward"));
        online(true);
        ads.showRewardAd(activity, "reward");
        idle();
        assertEquals(1, count("Unity", "onReward"));
    }

    @Test
    public void videoInterstitialShowsAndItsSlotRefillsAfterClose() {
        ads.fullRewardAd(activity, "full", 1);
        idle();
        assertEquals(1, count("VivoAd", "video interstitial shows"));
        ads.fullRewardAd(activity, "full", 1);
        // There is no idle before the second call: the slot was reloaded after the first ad
        // closed, so the ad shows at once.
        assertEquals(2, count("VivoAd", "video interstitial shows"));
    }

    @Test
    public void failedVideoInterstitialRefillsItsOwnSlot() {
        online(false);
        ads.fullRewardAd(activity, "full", 1);
        // Runs only the load answer, which fails while offline; idle() after going back online
        // runs the reload that the failure started, and the final count of 1 shows that the failed
        // attempt displayed nothing.
        shadowOf(activity.getMainLooper()).runOneTask();
        online(true);
        idle();
        ads.fullRewardAd(activity, "full", 1);
        assertEquals(1, count("VivoAd", "video interstitial shows"));
    }

    @Test
    public void imageInterstitialShowAndCloseReachUnity() {
        ads.fullRewardAd(activity, "full", 2);
        idle();
        assertEquals(1, count("Unity", "onInterstitialAdShow"));
        assertEquals(1, count("Unity", "onInterstitialAdClose"));
        ads.fullRewardAd(activity, "full", 2);
        assertEquals(2, count("Unity", "onInterstitialAdShow"));
    }

    @Test
    public void fullRewardAdOfAnotherTypeDoesNothing() {
        // Only types 1 and 2 are handled, so type 3 loads and shows nothing and the VivoAd tag has
        // no lines at all.
        ads.fullRewardAd(activity, "full", 3);
        idle();
        assertEquals(0, ShadowLog.getLogsForTag("VivoAd").size());
    }

    @Test
    public void showInterstitialAdShowsTheImageInterstitialOnceReady() {
        ads.showInterstitialAd(activity, container, "interstitial", 1);
        idle();
        assertEquals(1, count("VivoAd", "image interstitial shows"));
        ads.fullRewardAd(activity, "full", 2);
        idle();
        ads.showInterstitialAd(activity, container, "interstitial", 1);
        idle();
        ads.fullRewardAd(activity, "full", 2);
        idle();
        assertEquals(4, count("VivoAd", "image interstitial shows"));
    }

    @Test
    public void reloadInteractionAdShowsAsSoonAsReady() {
        ads.ReloadInteractionAd("interstitial", activity, 1);
        idle();
        // The text matches video and image interstitials alike, so this asserts exactly one show
        // of either kind.
        assertEquals(1, count("VivoAd", "interstitial shows"));
    }

    @Test
    public void iconShowsAtItsPlaceAndCloseRemovesIt() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ads.closeIconAd("icon");
        assertEquals(1, content.getChildCount());
        ads.loadIconAd("icon", activity);
        idle();
        View icon = content.getChildAt(1);
        // The icon is the second child of the activity's content view, placed at x 30 and y 180.
        assertEquals(30f, icon.getX(), 0f);
        assertEquals(180f, icon.getY(), 0f);
        ads.closeIconAd("icon");
        assertNull(icon.getParent());
    }
}
