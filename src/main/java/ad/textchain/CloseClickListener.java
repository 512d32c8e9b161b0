/*
 * Close button handler for a text chain ad. When the owner has a callback, it destroys the SDK ad
 * reached through that callback and then notifies that ad's close view listener, if any.
 */
package ad.textchain;

import android.view.View;

import ad.bridge.ShowAdTask;
import com.dorvanor.sdk.BDAdvanceCloseViewListener;
import com.dorvanor.sdk.BDAdvanceTextChainAd;

public final class CloseClickListener implements View.OnClickListener {
    public final TextChainAdView owner;

    public CloseClickListener(TextChainAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AdListenerHolder.Callback callback = owner.listener;
        if (callback != null) {
            // The callback must be a ShowAdTask or the cast fails. destroy runs before onClosed,
            // so the close listener is told after the ad is destroyed.
            BDAdvanceTextChainAd textChainAd = ((ShowAdTask) callback).owner.textChainAd;
            textChainAd.destroy();
            BDAdvanceCloseViewListener closeViewListener = textChainAd.closeViewListener;
            if (closeViewListener != null) {
                closeViewListener.onClosed();
            }
        }
    }
}
