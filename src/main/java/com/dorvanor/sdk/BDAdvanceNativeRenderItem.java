/*
 * One native ad that the app draws itself: its texts, icon and image urls, and a binding that
 * takes the app's container and clickable views so that show, click and deeplink events reach the
 * given AdInteractionListener.
 */
package com.dorvanor.sdk;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

/** One loaded native ad whose parts the app lays out itself. */
@Keep
public interface BDAdvanceNativeRenderItem {
    String getTitle();

    String getDescription();

    String getIcon();

    List<String> getImageList();

    int getImageMode();

    View getAdView();

    String getSdkTag();

    void registerViewForInteraction(@NonNull ViewGroup container, @NonNull List<View> clickableViews,
            BDAdvanceNativeRenderListener.AdInteractionListener listener);

    void registerBdAppNativeOnClickListener(BDAppNativeOnClickListener listener);

    void resume();

    void destroy();
}
