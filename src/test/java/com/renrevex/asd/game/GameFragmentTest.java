/*
 * Hosts GameFragment and taps its coin image, reading the reward back from the txtCoins label as
 * the new balance less the balance before the tap. The tap count under SignKeys.sixthKey is
 * written to MMKV before a tap to set the reward tier. Counts 0 and 1 pay 500; later counts pay
 * from 100 up to 299. Animator durations are scaled to zero, and the looper is idled after each
 * test so flights and Snackbars settle. The last test calls the WebView's client by hand to check
 * the error view and pull-to-refresh.
 */
package com.renrevex.asd.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renrevex.asd.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import android.animation.ValueAnimator;

import app.data.CoinStore;
import app.data.SignKeys;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {
    private AppCompatActivity activity;
    private Fragment fragment;

    @Before
    public void setUp() {
        // the coin sound: tell the media player stand-in the clip's length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        // the floating coin flies forever; run its flights (and the Snackbar's) at no length
        ValueAnimator.setDurationScale(0f);
        // The duration scale is a static setting, so it applies to every animator started after
        // it.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = GameFragment.newInstance();
        // commitNow attaches the fragment synchronously, so requireView works in every test.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void letTheLastSnackbarTimeOut() {
        // the Snackbar queue outlives a test; an unfinished Snackbar would hold back the next test's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The reward as the tab shows it: the balance in txtCoins (set by CoinStore's IntMessage) less the one before. */
    private int tapCoin() {
        // The balance is read before the tap and the label after it, so their difference is the
        // reward; for example, 1200 before and 1700 shown gives 500.
        int before = CoinStore.getCoins();
        fragment.requireView().findViewById(R.id.imgGameCoin).performClick();
        TextView coins = fragment.requireView().findViewById(R.id.txtCoins);
        // parseInt needs the label to be a plain integer, with no separators or suffix.
        return Integer.parseInt(coins.getText().toString()) - before;
    }

    @Test
    public void coinTapCreditsCoins() {
        int before = CoinStore.getCoins();
        assertEquals(500, tapCoin());
        assertTrue(CoinStore.getCoins() >= before + 500);
    }

    @Test
    public void rewardIs500ForTheFirstTwoTapsThenBetween100And300() {
        MMKV.defaultMMKV().encode(SignKeys.sixthKey, 0);
        assertEquals(500, tapCoin());
        MMKV.defaultMMKV().encode(SignKeys.sixthKey, 1);
        assertEquals(500, tapCoin());
        // Counts 2 and 3 both fall in the random tier; the reward is given as the failure message,
        // so a value out of range is shown.
        for (int i = 0; i < 2; i++) {
            MMKV.defaultMMKV().encode(SignKeys.sixthKey, 2 + i);
            int reward = tapCoin();
            assertTrue(String.valueOf(reward), reward >= 100 && reward < 300);
        }
    }

    @Test
    public void theTabsViewComesBackAndLeavingItStopsTheFlyingCoin() {
        tapCoin();
        // Two seconds lets the zero-length flights and other posted work run before the view is
        // torn down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Detach and then attach destroys and recreates the fragment's view, so the next tap runs
        // on the new view.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertTrue(tapCoin() >= 100);
        // Removing the fragment and then idling three more seconds must finish without error once
        // the flying coin is stopped.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void loadErrorShowsErrorViewAndLetsPullRefresh() {
        View root = fragment.requireView();
        WebView webView = root.findViewById(R.id.webView);
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the client is driven in the order a failed load
        // reports: error first, then finish.
        client.onReceivedError(webView, -2, "offline", "https://game.example/");
        client.onPageFinished(webView, "https://game.example/");
        assertEquals(View.VISIBLE, root.findViewById(R.id.imgError).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        assertTrue(root.findViewById(R.id.swipeRefreshLayout).isEnabled());

        // A second onPageFinished with no error before it must hide the error image and show the
        // WebView again.
        client.onPageFinished(webView, "https://game.example/");
        assertEquals(View.GONE, root.findViewById(R.id.imgError).getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }
}
