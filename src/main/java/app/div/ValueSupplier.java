/*
 * Supplier whose kind, fixed at construction, picks a value from data: kind 0 the DivSettings
 * title, kind 1 its listener after ConnectorProvider.prepare, kinds 2 and 3 a DivSettings flag,
 * and any other kind the result of a ProviderHolder's optional supplier. data must be the type
 * each branch casts to.
 */
package app.div;

import app.connector.ConnectorProvider;
import app.inject.Supplier;
import app.work.EmptyMarker;

public final class ValueSupplier implements Supplier {
    public final Object data;
    public final int kind;

    public ValueSupplier(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((DivSettings) this.data).title;
            case 1: {
                DivListener listener = ((DivSettings) this.data).listener;
                ConnectorProvider.prepare(listener);
                return listener;
            }
            case 2:
                return getFlag();
            case 3:
                return getFlag();
            default: {
                Supplier<EmptyMarker> supplier = ((ProviderHolder) this.data).supplier;
                // A ProviderHolder without a supplier yields null instead of throwing.
                return supplier == null ? null : supplier.get();
            }
        }
    }

    /**
     * Kind 2 reads valuePrimaryEnabled; kind 3 falls to the default branch and reads
     * valueSecondaryEnabled.
     */
    public final Boolean getFlag() {
        switch (this.kind) {
            case 2:
                return ((DivSettings) this.data).valuePrimaryEnabled;
            default:
                return ((DivSettings) this.data).valueSecondaryEnabled;
        }
    }
}
