package com.belvilin.ads;

/**
 * Every field is a compile-time constant, so classes that use them copy the value at compile time.
 * After a change, those classes must be recompiled.
 */
public class Constants {

 //TD  业务配置
    public static final String APP_TD_APPID = "YOUR_TD_APPID";  //TD app编号
    public static final String APP_TD_CHANNEL = "Vivo";


    //热云 (Reyun)  业务配置
    public static final String APP_RY_APPKEY = "YOUR_RY_APPKEY";
    /**
     * TrackingData.InitSdk passes this as the Reyun channelId.
     */
    public static final String APP_RY_CHAAEL = "320110";


 //YM  业务配置
   public static final  String APP_YM__CHANNEL="Vivo";//改为自己的渠道
   public static final  String APP_YM__APPKEY="YOUR_YM_APPKEY";//改为自己的APPKEY
   public static final  String APP_YM__PUSHSECRET="";
   public static final  int APP_YM_DEVICETYPE = 1; //设备类型

 //QDADRE  业务配置
   public static final String   SDK_QDAPPKey="YOUR_QD_APPKEY";
   public static final String   SDK_QDAPPID="YOUR_QD_APPID";

    //QDADRE  配置
    //开屏广告ID
    public static final String  SDK_SPLASH_AD_Banner="YOUR_SPLASH_AD_ID";//开屏广告
    //自渲染信息流广告ID
    public static final String  MediaID="YOUR_MEDIA_ID";//本App的MEDIAID
    public static final String  SDK_AD_MESSAGEAD="YOUR_MESSAGE_AD_ID";//自渲染信息流广告
    public static final String  SPLASH_AD_NAME="石油大王";//app名字
    public static final String  SPLASH_AD_POSITION="YOUR_SPLASH_AD_POSITION";
    public static final String  SDK_AD_Icon="YOUR_ICON_AD_ID";//AD图标
    //插屏广告ID
    public static final String  SDK_AD_INTERSTITIAL_IMAGE_ID="YOUR_INTERSTITIAL_IMAGE_ID";//插屏图片广告ID
    public static final String  SDK_AD_INTERSTITIAL_VIEDO_ID="YOUR_INTERSTITIAL_VIDEO_ID";//插屏视频广告ID

    //激励视频广告ID 全屏视频广告ID
    public static final String  SDK_REWARF_AD="YOUR_REWARD_AD_ID";//激励视频广告ID
    public static final String  SDK_FULLVIDEO_AD="YOUR_FULLVIDEO_AD_ID";// 全屏视频广告ID

}
