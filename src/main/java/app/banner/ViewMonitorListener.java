package app.banner;

import com.dorvanor.sdk.view.ViewMonitorView;

/** Watches the banner grid's view; the grid reacts to none of its events. */
public final class ViewMonitorListener implements ViewMonitorView.ViewMonitorListener {
    public final BannerAdLoader loader;

    public ViewMonitorListener(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAttached() {
    }

    @Override
    public void onDetached() {
    }

    @Override
    public void onWindowFocusChanged2(boolean hasFocus) {
    }
}
