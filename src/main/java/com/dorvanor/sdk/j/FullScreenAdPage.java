/*
 * A full-screen ad page built on WebTabView that adds no loading step of its own and closes by
 * finishing its host activity.
 */
package com.dorvanor.sdk.j;

import android.app.Activity;

import com.dorvanor.sdk.view.WebTabView;

/**
 * 全屏广告页面
 */
public class FullScreenAdPage extends WebTabView {
    public FullScreenAdPage(final Activity activity, final String adContent, final String pageInfo, final WebTabView.WebViewListener callback) {
        super(activity, adContent, pageInfo, callback);
    }

    /**
     * The body is empty, so any content this page shows comes only from what the superclass does.
     */
    @Override
    public final void loadContent() {
    }

    @Override
    public final void closePage() {
        hostActivity.finish();
    }

}
