/*
 * Tests BDAdvanceSchedulingBase through SlotAd, a minimal subclass. Its startRound asks the bidder
 * for each "bxm_channel" config and calls onAdLoadSuccess when the response contains "data"; any
 * other outcome calls advanceAfterFailure. The base then ends in onAdReady or onNoMoreAds, which
 * SlotAd records. The tests cover report codes after init, serial mode skipping failed channels,
 * parallel rounds picking the highest price or running out, and a cached ad taken without a bid
 * request.
 */
package com.dorvanor.sdk.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvanor.sdk.AdServerTestBase;
import com.dorvanor.sdk.manager.BDManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.report.AdChannelConfig;
import adserver.StandInAdServer;
import app.ad.model.AdInfo;
import app.ad.tracking.BiddingClient;
import supplier.AdCache;
import supplier.ChannelListener;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceSchedulingBaseTest extends AdServerTestBase {

    /** The shortest format: a "bxm_channel" asks the bidder for its channel slot; other channels fail. */
    static class SlotAd extends BDAdvanceSchedulingBase {
        /**
         * Each SlotAd keeps its own event log, separate from the test's events list.
         */
        final List<String> events = new ArrayList<>();

        SlotAd(Activity activity, String slot) {
            super(activity, slot);
        }

        @Override
        public void startRound(List<AdChannelConfig> list) {
            for (final AdChannelConfig config : list) {
                // Non-bxm channels fail at once, without any request, so the base moves on to the
                // next one.
                if (!"bxm_channel".equals(config.channelType)) {
                    advanceAfterFailure(config);
                    continue;
                }
                AdInfo info = new AdInfo();
                // The bid names the channel's position id. In the serial test the server's "empty"
                // position fails and "good" fills.
                info.positionId = config.channelPositionId;
                BiddingClient.requestBid(getActivity(), info, new BiddingClient.BiddingCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // A fill is judged only by the response text containing the "data" key.
                        if (response.contains("\"data\"")) {
                            onAdLoadSuccess(config, new ChannelListener("bxm"));
                        } else {
                            advanceAfterFailure(config);
                        }
                    }

                    @Override
                    public void onError(int statusCode, String message) {
                        advanceAfterFailure(config);
                    }
                });
            }
        }

        @Override
        public void onAdReady() {
            // cachedAd is the config the base chose before calling onAdReady, so its position id
            // shows which channel won.
            events.add("ready:" + cachedAd.channelPositionId);
        }

        @Override
        public void onNoMoreAds() {
            events.add("none");
        }
    }

    SlotAd load(String slot) throws Exception {
        final SlotAd ad = new SlotAd(activity, slot);
        ad.loadAD();
        // Waits for either outcome, ready or none.
        waitWithClock(() -> !ad.events.isEmpty());
        return ad;
    }

    /**
     * Takes the server's channel JSON for slot "slot" at the given price and adds the channel
     * position id the tests match on.
     */
    static JSONObject channel(String type, String id, double price) throws Exception {
        return StandInAdServer.channel(type, "slot", price).put("channelPositionId", id);
    }

    @Test
    public void appInitThenLoadReachesReadyAndReportsReachTheServer() throws Exception {
        assertTrue(BDManager.getStance().issInit());
        SlotAd ad = load("slot");
        assertEquals("[ready:slot]", ad.events.toString());
        waitWithClock(() -> server.reports.size() >= 2);
        // The first two reports to arrive carry codes 1000 and then 1002.
        assertEquals(1000, server.reports.get(0).getInt("code"));
        assertEquals(1002, server.reports.get(1).getInt("code"));
    }

    @Test
    public void serialFailureMovesToNextChannel() throws Exception {
        server.emptySlots.add("empty");
        // Mode 0 tries channels in turn: other_channel and app_channel fail at once, "empty" has
        // no data, and "good" is ready.
        server.configs.put("slot", new JSONObject().put("mode", 0).put("channels", new JSONArray()
                .put(channel("other_channel", "x", 5)).put(channel("app_channel", "y", 4))
                .put(channel("bxm_channel", "empty", 3)).put(channel("bxm_channel", "good", 1))).toString());
        assertEquals("[ready:good]", load("slot").events.toString());
    }

    @Test
    public void parallelRoundWaitsAndTakesHighestPriceThenNextRoundThenNoMoreAds() throws Exception {
        server.emptySlots.add("empty");
        // Both channels in this round fill, so the one priced 3 ("high") beats the one priced 1
        // ("low").
        JSONObject round = new JSONObject().put("roundCount", 2).put("timeout", 300).put("channels",
                new JSONArray().put(channel("bxm_channel", "low", 1)).put(channel("bxm_channel", "high", 3)));
        JSONObject emptyRound = new JSONObject().put("roundCount", 1).put("timeout", 3000).put("channels",
                new JSONArray().put(channel("bxm_channel", "empty", 9)));
        // In mode 1 the empty round fails first, then the next round runs. Slot "none" has only
        // the empty round, so it ends in onNoMoreAds.
        server.configs.put("slot", new JSONObject().put("mode", 1).put("rounds", new JSONArray().put(emptyRound).put(round)).toString());
        server.configs.put("none", new JSONObject().put("mode", 1).put("rounds", new JSONArray().put(emptyRound)).toString());
        SlotAd ad = load("slot");
        assertEquals("[ready:high]", ad.events.toString());
        // The parallel path sets the report utils' parallel flag.
        assertTrue(ad.getReportUtils().parallelFlag);
        assertEquals("[none]", load("none").events.toString());
    }

    @Test
    public void cachedAdIsTakenWithoutAskingTheServer() throws Exception {
        AdChannelConfig cached = new AdChannelConfig();
        cached.channelPositionId = "cached";
        // Marked as loaded and given a listener, so the base can take it straight from AdCache for
        // "slot".
        cached.loaded = true;
        cached.listener = new ChannelListener("bxm");
        AdCache.INSTANCE.put("slot", cached);
        SlotAd ad = load("slot");
        assertEquals("[ready:cached]", ad.events.toString());
        assertTrue(ad.isCachedHit);
        // A cache hit sends no bid request at all.
        assertTrue(server.bidRequests.isEmpty());
    }
}
