package app.div;

import app.store.ValueStore;

/**
 * The settings of a div that the suppliers of app.div hand out one by one.
 */
public final class DivSettings {
    public ValueStore.Value value;
    public Object title;
    public DivListener listener;
    public Boolean valuePrimaryEnabled;
    public Boolean valueSecondaryEnabled;
}
