/*
 * Mutable box for one string; the no-argument constructor leaves value null.
 */
package holder;

public final class StringHolder {

    public StringHolder() {

    }

    public StringHolder(String value) {
        this.value = value;
    }

    public String value;
}
