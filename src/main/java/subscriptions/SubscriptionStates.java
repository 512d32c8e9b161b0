/*
 * A shared CANCELLED marker that ignores all calls, plus the rule that a subscription slot is set
 * only once.
 */
package subscriptions;

import signals.RequestChannel;

public enum SubscriptionStates implements RequestChannel {
    CANCELLED;

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }

    public static boolean validate(RequestChannel current, RequestChannel next) {
        if (next == null) {
            hooks.ErrorHooks.onError(new NullPointerException("next is null"));
            return false;
        }
        // A second subscription is cancelled at once and reported, and the first one stays in
        // place.
        if (current != null) {
            next.cancel();
            hooks.ErrorHooks.onError(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }
}
