/*
 * Holds one static, mutable, untyped list that any code in the app can reach.
 */
package app.util2;

import java.util.ArrayList;

public final class PendingList {
    public static ArrayList entries = new ArrayList();
}
