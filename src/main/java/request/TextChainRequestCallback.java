package request;

import adnet.NetworkHelper;
import ad.textchain.TextChainAdView;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import app.ad.tracking.BiddingClient;
import bridge.TextChainRenderListener;
import com.dorvanor.sdk.model.TextChainStyle;

/**
 * Turns the bidder's answer {"code":0,"data":{AdData fields}} into a text-chain view in the
 * app's style; an answer without an ad is error -1002, a failed request passes its status on.
 */
public final class TextChainRequestCallback implements BiddingClient.BiddingCallback {
    public final NetworkHelper helper;
    public final AdInfo adInfo;
    public final TextChainStyle style;
    public final TextChainRenderListener listener;

    public TextChainRequestCallback(NetworkHelper helper, AdInfo adInfo, TextChainStyle style,
            TextChainRenderListener listener) {
        this.helper = helper;
        this.adInfo = adInfo;
        this.style = style;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        AdData data = AdData.fromBidAnswer(response);
        if (data == null || helper.context == null) {
            listener.onError(-1002, "无广告数据");
        } else {
            listener.onRender(new TextChainAdView(helper.context, data, adInfo, style));
        }
    }

    @Override
    public void onError(int statusCode, String message) {
        listener.onError(statusCode, message);
    }
}
