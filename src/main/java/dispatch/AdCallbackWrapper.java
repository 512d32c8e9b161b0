package dispatch;

import supplier.ChannelListener;

/** A channel's loaded ad as scheduling keeps it: the object that shows it when the app asks. */
public final class AdCallbackWrapper extends ChannelListener {
    public AdCallbackWrapper(Object adShower) {
        super("APP_CHANLE_RESULT");
        this.adShower = adShower;
    }
}
