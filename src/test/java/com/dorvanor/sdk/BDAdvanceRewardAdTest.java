/*
 * Robolectric tests for BDAdvanceRewardAd play its video in a RewardVideoAdActivity built from the
 * intent that showAd starts. Before loading, ShadowMediaPlayer is given each video URL's duration,
 * and the main looper clock is advanced to play it. Each test then takes the page through pause,
 * stop and destroy. Playing to the end must record completed and reward before close, both for a
 * direct slot and through a backup channel set in the slot's config. Skipping after SKIP_SECONDS
 * gives close without them.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.wgs.sdk.activity.RewardVideoAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import adserver.StandInAdServer;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceRewardAdTest extends AdServerTestBase {

    BDAdvanceRewardAd load(String slot) throws Exception {
        BDAdvanceRewardAd ad = new BDAdvanceRewardAd(activity, slot);
        ad.setBdAdvanceRewardListener(new BDAdvanceRewardListener() {
            public void onAdLoad() { events.add("load"); }
            public void onAdClose() { events.add("close"); }
            public void onPlayCompleted() { events.add("completed"); }
            public void onReward() { events.add("reward"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
            public void onDeeplinkCallback(boolean success) { }
        });
        ad.loadAD();
        // The wait ends on load or a failure, before any show is attempted.
        waitFor(() -> !events.isEmpty());
        return ad;
    }

    ActivityController<RewardVideoAdActivity> show(BDAdvanceRewardAd ad) {
        ad.showAd();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records the intent that showAd starts, so the activity is built from it
        // here and set up, leaving the test in control of its lifecycle.
        return Robolectric.buildActivity(RewardVideoAdActivity.class, started).setup();
    }

    @Test
    public void rewardVideoPlaysToTheEndAndTheListenerGetsTheReward() throws Exception {
        String video = server.url() + "/landing/reward";
        // MediaInfo(10000, 0) gives this URL a 10,000 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(10000, 0));
        BDAdvanceRewardAd ad = load("reward");
        ActivityController<RewardVideoAdActivity> page = show(ad);
        // After 5 s of a 10 s video, only load and show have happened.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals("[load, show]", events.toString());
        // Six more seconds (11 in total) pass the 10 s end, after which the close view is visible.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, page.get().closeView.getVisibility());
        page.get().closeView.performClick();
        // The lifecycle is torn down after the close click; the final list puts close after
        // completed and reward.
        page.pause().stop().destroy();
        assertEquals("[load, show, completed, reward, close]", events.toString());
    }

    @Test
    public void backupChannelPassesItsRewardOnToTheApp() throws Exception {
        // The slot's config JSON has mode 0 and a single channel built by the server's channel
        // helper from backup_channel, backup and 1.0.
        server.configs.put("backup", new org.json.JSONObject().put("mode", 0).put("channels",
                new org.json.JSONArray().put(StandInAdServer.channel("backup_channel", "backup", 1.0))).toString());
        // The 2,000 ms duration is registered for the /landing/backup URL, so the backup channel's
        // video is the one played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "/landing/backup"), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ActivityController<RewardVideoAdActivity> page = show(load("backup"));
        // 3 s of looper time pass the 2 s video. No close click is made here, yet the final list
        // still ends in close.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        page.pause().stop().destroy();
        assertEquals("[load, show, completed, reward, close]", events.toString());
    }

    @Test
    public void skippedVideoGivesNoReward() throws Exception {
        String video = server.url() + "/landing/skip";
        // A 60 s video cannot finish within SKIP_SECONDS + 1 seconds, so only skipping can end it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<RewardVideoAdActivity> page = show(load("skip"));
        shadowOf(Looper.getMainLooper()).idleFor(RewardVideoAdActivity.SKIP_SECONDS + 1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, page.get().skipView.getVisibility());
        page.get().skipView.performClick();
        page.pause().stop().destroy();
        // Neither completed nor reward is recorded: the skip leads straight to close.
        assertEquals("[load, show, close]", events.toString());
        assertTrue(server.bidRequests.size() >= 1);
    }
}
