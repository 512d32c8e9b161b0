/*
 * A mutable holder for one int, which is set at construction and can be reassigned through the
 * public field.
 */
package app.data;

public final class IntPayload {
    
    public int value;

    public IntPayload(int value) {
        this.value = value;
    }
}
