// Stand-in for Facebook's app events logger: no server here. Each event is logged by its name under
// the tag "AppEventsLogger" where the real one would queue it.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    private final String packageName;

    private AppEventsLogger(Context context) {
        packageName = context.getPackageName();
    }

    public static AppEventsLogger b(Context context) {
        return new AppEventsLogger(context);
    }

    public void a(String eventName) {
        Log.d("AppEventsLogger", packageName + ": " + eventName);
    }
}
