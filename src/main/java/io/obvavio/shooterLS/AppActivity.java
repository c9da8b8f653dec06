/*
 * Hosts a Cocos2d-x game and links its JavaScript layer to Android and Google Play services. The
 * public static methods read static state that onCreate fills in: the activity, version, env,
 * locale, leaderboard IDs, ad manager and event logger. They start asynchronous work and report
 * results by evaluating cc.nativeCallback.res.* script on the GL thread. Activities launched for
 * sign-in, sharing, leaderboards, player selection and the waiting room all return through
 * onActivityResult, which switches on the request code. The real-time room flow builds a
 * RoomConfig from the three callback fields and keeps the screen on during the handshake. On
 * errors or disconnection it leaves the room and clears that flag.
 */
package io.obvavio.shooterLS;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.facebook.appevents.AppEventsLogger;
import com.gameanalytics.sdk.GAProgressionStatus;
import com.gameanalytics.sdk.GameAnalytics;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.OnRealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateCallback;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateCallback;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * The activity's fields are mostly static, so the static bridge methods share the state set by
 * whichever instance last ran onCreate past the task-root check.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * shouldStartGame compares its count of participants against this threshold.
     */
    final static int MIN_PLAYERS = 2;

    /**
     * Set in onCreate to "dev" or "real" from the package name, and also passed to AdManager; it
     * stays null on an instance that is not the task root.
     */
    public static String env;
    private static String verStr;
    private static String PACKAGE_NAME;
    private final static String TAG = "multiGameTest";
    /**
     * Assigned at the top of onCreate, before the task-root check; every static method
     * dereferences it, so none of them may run before the first onCreate.
     */
    private static Cocos2dxActivity activity;
    private static AdManager adMob;
    private static Locale locale;
    private static AppEventsLogger logger;
    private static ConnectivityManager connectivityManager;


    // Request code used for the sign-in result
    private static final int RC_SIGN_IN = 100;

    // Signed-in Google account
    private static GoogleSignInAccount signedInAccount = null;


    /////////////////
    /// share
    private static final int RC_SHARE1 = 101;

    /////////////////
    /// leaderboard
    private static final int RC_GET_LB = 5001;
    /**
     * Both leaderboard IDs come from string resources in onCreate; setLeaderboardScore picks one
     * of them by name.
     */
    private static String leaderboardRound;
    private static String leaderboardScore;

    /////////////////
    /// multi
    // Request codes for the UIs that we show with startActivityForResult:
    // activity result codes
    private static final int RC_LEADERBOARD_UI = 9004;
    /**
     * Each request code is distinct so the switch in onActivityResult can tell which launched
     * activity returned; RC_LEADERBOARD_UI is matched but does nothing.
     */
    private static final int RC_SELECT_PLAYERS = 9006;
    private static final int RC_WAITING_ROOM = 9007;

    // My participant ID in the currently active game
    private static String mMyParticipantId = null;

    // Room where the currently active game is taking place; null if we're
    // not playing.
    private Room mRoom;


    /**
     * ROLE_ANY (0) goes in as the third automatch argument when the select-players flow adds
     * automatch criteria.
     */
    private static final long ROLE_ANY       = 0L;
    private static final long ROLE_FARMER    = 1L;
    private static final long ROLE_ARCHER    = 2L;
    private static final long ROLE_WIZARD    = 4L;

    /**
     * In each of the three Room-carrying callbacks, the success case needs both status SUCCESS and
     * a non-null room; any other outcome clears FLAG_KEEP_SCREEN_ON, which startQuickGame set for
     * the handshake.
     */
    private RoomUpdateCallback mRoomUpdateCallback = new RoomUpdateCallback() {
        // On SUCCESS with a room, this only logs "connected"; otherwise it logs the status code
        // and lets the screen sleep again.
        @Override
        public void a(int statusCode, Room room) {
            if (statusCode == CommonStatusCodes.SUCCESS && room != null) {
                Log.d(TAG, "Room " + room.I() + " connected." );
            } else {
                Log.w(TAG, "Error connecting to room: " + statusCode);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }

        // Same pattern as the callback above, but the log says "created".
        @Override
        public void b(int statusCode, Room room) {
            if (statusCode == CommonStatusCodes.SUCCESS && room != null) {
                Log.d(TAG, "Room " + room.I()
                        + " created.");
            } else {
                Log.w(TAG, "Error creating room: " + statusCode);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }

        // Only logs; the status code is ignored and no window flag changes here.
        @Override
        public void b(int statusCode, String externalRoomId) {
            Log.d(TAG, "Left room" + externalRoomId);
        }

        // Same success and failure split, logging "joined" or the error code.
        @Override
        public void c(int statusCode, Room room) {
            if (statusCode == CommonStatusCodes.SUCCESS && room != null) {
                Log.d(TAG, "Room " + room.I() + " joined." );
            } else {
                Log.w(TAG, "Error joining room: " + statusCode );
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    };

    /**
     * The cancel and start checks in the status callbacks run only while this is false.
     */
    boolean mPlaying = false;
    /**
     * Four of these callbacks take a participant list and run the same guard: while not playing,
     * if shouldCancelGame says so, they leave the room through mJoinedRoomConfig and clear the
     * keep-screen-on flag.
     */
    private RoomStatusUpdateCallback mRoomStatusCallbackHandler = new RoomStatusUpdateCallback() {

        @Override
        public void d(Room room, List<String> participantIds) {
           // mJoinedRoomConfig must still be set when this leave call runs; the disconnect
           // callback below sets it to null.
           if(mPlaying == false && shouldCancelGame(room)) {
                Games.c(activity, GoogleSignIn.a(activity)).a(mJoinedRoomConfig, room.I());
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
           }
        }

        @Override
        public void f(Room room, List<String> participantIds) {
        }

        @Override
        public void a(Room room, List<String> participantIds) {
            if (mPlaying == false && shouldStartGame(room)) {
            }
        }

        @Override
        public void c(Room room, List<String> participantIds) {
            if (mPlaying == false && shouldCancelGame(room)) {
                Games.c(activity, GoogleSignIn.a(activity)).a(mJoinedRoomConfig, room.I());
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }

        // leave the room and reset the room state
        @Override
        public void a(Room room) {
            // Leaves using the stored config and the room's identifier, then nulls mRoom and
            // mJoinedRoomConfig, so later leave paths that read them need a new room first.
            Games.c(activity, GoogleSignIn.a(activity)).a(mJoinedRoomConfig, room.I());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mRoom = null;
            mJoinedRoomConfig = null;
        }

        // Stores the room before the asynchronous player lookup, because the success listener
        // reads mRoom to derive mMyParticipantId from the returned player ID.
        @Override
        public void b(Room room) {
            mRoom = room;
            Games.b(activity,
                    GoogleSignIn.a(activity)).i().addOnSuccessListener(new OnSuccessListener<String>() {
                        @Override
                        public void onSuccess(String playerId) {
                            mMyParticipantId = mRoom.a(playerId);
                        }
                    });
        }

        @Override
        public void c(Room room) {
        }

        @Override
        public void d(Room room) {
        }

        @Override
        public void e(String externalParticipantId) {
        }

        @Override
        public void e(Room room, List<String> participantIds) {
            if (mPlaying == false && shouldCancelGame(room)) {
                Games.c(activity, GoogleSignIn.a(activity)).a(mJoinedRoomConfig, room.I());
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }

        @Override
        public void b(Room room, List<String> participantIds) {
        }

        @Override
        public void c(String externalParticipantId) {
        }
    };

    // network status
    public static boolean getConnectivityStatus() {
        // This is false until setConnection has assigned connectivityManager, and false whenever
        // no network is active; getActiveNetworkInfo is queried twice, so both checks read the
        // current state.
        return connectivityManager != null &&
                connectivityManager.getActiveNetworkInfo() != null &&
                connectivityManager.getActiveNetworkInfo().isConnected();
    }

    //////////////// public methods

    // Get get env
    public static String getEnv() { return env; }

    // Get locale
    public static String getLocale() { return String.valueOf(locale); }

    // Get version
    public static String getVersion() { return String.valueOf(verStr); }

    ///////////////////
    //  player
    //////////////////
    public static void getPlayer() {
        // Fetches the player with signedInAccount, which the RC_SIGN_IN branch of onActivityResult
        // sets only after a successful sign-in. Both the success and the failure listener reply
        // through cc.nativeCallback.res.isReady, on the GL thread.
        Log.d("jh", "get player info");

        Task<Player> task = Games.b(activity, signedInAccount).h();
        task.addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(final Player p) {
                Log.d("jh", "success to get player info");
                Log.d("jh", String.valueOf(p));

                // String.valueOf turns a null String into the text "null", so a missing field
                // reaches script as the JSON string "null" rather than JSON null.
                final String id = p.o0();
                final String displayName = p.getDisplayName();
                final String name = p.getName();
                final String photo = p.getIconImageUrl();
                final long lastPlayedAt = p.F();
                final String title = p.getTitle();
                final boolean hasIconImage = p.b0();

                // string values are quoted and escaped before the JSON is evaluated as script
                final String json = "{\"id\":" +
                        JSONObject.quote(String.valueOf(id)) +
                        ",\"displayName\":" +
                        JSONObject.quote(String.valueOf(displayName)) +
                        ",\"name\":" +
                        JSONObject.quote(String.valueOf(name)) +
                        ",\"photo\":" +
                        JSONObject.quote(String.valueOf(photo)) +
                        ",\"lastPlayedAt\":" +
                        String.valueOf(lastPlayedAt) +
                        ",\"title\":" +
                        JSONObject.quote(String.valueOf(title)) +
                        ",\"hasIconImage\":" +
                        hasIconImage +
                        "}";

                // The bridge evaluation is posted to the GL thread because the listener runs
                // elsewhere; the JSON literal becomes the single argument of isReady.
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.nativeCallback.res.isReady(" + json + ")");
                    }
                });
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.d("jh", "There was a problem getting the player id!");
                Log.d("jh", String.valueOf(e));

                // On failure isReady is called with no argument, so the script side receives
                // undefined instead of a player object.
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.nativeCallback.res.isReady()");
                    }
                });
            }
        });
    }

    // Retreive winSize
    public static String getWinSize() {
        // Reads the system resources' display metrics rather than this activity's, so the size
        // does not depend on the window; 1080 by 2340 pixels gives {"width":1080,"height":2340}.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        String winSize = "{\"width\":" + width +
                ",\"height\":" + height + "}";

        return winSize;
    }

    // Set connectivity status
    public static void setConnection() {
        Log.d("jh", "setConnection");

        // When a network becomes available, this loads the ad banner and sends 1 to
        // onNetworkConnection; when one is lost it sends 0, both on the GL thread.
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                Log.d("jh", "network available");

                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        setAdBanner();
                        Cocos2dxJavascriptJavaBridge.evalString("cc.nativeCallback.res.onNetworkConnection(" + 1 + ")");
                    }
                });
            }

            @Override
            public void onLost(Network network) {
                Log.d("jh", "network unavailable");
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.nativeCallback.res.onNetworkConnection(" + 0 + ")");
                    }
                });
            }
        };

        // This is the assignment that getConnectivityStatus depends on; until this line runs, that
        // method returns false.
        connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 24 the callback follows the system default network; older builds register for
        // any network with the INTERNET capability, so their callbacks can fire for each matching
        // network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        }
        else {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            NetworkRequest networkRequest = builder.build();
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        }
    }

    /**
     * finishAndRemoveTask drops the activity and its task from the recents list, then
     * System.exit(0) ends the process, so nothing after this call runs.
     */
    public static void quit() {
        activity.finishAndRemoveTask();
        System.exit(0);
    }

    //-------------------- share
    public static void share(String type, int score) {

        String msg = "";

        // The store link is built from PACKAGE_NAME, which onCreate sets, so a debug package
        // produces a link to the debug ID.
        String url = "https://play.google.com/store/apps/details?id=" + PACKAGE_NAME;

        if (type.equalsIgnoreCase("main")) {
            msg = "Let's play Shooter LS together.\n " + url;
        } else if (type.equalsIgnoreCase("score")) {
            msg = "Can you catch my score? I've got " + score + "\n " + url;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        intent.setType("text/plain");
        // The chooser is launched with RC_SHARE1, so onActivityResult calls share() in script
        // whether the user shared or backed out.
        activity.startActivityForResult(Intent.createChooser(intent, "Please choose one"), RC_SHARE1);
    }

    //-------------------- leaderboard
    public static void showLeaderboard() {

        // If this task succeeds, the returned Intent is launched with RC_GET_LB, and
        // onActivityResult then calls getLeaderboard() in script. On failure, the same script call
        // is made at once and an error dialog appears, so the script gets getLeaderboard() on both
        // paths.
        Task<Intent> task = Games.a(
                activity, GoogleSignIn.a(activity)).h();

        task.addOnSuccessListener(new OnSuccessListener<Intent>() {
            @Override
            public void onSuccess(Intent intent) {
                activity.startActivityForResult(intent, RC_GET_LB);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.nativeCallback.res.getLeaderboard()");
                    }
                });

                handleException(e, "errrrrrr");
            }
        });
    }


    // set ranking score
    public static void setLeaderboardScore(String lbName, int score) {
        // Sends the score to one of two leaderboards and reports "1" or "0", as a quoted string,
        // to setLeaderboardScore in script.
        Log.d("jh", "setLeaderboardScore");

        // leaderboardRound is the default, so "global_single" and any unrecognised name both
        // submit to it; only "global", in any case, selects leaderboardScore.
        String leaderboardFullId = leaderboardRound;

        if(lbName.equalsIgnoreCase("global_single")) {
            leaderboardFullId = leaderboardRound;
        } else if(lbName.equalsIgnoreCase("global")) {
            leaderboardFullId = leaderboardScore;
        }

        Log.d("jh", "name : " + lbName + ", lbName : " + leaderboardFullId );

        Task<com.google.android.gms.games.n.f> task = Games.a(
                activity, GoogleSignIn.a(activity)).a(leaderboardFullId, score);

        task.addOnSuccessListener(new OnSuccessListener<com.google.android.gms.games.n.f>() {
            @Override
            public void onSuccess(com.google.android.gms.games.n.f result) {
                Log.d("jh", "setLeaderboardScore" + " : success");
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.nativeCallback.res.setLeaderboardScore(\"" + 1 + "\")");
                    }
                });
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.d("jh", "setLeaderboardScore" + " : fail", e);
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.nativeCallback.res.setLeaderboardScore(\"" + 0 + "\")");
                    }
                });
            }
        });
    }

    //-------------------- adMob
    // load ad banner
    public static void setAdBanner() {
        // The network callback in setConnection also triggers this banner load whenever a network
        // becomes available.
        AdManager.loadBanner();
    }

    // show ad banner
    public static void showAdBanner() {
        AdManager.showBanner();
    }

    // hide ad banner
    public static void hideAdBanner() {
        AdManager.hideBanner();
    }

    // show ad interstitial (full screen ad)
    public static void showAdInterstitial() {
        AdManager.showInterstitial();
    }

    // show ad rewarded
    public static void showAdRewarded() {
        AdManager.showRewardedAd();
    }

    //-------------------- logger
    public void logSentFriendRequestEvent() {
        // Instance method that reads the static logger, which onCreate assigns as its last step,
        // only on the task-root instance.
        this.logger.a("sentFriendRequest");
    }

    //-------------------- gameAnalytics - progression event
    public static void sendLogProgressEvent(String status, String level, String world, String stage, int score) {

        // An empty world or stage is converted to null before the progression event is sent. For
        // example, ("complete", "1", "", "", 300) logs Complete for level "1" with no world or
        // stage.
        if ("".equals(world)) {
            world = null;
        }

        if ("".equals(stage)) {
            stage = null;
        }

        GAProgressionStatus progress;

        // Only the exact lowercase strings "start" and "complete" are recognised; any other
        // status, including null, is logged as Fail.
        if ("start".equals(status)) {
            progress = GAProgressionStatus.Start;
        } else if ("complete".equals(status)) {
            progress = GAProgressionStatus.Complete;
        } else {
            progress = GAProgressionStatus.Fail;
        }

        // Log a progression
        GameAnalytics.addProgressionEventWithProgressionStatus(progress, level, world, stage, score);
    }

    //-------------------- gameAnalytics - design event
    public static void sendLogDesignEvent(String designName, float val) {
        // Log a design
        GameAnalytics.addDesignEventWithEventId(designName, val);
    }

    // Handle exceptions thrown by the Task APIs
    private static void handleException(Exception e, String details){
        if (e instanceof ApiException) {
            ApiException apiError = (ApiException) e;
            apiError.getStatusCode();
        }

        // Shows the same fixed message whatever the exception. It builds a dialog on the static
        // activity, which works here because task listeners registered without an executor run on
        // the main thread.
        new AlertDialog.Builder(activity)
                .setMessage("Sorry, something went wrong.")
                .setNeutralButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Dispatches on the request code alone. Some branches also read responseCode and data, and the
     * select-players and waiting-room branches return early instead of breaking.
     */
    @Override
    protected void onActivityResult(int requestCode, int responseCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        Log.d("jh", "onActivityResult" + " : " + requestCode + " data : " + data);

        switch (requestCode) {
            case RC_SIGN_IN:
                GoogleSignInResult result = c.c.b.b.a.a.a_2.f.a(data);
                Log.d("jh", String.valueOf(result.getStatus()));

                // On success, the account is stored for getPlayer. On failure, the status message
                // is shown, or a fixed fallback text when that message is null or empty.
                if (result.b()) {
                    signedInAccount = result.a();
                } else {
                    String message = result.getStatus().getStatusMessage();
                    if (message == null || message.isEmpty()) {
                        message = "Unknown Error occured.";
                    }

                    new AlertDialog.Builder(this).setMessage(message)
                            .setNeutralButton(android.R.string.ok, null).show();
                }
                break;
            case RC_GET_LB:
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.nativeCallback.res.getLeaderboard()");
                    }
                });
                break;
            case RC_SHARE1:
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.nativeCallback.res.share()");
                    }
                });
                break;
            case RC_LEADERBOARD_UI:
                break;

            case RC_SELECT_PLAYERS:
                // we got the result from the "Select players" UI -- ready to create the room
                if (responseCode != Activity.RESULT_OK) {
                    // user canceled
                    return;
                }

                // get the invitee list
                final ArrayList<String> invitees = data.getStringArrayListExtra("players");

                // get the automatch criteria
                int minAutoMatchPlayers = data.getIntExtra("min_automatch_players", 0);
                // With a minimum of 0 (the default when the extra is absent), no automatch
                // criteria are added, and the room holds only the invitees.
                int maxAutoMatchPlayers = data.getIntExtra("max_automatch_players", 0);

                // The builder is given all three callback fields so that status changes and
                // messages for this room reach the handlers above.
                RoomConfig.Builder roomConfigBuilder = RoomConfig.a(mRoomUpdateCallback);
                roomConfigBuilder.a(mMessageReceivedHandler);
                roomConfigBuilder.a(mRoomStatusCallbackHandler);
                roomConfigBuilder.a(invitees);

                if (minAutoMatchPlayers > 0) {
                    roomConfigBuilder.a(RoomConfig.a(minAutoMatchPlayers, maxAutoMatchPlayers, ROLE_ANY));
                }

                // The config is kept in the static field before the room is created, because the
                // cancel, disconnect and waiting-room paths pass it to the leave call.
                mJoinedRoomConfig = roomConfigBuilder.a();
                Games.c(this, GoogleSignIn.a(this)).a(mJoinedRoomConfig);
                break;

            case RC_WAITING_ROOM:
                // onStartGameMessageReceived sets this flag before finishing the waiting room, so
                // that the resulting result is ignored here.
                if (mWaitingRoomFinishedFromCode) {
                    return;
                }

                // A cancel or result code 10005 leaves the room and clears the keep-screen-on
                // flag; this reads mRoom, so the room must have been stored by the status callback
                // first.
                if (responseCode == Activity.RESULT_CANCELED || responseCode == 10005) {
                    Games.c(activity, GoogleSignIn.a(this)).a(mJoinedRoomConfig, mRoom.I());
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the setting is already in place when the base class runs
        // its own setup.
        this.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);

        // Set before the task-root check, so even a non-root instance gives the static methods an
        // activity, though the rest of the static state then stays unset.
        this.activity = this;

        int verCode = 4;

        Log.d("jh", "ver code : " + verCode);
        Log.d("jh", "ver name : " + "1.2");

        // only the task root sets up the app
        if (!isTaskRoot()) {
            // The early return also skips sign-in, ads and analytics for that instance.
            return;
        }

        this.verStr = "1.2";
        this.PACKAGE_NAME = getApplicationContext().getPackageName();
        Log.d("jh", "package : " + getApplicationContext().getPackageName());

        // Select dev or real
        this.env = PACKAGE_NAME.toLowerCase().contains("debug") ? "dev" : "real";
        // A package name containing "debug" in any case, such as one ending in ".debug", gives
        // "dev"; every other name gives "real".
        Log.d("jh", "env : " + this.env);

        this.env.equalsIgnoreCase("real");

        // setup GameAnalytics
        GameAnalytics.setEnabledInfoLog(false);
        GameAnalytics.setEnabledVerboseLog(false);

        // configure build version
        GameAnalytics.configureBuild("v" + "1.2" + "_" + verCode);

        // Init GameAnalytics
        GameAnalytics.initializeWithGameKey(this, getString(R.string.ga_game_key), getString(R.string.ga_secret));

        // Forces the window out of fullscreen so the status bar stays visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Takes the first locale of the configuration's list; getLocales needs API 24 or later.
        this.locale = getResources().getConfiguration().getLocales().get(0);
        Log.d("jh", "locale : " + locale);


        // Sign-in starts here; its result arrives later through the RC_SIGN_IN branch, so
        // signedInAccount is still null for the rest of onCreate.
        startSignInIntent();

        // The ad manager receives the inherited mFrameLayout and the env chosen above.
        this.adMob = new AdManager(activity, mFrameLayout, env);

        // Reads the two leaderboard IDs that setLeaderboardScore chooses between.
        this.leaderboardRound = getString(R.string.leaderboard_round);
        this.leaderboardScore = getString(R.string.leaderboard_score);

        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

        this.logger = AppEventsLogger.b(this);
    }

    /**
     * Launches the sign-in UI with RC_SIGN_IN so its result reaches onActivityResult.
     */
    private void startSignInIntent() {
        Log.d("jh", "startSignInIntent");
        startActivityForResult(GoogleSignIn.getSignInIntent(this), RC_SIGN_IN);
    }


    //------------- realtime multiFriend logic

    // Returns whether or not the user should cancel the game because a player left
    boolean shouldCancelGame(Room room) {
        return false;
    }

    /**
     * Counts the participants for which C() returns true and compares the count to MIN_PLAYERS.
     * For example, three participants with two true give 2 >= 2, which returns true.
     */
    boolean shouldStartGame(Room room) {
        int connectedPlayers = 0;
        for (Participant p : room.J()) {
            if (p.C()) {
                ++connectedPlayers;
            }
        }
        return (connectedPlayers >= MIN_PLAYERS);
    }

    // Show the waiting room UI to track the progress of other players as they enter the
    // room and get connected.
    private void showWaitingRoom(Room room, int maxPlayersToStartGame) {
        // Once the intent arrives it is launched with RC_WAITING_ROOM, and that branch of
        // onActivityResult handles cancels.
        Games.c(this, GoogleSignIn.a(this)).a(room,maxPlayersToStartGame).addOnSuccessListener(new OnSuccessListener<Intent>() {
            @Override
            public void onSuccess(Intent intent) {
                // show waiting room UI
                startActivityForResult(intent, RC_WAITING_ROOM);
            }
        });

    }

    // Create a room with automatch criteria for one opponent.
    private void startQuickGame() {
        final int MIN_OPPONENTS = 1;
        final int MAX_OPPONENTS = 1;
        final int GAME_VARIANT = 0;
        // Automatch criteria of one to one opponents with variant 0 make a two-player room.
        Bundle autoMatchCriteria = RoomConfig.a(
                MIN_OPPONENTS, MAX_OPPONENTS, GAME_VARIANT);

        RoomConfig.Builder roomConfigBuilder = RoomConfig.a(mRoomUpdateCallback);
        roomConfigBuilder.a(mMessageReceivedHandler);
        roomConfigBuilder.a(mRoomStatusCallbackHandler);
        roomConfigBuilder.a(autoMatchCriteria);
        RoomConfig roomConfig = roomConfigBuilder.a();

        // prevent screen from sleeping during handshake
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The config is stored before the room is created so the leave calls in the callbacks can
        // use it; the keep-screen-on flag set just above is cleared by the failure and leave
        // paths.
        mJoinedRoomConfig = roomConfig;
        Games.c(this, GoogleSignIn.a(this)).a(roomConfig);

    }

    // Indicates we are in the process of finishing the waiting room from a cancel or
    // leave room flow.  This is used to know that we should not handle the subsequent
    // onActivityResult.
    boolean mWaitingRoomFinishedFromCode = false;

    // Close the waiting room when the game is started
    private void onStartGameMessageReceived() {
        // The flag must be set before finishActivity, because finishing the waiting room delivers
        // an RC_WAITING_ROOM result that onActivityResult would otherwise treat as a cancel.
        mWaitingRoomFinishedFromCode = true;
        finishActivity(RC_WAITING_ROOM);
    }

    /**
     * Static, so every instance shares it; it is set by startQuickGame and the select-players flow
     * and cleared by the disconnect callback.
     */
    private static RoomConfig mJoinedRoomConfig;

    //  method handle message from other players
    private OnRealTimeMessageReceivedListener mMessageReceivedHandler = new OnRealTimeMessageReceivedListener() {
        @Override
        public void a(RealTimeMessage message) {
            // Reads the payload bytes of each message received in the room.
            byte[] data = message.b();
        }
    };

}
