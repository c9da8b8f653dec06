// Stand-in for the GameAnalytics SDK: no analytics server here. It logs its set-up and each event
// with its values under the tag "GameAnalytics" where the real one would queue it.
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

public class GameAnalytics {
    private static final String TAG = "GameAnalytics";

    /**
     * Empty here, as is the verbose switch; in the GameAnalytics SDK both turn its console logging
     * on or off.
     */
    public static void setEnabledInfoLog(boolean enabled) {
    }

    public static void setEnabledVerboseLog(boolean enabled) {
    }

    public static void configureBuild(String build) {
        Log.d(TAG, "build " + build);
    }

    public static void initializeWithGameKey(Activity activity, String gameKey, String secretKey) {
        Log.d(TAG, "initialized with game key " + gameKey + " and secret " + secretKey);
    }

    public static void addProgressionEventWithProgressionStatus(GAProgressionStatus status, String progression01,
            String progression02, String progression03, double score) {
        Log.d(TAG, "progression " + status + " " + progression01 + ":" + progression02 + ":" + progression03
                + " score " + score);
    }

    public static void addDesignEventWithEventId(String eventId, double value) {
        Log.d(TAG, "design " + eventId + " " + value);
    }
}
