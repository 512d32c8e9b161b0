package ad.bridge;

import android.app.Activity;

import ad.textchain.AdListenerHolder;
import ad.textchain.TextChainAdView;
import com.dorvanor.sdk.view2.TextChainView;

public final class ShowAdTask implements AdListenerHolder.Callback {

    public final FeedLoadController owner;

    public ShowAdTask(FeedLoadController owner) {
        this.owner = owner;
    }

    /**
     * Moves on to the next request on the owner's text chain ad.
     */
    public final void show() {
        owner.textChainAd.advanceAfterFailure(owner.adRequest);

    }

    /**
     * Adds the loaded ad's view to the caller's screen, at the bottom as its layout params place it.
     */
    public final void render() {
        Activity activity = owner.textChainAd.getActivity();
        TextChainView view = ((TextChainAdView) owner.interactionHolder).textChainView;
        activity.addContentView(view, view.getNativeAdParams());
    }
}
