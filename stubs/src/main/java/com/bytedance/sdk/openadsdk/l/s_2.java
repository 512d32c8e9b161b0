// Stand-in for Pangle's (ByteDance ad SDK) download check, an outside ad network that can't be had here.
package com.bytedance.sdk.openadsdk.l;

import android.content.Context;

public final class s_2 {
    private s_2() {
    }

    /** Whether the system download service can be used; the stand-in answers no. */
    public static boolean l(Context context) {
        return false;
    }
}
