// Stand-in for the cocos2d-x script bridge: no script engine runs here, so each script is logged
// under the tag "evalString" to show what reached the game's script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.d("evalString", script);
    }
}
