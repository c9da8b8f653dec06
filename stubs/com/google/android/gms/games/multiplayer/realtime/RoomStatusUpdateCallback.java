// Stand-in for Play Games' room status callback: no game server here. Only b(Room), this player
// connected to the room, is ever called here; no peers join.
package com.google.android.gms.games.multiplayer.realtime;

import java.util.List;

public interface RoomStatusUpdateCallback {
    void a(Room room);

    void b(Room room);

    void c(Room room);

    void d(Room room);

    void c(String participantId);

    void e(String participantId);

    void a(Room room, List<String> participantIds);

    void b(Room room, List<String> participantIds);

    void c(Room room, List<String> participantIds);

    void d(Room room, List<String> participantIds);

    void e(Room room, List<String> participantIds);

    void f(Room room, List<String> participantIds);
}
