package com.dorvanor.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.dorvanor.sdk.manager.BDManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import adserver.StandInAdServer;
import core.AdManager;
import supplier.AdCache;

/** The SDK tests' common ground: the stand-in ad server the SDK points at, a screen with a container. */
public abstract class AdServerTestBase {
    protected StandInAdServer server;
    protected Activity activity;
    protected FrameLayout container;
    protected final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StandInAdServer.start();
        BDManager.getStance().config.serverUrl = server.url();
        AdCache.INSTANCE.cacheMap.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void stopServer() {
        BDManager.getStance().config.serverUrl = null;
        AdManager.instance.configStore = null;
        server.stop();
    }

    /** Records a float icon's or a button ad's events into events. */
    protected class IconAdRecorder implements BDAdvanceFloatIconListener, BDAdvanceButtonListener {
        public void onActivityClosed() { events.add("pageClosed"); }
        public void onAdShow() { events.add("show"); }
        public void onAdClicked() { events.add("click"); }
        public void onAdFailed(int code, String message) { events.add("failed:" + code); }
        public void onDeeplinkCallback(boolean success) { }
    }

    /** Runs the main looper (the clock stands) until done, while the server answers on its threads. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** As waitFor, moving the clock 20 ms a turn. */
    public static void waitWithClock(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
