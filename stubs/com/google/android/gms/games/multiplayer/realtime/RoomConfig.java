// Stand-in for a Play Games room configuration and its builder: no game server here.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class RoomConfig {
    public final RoomUpdateCallback roomUpdateCallback;
    public final RoomStatusUpdateCallback roomStatusCallback;
    public final List<String> invitees;
    public final Bundle autoMatchCriteria;

    private RoomConfig(Builder builder) {
        roomUpdateCallback = builder.roomUpdateCallback;
        roomStatusCallback = builder.roomStatusCallback;
        invitees = builder.invitees;
        autoMatchCriteria = builder.autoMatchCriteria;
    }

    public static Builder a(RoomUpdateCallback callback) {
        return new Builder(callback);
    }

    // automatch criteria: how many other players to match, and the role mask they must fill
    public static Bundle a(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask) {
        Bundle criteria = new Bundle();
        criteria.putInt("min_automatch_players", minAutoMatchPlayers);
        criteria.putInt("max_automatch_players", maxAutoMatchPlayers);
        criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
        return criteria;
    }

    public static class Builder {
        private final RoomUpdateCallback roomUpdateCallback;
        private RoomStatusUpdateCallback roomStatusCallback;
        private List<String> invitees = new ArrayList<String>();
        private Bundle autoMatchCriteria;

        private Builder(RoomUpdateCallback roomUpdateCallback) {
            this.roomUpdateCallback = roomUpdateCallback;
        }

        // no game server here, so no message reaches the listener
        public Builder a(OnRealTimeMessageReceivedListener listener) {
            return this;
        }

        public Builder a(RoomStatusUpdateCallback callback) {
            roomStatusCallback = callback;
            return this;
        }

        // the players to invite
        public Builder a(List<String> playerIds) {
            // Replaces the invitees with the caller's own list instead of copying it, where Play
            // Games adds to its list. A null list leaves Room with no invitees.
            invitees = playerIds;
            return this;
        }

        public Builder a(Bundle criteria) {
            autoMatchCriteria = criteria;
            return this;
        }

        public RoomConfig a() {
            return new RoomConfig(this);
        }
    }
}
