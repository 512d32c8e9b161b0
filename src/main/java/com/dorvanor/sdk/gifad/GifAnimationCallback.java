package com.dorvanor.sdk.gifad;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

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
        RequestManager requestManager = Glide.with(this.owner.gifAd.context);
        RequestBuilder<GifDrawable> requestBuilder = requestManager.asGif();
        // The model is the end GIF file saved at gifEndPath.
        requestBuilder = requestBuilder.load(new File(this.owner.gifAd.gifEndPath));
        requestBuilder
                .into(this.owner.gifAd.adView.getGifEndView());
        this.owner.gifAd.adView.showEndView();
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
    }
}
