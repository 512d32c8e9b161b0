package ads;

/**
 * What the feature screens (games, habits, coin dialogs) ask of the host app. Every method has an
 * empty default, so a host implements what it handles.
 */
public interface AdCallback {
    default void onLoaded() {}
    default void onClosed() {}
    default void onError() {}
    default void onOpenCoins() {}
    default void onAdClicked() {}
    default void onAdClosed() {}
    default void onAdShown() {}
    default void onAdFailed() {}
    default void onWatchVideoStart() {}
    default void onWatchVideoEnd() {}
    default void onStart() {}
    default void onFinished() {}
    default void showLoading() {}
    default void hideLoading() {}
    default void dismissLoading() {}
    default void showAd() {}
    default void onAdDone() {}
    default void onRewardShown() {}
    default void onCorrectClick() {}
}
