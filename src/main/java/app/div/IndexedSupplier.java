/*
 * Supplier whose kind, fixed at construction, selects the result: kind 0 yields the shared
 * SwitchDefaults.DEFAULT, while any other kind builds a new hHsFkNwRJJHqJcFTNyV with argument 1 on
 * each call.
 */
package app.div;

import app.inject.Supplier;
import app.switches.SwitchDefaults;

public final class IndexedSupplier implements Supplier {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return SwitchDefaults.DEFAULT;
            default:
                return new com.google.firebase.messaging.hHsFkNwRJJHqJcFTNyV(1);
        }
    }
}
