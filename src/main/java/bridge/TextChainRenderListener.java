package bridge;

import ad.bridge.AdLoadFailureHandler;
import ad.bridge.FeedLoadController;
import ad.bridge.TextChainAdHandler;
import ad.report.CountInfoReporter;
import ad.textchain.TextChainAdView;
import supplier.ChannelListener;

/**
 * The answer to one channel's text-chain request: a built view counts as a loaded ad of the
 * channel (shown later through TextChainAdHandler); a failure is counted and the next channel tried.
 */
public final class TextChainRenderListener {
    public final FeedLoadController holder;

    public TextChainRenderListener(FeedLoadController holder) {
        this.holder = holder;
    }

    public void onRender(TextChainAdView view) {
        CountInfoReporter loaded = new CountInfoReporter(4, 3, holder.adRequest.positionId, 1101);
        loaded.applyConfig(holder.adRequest);
        holder.textChainAd.getReportUtils().report(loaded);
        loaded.sendCountInfo(holder.context);
        holder.interactionHolder = view;
        ChannelListener channelListener = new ChannelListener(holder.textChainAd.channelResultKey);
        channelListener.adShower = new TextChainAdHandler(holder);
        holder.textChainAd.onAdLoadSuccess(holder.adRequest, channelListener);
    }

    public void onError(int code, String msg) {
        new AdLoadFailureHandler(holder).reportFailure(code, msg);
    }
}
