/*
 * Exposes a native ad's title, description, icon, images and video player view, and binds the ad
 * into a container with a click handler.
 */
package nativead;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.bridge.AdClickHandler;

import com.wgs.sdk.third.jcvideo.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public interface NativeAd {

    String getTitle();

    String getDescription();

    String getIcon();

    JCVideoPlayerStandard getAdView();

    void bindAdView(@NonNull ViewGroup container, @NonNull List list, AdClickHandler clickHandler);

    ArrayList getImageList();

    int getImageMode();

    /**
     * An empty type that the click and state listeners cast to AdClickHandler.
     */
    public interface NativeAdCallback {
    }
}
