/*
 * Holds the Activity, the text-chain ad and its channel config for one load. Only the config is
 * final, and interactionHolder is not set by the constructor, so it starts as null.
 */
package ad.bridge;

import android.app.Activity;
import android.content.Context;

import com.dorvanor.sdk.BDAdvanceTextChainAd;

import ad.report.AdChannelConfig;
import ad.textchain.AdListenerHolder;

/**
 * 文字链广告控制器
 * 持有文字链广告对象、上下文和请求参数
 */
public final class FeedLoadController {

    public final AdChannelConfig adRequest;
    public Context context;
    public BDAdvanceTextChainAd textChainAd;
    public AdListenerHolder interactionHolder;

    public FeedLoadController(Activity activity, BDAdvanceTextChainAd ad, AdChannelConfig req) {
        this.context = activity;
        this.textChainAd = ad;
        this.adRequest = req;
    }
}
