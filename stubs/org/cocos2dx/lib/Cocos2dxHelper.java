// Stand-in for the Cocos2d-x engine's Java side (not rebuilt): the main Looper stands for the GL
// thread, so a queued Runnable runs later and in order, never inline on the caller's thread.
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;

public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
