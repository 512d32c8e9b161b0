package common;

/**
 * Told when a slot wheel starts and stops scrolling.
 */
public interface AdGroup {
    void onScrollingStarted();

    void onScrollingFinished();
}
