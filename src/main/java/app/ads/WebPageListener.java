/*
 * Listens to WebTabView page events for a WebActivity. Only the entry id event acts, writing the
 * given string into the activity's title view; page ready and page closed are ignored.
 */
package app.ads;

import com.dorvanor.sdk.view.WebTabView;
import com.wgs.sdk.activity.WebActivity;

public final class WebPageListener implements WebTabView.WebViewListener {
    public final WebActivity activity;

    public WebPageListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onPageReady() {
    }

    @Override
    public final void onEntryIdReady(String str) {
        this.activity.titleView.setText(str);
    }

    @Override
    public final void onPageClosed() {
    }
}
