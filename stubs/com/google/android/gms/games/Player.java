// Stand-in for a Play Games player: no Play services here. The player is made from the signed-in
// account, which has no icon or title, and is playing now.
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Player {
    private final GoogleSignInAccount account;
    private final long lastPlayedAt = System.currentTimeMillis();

    public Player(GoogleSignInAccount account) {
        this.account = account;
    }

    public String o0() {
        return account.id;
    }

    public String getDisplayName() {
        return account.displayName;
    }

    public String getName() {
        return account.displayName;
    }

    public String getIconImageUrl() {
        // Always null, so b0() is always false, though real players can have an icon.
        return null;
    }

    public long F() {
        return lastPlayedAt;
    }

    public String getTitle() {
        return null;
    }

    public boolean b0() {
        return getIconImageUrl() != null;
    }
}
