// Stand-in for the ad SDK (not rebuilt): initialises with an app key and plays a plain stand-in ad
// through the listener when the app is online. No ad screen, no timers, nothing per ad id.
package a.b.a.a.a;

import a.b.a.a.a.c.a_2.a_3;
import a.b.a.a.a.c.c;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    /** Whether the user skips the ads that follow instead of watching them to the end. */
    public static boolean skip;

    private Application application;

    public static a_2 a() {
        return INSTANCE;
    }

    public void a(Application application, String appKey, c callback) {
        if (application == null || appKey == null || appKey.isEmpty()) {
            callback.b(1, "application and app key are required");
            return;
        }
        this.application = application;
        callback.a();
    }

    public void b(int adId, a_3 listener) {
        if (application == null) {
            listener.g(2, "not initialised");
            return;
        }
        ConnectivityManager manager =
                (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.g(3, "no network");
            return;
        }
        listener.c();
        if (skip) {
            listener.d();
        } else {
            listener.e();
            listener.f();
        }
        listener.a(true);
    }
}
