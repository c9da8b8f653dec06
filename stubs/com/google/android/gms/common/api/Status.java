// Stand-in for a Play services status: no Play services here. It holds the status message.
package com.google.android.gms.common.api;

public class Status {
    private final String message;

    public Status(String message) {
        this.message = message;
    }

    public String w0() {
        return message;
    }

    @Override
    public String toString() {
        return "Status{message=" + message + "}";
    }
}
