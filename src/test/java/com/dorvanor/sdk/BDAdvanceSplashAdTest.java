package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.splash.SplashAdLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import adserver.StandInAdServer;
import supplier.AdCache;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceSplashAdTest {
    StandInAdServer server;
    Activity activity;
    FrameLayout container;
    final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInAdServer.start();
        BDManager.getStance().config.serverUrl = server.url();
        AdCache.INSTANCE.cacheMap.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        BDManager.getStance().config.serverUrl = null;
        server.stop();
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void splashShowsInItsContainerCountsDownAndCloses() throws Exception {
        BDAdvanceSplashAd ad = new BDAdvanceSplashAd(activity, container, "splash");
        ad.setCsjAcceptedSize(1080, 1920).setSplashListener(new BDAdvanceSplashListener() {
            public void onAdSuccess() { events.add("success"); }
            public void onClose() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
            public void onDeeplinkCallback(boolean success) { }
        });
        ad.loadAD();
        waitFor(() -> events.contains("show"));
        assertEquals("[success, show]", events.toString());
        SplashAdLayout splash = (SplashAdLayout) container.getChildAt(0);
        TextView skip = splash.getTextView();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("4s Skip", skip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals("[success, show, close]", events.toString());
        assertEquals("Skip", skip.getText().toString());
        assertNull(ad.currentView);
        assertTrue(server.bidRequests.get(0).contains("splash"));
    }
}
