/*
 * A no-op WebTabView.WebViewListener that ignores page closing, entry id and page ready events.
 */
package ad.interstitial;

import com.dorvanor.sdk.view.WebTabView;

public final class EmptyAdListener implements WebTabView.WebViewListener {
    @Override
    public void onPageClosed() {

    }

    @Override
    public void onEntryIdReady(String entryId) {

    }

    @Override
    public void onPageReady() {

    }
}
