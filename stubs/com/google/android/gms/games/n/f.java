// Stand-in for Play Games' score submission result: no game server here. It holds what was submitted.
package com.google.android.gms.games.n;

public class f {
    public final String leaderboardId;
    public final long score;

    public f(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }
}
