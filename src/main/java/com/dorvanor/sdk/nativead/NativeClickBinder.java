/*
 * Web tab view for a URL that relays click events with an int and two strings to a
 * BDAppNativeOnClickListener. setBdAppNativeOnClickListener stores the listener and calls
 * loadContent, which installs a forwarding ClickWithArgsListener on the shared AdActivityHost
 * instance. With no listener set, loadContent only logs an error and leaves the host's listener as
 * it was.
 */
package com.dorvanor.sdk.nativead;

import android.app.Activity;

import com.dorvanor.sdk.BDAppNativeOnClickListener;
import com.dorvanor.sdk.view.WebTabView;

import logging.ChannelBridge;

import app.webad.bridge.AdActivityHost;
import app.webad.bridge.ClickWithArgsListener;

public class NativeClickBinder extends WebTabView {

    public BDAppNativeOnClickListener clickListener;

    public NativeClickBinder(Activity activity, String url) {
        super(activity, url, null, null);
    }

    @Override
    public final void loadContent() {
        if (clickListener != null) {
            // The host instance is shared, so this replaces any listener installed before it and
            // the binder that registered last receives the clicks.
            AdActivityHost.instance.clickListener = new ClickWithArgsListener() {
                @Override
                public final void onClick(int i, String s, String s1) {
                    // The field is read at click time, so a later setter call changes the target
                    // without reinstalling, and a null field drops the click.
                    if (clickListener != null) {
                        clickListener.onClick(i, s, s1);
                    }
                }
            };
        } else {
            ChannelBridge.error("bdAppNativeOnClickListener is null, tab register");
        }
    }

    @Override
    public final void closePage() {

    }

    public void setBdAppNativeOnClickListener(BDAppNativeOnClickListener listener) {
        clickListener = listener;
        loadContent();
    }
}
