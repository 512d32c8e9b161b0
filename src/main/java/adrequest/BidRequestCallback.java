package adrequest;




import adnet.NetworkHelper;
import ads.banner.AdGroup;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import app.ad.tracking.BiddingClient;

/**
 * Turns the bidder's answer {"code":0,"data":{AdData fields}} into a banner for the request; an
 * answer without an ad is error -1002, a failed request passes its status on.
 */
public final class BidRequestCallback implements BiddingClient.BiddingCallback {
    public final NetworkHelper helper;
    public final AdInfo adInfo;
    public final AdLoadListener listener;

    public BidRequestCallback(NetworkHelper helper, AdInfo adInfo, AdLoadListener listener) {
        this.helper = helper;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        AdData data = AdData.fromBidAnswer(response);
        if (data == null || helper.context == null) {
            listener.onError(-1002, "无广告数据");
        } else {
            listener.onLoaded(new AdGroup(helper.context, data, adInfo));
        }
    }

    @Override
    public void onError(int statusCode, String message) {
        listener.onError(statusCode, message);
    }
}
