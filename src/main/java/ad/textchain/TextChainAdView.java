/*
 * Builds and wires the view for one text chain ad. The constructor creates a TextChainView, shows
 * the ad mark and button label from the ad data, and attaches click, close and visibility
 * listeners, each holding a reference back to this object. Those listeners read its public fields
 * (listener, context, adData, deeplinkHelper). While listener is null, a close click does nothing
 * and deeplink results reach no SDK listener.
 */
package ad.textchain;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.ad.model.AdInfo;
import app.ad.tracking.AdConfig;
import app.ad.tracking.AdData;
import com.dorvanor.sdk.model.TextChainStyle;
import com.dorvanor.sdk.view2.TextChainView;
import com.dorvanor.sdk.view.ViewMonitorView;
import download.AdCallback;
import download.AdDownloader;

public final class TextChainAdView implements AdListenerHolder {
    /**
     * The close and deeplink listeners cast this to ShowAdTask to reach the SDK text chain ad.
     */
    public AdListenerHolder.Callback listener;
    public AdCallback adCallback;
    /**
     * Left null here; DeeplinkFallbackListener creates it on the first failed deeplink and reuses
     * it afterwards.
     */
    public AdDownloader deeplinkHelper;
    public boolean clicked = false;
    public Context context;
    public final AdData adData;
    public TextChainView textChainView;

    public TextChainAdView(Context context, AdData data, AdInfo adInfo,
            TextChainStyle textChainStyle) {
        this.context = context;
        this.adData = data;

        // 创建文字链广告视图
        textChainView = new TextChainView(this.context, adInfo.getSlot(), textChainStyle);
        textChainView.buildLayout();

        // 显示广告标识
        AdConfig adConfig = data.mediaInfo;
        if (adConfig != null) {
            int adMarkType = adConfig.adMarkType;
            // The mark appears only for adMarkType 1 and only when the view supplies a mark view;
            // it is made visible and then added as a child.
            if (adMarkType == 1 && textChainView.getTvAdMark() != null) {
                textChainView.getTvAdMark().setVisibility(View.VISIBLE);
                textChainView.addView(textChainView.getTvAdMark());
            }
        }

        // 设置广告文案
        if (!TextUtils.isEmpty(data.buttonLabel)) {
            textChainView.getAdTextView().setText(data.buttonLabel);
        }

        // 添加监听事件
        textChainView.getTextChainLayout().setOnClickListener(new AdClickListener(this));
        // The close view is optional, so some layouts have no close handler.
        if (textChainView.getAdCloseView() != null) {
            textChainView.getAdCloseView().setOnClickListener(new CloseClickListener(this));
        }

        // 广告可见性监测
        ViewMonitorView viewMonitorView = new ViewMonitorView(this.context, textChainView);
        viewMonitorView.setId(34501);
        textChainView.addView(viewMonitorView);
        viewMonitorView.setViewMonitorListener(new AdvanceAdListener(this));
    }
}
