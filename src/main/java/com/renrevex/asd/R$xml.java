/*
 * Gives int identifiers for the app's XML resources.
 */
package com.renrevex.asd;

public final class R$xml {
    private R$xml() {
    }

    public static final int backup_rules = 2132082691;
    public static final int data_extraction_rules = 2132082692;
}
