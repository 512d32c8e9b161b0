/*
 * Contract shared by the interstitial ad types: report priority and average CPM, accept show and
 * download listeners, and show the ad on the main thread.
 */
package ad.interstitial;

import android.app.Activity;

import androidx.annotation.MainThread;

import ad.bridge.InteractionShowListener;
import com.wgs.sdk.advance.BxmExtData;
import download.DownloadListener;

/**
 * 封装插屏广告
 */
public interface InteractionAd {
    BxmExtData getExtData();
    int getPriority();
    void setShowListener(InteractionShowListener show);
    @MainThread
    void showInteractionAd(Activity activity);
    void setAdListener(DownloadListener listener);

    // 显示事件
    interface AdSlot {
    }
}
