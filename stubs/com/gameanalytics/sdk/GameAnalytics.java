// Stand-in for the GameAnalytics SDK: no analytics server here. It keeps what it is given and logs
// each event with its values under the tag "GameAnalytics" where the real one would queue it.
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

public class GameAnalytics {
    private static final String TAG = "GameAnalytics";
    private static boolean infoLog;
    private static boolean verboseLog;
    private static String build;
    private static String gameKey;
    private static String secretKey;

    public static void setEnabledInfoLog(boolean enabled) {
        infoLog = enabled;
    }

    public static void setEnabledVerboseLog(boolean enabled) {
        verboseLog = enabled;
    }

    public static void configureBuild(String newBuild) {
        build = newBuild;
        Log.d(TAG, "build " + build);
    }

    public static void initializeWithGameKey(Activity activity, String newGameKey, String newSecretKey) {
        gameKey = newGameKey;
        secretKey = newSecretKey;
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
