/*
 * Exposes DEFAULT_ID, a constant 0, for other code to read.
 */
package app.util.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {

    public static final int DEFAULT_ID = 0;

    static {
        new AtomicInteger(DEFAULT_ID + 1);
    }
}
