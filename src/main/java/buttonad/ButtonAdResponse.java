package buttonad;

import android.content.Context;

import com.dorvanor.sdk.button.ButtonContentView;

import app.ad.tracking.AdData;
import app.ad.tracking.IconAdResponse;

/** One button ad of the bid answer: its view shows the ad's icon and button text; the whole button is clickable. */
public final class ButtonAdResponse extends IconAdResponse<ButtonContentView, ButtonAdHost.Listener>
        implements ButtonAdHost {
    /** The ad's flags (mediaInfo.typeCode) hold "2": a click also ends the ad. */
    public boolean endOnClick;

    public ButtonAdResponse(Context context, AdData adData) {
        this(context, adData, new ButtonContentView(context));
    }

    private ButtonAdResponse(Context context, AdData adData, ButtonContentView view) {
        super(context, adData, view, view, view.getCloseView(), view.iconView, view.screenClickPoint);
        view.getTextView().setText(adData.getButtonText());
        endOnClick = clickEndsAd();
    }

    /** Seconds the button stays before the next ad takes its place (mediaInfo.countdown); 0 for none. */
    public int getCountdown() {
        return adData.mediaInfo == null ? 0 : adData.mediaInfo.countdown;
    }

    @Override
    protected void onViewReady() {
        clickCallback.attachContentView(view);
    }

    @Override
    protected void onIconFailed() {
        clickCallback.onEmpty();
    }
}
