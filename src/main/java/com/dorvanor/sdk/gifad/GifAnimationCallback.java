package com.dorvanor.sdk.gifad;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.io.File;

import com.dorvanor.sdk.gifdecoder.GifImageDrawable;
import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;
import imageloader.ImageRequestManager;

/**
 * Runs when the start GIF finishes: loads the cached GIF file into the end view and hides the
 * start view in favour of it.
 */
public class GifAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final GifSplashAd.GifSplashAdListener owner;

    public GifAnimationCallback(GifSplashAd.GifSplashAdListener gifSplashAdListener) {
        this.owner = gifSplashAdListener;
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // Load the cached GIF file into the end view, then swap the start view for it
        ImageRequestManager requestManager = ImageLoader.with(this.owner.gifAd.context);
        ImageRequestBuilder requestBuilder = new ImageRequestBuilder<>(requestManager.imageLoader, requestManager,
                GifImageDrawable.class, requestManager.context).apply(ImageRequestManager.GIF_DECODE_OPTIONS);
        // The model is the GIF file saved at gifFilePath. isModelSet is set together with it, and
        // the builder is used only after both are assigned.
        requestBuilder.model = new File(this.owner.gifAd.gifFilePath);
        requestBuilder.isModelSet = true;
        ((ImageRequestBuilder) requestBuilder.checkedSelf())
                .into(this.owner.gifAd.adView.getGifEndView());
        this.owner.gifAd.adView.showEndView();
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
    }
}
