/*
 * Throws NullPointerException with messages shaped like the Kotlin runtime's when a value is null,
 * and UninitializedPropertyAccessException for an unset lateinit property; each check returns
 * normally on non-null input.
 */
package checks;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null checks in the form the Kotlin runtime makes them.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Example: checkParameterNotNull(null, "view") throws with the message "Parameter specified as
     * non-null is null: view".
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Throws on every call, with no null test.
     */
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
