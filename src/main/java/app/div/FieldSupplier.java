/*
 * Supplier that returns the ValueStore value held by a DivSettings, passing it through
 * ConnectorProvider.prepare first.
 */
package app.div;

import app.connector.ConnectorProvider;
import app.inject.Supplier;
import app.store.ValueStore;

public final class FieldSupplier implements Supplier {
    public final DivSettings text;

    public FieldSupplier(DivSettings divSettings) {
        this.text = divSettings;
    }

    @Override
    public final Object get() {
        ValueStore.Value value = this.text.value;
        // Preparation runs on every get call, not once at construction.
        ConnectorProvider.prepare(value);
        return value;
    }
}
