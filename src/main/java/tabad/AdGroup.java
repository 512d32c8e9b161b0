package tabad;

/** A loaded tab ad as the tab item sees it: its events go to listener. */
public abstract class AdGroup {
    public interface Listener {
        void onClicked();

        void onClosed();

        void onExpose();

        void onFailed();
    }

    public Listener listener;
}
