package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.widget.AdContainerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import adserver.StandInAdServer;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceCustomBannerAdTest {
    StandInAdServer server;
    Activity activity;
    FrameLayout container;
    final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInAdServer.start();
        BDManager.getStance().config.serverUrl = server.url();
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    BDAdvanceCustomBannerAd load(String slot) throws Exception {
        BDAdvanceCustomBannerAd ad = new BDAdvanceCustomBannerAd(activity, container, slot);
        ad.setBdAdvanceCustomBannerListener(new BDAdvanceCustomBannerListener() {
            public void onRenderSuccess() { events.add("render"); }
            public void onActivityClosed() { events.add("closed"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
            public void onDeeplinkCallback(boolean success) { }
        });
        ad.loadAd();
        waitFor(() -> !events.isEmpty());
        return ad;
    }

    @Test
    public void bannerLoadsIntoContainerAndClickOpensLandingPageAndReports() throws Exception {
        load("banner");
        assertEquals("render", events.get(0));
        AdContainerView view = (AdContainerView) container.getChildAt(0);
        view.getIvButton().performClick();
        assertTrue(events.contains("click"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.wgs.sdk.activity.WebActivity", next.getComponent().getClassName());
        waitFor(() -> server.tracked.toString().contains("/track/click?pos=banner")
                && server.reports.toString().contains("\"code\":1104"));
        assertTrue(server.tracked.toString().contains("/track/click?pos=banner"));
        assertTrue(server.reports.toString().contains("\"code\":1104"));
    }

    @Test
    public void emptyAnswerReachesFailure() throws Exception {
        server.emptySlots.add("empty");
        load("empty");
        assertEquals("[failed:-1002]", events.toString());
        assertEquals(0, container.getChildCount());
    }
}
