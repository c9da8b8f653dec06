/*
 * Checks Play Games sign-in and what depends on it: the player JSON sent to the script, the
 * dialogs after a failed sign-in, the leaderboard screen, score submission to two boards, and a
 * room made from selected players and then left from the waiting room. Each test either signs in
 * first through signIn() or deliberately does not, and reads the outcome from scripts(), the Games
 * log, started Intents or the latest AlertDialog.
 */
package io.obvavio.shooterLS;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.google.android.gms.games.Games;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest extends ActivityTest {

    @Test
    public void signedInPlayerReachesTheScript() throws Exception {
        signIn();
        AppActivity.getPlayer();

        String script = scripts().get(0);
        assertTrue(script, script.startsWith("cc.nativeCallback.res.isReady({") && script.endsWith("})"));
        // Dropping the call prefix and the closing parenthesis leaves the JSON argument.
        JSONObject player = new JSONObject(script.substring("cc.nativeCallback.res.isReady(".length(), script.length() - 1));
        assertEquals("player-1", player.getString("id"));
        assertEquals("Ann \"A\"", player.getString("displayName"));
        // name and displayName both carry the display name, quotes intact after JSON parsing.
        assertEquals("Ann \"A\"", player.getString("name"));
        assertEquals("null", player.getString("photo"));
        // Only a positive time is checked, since the test does not fix its value.
        assertTrue(player.getLong("lastPlayedAt") > 0);
        assertFalse(player.getBoolean("hasIconImage"));
    }

    @Test
    public void failedSignInShowsTheStatusMessage() throws Exception {
        // A cancelled sign-in shows the message carried in the result's data.
        shadowOf(activity).receiveResult(signInRequest, Activity.RESULT_CANCELED,
                new Intent().putExtra("message", "Network error"));
        assertEquals("Network error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // With no data there is no message, and the generic text appears instead.
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Unknown Error occured.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        AppActivity.getPlayer();
        // Without a signed-in player the script gets isReady() with no argument.
        assertEquals(asList("cc.nativeCallback.res.isReady()"), scripts());
    }

    @Test
    public void leaderboardScreenOpensForTheSignedInPlayer() throws Exception {
        signIn();
        AppActivity.showLeaderboard();
        // Idling the main looper first runs any work posted there before the started Intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Games.ACTION_SHOW_LEADERBOARDS, screen.getAction());

        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, null);
        assertEquals(asList("cc.nativeCallback.res.getLeaderboard()"), scripts());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void leaderboardWithoutSignInReportsAndApologises() throws Exception {
        AppActivity.showLeaderboard();
        // Without sign-in the script still gets getLeaderboard(), but no screen starts and an
        // apology dialog appears.
        assertEquals(asList("cc.nativeCallback.res.getLeaderboard()"), scripts());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("Sorry, something went wrong.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void scoresGoToTheNamedBoard() throws Exception {
        // Sent before sign-in: nothing reaches the Games log and the script gets "0"; each later
        // score gets "1".
        AppActivity.setLeaderboardScore("global", 100);
        signIn();
        // GLOBAL in capitals still reaches the score board; global_single and stage both go to the
        // round board.
        AppActivity.setLeaderboardScore("GLOBAL", 200);
        AppActivity.setLeaderboardScore("global_single", 30);
        AppActivity.setLeaderboardScore("stage", 40);

        assertEquals(asList("score 200 submitted to placeholder-leaderboard-score",
                "score 30 submitted to placeholder-leaderboard-round",
                "score 40 submitted to placeholder-leaderboard-round"), logs("Games"));
        assertEquals(asList("cc.nativeCallback.res.setLeaderboardScore(\"0\")",
                "cc.nativeCallback.res.setLeaderboardScore(\"1\")",
                "cc.nativeCallback.res.setLeaderboardScore(\"1\")",
                "cc.nativeCallback.res.setLeaderboardScore(\"1\")"), scripts());
    }

    @Test
    public void selectedPlayersMakeARoomThatTheWaitingRoomCanLeave() throws Exception {
        signIn();
        // A cancelled player selection, request 9006, creates no room.
        activity.onActivityResult(9006, Activity.RESULT_CANCELED, null);
        assertTrue(logs("Games").isEmpty());

        Intent selected = new Intent().putStringArrayListExtra("players", new ArrayList<String>(asList("friend-2")))
                .putExtra("min_automatch_players", 1).putExtra("max_automatch_players", 2);
        activity.onActivityResult(9006, Activity.RESULT_OK, selected);
        String created = logs("Games").get(0);
        // The new room lists the signed-in player as p_1, connected, and the invited player as
        // p_2.
        assertTrue(created, created.contains("participants=[p_1=player-1 (connected), p_2=friend-2]"));
        assertTrue(created, created.contains("min_automatch_players=1") && created.contains("max_automatch_players=2"));
        assertEquals("p_1", getStatic(AppActivity.class, "mMyParticipantId"));

        // Set by the test so that the activity clearing it on leaving the room can be seen.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Result 10005 for request 9007 is expected to make the activity leave the room.
        activity.onActivityResult(9007, 10005, null);
        // The room id is the text between created Room{ and the first comma, and Left room is
        // logged with the id straight after it.
        String roomId = created.substring("created Room{".length(), created.indexOf(','));
        assertTrue(logs("multiGameTest").contains("Left room" + roomId));
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
