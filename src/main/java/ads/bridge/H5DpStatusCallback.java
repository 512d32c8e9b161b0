/*
 * Passes a launch result to the H5 ad's page as a single onDPStatus string argument that joins the
 * escaped key and the result with a comma.
 */
package ads.bridge;

import com.dorvanor.sdk.BDAdvanceH5RenderAd;
import app.util.ui.IntentLauncher;

public final class H5DpStatusCallback implements IntentLauncher.LaunchCallback {
    public final BDAdvanceH5RenderAd h5Ad;
    public final String statusKey;

    public H5DpStatusCallback(BDAdvanceH5RenderAd h5Ad, String statusKey) {
        this.h5Ad = h5Ad;
        this.statusKey = statusKey;
    }

    @Override
    public void onResult(int result) {
        // Escape the key so it cannot break out of the JavaScript string literal.
        String safeKey = statusKey == null ? null
                : statusKey.replace("\\", "\\\\").replace("\"", "\\\"");
        // For example, key a"b with result 0 yields onDPStatus("a\"b,0"); a null key is
        // concatenated as the text null.
        h5Ad.callJs(
                "javascript:onDPStatus(\"" + safeKey + "," + String.valueOf(result) + "\")");
    }
}
