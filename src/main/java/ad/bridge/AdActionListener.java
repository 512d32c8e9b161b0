package ad.bridge;

import android.view.View;

import ad.report.AdChannelConfig;
import ad.report.CountInfoReporter;
import app.ad.express.ExpressAd;
import app.ad.listener.ExpressAdListenerImpl;

import com.dorvanor.sdk.BDAdvanceNativeExpressAd;

/**
 * Events of one express view of a native express load: each is counted for the channel and passed
 * to the app's listener. A view is shown once its image is there (onShown = onComplete); a view
 * whose image load was cancelled stays (onPrepared = onCancel) without a show.
 */
public class AdActionListener implements ExpressAd.ExpressAdListener, ExpressAdListenerImpl {
    public final BDAdvanceNativeExpressAd owner;
    public final AdChannelConfig config;

    public AdActionListener(BDAdvanceNativeExpressAd owner, AdChannelConfig config) {
        this.owner = owner;
        this.config = config;
    }

    public void onShown(View view) {
        count(5, 1103);
        if (owner.listener != null) {
            owner.listener.onAdShow();
        }
    }

    public void onPrepared(View view) {
    }

    public void onClicked(View view) {
        owner.registerAppNativeOnClickListener();
        count(6, 1104);
        if (owner.listener != null) {
            owner.listener.onAdClicked();
        }
    }

    public void onClosed(View view) {
        if (owner.listener != null) {
            owner.listener.onAdClose();
        }
    }

    @Override
    public void onComplete(View view) {
        onShown(view);
    }

    @Override
    public void onCancel(View view) {
        onPrepared(view);
    }

    private void count(int step, int code) {
        CountInfoReporter reporter = new CountInfoReporter(step, 3, config.positionId, code);
        reporter.applyConfig(config);
        owner.getReportUtils().report(reporter);
        reporter.sendCountInfo(owner.getActivity());
    }
}
