/*
 * Stand-in for Reyun's tracking SDK (its server can't be had here): a small tracking client that
 * keeps its start parameters and reports each event as one log line, tag "Tracking".
 */
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class Tracking {

    private static final String TAG = "Tracking";
    private static InitParameters sParameters;
    private static boolean sDebugMode;

    public static void initWithKeyAndChannelId(Context context, InitParameters parameters) {
        sParameters = parameters;
        Log.i(TAG, "init appKey=" + parameters.appKey + " channel=" + parameters.channelId
                + " oaid=" + parameters.oaid);
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
        Log.i(TAG, "debugMode=" + debugMode);
    }

    public static void setEvent(String eventId, Map<String, Object> data) {
        if (sParameters == null) {
            Log.w(TAG, "event " + eventId + " dropped: tracking is not initialised");
            return;
        }
        Log.i(TAG, "event appKey=" + sParameters.appKey + " channel=" + sParameters.channelId
                + " id=" + eventId + (sDebugMode ? " data=" + data : ""));
    }
}
