// Stand-in for the Cocos2d-x engine's Java side (not rebuilt): with no script engine here, the
// script text is written to the Android log, so a run shows what the script side received.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", value);
    }
}
