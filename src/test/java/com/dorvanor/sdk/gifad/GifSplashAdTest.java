/*
 * Tests GifSplashAd playback, using ad data that points its landing page, click tracking and
 * images at the test server. adData builds the data from a type code and flat path/count pairs.
 * show sets a listener that adds the view to the container when it is ready, then calls play. One
 * test downloads a start and an end GIF and checks that the start plays once, the end GIF then
 * shows with a close button, and click and close work. The other uses a single count-0 image and
 * checks the flags that type code "1" gives.
 */
package com.dorvanor.sdk.gifad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dorvanor.sdk.AdServerTestBase;
import com.dorvanor.sdk.config.AdConfig;
import com.dorvanor.sdk.config.AdConfigStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import core.AdManager;

@RunWith(RobolectricTestRunner.class)
public class GifSplashAdTest extends AdServerTestBase {

    @Before
    public void showWindow() {
        // The system shows the app's window (Robolectric leaves it hidden, and GIFs only run shown).
        container.getViewRootImpl().dispatchAppVisibility(true);
    }

    /**
     * items alternate a path relative to the server URL and an Integer count, so
     * ("/gif/start.gif", 1, "/gif/end.gif", 7) gives two items with counts 1 and 7. An odd-length
     * list overruns the array, and a non-Integer count fails the cast.
     */
    AdData adData(String typeCode, Object... items) {
        AdData data = new AdData();
        data.style = 6;
        data.videoUrl = server.url() + "/landing/gif";
        data.permissionUrls = new String[]{server.url() + "/track/click?pos=gif"};
        // The fully qualified name is needed because this file imports the other AdConfig, from
        // com.dorvanor.sdk.config.
        data.mediaInfo = new app.ad.tracking.AdConfig();
        data.mediaInfo.typeCode = typeCode;
        data.items = new ArrayList();
        for (int i = 0; i < items.length; i += 2) {
            AdData.AdItem item = new AdData.AdItem();
            item.text = server.url() + items[i];
            item.count = (Integer) items[i + 1];
            data.items.add(item);
        }
        return data;
    }

    /** As the ad's caller does: listen (adding the view to its container), then play. */
    GifSplashAd show(AdData data, AdInfo info) {
        GifSplashAd ad = new GifSplashAd(activity, data, info);
        ad.listener = new AdEvents.Listener() {
            // The view enters the container only through this callback, so the listener has to be
            // set before play is called.
            public void onViewReady(GifSplashView view) { events.add("ready"); container.addView(view); }
            public void onRenderSuccess() { events.add("render"); }
            public void onRenderFailed() { events.add("failed"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onDismissed() { events.add("dismissed"); }
            public void onDeeplinkCallback(boolean success) { }
            public void onDeeplinkResult(int code) { }
            public void onActivityClosed() { events.add("closed"); }
        };
        ad.play();
        return ad;
    }

    @Test
    public void downloadedStartGifPlaysThenEndGifWhichClicksAndCloses() throws Exception {
        AdConfig config = new AdConfig();
        config.style = 1;
        // A fresh store with style 1 for "gif_slot" goes with the close button this test clicks.
        // The second test passes no AdInfo and gets no close view.
        AdManager.instance.configStore = new AdConfigStore();
        AdManager.instance.configStore.configs.put("gif_slot", config);
        AdInfo info = new AdInfo();
        info.adCode = "gif_slot";
        GifSplashAd ad = show(adData("12", "/gif/start.gif", 1, "/gif/end.gif", 7), info);
        // play fires nothing synchronously, because every event follows the downloads.
        assertTrue(events.isEmpty());

        waitWithClock(() -> events.contains("render"));
        // Only the first two events are fixed, because show can follow them.
        assertEquals("[ready, render]", events.subList(0, 2).toString());
        // Each GIF is saved to a non-empty file whose name ends with the URL's last segment.
        assertTrue(ad.gifStartPath.endsWith("start.gif") && new File(ad.gifStartPath).length() > 0);
        assertTrue(ad.gifEndPath.endsWith("end.gif") && new File(ad.gifEndPath).length() > 0);
        GifSplashView view = ad.adView;
        // Before playback finishes, both the end view and the close button are GONE.
        assertEquals(View.GONE, view.getGifEndView().getVisibility());
        assertEquals(View.GONE, view.getAdCloseView().getVisibility());

        // The start GIF plays once, then the end GIF takes its place with the close button.
        waitWithClock(() -> view.getGifEndView().getDrawable() instanceof GifDrawable);
        assertTrue(view.getGifStartView().getDrawable() instanceof GifDrawable);
        // The start view keeps its GifDrawable but turns INVISIBLE, which unlike GONE keeps its
        // space in the layout.
        assertEquals(View.INVISIBLE, view.getGifStartView().getVisibility());
        assertEquals(View.VISIBLE, view.getGifEndView().getVisibility());
        assertEquals(View.VISIBLE, view.getAdCloseView().getVisibility());
        assertTrue(events.contains("show"));

        view.getGifEndView().performClick();
        assertTrue(events.contains("click"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.wgs.sdk.activity.WebActivity", next.getComponent().getClassName());
        // The click also sends the permissionUrls tracking link to the server, asynchronously.
        waitWithClock(() -> server.tracked.toString().contains("/track/click?pos=gif"));
        assertTrue(server.tracked.toString().contains("/track/click?pos=gif"));

        view.getAdCloseView().performClick();
        assertTrue(events.contains("dismissed"));
    }

    @Test
    public void withoutPositiveCountTheFirstImageShowsAtOnceAndFlagsComeFromTypeCode() throws Exception {
        GifSplashAd ad = show(adData("1", "/img/still.png", 0), null);
        // Type code "1" yields animation style 0, skipping allowed and end clicks disallowed.
        assertEquals(0, ad.animationStyle);
        assertTrue(ad.allowSkip);
        assertFalse(ad.allowEndClick);
        // With a count of 0 the end view is already visible right after play, before render.
        assertEquals(View.VISIBLE, ad.adView.getGifEndView().getVisibility());
        // With null AdInfo the view has no close view at all.
        assertEquals(null, ad.adView.getAdCloseView());
        waitWithClock(() -> events.contains("render"));
        assertEquals("[ready, render]", events.subList(0, 2).toString());
        assertNotNull(ad.adView.getGifEndView().getDrawable());
    }
}
