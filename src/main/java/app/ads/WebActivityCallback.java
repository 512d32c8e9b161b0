/*
 * Holds a WebActivity for WebTabView reward callbacks and adds no behavior beyond keeping that
 * reference.
 */
package app.ads;

import com.dorvanor.sdk.view.WebTabView;
import com.wgs.sdk.activity.WebActivity;

public final class WebActivityCallback implements WebTabView.RewardAdListener {
    public final WebActivity webActivity;

    public WebActivityCallback(WebActivity webActivity) {
        this.webActivity = webActivity;
    }
}
