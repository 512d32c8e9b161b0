package com.google.firebase.crashlytics.internal;

import app.grid.Marker;

/**
 * An R8-merged lambda class of the app's own code under a library's package name: it holds the
 * HeaderAndFooterWrapper whose grid spans app.grid.HeaderFooterSpanSizeLookup looks up.
 */
public final class WrapperMarker implements Marker {
    public final Object wrapper;

    public WrapperMarker(Object wrapper) {
        this.wrapper = wrapper;
    }
}
