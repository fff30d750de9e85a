/*
 * Stand-in for the Unity engine's UnityPlayer (the engine can't run here): only the member this
 * plug-in calls. It logs what would reach Unity's scripts, tag "Unity".
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(\"" + message + "\")");
    }
}
