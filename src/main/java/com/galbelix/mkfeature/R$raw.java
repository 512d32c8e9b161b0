/*
 * Holds the id of a single raw resource, named loading.
 */
package com.galbelix.mkfeature;

public final class R$raw {
    public static final int loading = 2131820553;

    private R$raw() {
    }
}
