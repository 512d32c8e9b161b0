package tabad;

import com.dorvanor.sdk.nativead.NativeClickBinder;

/** The H5 tab ad: its page view. */
public final class WebTabAd extends AdGroup {
    public final NativeClickBinder webTab;

    public WebTabAd(NativeClickBinder webTab) {
        this.webTab = webTab;
    }
}
