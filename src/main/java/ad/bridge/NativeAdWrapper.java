/*
 * Adapts an internal NativeAd to the NativeRenderAdBase shape. Title, description, icon, image
 * list, image mode and content view are read straight from adData on each call, with nothing
 * cached, and getSdkTag always returns "bxm_channel". Binding views hands clicks and show to an
 * AdClickHandler built from this wrapper and the app's interaction listener. destroy and resume
 * have empty bodies, so neither releases nor restarts anything here.
 */
package ad.bridge;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.BDAdvanceNativeRenderListener;
import com.dorvanor.sdk.BDAppNativeOnClickListener;

import java.util.List;

import ads.display.NativeRenderAdBase;
import nativead.NativeAd;

/**
 * bxm_channel 原生广告适配包装器
 * 将内部 NativeAd 适配到原生渲染广告基类
 */
public final class NativeAdWrapper extends NativeRenderAdBase {

    public AdTracker adTracker;
    public NativeAd adData;

    public NativeAdWrapper(AdTracker nativeAd, NativeAd adData) {
        this.adTracker = nativeAd;
        this.adData = adData;
    }

    @Override
    public final String getDescriptionText() {
        return adData.getDescription();
    }

    @Override
    public final List<String> getImageUrls() {
        return adData.getImageList();
    }

    @Override
    public final String getTitleText() {
        return adData.getTitle();
    }

    @Override
    public final int getImageModeValue() {
        // Returns the internal image mode value unchanged, with no mapping.
        return adData.getImageMode();
    }

    @Override
    public final View getAdContentView() {
        return adData.getAdView();
    }

    @Override
    public final String getIconUrl() {
        return adData.getIcon();
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final String getSdkTag() {
        return "bxm_channel";
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void registerViewForInteraction(@NonNull ViewGroup container, @NonNull List<View> clickableViews,
        BDAdvanceNativeRenderListener.AdInteractionListener listener) {
        // The bound views' clicks and show go to this item's counts and the app's listener.
        adData.bindAdView(container, clickableViews, new AdClickHandler(this, listener));
    }

    /**
     * Stored through the base class setter, and this wrapper keeps no copy of its own.
     */
    @Override
    public void registerBdAppNativeOnClickListener(BDAppNativeOnClickListener listener) {
        setBdAppNativeOnClickListener(listener);
    }
}
