// Stand-in for the cocos2d-x script bridge: no script engine runs here, so each script is logged
// under the tag "evalString" to show what reached the game's script. As with the engine, script
// runs only on the GL thread: a call from any other thread is refused.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        if (!Cocos2dxActivity.GL_THREAD.equals(Thread.currentThread().getName())) {
            throw new IllegalStateException("evalString off the GL thread: " + script);
        }
        Log.d("evalString", script);
    }
}
