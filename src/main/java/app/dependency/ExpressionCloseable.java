package app.dependency;

import div.Disposable;
import div.ObserverList;

import expressions.ExpressionCallback;

import functions.SupplierFunction;

/**
 * Removes the callback from the observers of its expression when closed.
 */
public final class ExpressionCloseable implements Disposable {
    public final SupplierFunction callback;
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
        SupplierFunction callback = this.callback;
        ObserverList observers = (ObserverList) subscriptions.observersByExpression.get(rawExpression);
        if (observers != null) {
            observers.removeObserver(callback);
        }
    }
}
