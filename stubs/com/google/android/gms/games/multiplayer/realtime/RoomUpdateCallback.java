// Stand-in for Play Games' room update callback: no game server here.
package com.google.android.gms.games.multiplayer.realtime;

public interface RoomUpdateCallback {
    // the room is connected
    void a(int statusCode, Room room);

    // the room is created
    void b(int statusCode, Room room);

    // the room is left
    void b(int statusCode, String roomId);

    // the room is joined
    void c(int statusCode, Room room);
}
