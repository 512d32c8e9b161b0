/*
 * Callback invoked when an activity closes; it carries no data.
 */
package app.webad.bridge;

public interface ActivityCloseListener {
    void onActivityClosed();
}
