package app.div;

import app.inject.Supplier;
import app.work.EmptyMarker;

/**
 * Holds a supplier that app.div.ValueSupplier asks; it may be null.
 */
public final class ProviderHolder {
    public Supplier<EmptyMarker> supplier;
}
