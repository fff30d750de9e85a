/*
 * Wraps the vivo mobile ad SDK for one activity: banners, native express ads, image and video
 * interstitials, a floating icon and rewarded videos. Most public entry points move onto the UI
 * thread with runOnUiThread, build AdParams, create an SDK ad object with a listener, and load it.
 * Each listener either shows its ad as soon as it is ready, or only sets a ready flag that a later
 * show call checks. All state sits in fields of the one shared instance, so each load replaces the
 * previous ad object in its field, and the flags follow whichever object was created last. Results
 * reach the game through PolyProxy.callbackUnity with names such as onReward and
 * onInterstitialAdClose. Reward and full-screen slots preload again from their close handlers, and
 * the full-screen ones also from their failure handlers.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dialog.BiddingAdExchangeDialog;
import com.belvilin.ads.unity.PolyProxy;
import com.jxhy.warofrafts.R;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Eager singleton: callers reach the one shared set of ad objects and flags through instance(), so
 * two screens using it share the same banner, native and interstitial state.
 */
public class WLSDKManager {

    private static final String TAG = "wlsdk";
    /**
     * Created when the class is initialised, so instance() needs no locking and never returns
     * null.
     */
    private static WLSDKManager sManager = new WLSDKManager();

    /**
     * Private, so instance() is the only way to get the manager.
     */
    private WLSDKManager() {}

    public static WLSDKManager instance(){
        return sManager;
    }

