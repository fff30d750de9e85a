/*
 * Checks that TrackingData starts the tracking stub with the game's app key, channel, the given
 * oaid and debug mode on, and that an event reaches it with its data. Each check reads the log
 * lines the stub writes under the tag "Tracking".
 */
package com.belvilin.ads;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TrackingDataTest {

    /**
     * Joins every "Tracking" log line with newlines; each assertion also passes this text as its
     * failure message, so a failing check prints the whole log.
     */
    private static String tracked() {
        StringBuilder logs = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracking")) {
            logs.append(item.msg).append('\n');
        }
        return logs.toString();
    }

    private static void start() {
        TrackingData.instance().InitSdk(Robolectric.buildActivity(Activity.class).setup().get(), true, "oaid-1");
    }

    @Test
    public void initSdkStartsTrackingWithKeyChannelOaidAndDebugMode() {
        start();
        assertTrue(tracked(), tracked().contains(
                "init appKey=" + Constants.APP_RY_APPKEY + " channel=" + Constants.APP_RY_CHAAEL + " oaid=oaid-1"));
        assertTrue(tracked(), tracked().contains("debugMode=true"));
    }

    @Test
    public void eventDataReportsTheEventWithItsData() {
        start();
        // The stub prints an event's data only in debug mode, which start() turns on, so the
        // one-entry map appears as {level=3}.
        TrackingData.instance().EventData("level_up", Collections.<String, Object>singletonMap("level", 3));
        assertTrue(tracked(), tracked().contains("id=level_up data={level=3}"));
    }
}
