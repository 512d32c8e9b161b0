package app.connector;

/**
 * Checks what a provider hands out: a provider may not give null.
 */
public final class ConnectorProvider {

    public static <T> T prepare(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable provider");
        }
        return value;
    }
}
