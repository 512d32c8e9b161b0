package tabad;

import com.dorvanor.sdk.BDAppNativeOnClickListener;

/** Clicks the tab ad's page passes on: the tab item's listener hears onClicked. */
public final class TabClickListener implements BDAppNativeOnClickListener {
    public final WebTabAd ad;

    public TabClickListener(WebTabAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(int type, String x, String y) {
        if (ad.listener != null) {
            ad.listener.onClicked();
        }
    }
}
