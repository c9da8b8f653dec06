// Stand-in for Play Games' real-time message listener: no game server here, so no message arrives.
package com.google.android.gms.games.multiplayer.realtime;

public interface OnRealTimeMessageReceivedListener {
    void a(RealTimeMessage message);
}
