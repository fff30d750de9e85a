package com.belvilin.ads.unity;

import com.unity3d.player.UnityPlayer;

/**
 * Passes the plug-in's events back to Unity through UnityPlayer.UnitySendMessage.
 */
public class PolyProxy {

    /**
     * The Unity GameObject whose scripts receive every callback.
     */
    public static final String UNITY_OBJECT = "PolyProxy";

    /**
     * method is the receiving script's method; arg1 and arg2 are joined by "|" into its message.
     */
    public static void callbackUnity(String method, String arg1, String arg2) {
        UnityPlayer.UnitySendMessage(UNITY_OBJECT, method, arg1 + "|" + arg2);
    }
}
