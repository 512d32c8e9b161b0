package com.dorvanor.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import ad.report.AdChannelConfig;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import app.ad.tracking.BiddingClient;

/**
 * The bxm channel's ad request shared by the interstitial, reward, full-screen video, splash,
 * banner and native formats: one bid request for the channel's slot, answered on the main thread
 * with the ad of the answer, or an error when the answer has none.
 */
final class BxmAdRequest {
    interface Callback {
        void onLoaded(AdData data);

        void onError(int code, String message);
    }

    private BxmAdRequest() {
    }

    static void load(Context context, AdChannelConfig config, int adType, final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        AdInfo info = new AdInfo();
        info.positionId = config.channelPositionId;
        info.adType = adType;
        info.width = 320;
        info.height = 640;
        info.basePrice = config.basePrice;
        info.bidPrice = config.bidPrice;
        try {
            BiddingClient.requestBid(context, info, new BiddingClient.BiddingCallback() {
                @Override
                public void onSuccess(String response) {
                    final AdData data = parse(response);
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
            });
        } catch (Exception e) {
            callback.onError(-1001, "数据异常");
        }
    }

    /** The ad of a bid answer {"code":0,"data":{AdData fields}}; null when it holds none. */
    static AdData parse(String response) {
        try {
            JSONObject data = new JSONObject(response).optJSONObject("data");
            if (data == null) {
                return null;
            }
            Gson gson = new Gson();
            AdData ad = gson.fromJson(data.toString(), AdData.class);
            // items is a raw list: its entries are AdItems.
            JSONArray items = data.optJSONArray("items");
            if (items != null) {
                ad.items = new ArrayList();
                for (int i = 0; i < items.length(); i++) {
                    ad.items.add(gson.fromJson(items.getJSONObject(i).toString(), AdData.AdItem.class));
                }
            }
            return ad;
        } catch (Exception e) {
            return null;
        }
    }
}
