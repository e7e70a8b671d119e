/*
 * Robolectric tests check that the manifest starts MainApplication, that it initialises the ad SDK
 * and that it reports ad results to the script side. Scripts sent through the bridge are read back
 * from the log under the bridge's tag. Callbacks queued for the GL thread run only when the main
 * looper is idled, so each test asserts before and after draining that queue.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    private static final String INTER_OK = "cc[\"NativeSdk233\"].nativeInterAdCallback(\"0\")";
    private static final String INTER_FAILED = "cc[\"NativeSdk233\"].nativeInterAdCallback(\"1\")";
    private static final String REWARDED_OK = "cc[\"NativeSdk233\"].nativeRewardedAdCallback(\"0\")";
    private static final String REWARDED_FAILED = "cc[\"NativeSdk233\"].nativeRewardedAdCallback(\"1\")";

    /** What reached the script side, in order. */
    private static List<String> scripts() {
        // Keeps the order of logging, so the assertions also check the order of the calls.
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .map(item -> item.msg).collect(Collectors.toList());
    }

    private static void runGlQueue() {
        // Runs every task posted to the main looper, which is where GL-thread work is queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsFromManifestAndInitialisesTheAdSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertSame(RuntimeEnvironment.getApplication(), MainApplication.application);
        assertSame(MainApplication.application, MainApplication.context);
        // The init callback has run only if the "TAG" log holds onInitSuccess.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(item -> item.msg.equals("onInitSuccess")));
    }

    @Test
    public void interstitialResumesAtOnceAndReportsOnceOnTheGlThread() {
        MainApplication.showInterstitialAd("{}");
        // The resume call is evaluated at once on the caller's thread, ahead of the queued result.
        assertEquals(List.of("cc[\"game\"].resume()"), scripts());

        runGlQueue();
        assertEquals(List.of("cc[\"game\"].resume()", INTER_OK), scripts());
    }

    @Test
    public void rewardedReportsOnceOnCloseAndSuccessOnlyAfterTheReward() {
        MainApplication.showRewardedAd("{}");
        // The rewarded result is only queued, so nothing has been evaluated yet.
        assertEquals(List.of(), scripts());

        runGlQueue();
        assertEquals(List.of(REWARDED_OK), scripts());

        // The flag is static, so the finally block resets it and it cannot leak into later tests.
        a.b.a.a.a.a_2.skip = true;
        try {
            MainApplication.showRewardedAd("{}");
        } finally {
            a.b.a.a.a.a_2.skip = false;
        }
        runGlQueue();
        assertEquals(List.of(REWARDED_OK, REWARDED_FAILED), scripts());
    }

    @Test
    public void adsThatFailToShowReportOne() {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, both ads fail to show, and the interstitial still resumes first.
        shadowOf(manager).setActiveNetworkInfo(null);

        MainApplication.showInterstitialAd("{}");
        MainApplication.showRewardedAd("{}");
        runGlQueue();
        assertEquals(List.of("cc[\"game\"].resume()", INTER_FAILED, REWARDED_FAILED), scripts());
    }
}
