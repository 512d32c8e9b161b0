/*
 * Implementers hand out a root View for hosting, accept an AdActionListener for callbacks, and
 * fill in their content when render is called.
 */
package app.ad.express;

import android.view.View;

import ad.bridge.AdActionListener;
import com.wgs.sdk.advance.BxmExtData;

/**
 * 模板/图集/横幅广告统一渲染入口
 */
public interface ExpressAd {

    View getExpressAdView();

    void setAdListener(AdActionListener listener);

    void render();

    BxmExtData getExtData();

    interface ExpressAdListener {
    }
}
