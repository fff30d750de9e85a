/*
 * Wraps the Reyun Tracking SDK behind one shared instance that is created when the class loads.
 * InitSdk fills InitParameters from Constants and the caller's OAID, then initializes the SDK.
 * EventData forwards named events with their key-value maps to the SDK.
 */
package com.belvilin.ads;

import android.app.Activity;

import com.reyun.tracking.sdk.InitParameters;
import com.reyun.tracking.sdk.Tracking;

import java.util.Map;

public class TrackingData {

    private static TrackingData sManager;

    static {
        sManager = new TrackingData();
    }

    public static TrackingData instance() {
        return sManager;
    }


  /**
     * 初始化热云 Tracking SDK
     * OAID 设备唯一标识
     */
    public void InitSdk(Activity activity, boolean debugmode, String OAID) {
        InitParameters initParameters = new InitParameters();

        initParameters.appKey = Constants.APP_RY_APPKEY;
        initParameters.channelId = Constants.APP_RY_CHAAEL;
        initParameters.oid = "fdsf";
        initParameters.oaid = OAID;
        initParameters.assetFileName = "com.reyun.chicken.cert.pem";
        initParameters.oaidLibraryString = "msaoaidsec";
        // Initializes with the activity's application context, and debug mode is switched only
        // after initialization has been requested.
        Tracking.initWithKeyAndChannelId(activity.getApplication(), initParameters);
        Tracking.setDebugMode(debugmode);
    }


    //设置事件 key  value 数据
    public void  EventData(String event_id, Map<String,Object> eventData){
         // The map is handed on as is, with no copy and no validation here.
         Tracking.setEvent(event_id,eventData);
   }
}
