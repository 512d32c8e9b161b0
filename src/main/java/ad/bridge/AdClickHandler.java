package ad.bridge;

import com.dorvanor.sdk.BDAdvanceNativeRenderListener;

import nativead.NativeAd;

/**
 * The bxm native render item's callback for the views the app bound: the item that counts the
 * events and the app's listener for one registerViewForInteraction.
 */
public final class AdClickHandler implements NativeAd.NativeAdCallback {
    public final NativeAdWrapper owner;
    public final BDAdvanceNativeRenderListener.AdInteractionListener listener;

    public AdClickHandler(NativeAdWrapper owner, BDAdvanceNativeRenderListener.AdInteractionListener listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
