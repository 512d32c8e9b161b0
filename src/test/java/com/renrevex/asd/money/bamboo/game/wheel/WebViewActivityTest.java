/*
 * Initializes WheelManager with a WheelConfig that has fixed times and no rules, starts
 * WebViewActivity, and calls the JavaScript interface on its WebView directly, as the page would.
 * The looper is idled before each visibility check, so any work the bridge posts has run. The
 * score calls are checked by parsing the config the bridge returns as JSON.
 */
package com.renrevex.asd.money.bamboo.game.wheel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.renrevex.asd.R;
import com.renrevex.asd.money.bamboo.game.wheel.model.WheelConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.wheel.game.WheelManager;

/**
 * The lucky wheel screen: its page's bridge shows and hides the native ad in its container, adds
 * the page's scores to the wheel config it hands back, and reads the coins.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void bridgeShowsAdAndKeepsScore() {
        WheelConfig config = new WheelConfig();
        config.setTime(3);
        config.setLimittime(5);
        config.setRewardtime(2);
        config.setRules(new ArrayList<>());
        // WheelManager is initialized before the activity is built, so the config is already in
        // place when the activity starts.
        WheelManager.Holder.INSTANCE.init(RuntimeEnvironment.getApplication(), config);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        // The bridge is fetched from the shadow WebView by the name it was registered under, then
        // cast to the activity's JsBridge type.
        WebViewActivity.JsBridge bridge = (WebViewActivity.JsBridge) shadowOf(activity.webView).getJavascriptInterface("");
        View nativeAd = activity.findViewById(R.id.wale_fl_share_native_ad);

        bridge.showNativeAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        bridge.hideNativeAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, nativeAd.getVisibility());

        bridge.setWheelConfig("");
        // Scores add up: 30 and then 45 give a curScore of 75 in the JSON from getWheelConfig,
        // which Gson parses back into a WheelConfig.
        bridge.gameGetScore(30);
        bridge.gameGetScore(45);
        assertEquals(75, new Gson().fromJson(bridge.getWheelConfig(), WheelConfig.class).getCurScore());
    }
}
