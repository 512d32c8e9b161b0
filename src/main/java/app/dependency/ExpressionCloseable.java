/*
 * Handle that unsubscribes one callback from one expression. close looks up the observer list
 * stored under the expression string in the shared store and removes the callback from that list.
 */
package app.dependency;

import app.div.CloseHandle;
import div.ObserverList;

import expressions.ExpressionCallback;

import kotlin.jvm.functions.Function0;

/**
 * Removes the callback from the observers of its expression when closed.
 */
public final class ExpressionCloseable implements CloseHandle {
    /**
     * Holds the same reference passed to the constructor, so removeObserver receives exactly that
     * callback object.
     */
    public final Function0 callback;
    public final String expression;
    public final ObserverStore store;

    public ExpressionCloseable(ObserverStore store, String expression, ExpressionCallback callback) {
        this.store = store;
        this.expression = expression;
        this.callback = callback;
    }

    @Override
    public final void close() {
        ObserverStore subscriptions = this.store;
        String rawExpression = this.expression;
        Function0 callback = this.callback;
        ObserverList observers = (ObserverList) subscriptions.observersByExpression.get(rawExpression);
        // If no list exists for the expression, close does nothing.
        if (observers != null) {
            observers.removeObserver(callback);
        }
    }
}
