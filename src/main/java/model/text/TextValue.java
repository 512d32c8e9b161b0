/*
 * Immutable wrapper around a non-null string, with equality and hash taken from that string and a
 * shared empty instance.
 */
package model.text;

import androidx.annotation.NonNull;

public final class TextValue {
    public static final TextValue EMPTY = new TextValue("");
    @NonNull public final String value;

    public TextValue(@NonNull String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means only another TextValue can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        final TextValue other = (TextValue) o;
        return value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
