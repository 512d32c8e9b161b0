package com.dorvanor.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ad.report.AdChannelConfig;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import app.ad.tracking.BiddingClient;

/**
 * The bxm channel's ad request shared by the interstitial, reward, full-screen video, splash,
 * banner and native formats: one bid request for the channel's slot, answered on the main thread
 * with the ad of the answer, or an error when the answer has none.
 */
public final class BxmAdRequest {
    public interface Callback extends bridge.AdLoadListener {
        void onLoaded(AdData data);

        void onError(int code, String message);
    }

    private BxmAdRequest() {
    }

    public static void load(Context context, AdChannelConfig config, int adType, final Callback callback) {
        AdInfo info = new AdInfo();
        info.positionId = config.channelPositionId;
        info.adType = adType;
        info.width = 320;
        info.height = 640;
        info.basePrice = config.basePrice;
        info.bidPrice = config.bidPrice;
        try {
            BiddingClient.requestBid(context, info, onMainThread(callback));
        } catch (Exception e) {
            callback.onError(-1001, "数据异常");
        }
    }

    /**
     * A bid answer handed to callback on the main thread: the ad of the answer, or an error (-1002)
     * when it has none. The float icon, animated float icon and button ads ask for theirs with it.
     */
    static BiddingClient.BiddingCallback onMainThread(final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        return new BiddingClient.BiddingCallback() {
            @Override
            public void onSuccess(String response) {
                final AdData data = AdData.fromBidAnswer(response);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (data == null) {
                            callback.onError(-1002, "无广告数据");
                        } else {
                            callback.onLoaded(data);
                        }
                    }
                });
            }

            @Override
            public void onError(final int statusCode, final String message) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(statusCode, message);
                    }
                });
            }
        };
    }
}
