/*
 * Checks what AppActivity sets up at launch and the static calls the script makes into it:
 * environment and version, locale, window size, connectivity, network-change callbacks, the share
 * chooser and analytics events. Each answer is read from a return value, an Intent the activity
 * started, a private static field, or the log and script lines gathered through ActivityTest.
 */
package io.obvavio.shooterLS;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest extends ActivityTest {

    @Test
    public void startSetsUpTheGame() throws Exception {
        assertEquals("real", AppActivity.getEnv());
        assertEquals("1.2", AppActivity.getVersion());
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // The banner's parent's parent is the first child of the content view.
        assertSame(content.getChildAt(0), ((ViewGroup) AdManager.banner.getParent()).getParent());
        assertEquals("placeholder-leaderboard-round", getStatic(AppActivity.class, "leaderboardRound"));
        assertEquals("placeholder-leaderboard-score", getStatic(AppActivity.class, "leaderboardScore"));
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signInRequest.getAction());
        // The order matters: the build is configured before initialization is logged.
        assertEquals(asList("build v1.2_4",
                "initialized with game key placeholder-ga-game-key and secret placeholder-ga-secret"),
                logs("GameAnalytics"));
    }

    @Test
    @Config(qualifiers = "fr-rFR-w360dp-h640dp-xxhdpi")
    public void scriptQueriesAnswerFromTheDevice() throws Exception {
        assertEquals("fr_FR", AppActivity.getLocale());
        assertEquals("{\"width\":1080,\"height\":1920}", AppActivity.getWinSize());
        // False before setConnection has run, although Robolectric reports a connected network by
        // default.
        assertFalse(AppActivity.getConnectivityStatus());
        AppActivity.setConnection();
        assertTrue(AppActivity.getConnectivityStatus());
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Once set up, the status follows the current network, so removing it makes the answer
        // false again.
        assertFalse(AppActivity.getConnectivityStatus());
    }

    @Test
    public void setConnectionReportsNetworkChanges() throws Exception {
        AppActivity.setConnection();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // setConnection registers a network callback; calling it directly plays the part of
        // Android reporting a change.
        ConnectivityManager.NetworkCallback callback = shadowOf(connectivity).getNetworkCallbacks().iterator().next();

        callback.onAvailable(ShadowNetwork.newInstance(1));
        assertEquals(asList("cc.nativeCallback.res.onNetworkConnection(1)"), scripts());
        // Three loads in all, the two from launch first and the banner last.
        assertEquals(asList("placeholder-interstitial-live loaded", "placeholder-rewarded-live loaded",
                "placeholder-banner-live loaded"), logs("Ads"));

        callback.onLost(ShadowNetwork.newInstance(1));
        assertEquals("cc.nativeCallback.res.onNetworkConnection(0)", scripts().get(1));
    }

    @Test
    public void shareOffersTheMessageAndReportsBack() throws Exception {
        // Every non-empty message ends with a newline and the store link.
        String link = "\n https://play.google.com/store/apps/details?id=io.obvavio.shooterLS";
        assertEquals("Let's play Shooter LS together." + link, sharedText("main", 0));
        // An unknown type gives empty text, without the link.
        assertEquals("", sharedText("other", 7));
        assertEquals("Can you catch my score? I've got 42" + link, sharedText("Score", 42));

        // sharedText only peeked, so the first of the three choosers is still queued and is taken
        // here.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Even a cancelled chooser sends share() to the script.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(asList("cc.nativeCallback.res.share()"), scripts());
    }

    private String sharedText(String type, int score) {
        AppActivity.share(type, score);
        Intent chooser = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // The chooser wraps the share Intent under EXTRA_INTENT, and that Intent's EXTRA_TEXT is
        // the message.
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void analyticsEventsCarryTheirValues() throws Exception {
        AppActivity.sendLogProgressEvent("start", "level1", "", "", 0);
        AppActivity.sendLogProgressEvent("complete", "level1", "world2", "", 30);
        AppActivity.sendLogProgressEvent("quit", "level1", "world2", "stage3", 5);
        AppActivity.sendLogDesignEvent("shop:coins", 2.5f);
        activity.logSentFriendRequestEvent();

        // subList(2, 6) skips the build and initialization lines from launch; empty parts print as
        // null, quit becomes Fail, and scores print as doubles, so 30 becomes 30.0.
        assertEquals(asList("progression Start level1:null:null score 0.0",
                "progression Complete level1:world2:null score 30.0",
                "progression Fail level1:world2:stage3 score 5.0",
                "design shop:coins 2.5"), logs("GameAnalytics").subList(2, 6));
        // The event is logged with the app's package name in front.
        assertEquals(asList("io.obvavio.shooterLS: sentFriendRequest"), logs("AppEventsLogger"));
    }
}
