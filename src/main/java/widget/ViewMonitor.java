package widget;

/** Outcome of an ad click being taken up: onSuccess runs the ad's action. */
public interface ViewMonitor {
    interface ViewMonitorListener {
        void onSuccess();

        void onFailure();
    }
}
