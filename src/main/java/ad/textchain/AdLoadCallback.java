package ad.textchain;

import ad.bridge.ShowAdTask;

import app.util.ui.DebugLog;

import image.LoadCallback;

/**
 * A loaded image puts the ad on the caller's screen (render); a cancelled load, or a render that
 * throws, ends in show(), which moves on to the slot's next channel. The listener must be a ShowAdTask.
 */
public final class AdLoadCallback implements LoadCallback {
    public final TextChainAdView owner;

    public AdLoadCallback(TextChainAdView textChainAdView) {
        this.owner = textChainAdView;
    }

    /**
     * A cancelled image load gives up this ad.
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
                // The loaded ad goes on the caller's screen; a failure there falls back below.
                ((ShowAdTask) callback).render();
            } catch (Exception e) {
                // The listener is read again here and must still be set.
                DebugLog.error(e);
                ((ShowAdTask) this.owner.listener).show();
            }
        }
    }
}
