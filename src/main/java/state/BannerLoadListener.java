package state;

/**
 * Holds an error view's current ViewState (app.clicks.ClickDispatcher's kind 4 opens its details).
 */
public class BannerLoadListener {
    public ViewState state = new ViewState(false, 0, 0, null, null);

    public void updateState(ViewState state) {
        this.state = state;
    }
}
