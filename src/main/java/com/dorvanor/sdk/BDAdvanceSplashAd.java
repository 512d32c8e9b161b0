/*
 * Loads and shows a splash in one pass. startRound asks each bxm channel of the round for an ad of
 * type 3, skips the other channels, and builds a SplashAdController around each answer. The splash
 * is handed to scheduling through deliverBxmAd only after its image has loaded and rendered into
 * the controller's image view; a request error goes through SplashErrorHandler instead. When
 * scheduling calls onAdReady, the app hears onAdSuccess and the shower puts the splash into the
 * container at once, since there is no showAd.
 */
package com.dorvanor.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import ad.bridge.BannerLoadListener;
import ad.bridge.SplashAdHolder;
import ad.bridge.SplashAdLoader;
import ad.bridge.SplashErrorHandler;
import ad.bridge.SplashListenerAdapter;
import ad.bridge.SplashShowHandler;
import ad.report.AdChannelConfig;
import ads.display.SplashAdShower;
import app.ad.tracking.AdData;
import app.splash.RenderListener;
import app.splash.SplashAdController;
import image.ImageLoader;
import widget.AdRenderer;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.List;

/**
 * Splash ad of one slot, shown in the given container as soon as it is loaded: it counts down
 * (skip label) and ends with onClose.
 */
public class BDAdvanceSplashAd extends BDAdvanceSchedulingBase {
    public BDAdvanceSplashListener listener;
    /**
     * After the show, currentView is read from this container's first child; a null or empty
     * container leaves currentView null.
     */
    public final ViewGroup container;
    /** The splash view on screen; null once the splash ended. */
    public View currentView;
    public Object requestId;
    public int acceptedWidth;
    public int acceptedHeight;

    @Keep
    public BDAdvanceSplashAd(Activity activity, ViewGroup container, String adSlotId) {
        super(activity, adSlotId);
        this.container = container;
    }

    @Keep
    public BDAdvanceSplashAd setCsjAcceptedSize(int width, int height) {
        acceptedWidth = width;
        acceptedHeight = height;
        return this;
    }

    @Keep
    public BDAdvanceSplashAd setSplashListener(BDAdvanceSplashListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onAdReady() {
        if (!checkOwnAdReady()) {
            return;
        }
        SplashAdShower shower = (SplashAdShower) takeAdShower();
        if (listener != null) {
            listener.onAdSuccess();
        }
        // Order matters: the app hears onAdSuccess before the shower puts the splash into the
        // container.
        shower.show(getActivity(), this, container);
        currentView = container == null || container.getChildCount() == 0 ? null : container.getChildAt(0);
    }

    @Override
    public void startRound(List<AdChannelConfig> list) {
        for (final AdChannelConfig config : list) {
            // Only bxm channels are requested here; other channels of the round get no request
            // from this method.
            if (!isBxmChannel(config)) {
                continue;
            }
            // One holder per channel carries the context, this ad and its config to the loader,
            // error and show handlers built below.
            final SplashAdHolder holder = new SplashAdHolder(getActivity(), this, config);
            // Step 1100 is reported before the request, and step 1101 once the image has rendered;
            // both use ad type 3.
            reportBxmStep(config, 3, 1100, getActivity());
            BxmAdRequest.load(getActivity(), config, 3, new BxmAdRequest.Callback() {
                @Override
                public void onLoaded(AdData data) {
                    SplashAdController controller = new SplashAdController(holder.context, data);
                    // The controller's events go through the adapter to a SplashAdLoader on the
                    // same holder, and the holder keeps the controller as its splashContainer.
                    controller.listener = new SplashListenerAdapter(new SplashAdLoader(holder));
                    holder.splashContainer = controller;
                    // The splash counts as loaded once its image is in place; a failed image or
                    // render is a render failure (-1003).
                    ImageLoader imageLoader = new ImageLoader();
                    // When the image has loaded and rendered, the Runnable reports step 1101 and
                    // delivers this channel's SplashShowHandler to scheduling.
                    imageLoader.callback = new RenderListener(new AdRenderer.RenderTask(new AdRenderer(this), new Runnable() {
                        @Override
                        public void run() {
                            reportBxmStep(config, 4, 1101, holder.context);
                            deliverBxmAd(config, new SplashShowHandler(holder));
                        }
                    }));
                    // The callback is set before load starts, so the image result always has
                    // somewhere to go.
                    imageLoader.load(holder.context, data.imageUrl, controller.splashView.getImageView());
                }

                @Override
                public void onError(int code, String message) {
                    // A request error is reported for this channel through a BannerLoadListener
                    // bound to this splash ad.
                    new SplashErrorHandler(new BannerLoadListener(getActivity(), BDAdvanceSplashAd.this, config)).reportError(code, message);
                }
            });
        }
    }

    @Override
    public void onNoMoreAds() {
        notifyNoAds(listener);
    }
}
