package feedad;

import android.content.Context;

import ad.report.AdChannelConfig;

import com.dorvanor.sdk.BDAdvanceFeedVideoAd;

/** The bxm channel's feed video load: the format that asked, the channel and the context. */
public final class FeedVideoAdLoader {
    public final BDAdvanceFeedVideoAd advance;
    public final AdChannelConfig adSlot;
    public final Context context;

    public FeedVideoAdLoader(BDAdvanceFeedVideoAd advance, AdChannelConfig adSlot, Context context) {
        this.advance = advance;
        this.adSlot = adSlot;
        this.context = context;
    }
}
