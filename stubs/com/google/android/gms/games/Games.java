// Stand-in for Google Play Games: no Play services and no game server here. Each client answers for
// the account it is given: with none, every task fails with SIGN_IN_REQUIRED and a room can't be made.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Games {
    public static final String ACTION_SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";
    public static final String ACTION_WAITING_ROOM = "com.google.android.gms.games.SHOW_WAITING_ROOM";
    private static final String TAG = "Games";
    /**
     * Shared by every client, so ids run "room-1", "room-2" and so on; in Play Games the server
     * gives room ids.
     */
    private static int roomsCreated = 0;

    public static LeaderboardsClient a(Context context, GoogleSignInAccount account) {
        return new LeaderboardsClient(account);
    }

    public static PlayersClient b(Context context, GoogleSignInAccount account) {
        return new PlayersClient(account);
    }

    public static RealTimeMultiplayerClient c(Context context, GoogleSignInAccount account) {
        return new RealTimeMultiplayerClient(account);
    }

    private static <T> Task<T> signInRequired() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }

    public static class LeaderboardsClient {
        private final GoogleSignInAccount account;

        LeaderboardsClient(GoogleSignInAccount account) {
            this.account = account;
        }

        // the leaderboards screen
        public Task<Intent> h() {
            if (account == null) {
                return signInRequired();
            }
            return Tasks.forResult(new Intent(ACTION_SHOW_LEADERBOARDS));
        }

        // submits a score to a leaderboard
        public Task<com.google.android.gms.games.n.f> a(String leaderboardId, int score) {
            if (account == null) {
                return signInRequired();
            }
            // Only logs. Nothing is sent, and the result holds the submitted score, not a reply
            // from a server.
            Log.d(TAG, "score " + score + " submitted to " + leaderboardId);
            return Tasks.forResult(new com.google.android.gms.games.n.f(leaderboardId, score));
        }
    }

    public static class PlayersClient {
        private final GoogleSignInAccount account;

        PlayersClient(GoogleSignInAccount account) {
            this.account = account;
        }

        // the signed-in player
        public Task<Player> h() {
            if (account == null) {
                return signInRequired();
            }
            return Tasks.forResult(new Player(account));
        }

        // the signed-in player's id
        public Task<String> i() {
            if (account == null) {
                return signInRequired();
            }
            return Tasks.forResult(account.id);
        }
    }

    public static class RealTimeMultiplayerClient {
        private final GoogleSignInAccount account;

        RealTimeMultiplayerClient(GoogleSignInAccount account) {
            this.account = account;
        }

        // creates a room, reported as created and then connected
        public void a(RoomConfig config) {
            if (account == null) {
                config.roomUpdateCallback.b(CommonStatusCodes.SIGN_IN_REQUIRED, (Room) null);
                return;
            }
            // Every callback runs at once on the caller's thread, first created and then
            // connected. Play Games calls them later, as the server reports.
            Room room = new Room("room-" + (++roomsCreated), account.id, config.invitees, config.autoMatchCriteria);
            Log.d(TAG, "created " + room);
            config.roomUpdateCallback.b(CommonStatusCodes.SUCCESS, room);
            if (config.roomStatusCallback != null) {
                config.roomStatusCallback.b(room);
            }
            config.roomUpdateCallback.a(CommonStatusCodes.SUCCESS, room);
        }

        // leaves a room
        public void a(RoomConfig config, String roomId) {
            // Reports the room as left at once, with no sign-in check.
            config.roomUpdateCallback.b(CommonStatusCodes.SUCCESS, roomId);
        }

        // the waiting room screen for a room
        public Task<Intent> a(Room room, int minParticipantsToStart) {
            if (account == null) {
                return signInRequired();
            }
            // minParticipantsToStart is ignored. Only the room id goes into the Intent.
            return Tasks.forResult(new Intent(ACTION_WAITING_ROOM).putExtra("room", room.I()));
        }
    }
}
