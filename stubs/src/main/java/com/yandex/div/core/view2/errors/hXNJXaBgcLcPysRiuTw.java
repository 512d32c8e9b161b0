/*
 * Stand-in for the Yandex DivKit error view (an outside library, not in this app's build): only the
 * field app.clicks.ClickDispatcher's kind 4 reads. Nothing in the app creates one.
 */
package com.yandex.div.core.view2.errors;

import state.BannerLoadListener;

public class hXNJXaBgcLcPysRiuTw {
    public BannerLoadListener oOOo0oo0OoooOoo0;
}
