/*
 * Receives ad callbacks for a native ad. Once an ad has loaded, it makes the ad_layout view inside
 * the given container visible and shows the ad held in the static Dialogs.nativeAd in it. Load
 * errors are only logged with their code and message, and the reward, click, display and close
 * callbacks do nothing.
 */
package app.dialogs;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.renrevex.asd.R;

import text.TextHelper;

import com.pribelio.business.BaseAdListener;

public final class AdLoadListener extends BaseAdListener {
    public final View adContainer;

    @Override public final void onAdReward() {}

    @Override public final void onAdClicked() {}

    @Override public final void onAdDisplayed() {}

    @Override public final void onAdClose() {}

    public AdLoadListener(View adLayout) {
        adContainer = adLayout;
    }

    @Override
    public final void onAdLoadError(@Nullable String code, @Nullable String message) {
        Log.e(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}),
                TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + code +
                        TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + message);
    }

    @Override
    public final void onAdLoaded() {
        Log.e(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}),
                TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        // Dialogs.nativeAd is static state shared with other code; if it is null when the load
        // callback arrives, the layout keeps its earlier visibility and nothing is shown.
        if (Dialogs.nativeAd != null) {
            adContainer.findViewById(R.id.ad_layout).setVisibility(View.VISIBLE);
            Dialogs.nativeAd.show(
                    adContainer.findViewById(R.id.ad_layout));
        }
    }
}
