/*
 * Robolectric tests that start LauncherActivity against a local HTTP server answering one JSON
 * config. They check how the answer sets AdSettings.adClosed, primaryLimit and secondaryLimit,
 * whether analytics and the ad SDK start, and that the splash ends by opening MainActivity. The
 * server must be running before the activity is built, because the splash queries it while
 * starting. AdSettings and UMConfigure hold static fields that outlive a test, so reset restores
 * them before each test, and assertRule calls it again before each case.
 */
package com.sydalia.sxjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sun.net.httpserver.HttpServer;
import com.sydalia.sxjs.activty.LauncherActivity;
import com.sydalia.sxjs.ad.AdSettings;
import com.umeng.commonsdk.UMConfigure;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private HttpServer backend;

    @Before
    public void reset() {
        // 7 and 6 mark the limits as untouched: a case that expects them back, such as vacation 5
        // or code 0, shows that the answer left the limits alone.
        AdSettings.adClosed = false;
        AdSettings.primaryLimit = 7;
        AdSettings.secondaryLimit = 6;
        UMConfigure.appKey = null;
    }

    @After
    public void stop() {
        backend.stop(0);
    }

    /** Runs the splash until it opens MainActivity. */
    private LauncherActivity launch() throws Exception {
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // peekNextStartedActivity leaves the started intent in place, so the next line can still
        // take it with getNextStartedActivity.
        Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        return splash;
    }

    /** The splash against the backend stand-in answering config (single quotes for double). */
    private LauncherActivity splash(String config) throws Exception {
        // assertRule runs several cases in one test, so the previous case's server is stopped
        // before a new one starts.
        if (backend != null) {
            backend.stop(0);
        }
        backend = Screens.backend(config.replace('\'', '"'));
        return launch();
    }

    private void assertRule(String config, boolean closed, int primaryLimit, int secondaryLimit) throws Exception {
        reset();
        splash(config);
        // The config is the failure message, so a failure names the case that broke.
        assertEquals(config, closed, AdSettings.adClosed);
        assertEquals(config, primaryLimit, AdSettings.primaryLimit);
        assertEquals(config, secondaryLimit, AdSettings.secondaryLimit);
    }

    @Test
    public void adsOnStartAnalyticsAndShowTheSplashAdUntilItsTimeIsOver() throws Exception {
        // closeAd -1 with huawei 1.0 keeps ads on, and vacation 1 sets primaryLimit to 3, which is
        // checked at the end.
        backend = Screens.backend("{\"code\":200,\"closeAd\":-1,\"vacation\":1,\"obj\":{\"status\":\"1\",\"huawei\":\"1.0\"}}");
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        FrameLayout container = splash.findViewById(R.id.splash_container);
        // Once the splash ad is shown, the stub ad loader's placeholder view is the container's
        // only child, and its only text is 广告.
        Screens.waitFor(() -> container.getChildCount() == 1);
        assertEquals("广告\n", Screens.texts(container));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertEquals(AdSettings.umengAppKey, UMConfigure.appKey);
        assertTrue(TTAdSdk.isInitSuccess());
        // MainActivity opens only after the stub splash ad calls onAdTimeOver, which it posts 3
        // seconds after its listener is set.
        Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(3, AdSettings.primaryLimit);
    }

    @Test
    public void adsOffOpenMainWithoutAdOrAnalytics() throws Exception {
        // closeAd 0 closes ads here because status is 0 and huawei is 1.1; with huawei 1.0 the ads
        // stay on, as the first case of statusAndChannelRules shows.
        LauncherActivity splash = splash("{'code':200,'closeAd':0,'vacation':0,'obj':{'status':'0','huawei':'1.1'}}");
        assertTrue(AdSettings.adClosed);
        assertNull(UMConfigure.appKey);
        assertEquals(0, ((FrameLayout) splash.findViewById(R.id.splash_container)).getChildCount());
    }

    @Test
    public void statusAndChannelRules() throws Exception {
        // In these cases closeAd 1 closes ads, -1 closes them only with huawei 1.1, and 0 closes
        // them only with status 0 and huawei 1.1; with code 200 and no vacation the limits become
        // 10 and 8.
        assertRule("{'code':200,'closeAd':0,'obj':{'status':'0','huawei':'1.0'}}", false, 10, 8);
        assertRule("{'code':200,'closeAd':0,'obj':{'status':'1','huawei':'1.1'}}", false, 10, 8);
        assertRule("{'code':200,'closeAd':1,'obj':{'status':'1','huawei':'1.0'}}", true, 10, 8);
        assertRule("{'code':200,'closeAd':-1,'obj':{'status':'1','huawei':'1.1'}}", true, 10, 8);
        assertRule("{'code':200,'closeAd':-1,'obj':{'status':'1','huawei':'1.0'}}", false, 10, 8);
    }

    @Test
    public void vacationPresetsAndOverrides() throws Exception {
        // vacation 1 presets 3 and 3, vacation 2 presets 1 and 1, and vacation 5 leaves 7 and 6. A
        // numeric meizu then overrides primaryLimit and a numeric baidu overrides secondaryLimit,
        // while the non-numeric values in the last case keep the preset.
        assertRule("{'code':200,'closeAd':0,'vacation':1,'obj':{}}", false, 3, 3);
        assertRule("{'code':200,'closeAd':0,'vacation':2,'obj':{}}", false, 1, 1);
        assertRule("{'code':200,'closeAd':0,'vacation':5,'obj':{}}", false, 7, 6);
        assertRule("{'code':200,'closeAd':0,'vacation':0,'obj':{'meizu':'5'}}", false, 5, 8);
        assertRule("{'code':200,'closeAd':0,'vacation':0,'obj':{'baidu':'4'}}", false, 10, 4);
        assertRule("{'code':200,'closeAd':0,'vacation':1,'obj':{'meizu':'five','baidu':'x'}}", false, 3, 3);
    }

    @Test
    public void withoutAConfigOnlyCloseAdDecides() throws Exception {
        // When code is not 200 or obj is missing, vacation and obj change nothing and the limits
        // stay at 7 and 6; only closeAd sets adClosed.
        assertRule("{'code':0,'closeAd':1,'vacation':1}", true, 7, 6);
        assertRule("{'code':500,'closeAd':0,'vacation':1,'obj':{'status':'0','huawei':'1.1'}}", false, 7, 6);
        assertRule("{'code':200,'closeAd':1,'vacation':1}", true, 7, 6);
    }

    @Test
    public void aDownBackendIsAskedThreeTimesThenTheFlowGoesOn() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Port 0 takes any free port; the handler answers every request with 503, and the length
        // -1 means the response has no body.
        backend = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend.createContext("/", exchange -> {
            calls.incrementAndGet();
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        backend.start();
        Screens.pointAt(backend);
        // With ads already closed, launch only has to wait for MainActivity after the failed
        // requests.
        AdSettings.adClosed = true;
        launch();
        assertEquals(3, calls.get());
    }
}
