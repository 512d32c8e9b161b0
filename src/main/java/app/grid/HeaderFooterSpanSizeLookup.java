/*
 * Grid span lookup that sends every position to HeaderAndFooterWrapper.getSpanSize, passing the
 * wrapper held by the marker together with the grid layout manager and the base lookup it wraps.
 */
package app.grid;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galbelix.makemoneyonline.client.base.wrapper.HeaderAndFooterWrapper;

public final class HeaderFooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager.SpanSizeLookup baseLookup;
    public final GridLayoutManager spanManager;
    public final Marker marker;

    public HeaderFooterSpanSizeLookup(com.google.firebase.crashlytics.internal.WrapperMarker marker,
            GridLayoutManager spanManager, GridLayoutManager.SpanSizeLookup base) {
        this.marker = marker;
        this.spanManager = spanManager;
        this.baseLookup = base;
    }

    @Override
    public int getSpanSize(int position) {
        // marker is stored as a Marker but must be a WrapperMarker whose wrapper is a
        // HeaderAndFooterWrapper, or these casts throw ClassCastException.
        return HeaderAndFooterWrapper.getSpanSize(
                (HeaderAndFooterWrapper) ((com.google.firebase.crashlytics.internal.WrapperMarker) marker).wrapper,
                spanManager, baseLookup, position);
    }
}
