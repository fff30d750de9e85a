/*
 * Stand-in for Reyun's tracking SDK (its server can't be had here): the start parameters that
 * TrackingData fills in.
 */
package com.reyun.tracking.sdk;

public class InitParameters {
    public String appKey;
    public String channelId;
    public String oid;
    public String oaid;
    public String assetFileName;
    public String oaidLibraryString;
}
