/*
 * Relays listener events back to the Cocos2d-x script side through
 * Cocos2dxJavascriptJavaBridge.evalString. onCreate stores the application in two static fields,
 * then passes it, an id string and an init listener that only logs to a_2.a().a.
 * showInterstitialAd and showRewardedAd each pass a numeric id and a new anonymous listener to
 * a_2.a().b. That listener's callbacks post runnables to the GL thread, which call
 * nativeInterAdCallback or nativeRewardedAdCallback with "0" or "1". Each listener keeps its own
 * boolean flag, fresh for every call.
 */
package org.cocos2dx.javascript;

import a.b.a.a.a.c.a_2;
import a.b.a.a.a.c.c;

import android.app.Application;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class MainApplication extends Application {
    /**
     * Null until onCreate sets it to this; context then holds the same object.
     */
    public static Application application;

    public static Application context;

    public static void showInterstitialAd(String jsonCallBack) {
        // Evaluated before the listener is passed on, so the resume script runs whatever the later
        // callbacks report.
        Cocos2dxJavascriptJavaBridge.evalString( "cc[\"game\"].resume()");
        a.b.a.a.a.a_2.a().b(999000001, new a_2.a_3()//param1为视频id， param2为监听器对象
        {
            // Set once "0" has been reported, so close, e() and f() report it once between them.
            private boolean reported;

            // ad shown
            @Override
            public void c() {
                Log.d("TAG","onAdShow");

            }

            // ad closed
            @Override
            public void a(Boolean isShow) {
                Log.d("TAG","onAdClose");
                // The reported flag is checked and set only inside GL-thread runnables, so
                // whichever of close, e() or f() has its runnable run first sends "0".
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                            if (reported) return;
                            reported = true;
                            Cocos2dxJavascriptJavaBridge.evalString("cc[\"NativeSdk233\"].nativeInterAdCallback(\"0\")");

                    }
                });

            }

            // ad failed to show
            @Override
            public void g(int code, String msg) {
                Log.d("TAG","onAdShowFailed： "+code);

                // Failure sends "1" without reading or setting reported, so a close that comes
                // later can still send "0".
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc[\"NativeSdk233\"].nativeInterAdCallback(\"1\")");

                    }
                });
            }

            // ad clicked
            @Override
            public void b() {
                Log.d("TAG","onAdClick");
            }

            // This also reports "0", as do close and f(), whichever comes first.
            @Override
            public void e() {
                // Unlike close and f(), this logs nothing, but it makes the same guarded "0"
                // report.
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        if (reported) return;
                        reported = true;
                        Cocos2dxJavascriptJavaBridge.evalString("cc[\"NativeSdk233\"].nativeInterAdCallback(\"0\")");

                    }
                });
            }

            // skip clicked
            @Override
            public void d() {

                Log.d("TAG","onAdClickSkip");

            }

            // reward granted
            @Override
            public void f() {
                Log.d("TAG","onAdReward");
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        if (reported) return;
                        reported = true;
                        Cocos2dxJavascriptJavaBridge.evalString("cc[\"NativeSdk233\"].nativeInterAdCallback(\"0\")");

                    }
                });
            }
        });
    }
    public static void showRewardedAd(String jsonCallBack) {

        Log.d("TAG","调用到了java");
        a.b.a.a.a.a_2.a().b(999000000, new a_2.a_3()//param1为视频id， param2为监听器对象
        {
            // Starts false for each new listener, is set only by f() and is read only in the close
            // runnable.
            private boolean rewarded;

            // ad shown
            @Override
            public void c() {
                Log.d("TAG","onAdShow");

            }

            // ad closed
            @Override
            public void a(Boolean isShow) {
                Log.d("TAG","onAdClose");
                // The script side gets "0" on close only if f() granted the reward first, else "1".
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, f() then close evaluates nativeRewardedAdCallback("0"), and
                        // close alone evaluates nativeRewardedAdCallback("1").
                        Cocos2dxJavascriptJavaBridge.evalString("cc[\"NativeSdk233\"].nativeRewardedAdCallback(\"" + (rewarded ? "0" : "1") + "\")");

                    }
                });

            }

            // ad failed to show
            @Override
            public void g(int code, String msg) {
                Log.d("TAG","onAdShowFailed： "+code);

                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sends "1" whatever the value of rewarded, and leaves the flag unchanged.
                        Cocos2dxJavascriptJavaBridge.evalString("cc[\"NativeSdk233\"].nativeRewardedAdCallback(\"1\")");

                    }
                });
            }

            // ad clicked
            @Override
            public void b() {
                Log.d("TAG","onAdClick");
            }

            // Empty, so this listener sends nothing for e(), unlike the interstitial listener.
            @Override
            public void e() {

            }

            // skip clicked
            @Override
            public void d() {

                Log.d("TAG","onAdClickSkip");

            }

            // reward granted
            @Override
            public void f() {
                Log.d("TAG","onAdReward");
                // Sends nothing itself. The result reaches the script only when the close callback
                // runs.
                rewarded = true;
            }

        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        context = this;

        // The init listener only logs, so success or failure shows only in the log.
        a.b.a.a.a.a_2.a().a(application, "169350020754",
                new c() {
                    // SDK initialised
                    @Override
                    public void a() {
                        Log.d("TAG","onInitSuccess");
                    }

                    // SDK initialisation failed
                    @Override
                    public void b(int errorCode, String errorMsg) {
                        // %1d and %2s format with minimum widths 1 and 2. For example, code 3 and
                        // msg "x" give "code: 3,  msg:  x".
                        Log.d("TAG",String.format("onInitFailed: code: %1d,  msg: %2s", errorCode, errorMsg));
                    }
                });
    }

}
