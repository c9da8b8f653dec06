// Stand-in for a Play Games room participant: no game server here.
package com.google.android.gms.games.multiplayer;

/**
 * A plain class here. In Play Games, Participant is an interface.
 */
public class Participant {
    public final String participantId;
    public final String playerId;
    private final boolean connected;

    public Participant(String participantId, String playerId, boolean connected) {
        this.participantId = participantId;
        this.playerId = playerId;
        this.connected = connected;
    }

    // whether this participant is connected to the room
    public boolean C() {
        return connected;
    }

    @Override
    public String toString() {
        return participantId + "=" + playerId + (connected ? " (connected)" : "");
    }
}
