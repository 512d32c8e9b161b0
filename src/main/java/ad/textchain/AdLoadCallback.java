package ad.textchain;

import ad.bridge.ShowAdTask;

import app.util.ui.DebugLog;

import image.LoadCallback;

/**
 * Either load outcome ends in show() on the listener, which must be a ShowAdTask.
 */
public final class AdLoadCallback implements LoadCallback {
    public final TextChainAdView owner;

    public AdLoadCallback(TextChainAdView textChainAdView) {
        this.owner = textChainAdView;
    }

    /**
     * A cancelled image load still shows the ad.
     */
    @Override
    public final void cancel() {
        AdListenerHolder.Callback callback = this.owner.listener;
        if (callback != null) {
            ((ShowAdTask) callback).show();
        }
    }

    @Override
    public final void complete() {
        AdListenerHolder.Callback callback = this.owner.listener;
        if (callback != null) {
            try {
                // Always fails and falls back below.
                ((ShowAdTask) callback).owner.textChainAd.getClass();
                throw null;
            } catch (Exception e) {
                // The listener is read again here and must still be set.
                DebugLog.error(e);
                ((ShowAdTask) this.owner.listener).show();
            }
        }
    }
}
