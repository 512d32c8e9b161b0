package webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dorvanor.sdk.manager.BDManager;
import com.wgs.sdk.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.Callable;

import adserver.StandInAdServer;
import app.ad.tracking.AdData;
import supplier.AdCache;

@RunWith(RobolectricTestRunner.class)
public class WebViewManagerTest {
    StandInAdServer server;
    /**
     * The page and its web view are rebuilt in each setUp.
     */
    WebActivity page;
    WebView webView;

    @Before
    public void setUp() throws Exception {
        server = StandInAdServer.start();
        BDManager.getStance().config.serverUrl = server.url();
        // AdCache.INSTANCE is shared across tests; without clearing it, an ad loaded in an earlier
        // test could answer a load here.
        AdCache.INSTANCE.cacheMap.clear();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdData ad = new AdData();
        ad.videoUrl = server.url() + "/landing/page";
        WebActivity.start(host, ad);
        page = Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        webView = page.webTab.webView;
    }

    @After
    public void tearDown() {
        BDManager.getStance().config.serverUrl = null;
        server.stop();
    }

    /**
     * Returns whether the client took over the URL; true means it was handled as a command.
     */
    boolean command(String url) {
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    String lastJs() {
        return ((ShadowWebView) shadowOf(webView)).getLastEvaluatedJavascript();
    }

    /**
     * Polls at most 250 times with 20 ms sleeps, about five seconds, idling the main looper each
     * time so that posted callbacks run. It returns silently on timeout, leaving the following
     * assert to fail.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void pageCommandLoadsTheNamedInteractionAdAndThePageHearsBack() throws Exception {
        // The load command is taken over (true), and the adid comes back as the argument of
        // onInteractionBackShow.
        assertTrue(command("bxm://loadInteractionAd?adid=inter"));
        waitFor(() -> lastJs() != null && lastJs().contains("onInteractionBackShow"));
        assertEquals("javascript:onInteractionBackShow(\"inter\")", lastJs());
    }

    @Test
    public void pageLoadsAndShowsAFullScreenVideo() throws Exception {
        command("bxm://loadFullVideoAd?adid=full");
        waitFor(() -> lastJs() != null && lastJs().contains("onFullVideoBackSuccess"));
        // Show is sent only after onFullVideoBackSuccess has been seen, and it starts
        // FullVideoAdActivity from the page.
        command("bxm://showFullVideoAd?adid=full");
        assertEquals(com.wgs.sdk.activity.FullVideoAdActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void commandsWithoutTheirIdAnswerMinusOne() {
        // Without an adid, each load command answers its failure callback with "-1" right away.
        command("bxm://loadRewardVideo");
        assertEquals("javascript:loadVideoBack(\"-1\")", lastJs());
        command("bxm://loadSplashAd");
        assertEquals("javascript:onSplashBackFailed(\"-1\")", lastJs());
        command("bxm://loadFullVideoAd");
        assertEquals("javascript:onFullVideoBackFailed(\"-1\")", lastJs());
    }

    @Test
    public void pageStateCommandsAndNewPage() {
        // isLoadJsSuc sets jsLoaded, and showTitle stores its type as the string showType.
        command("bxm://isLoadJsSuc");
        command("bxm://showTitle?type=0");
        assertTrue(page.webTab.webConfig.jsLoaded);
        assertEquals("0", page.webTab.webConfig.showType);
        // toUrl is URL-encoded so that its own query survives; the new page's intent carries the
        // decoded url and an activityName extra.
        command("bxm://openNewPage?toUrl=" + java.net.URLEncoder.encode("https://ads.example/next?a=1"));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("https://ads.example/next?a=1", next.getStringExtra("url"));
        assertEquals(WebActivity.class.getName(), next.getStringExtra("activityName"));
        // Resuming the page tab reports back through onNewPageBack.
        page.webTab.onResume();
        assertEquals("javascript:onNewPageBack()", lastJs());
    }

    @Test
    public void downloadCommandRunsTheDownloadAndThePageHearsItsStatus() {
        String json = "{\"url\":\"" + server.url() + "/app/game.apk\",\"packageName\":\"com.example.game\"}";
        // callAppDownload at once reports status 5 with an empty first argument. After that, an
        // empty download URL reports status 0, and a real one becomes the url of jsController's
        // task.
        command("bxm://callAppDownload?ad_param_json=" + java.net.URLEncoder.encode(json));
        assertEquals("javascript:onDownloadStatus(\"\",5)", lastJs());
        shadowOf(webView).getDownloadListener().onDownloadStart("", "", "", "", 0);
        assertEquals("javascript:onDownloadStatus(\"\",0)", lastJs());
        shadowOf(webView).getDownloadListener().onDownloadStart(server.url() + "/app/game.apk", "", "", "", 0);
        assertEquals(server.url() + "/app/game.apk", page.webTab.jsController.task.url);
    }

    @Test
    public void theImageChooserHandsTheCameraAContentUri() {
        // A result of 0 (PERMISSION_GRANTED) for fileChooserRequestCode opens a chooser whose
        // first initial intent is a camera capture with a content URI as EXTRA_OUTPUT.
        page.webTab.onPermissionsResult(page.webTab.fileChooserRequestCode, new int[]{0});
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals("content", ((android.net.Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void permissionResultOfAnotherRequestLeavesThePageOpen() {
        // Request code 7 with a denied result (-1) neither finishes the page nor starts any
        // activity.
        page.webTab.onPermissionsResult(7, new int[]{-1});
        assertFalse(page.isFinishing());
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }
}
