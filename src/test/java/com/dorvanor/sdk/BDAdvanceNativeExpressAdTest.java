package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvanor.sdk.manager.BDManager;
import com.wgs.sdk.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import adserver.StandInAdServer;
import supplier.AdCache;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceNativeExpressAdTest {
    StandInAdServer server;
    Activity activity;
    final List<String> events = new ArrayList<>();
    final List<BDAdvanceNativeExpressAdItem> loaded = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInAdServer.start();
        BDManager.getStance().config.serverUrl = server.url();
        AdCache.INSTANCE.cacheMap.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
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
    public void nativeItemRendersTheAdAndItsClickOpensTheLandingPage() throws Exception {
        BDAdvanceNativeExpressAd ad = new BDAdvanceNativeExpressAd(activity, "native");
        ad.setAdCount(1);
        ad.setExpressViewAcceptedSize(278, 156);
        ad.registerBxmAdvanceExpressListener(new BDAdvanceNativeExpressListener() {
            public void onAdLoad(List<BDAdvanceNativeExpressAdItem> items) { loaded.addAll(items); events.add("load"); }
            public void onAdClose() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
            public void onDeeplinkCallback(boolean success) { }
        });
        ad.loadAD();
        waitFor(() -> !events.isEmpty());
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        View view = loaded.get(0).getExpressAdView();
        container.addView(view);
        loaded.get(0).render();
        assertEquals("Ad native", ((TextView) ((LinearLayout) view).getChildAt(1)).getText().toString());
        view.performClick();
        assertEquals("[load, show, click]", events.toString());
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> server.tracked.size() >= 2);
        assertTrue(server.tracked.toString().contains("show?pos=native"));
    }
}