    //banner广告相关的接口
    private int BannerAdCount = 0;
    /**
     * Raised by the native onAdShow; once it is at least 1, loadMessageAd removes the previous
     * wrapper before using the new one.
     */
    private int MessageAdCount = 0;
    /**
     * The current banner object; loadBannerAd destroys it before creating the next one.
     */
    private UnifiedVivoBannerAd vivoBannerAd ;
    private AdParams bannerAdParams;
    /**
     * Set when a banner view is placed in its frame, cleared by onAdClose, and recomputed by
     * showBannerView from whether adView exists.
     */
    private boolean isShowBanner = false;
    /**
     * Latest view from the banner's onAdReady, kept so that closeBannerView and showBannerView can
     * toggle its visibility; null until the first banner is ready.
     */
    private View adView ;
    /**
     * The fl_container frame inside the latest inflated activity_banner layout; its parent is the
     * wrapper that the next ready callback removes from the container.
     */
    private FrameLayout flContainer;
    /**
     * Posts the load to the UI thread, because the banner's ready callback inflates layouts and
     * adds views to container.
     */
    public void showBanner(Activity activity , ViewGroup container, String position ){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadBannerAd(activity ,container , position , 450 , 300, 1);
            }
        });
    }

    /**
     * Builds banner params with a 30-second refresh interval and a 600 by 600 express size,
     * replaces any earlier banner object, and starts the load; the view appears only when
     * onAdReady runs.
     */
    public void loadBannerAd(Activity activity , ViewGroup container , String position, float width , float height , int location){
        AdParams.Builder builder = new AdParams.Builder("e6b1a6071f0846fc932255e37484b92b");
        builder.setRefreshIntervalSeconds(30);
        builder.setNativeExpressHegiht(600);
        builder.setNativeExpressWidth(600);
        // Stored in a field, but each call rebuilds it, so it holds the params of the latest
        // banner.
        bannerAdParams = builder.build();
        // Only one banner object stays live; views it already added stay in the container until a
        // later onAdReady removes their wrapper.
        if (vivoBannerAd != null){
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, bannerAdParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdShow() {
                // Feeds the removal check in onAdReady.
                BannerAdCount++;
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.d(TAG, "onAdFailed: " + error.getMsg() + error.getCode());
            }

            @Override
            public void onAdReady(View view) {
                Log.d(TAG, "onAdReady: isready!");
                // Kept for the visibility toggles, so they act on the newest banner.
                adView = view;
                // Inflated with a null parent, so the wrapper takes default layout params from
                // container.addView.
                View bannerLayout = LayoutInflater.from(activity).inflate(R.layout.activity_banner, null);
                // BannerAdCount only ever grows. After the first shown banner, every ready callback
                // clears the old frame and takes its wrapper out before a new wrapper is added.
                if (BannerAdCount >= 1){
                    flContainer.removeAllViews();
                    // On the very first ready callback flContainer is still null, which is why the
                    // removal waits for the count; getParent() here is the wrapper inflated by the
                    // previous call.
                    container.removeView((View) flContainer.getParent());
                }
                // Reassigned only after the removal, so the lines above act on the previous frame
                // and this one points at the new one.
                flContainer = bannerLayout.findViewById(R.id.fl_container);
                container.addView(bannerLayout);
                // Without a view the wrapper is still added but stays empty, and isShowBanner
                // keeps its earlier value.
                if (null != adView) {
                    flContainer.addView(adView);
                    isShowBanner = true;
                }
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {
                // A close by the player clears the flag and sends ReCallBanner through
                // PolyProxy.callbackUnity.
                isShowBanner = false;
                PolyProxy.callbackUnity("ReCallBanner","","");
            }
        });
        vivoBannerAd.loadAd();
    }

    /**
     * Hides the current banner view with GONE, so it keeps its place in the frame and
     * showBannerView can bring it back; nothing happens before a banner is ready.
     */
    public void closeBannerView(Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView == null){
                    return;
                }
                isShowBanner = true;
                if (isShowBanner){
                    adView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the banner view again if one exists; isShowBanner becomes false when no banner has
     * loaded yet.
     */
    public void showBannerView(Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isShowBanner = adView != null;
                if (isShowBanner){
                    adView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    //物料流相关的接口
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    /**
     * Filled by the native onAdReady and read by the private showMessageAd; once filled, it keeps
     * at least one view, because the last one is peeked rather than polled.
     */
    private Queue<VivoNativeExpressView>  nativeAdQueue = new LinkedList<>();
    /**
     * The native view shown last; handlerBidding reads its price and sends win and loss
     * notifications for it.
     */
    private VivoNativeExpressView nativeExpressView;
    /**
     * The fl_container frame of the latest native wrapper, set by loadMessageAd and emptied by the
     * close paths.
     */
    private  FrameLayout MessageContainer;
    //插屏相关接口
    private UnifiedVivoInterstitialAd FullvivoInterstitialAd;
    private AdParams videoAdParams;
    //激励视频相关的接口
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    /**
     * True once a reward ad has loaded; cleared on close or failure, and checked by showRewardAd
     * before it shows a cached ad.
     */
    private boolean loadRewardAdAdReady = false;
    //图片广告相关的接口
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    /**
     * Params of the image interstitial built by loadInteractionAd.
     */
    private AdParams imageAdParams;
    /**
     * Readiness of the image interstitial held in vivoInterstitialAd for Adtype 2 of fullRewardAd.
     */
    private boolean loadInterstitialAdReady = false;
    //激励插屏相关接口
    private AdParams imageAdParams1;
    /**
     * Readiness of FullvivoInterstitialAd for Adtype 1 of fullRewardAd.
     */
    private boolean FullRewardAdReady = false;
    /**
     * Posts to the UI thread a call to loadInteractionAd with a fixed string and type 1, which
     * shows an image interstitial as soon as it loads.
     */
    public void showInterstitialAd(Activity activity , ViewGroup container ,String Position , int InterstitialType) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadInteractionAd("21dcaa64dd7b46a487ac4ad61b8aeafe",container,activity,1);
            }
        });
    }

    private VivoInterstitialAd mVivoInterstitialAd;
    /**
     * Load-and-show path for the image interstitial: it builds params carrying a BackUrlInfo,
     * creates the ad in the shared field and loads it, so nothing is left cached for a later show.
     */
    public void loadInteractionAd(String Position , final ViewGroup container, final Activity activity, int InterstitialType ){

        AdParams.Builder builder = new AdParams.Builder("f8a462b752aa42ed8f97e430dec14a11");
        String backUrl = "vivobrowser://browser.vivo.com";
        String btnName = "testabcdteststststststtsst";
        // The BackUrlInfo pairs the back URL with a button label and is attached to the params
        // through the builder.
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, btnName);
        builder.setBackUrlInfo(backUrlInfo);
        imageAdParams = builder.build();
        // Shares the vivoInterstitialAd field with the Adtype 2 path of fullRewardAd, so calling
        // this replaces any image interstitial preloaded there and clears its ready flag; the next
        // Adtype 2 call loads again. This listener shows the ad as soon as it is ready.
        loadInterstitialAdReady = false;
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.d(TAG, "vivoInterstitialAdonAdReady: ");
                // Reads the field at callback time, so if another load replaced vivoInterstitialAd
                // first, the newer object is the one shown.
                vivoInterstitialAd.showAd();
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(VivoAdError error) {
                // A failure here is only logged; unlike the Adtype 2 handlers, nothing is
                // reloaded.
                Log.d(TAG, "onAdFailed: " + error.getCode() + error.getMsg());
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }
        });
        vivoInterstitialAd.loadAd();

    }

    /**
     * Load-and-show path built on the older VivoInterstitialAd class with InterstitialAdParams and
     * IAdListener; it stores the ad in mVivoInterstitialAd and shows it from onAdReady.
     */
    public void ReloadInteractionAd( String Position , final Activity activity, int InterstitialType) {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("f8a462b752aa42ed8f97e430dec14a11");
        String backUrl = "vivobrowser://browser.vivo.com";
        String btnName = "testabcdteststststststtsst";
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, btnName);
        builder.setBackUrlInfo(backUrlInfo);
        // Assigned before load() is called, so the null check in onAdReady sees this object.
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                if (mVivoInterstitialAd != null){
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError error) {
                Log.d(TAG, "onAdFailed: " + error);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {
            }
        });
        mVivoInterstitialAd.load();
        
    }


    private AdParams IconAdParams;
    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    /**
     * Creates a floating icon ad and loads it; its ready handler shows it on the given activity at
     * 30 and 180, and failures are only logged.
     */
    public void loadIconAd( String Position , Activity activity){
        IconAdParams = new AdParams.Builder("029d7b45260148fea6b6cb93cb86c697").build();
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, IconAdParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                if (vivoFloatIconAd != null){
                    vivoFloatIconAd.showAd(activity, 30, 180);
                }
                Log.d(TAG, "onAdReady: vivoFloatIconAd");
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.d(TAG, "onAdFailedIcon: " + error.getCode() + error.getMsg());
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }
        });
        vivoFloatIconAd.loadAd();
    }

    /**
     * Destroys the icon from the latest loadIconAd; the null check makes it do nothing before any
     * load, and the field keeps its reference afterwards.
     */
    public void  closeIconAd(String position){
        if (vivoFloatIconAd != null){
            vivoFloatIconAd.destroy();
        }
    }

     /**
      * Public entry that posts to the UI thread and hands off to the private overload, which posts
      * once more.
      */
     public void showMessageAd( String position , final ViewGroup container ,  final Activity activity){
         activity.runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 showMessageAd(activity , container);
             }
         });
     }


    /**
     * Shows a queued native view in MessageContainer. With exactly one view queued it peeks, so
     * that view stays for reuse; with more it polls the oldest. Example: queue [A, B] gives A and
     * leaves [B], and the next call peeks B and leaves [B]. It needs loadMessageAd to have set
     * MessageContainer first.
     */
    private void showMessageAd(final Activity activity, final ViewGroup container) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With an empty queue only a log line is written and the frame keeps what it
                // shows.
                if (!nativeAdQueue.isEmpty()){
                    if (nativeAdQueue.size() == 1){
                        nativeExpressView = nativeAdQueue.peek();
                    }else if(nativeAdQueue.size() > 1){
                        nativeExpressView = nativeAdQueue.poll();
                    }
                    if (nativeExpressView != null){
                        nativeExpressView.setMediaListener(new MediaListener() {
                            @Override
                            public void onVideoStart() {

                            }

                            @Override
                            public void onVideoPause() {

                            }

                            @Override
                            public void onVideoPlay() {

                            }

                            @Override
                            public void onVideoError(VivoAdError error) {

                            }

                            @Override
                            public void onVideoCompletion() {
                                // Finishing a native video requests a fresh native ad, whose
                                // wrapper replaces this one at index 1 of the container.
                                loadMessageAd(activity, container);
                            }

                            @Override
                            public void onVideoCached() {

                            }
                        });
                        // Emptying the frame first detaches a peeked view that is already in it,
                        // since Android rejects adding a child that still has a parent.
                        MessageContainer.removeAllViews();
                        // Wrap-content params let the express view keep its own size inside the
                        // frame.
                        MessageContainer.addView(nativeExpressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                        nativeExpressView.setVisibility(View.VISIBLE);
                    }
                }else {
                    Log.d(TAG, "run: 原生为空");
                }
            }
        });
       
    }


    /**
     * Inflates a fresh wrapper, inserts it at index 1 of container, removes the previous wrapper
     * once any native ad has shown, points MessageContainer at the new frame, then requests a
     * native ad; the ready view is only queued, and showMessageAd displays it. Because index 1 is
     * used, container must already hold at least one child.
     */
    public void loadMessageAd(final  Activity activity, final ViewGroup container){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(activity).inflate(R.layout.activity_native_express, null);
                // Added before the old wrapper is removed, so the old one sits at index 2.
                // Example: [base, old] becomes [base, new, old] and then [base, new].
                container.addView(view ,1);
                // Once any native ad has been shown, the old frame is cleared and its wrapper taken
                // out, so a queued view can move to the new frame and only one wrapper stays.
                if (MessageAdCount >= 1){
                    MessageContainer.removeAllViews();
                    container.removeView((View) MessageContainer.getParent());
                }
                MessageContainer = view.findViewById(R.id.fl_container);
                AdParams.Builder builder = new AdParams.Builder("1d40c3e72e604745901ba059c8c91d14");
                builder.setVideoPolicy(1);
                // The express size is 300 by 300 for native ads, while banners use 600 by 600.
                builder.setNativeExpressWidth(300);
                builder.setNativeExpressHegiht(300);
                nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
                    @Override
                    public void onAdReady(VivoNativeExpressView adView) {
                        // Queued only; nothing is displayed until showMessageAd runs.
                        nativeAdQueue.add(adView);
                    }

                    @Override
                    public void onAdClose(VivoNativeExpressView adView) {
                        // Removes the child at index 1, which is the wrapper loadMessageAd
                        // inserted there as long as nothing else was inserted at that index since.
                        MessageContainer.removeAllViews();
                        container.removeViewAt(1);
                    }

                    @Override
                    public void onAdFailed(VivoAdError error) {
                        Log.d(TAG, "onAdFailed: " + error.getMsg() + error.getCode());
                    }

                    @Override
                    public void onAdShow(VivoNativeExpressView adView) {
                        // Once this reaches 1, the next loadMessageAd replaces its wrapper instead
                        // of stacking a second one.
                        MessageAdCount++;
                    }

                    @Override
                    public void onAdClick(VivoNativeExpressView adView) {

                    }
                });
                nativeExpressAd.loadAd();

            }
        });
       
    }

    /**
     * Opens a BiddingAdExchangeDialog that asks nativeExpressView for its price and reports the
     * outcome back to it; a win shows the next native view through showMessageAd. It reads
     * nativeExpressView, so it needs a native view from an earlier showMessageAd.
     */
    private void handlerBidding(final Activity activity, final ViewGroup container) {
        BiddingAdExchangeDialog dialog = new BiddingAdExchangeDialog(activity);
        dialog.setBiddingAd(new BiddingAdExchangeDialog.IBiddingAd() {
            @Override
            public void sendWinNotification(int price) {
                // A price of 999 skips sendWinNotification, but the win path still goes on to show
                // the native view.
                if (price != 999) {
                    nativeExpressView.sendWinNotification(price);
                }
                //竞胜后的回调
                showMessageAd(activity,container);
            }

            @Override
            public void sendLossNotification(int reason, int price) {
                //竞败后的回调
                nativeExpressView.sendLossNotification(reason, price);
            }

            @Override
            public int getPrice() {
                return nativeExpressView.getPrice();
            }
        });
        dialog.show();
    }
    
    /**
     * Needs loadMessageAd to have run on the same container, so that MessageContainer is set. Its
     * wrapper is removed by reference; one the player already closed is left as it is.
     */
    public void closeMessageAd(final  Activity activity, final ViewGroup container){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The frame is emptied before its wrapper is removed, so the native view is
                // detached even if the wrapper is no longer in container.
                MessageContainer.removeAllViews();
                container.removeView((View) MessageContainer.getParent());
            }
        });
       
    }

    /**
     * Shows a cached reward ad when one is ready. Otherwise loadRewardAd is called, whose listener
     * shows the ad once it arrives, so the player waits for a single load.
     */
    public void showRewardAd( final Activity activity , String Position){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadRewardAdAdReady && vivoRewardVideoAd != null) {
                    vivoRewardVideoAd.showAd(activity);
                } else {
                    loadRewardAd("", activity);
                }
            }
        });
       
    }

    /**
     * Load-and-show reward path: the ad shows on ready, reports onReward on verification, and on
     * close starts a preload through ReloadRewardAd.
     */
    public void loadRewardAd( String Position , final Activity activity ){
        AdParams.Builder builder = new AdParams.Builder("e1b9c58001e64ff9a2336f568f8ecd61");
        String backUrl = "vivobrowser://browser.vivo.com";
        String btnName = "testabcdteststststststtsst";
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, btnName);
        builder.setBackUrlInfo(backUrlInfo);
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                loadRewardAdAdReady = true;
                // The flag goes true before the ad shows and stays true until close or failure
                // clears it.
                vivoRewardVideoAd.showAd(activity);
            }

            @Override
            public void onAdClose() {
                loadRewardAdAdReady = false;
                // Preloads the next ad, so the following showRewardAd finds loadRewardAdAdReady
                // true and shows at once.
                ReloadRewardAd(activity);
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.d(TAG, "onAdFailed: 激励视频请求失败" + error);
                // A failure only clears the flag; the next showRewardAd tries a fresh load.
                loadRewardAdAdReady = false;
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onRewardVerify() {
                // Reward verification is the signal the game receives to grant the reward.
                PolyProxy.callbackUnity("onReward" ,"","");
            }
        });
        // Media events are only logged on error; playback progress is not reported.
        vivoRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoError(VivoAdError error) {
                Log.d(TAG, "onVideoError: "+error);
            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoCached() {

            }
        });
        vivoRewardVideoAd.loadAd();
    }

    /**
     * Preload version of loadRewardAd with the same params: onAdReady only sets the flag, and each
     * close starts another preload, so the slot holds one cached ad after every close.
     */
    public void ReloadRewardAd(final Activity activity ){
        AdParams.Builder builder = new AdParams.Builder("e1b9c58001e64ff9a2336f568f8ecd61");
        String backUrl = "vivobrowser://browser.vivo.com";
        String btnName = "testabcdteststststststtsst";
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, btnName);
        builder.setBackUrlInfo(backUrlInfo);
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                loadRewardAdAdReady = true;
            }

            @Override
            public void onAdClose() {
                    // The flag is cleared before the new object is created, so showRewardAd will
                    // not show the closed ad again.
                    loadRewardAdAdReady = false;
                ReloadRewardAd(activity);
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.d(TAG, "onAdFailed: 激励视频请求失败" + error);
                loadRewardAdAdReady = false;
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onRewardVerify() {
                PolyProxy.callbackUnity("onReward" , "" ,"");
            }
        });
        vivoRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoError(VivoAdError error) {
                Log.d(TAG, "onVideoError: "+error);
            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoCached() {

            }
        });
        vivoRewardVideoAd.loadAd();

    }

    /**
     * Adtype 1 uses the video interstitial and Adtype 2 the image interstitial; any other value
     * does nothing. Example: the first Adtype 1 call finds FullRewardAdReady false and loads and
     * shows; the close handler then preloads, its onAdReady sets the flag, and the next call shows
     * the cached ad.
     */
    public  void fullRewardAd(final Activity activity , final String  Position , final int Adtype ){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (Adtype){
                    case 1:
                        if (FullRewardAdReady && FullvivoInterstitialAd!= null){
                            FullvivoInterstitialAd.showVideoAd(activity);
                        }else {
                            loadFullRewardAd(Position , activity , Adtype);
                        }
                        break;
                    case 2:
                        if (loadInterstitialAdReady && vivoInterstitialAd != null ){
                            vivoInterstitialAd.showAd();
                        }else {
                            loadFullRewardAd(Position , activity , Adtype);
                        }
                        break;
                }
            }
        });
       
    }

    /**
     * Load-and-show versions of the two full-screen slots; each branch builds params with a
     * BackUrlInfo, creates the ad with listeners that preload the slot again after a close or
     * failure, and starts the load.
     */
    private void  loadFullRewardAd( String Position , final Activity activity, int Adtype){
        switch (Adtype){
            case 1:
                AdParams.Builder builder = new AdParams.Builder("21dcaa64dd7b46a487ac4ad61b8aeafe");
                String backUrl = "vivobrowser://browser.vivo.com";
                String btnName = "testabcdteststststststtsst";
                BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, btnName);
                builder.setBackUrlInfo(backUrlInfo);
                videoAdParams = builder.build();
                FullvivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, new UnifiedVivoInterstitialAdListener() {
                    @Override
                    public void onAdClose() {
                        FullRewardAdReady = false;
                        ReloadFullRewardAd(activity , 1);
                    }

                    @Override
                    public void onAdReady() {
                        // Shown first and flagged afterwards; the flag stays true while the ad is
                        // on screen until onAdClose clears it.
                        FullvivoInterstitialAd.showVideoAd(activity);
                        FullRewardAdReady = true;
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdFailed(VivoAdError error) {
                        Log.d(TAG, "onAdFailed: 插屏广告" + error);
                        FullRewardAdReady = false;
                        // A failed video load refills its own slot, as every other handler does.
                        ReloadFullRewardAd(activity , 1);
                    }

                    @Override
                    public void onAdClick() {

                    }
                });
                // Only video errors are logged; other media events are ignored.
                FullvivoInterstitialAd.setMediaListener(new MediaListener() {
                    @Override
                    public void onVideoStart() {

                    }

                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoPlay() {

                    }

                    @Override
                    public void onVideoError(VivoAdError error) {
                        Log.d(TAG, "插屏广告onVideoError: " + error);
                    }

                    @Override
                    public void onVideoCompletion() {

                    }

                    @Override
                    public void onVideoCached() {
                    }
                });
                // The video slot uses loadVideoAd and showVideoAd, while the image slot uses
                // loadAd and showAd.
                FullvivoInterstitialAd.loadVideoAd();
                break;
            case 2:
                AdParams.Builder builder1 = new AdParams.Builder("f8a462b752aa42ed8f97e430dec14a11");
                String backUrl1 = "vivobrowser://browser.vivo.com";
                String btnName1 = "testabcdteststststststtsst";
                BackUrlInfo backUrlInfo1 = new BackUrlInfo(backUrl1, btnName1);
                builder1.setBackUrlInfo(backUrlInfo1);
                imageAdParams1 = builder1.build();
                // Writes the same field that loadInteractionAd writes, so whichever call ran last
                // owns vivoInterstitialAd and its ready flag.
                vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams1, new UnifiedVivoInterstitialAdListener() {
                    @Override
                    public void onAdReady() {
                        // The flag is set before showing, and cleared again by close or failure.
                        loadInterstitialAdReady = true;
                        if (vivoInterstitialAd != null){
                            vivoInterstitialAd.showAd();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        // The game is told about the close before the flag is cleared and the next
                        // image ad is preloaded.
                        PolyProxy.callbackUnity("onInterstitialAdClose" , "" ,"");
                        loadInterstitialAdReady = false;
                        ReloadFullRewardAd(activity , 2);
                    }

                    @Override
                    public void onAdFailed(VivoAdError error) {
                        Log.d(TAG, "onAdFailed: " + error.getMsg() + error.getCode());
                        loadInterstitialAdReady = false;
                        // Each failure starts another load right away.
                        ReloadFullRewardAd(activity , 2);
                    }

                    @Override
                    public void onAdShow() {
                        // Lets the game react when the image interstitial appears on screen.
                        PolyProxy.callbackUnity("onInterstitialAdShow" , "" ,"");
                    }

                    @Override
                    public void onAdClick() {

                    }
                });
                vivoInterstitialAd.loadAd();
                break;
        }
    }

    /**
     * Preload versions of the two full-screen slots: onAdReady only sets the ready flag, and close
     * or failure calls this method again, so each slot keeps one object loading or loaded for
     * fullRewardAd to show.
     */
    public void ReloadFullRewardAd(final Activity activity, int Adtype){
        switch (Adtype){
            case 1:
                AdParams.Builder builder = new AdParams.Builder("21dcaa64dd7b46a487ac4ad61b8aeafe");
                String backUrl = "vivobrowser://browser.vivo.com";
                String btnName = "testabcdteststststststtsst";
                BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, btnName);
                builder.setBackUrlInfo(backUrlInfo);
                videoAdParams = builder.build();
                FullvivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, new UnifiedVivoInterstitialAdListener() {
                    @Override
                    public void onAdClose() {
                        ReloadFullRewardAd(activity , 1);
                        FullRewardAdReady = false;

                    }

                    @Override
                    public void onAdReady() {
                        // No show here; fullRewardAd shows the cached ad when the flag is true.
                        FullRewardAdReady = true;
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdFailed(VivoAdError error) {
                        Log.d(TAG, "onAdFailed: 插屏广告" + error);
                        // Each failure starts a new preload right away.
                        ReloadFullRewardAd(activity , 1);
                        FullRewardAdReady = false;
                    }

                    @Override
                    public void onAdClick() {

                    }
                });
                FullvivoInterstitialAd.setMediaListener(new MediaListener() {
                    @Override
                    public void onVideoStart() {

                    }

                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoPlay() {

                    }

                    @Override
                    public void onVideoError(VivoAdError error) {
                        Log.d(TAG, "插屏广告onVideoError: " + error);
                    }

                    @Override
                    public void onVideoCompletion() {

                    }

                    @Override
                    public void onVideoCached() {
                    }
                });
                FullvivoInterstitialAd.loadVideoAd();
                break;
            case 2:
                AdParams.Builder builder1 = new AdParams.Builder("f8a462b752aa42ed8f97e430dec14a11");
                String backUrl1 = "vivobrowser://browser.vivo.com";
                String btnName1 = "testabcdteststststststtsst";
                BackUrlInfo backUrlInfo1 = new BackUrlInfo(backUrl1, btnName1);
                builder1.setBackUrlInfo(backUrlInfo1);
                imageAdParams1 = builder1.build();
                vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams1, new UnifiedVivoInterstitialAdListener() {
                    @Override
                    public void onAdReady() {
                        // Only marks the slot ready; fullRewardAd's Adtype 2 branch shows it.
                        loadInterstitialAdReady = true;
                    }

                    @Override
                    public void onAdClose() {
                        loadInterstitialAdReady = false;
                        ReloadFullRewardAd(activity , 2);
                        // The close event goes to the game after the next preload has been
                        // started.
                        PolyProxy.callbackUnity("onInterstitialAdClose" , "" ,"");
                    }

                    @Override
                    public void onAdFailed(VivoAdError error) {
                        Log.d(TAG, "onAdFailed: " + error.getMsg() + error.getCode());
                        loadInterstitialAdReady = false;
                        ReloadFullRewardAd(activity , 2);
                    }

                    @Override
                    public void onAdShow() {
                        PolyProxy.callbackUnity("onInterstitialAdShow" , "" ,"");
                    }

                    @Override
                    public void onAdClick() {

                    }
                });
                vivoInterstitialAd.loadAd();
                break;
        }
    }

}
