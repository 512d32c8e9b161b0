/*
 * Mutable box for one int that callers read and write directly.
 */
package holder;

public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
