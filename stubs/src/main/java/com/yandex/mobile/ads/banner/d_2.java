/*
 * Stand-in for a Yandex Mobile Ads banner class (an outside ad network, not in this app's build).
 * Only the task that app.dispatch.RunnableDispatcher names is here; nothing in the app schedules it.
 */
package com.yandex.mobile.ads.banner;

public class d_2 {
    public static void oOo0O000oo0OOoo(d_2 banner) {
    }
}
