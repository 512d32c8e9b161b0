package com.renrevex.asd.money.bamboo.game.wheel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view that shows the wheel page.
 */
public class AppWebView extends WebView {
    public AppWebView(Context context) {
        super(context);
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
