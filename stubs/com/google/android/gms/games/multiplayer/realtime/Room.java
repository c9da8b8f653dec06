// Stand-in for a Play Games real-time room: no game server here. The room holds this player
// (connected), the invited players (not yet connected) and the automatch criteria.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.List;

public class Room {
    private final String roomId;
    private final ArrayList<Participant> participants = new ArrayList<Participant>();
    private final Bundle autoMatchCriteria;

    public Room(String roomId, String playerId, List<String> invitees, Bundle autoMatchCriteria) {
        this.roomId = roomId;
        this.autoMatchCriteria = autoMatchCriteria;
        // Ids are numbered "p_1", "p_2" and so on in join order here; Play Games assigns its own.
        participants.add(new Participant("p_1", playerId, true));
        // The automatch criteria are only kept: no matched player is ever added.
        if (invitees != null) {
            for (String invitee : invitees) {
                participants.add(new Participant("p_" + (participants.size() + 1), invitee, false));
            }
        }
    }

    public String I() {
        return roomId;
    }

    public ArrayList<Participant> J() {
        return participants;
    }

    // the participant id of a player, or null when the player is not in this room
    public String a(String playerId) {
        for (Participant participant : participants) {
            if (participant.playerId.equals(playerId)) {
                return participant.participantId;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "Room{" + roomId + ", participants=" + participants + ", autoMatch=" + autoMatchCriteria + "}";
    }
}
