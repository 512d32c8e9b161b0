package adnet;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import ads.interaction.ImageTextAdView;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import app.ad.tracking.BiddingClient;

/**
 * Turns the bidder's answer {"code":0,"data":{AdData fields}} into a pic-text view for the
 * request; an answer without an ad is error -1002, a failed request passes its status on.
 */
public final class AdResponseCallback implements BiddingClient.BiddingCallback {
    public final NetworkHelper helper;
    public final AdInfo adInfo;
    public final AdLoadListener listener;

    public AdResponseCallback(NetworkHelper helper, AdInfo adInfo, AdLoadListener listener) {
        this.helper = helper;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        AdData data = null;
        try {
            JSONObject object = new JSONObject(response).optJSONObject("data");
            data = object == null ? null : new Gson().fromJson(object.toString(), AdData.class);
            // items is a raw list, which Gson would fill with maps: read it as AdItems.
            JSONArray items = object == null ? null : object.optJSONArray("items");
            if (data != null && items != null) {
                data.items = new ArrayList();
                for (int i = 0; i < items.length(); i++) {
                    AdData.AdItem item = new AdData.AdItem();
                    item.text = items.getJSONObject(i).optString("text");
                    item.count = items.getJSONObject(i).optInt("count");
                    data.items.add(item);
                }
            }
        } catch (Exception ignored) {
        }
        if (data == null || helper.context == null) {
            listener.onError(-1002, "无广告数据");
        } else {
            listener.onLoaded(new ImageTextAdView(helper.context, data, adInfo));
        }
    }

    @Override
    public void onError(int statusCode, String message) {
        listener.onError(statusCode, message);
    }
}
