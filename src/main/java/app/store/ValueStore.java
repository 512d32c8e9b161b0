package app.store;

/**
 * The store of a div's values; {@link Value} is the value that app.div.FieldSupplier provides.
 */
public final class ValueStore {

    public static final class Value {
    }
}
