package ad.interstitial;

import android.app.Activity;

import androidx.annotation.MainThread;

import ad.bridge.ShowListener;
import com.wgs.sdk.advance.BxmExtData;
import connector.ConnectorProvider;

/**
 * 封装插屏广告
 */
public interface InteractionAd {
    BxmExtData getExtData();
    int getPriority();
    void setShowListener(ShowListener show);
    /**
     * Call on the main thread: implementations build dialogs and create a Handler on the calling
     * thread.
     */
    @MainThread
    void showInteractionAd(Activity activity);
    void setAdListener(ConnectorProvider listener);

    // 显示事件
    interface AdSlot {
    }
}
