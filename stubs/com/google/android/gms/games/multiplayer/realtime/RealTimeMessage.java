// Stand-in for a Play Games real-time message: no game server here. b() is its data.
package com.google.android.gms.games.multiplayer.realtime;

public class RealTimeMessage {
    private final byte[] data;

    public RealTimeMessage(byte[] data) {
        this.data = data;
    }

    public byte[] b() {
        return data;
    }
}
