/*
 * Forwards each visibility change of the monitored view to the listener's onProgress, passing the
 * visibility value unchanged as the progress argument.
 */
package ads.interaction;

import com.dorvanor.sdk.view.ViewMonitorView;

public final class VisibilityAdapter implements ViewMonitorView.VisibilityListener {

    public final ImageTextAdView host;

    public VisibilityAdapter(ImageTextAdView group) {
        host = group;
    }

    @Override
    public void onVisibilityChanged2(int visibility) {
        if (host.listener != null) {
            host.listener.onProgress(visibility);
        }
    }
}
