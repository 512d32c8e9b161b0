/*
 * Shows and tears down a text-link ad on behalf of a FeedLoadController whose interactionHolder
 * must be a TextChainAdView. show records the activity and SDK ad on the controller and sets a
 * fresh ShowAdTask as the view's listener. It adds a MiscUtils callback for style 2, then either
 * renders at once or starts an image load that an AdLoadCallback carries on. resume does nothing,
 * and destroy detaches the view from its parent.
 */
package ad.bridge;

import android.app.Activity;
import android.view.View;

import ads.display.TextChainAdShower;
import app.ad.tracking.AdData;
import app.util.MiscUtils;
import ad.textchain.AdListenerHolder;
import ad.textchain.AdLoadCallback;
import android.view.ViewGroup;
import ad.textchain.TextChainAdView;
import image.ImageLoader;
import com.dorvanor.sdk.BDAdvanceTextChainAd;

/**
 * 文字链广告处理类
 */
public final class TextChainAdHandler implements TextChainAdShower {
    public final FeedLoadController owner;

    public TextChainAdHandler(FeedLoadController holder) {
        owner = holder;
    }

    @Override
    public final void show(Activity activity, BDAdvanceTextChainAd bdTextChainAd) {
        // With no controller, nothing is shown and an error is logged; a controller without a
        // holder does nothing and logs nothing.
        if (owner != null) {
            owner.context = activity;
            owner.textChainAd = bdTextChainAd;
            AdListenerHolder adHolder = owner.interactionHolder;
            if (adHolder != null) {
                ShowAdTask showAdTask = new ShowAdTask(owner);
                TextChainAdView textChainAdView = ((TextChainAdView) adHolder);
                textChainAdView.listener = showAdTask;
                AdData bean = textChainAdView.adData;
                // Missing ad data counts as style 0, so no MiscUtils callback is set.
                int style = bean != null ? bean.style : 0;
                if (style == 2) {
                    textChainAdView.adCallback = new MiscUtils();
                }
                ((TextChainAdView) adHolder).context = activity;
                TextChainAdView adView = (TextChainAdView) adHolder;
                AdData ad = adView.adData;
                // Reward type 4, or missing ad data, hides the ad image and loads nothing. Other types load from
                // getFirstItemText() into the ad image view.
                if (ad == null || ad.rewardType == 4) {
                    // The listener was set to showAdTask above, so this branch always hides the
                    // image and renders through that task.
                    if (adView.listener != null) {
                        adView.textChainView.getAdImageView().setVisibility(View.GONE);
                        ((ShowAdTask) adView.listener).render();
                    }
                } else {
                    ImageLoader imageLoader = new ImageLoader();
                    // The result of the load goes to an AdLoadCallback bound to this view rather
                    // than being handled here.
                    imageLoader.callback = new AdLoadCallback(adView);
                    imageLoader.load(activity, ad.getFirstItemText(), adView.textChainView.getAdImageView());
                }
            }
        } else {
            logging.Logger.error("TextChainAD is null！");
        }
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void destroy() {
        // Repeats the listener and style setup from show but starts no image load, then takes the
        // view off the screen.
        if (owner != null) {
            AdListenerHolder textChainAdView = owner.interactionHolder;
            if (textChainAdView != null) {
                ShowAdTask textChainTask = new ShowAdTask(owner);
                TextChainAdView view = (TextChainAdView) textChainAdView;
                view.listener = textChainTask;
                AdData info = view.adData;
                int style = info != null ? info.style : 0;
                if (style == 2) {
                    view.adCallback = new MiscUtils();
                }
                // The ad's view leaves the caller's screen.
                ViewGroup parent = (ViewGroup) view.textChainView.getParent();
                // A view that was never attached has no parent and is left as it is.
                if (parent != null) {
                    parent.removeView(view.textChainView);
                }
            }
        }
    }
}
