/*
 * Holds one static raw HashMap shared by all code in the process.
 */
package basepopup.support;

import java.util.HashMap;

public final class PopupCache {
    public static final HashMap entries = new HashMap();

}
