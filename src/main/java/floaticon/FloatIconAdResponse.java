package floaticon;

import android.content.Context;

import com.dorvanor.sdk.floatview.FloatIconView;

import app.ad.tracking.AdData;
import app.ad.tracking.IconAdResponse;

/** One float-icon ad of the bid answer: its view shows the ad's icon, which is what a click hits. */
public final class FloatIconAdResponse extends IconAdResponse<FloatIconView, FloatIconHost.FloatIconEventListener>
        implements FloatIconHost {
    /** The ad's flags (mediaInfo.typeCode) hold "2": a click also closes the icon. */
    public boolean allowClickClose;

    public FloatIconAdResponse(Context context, AdData adData) {
        this(context, adData, new FloatIconView(context));
    }

    private FloatIconAdResponse(Context context, AdData adData, FloatIconView view) {
        super(context, adData, view, view.getIconView(), view.getCloseView(), view.getIconView(), view.screenClickPoint);
        allowClickClose = clickEndsAd();
    }

    /** The ad's display style (mediaInfo.adType); 0 when it has none. */
    public int getStyle() {
        return adData.mediaInfo == null ? 0 : adData.mediaInfo.adType;
    }

    @Override
    protected void onViewReady() {
        clickCallback.onViewReady(view);
    }

    @Override
    protected void onIconFailed() {
        clickCallback.onRenderFailed();
    }
}
