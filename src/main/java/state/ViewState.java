package state;

/**
 * The state of an error view (as app.clicks.ClickDispatcher's kind 4 updates it): whether the
 * details show, the error and warning counts and texts. Immutable; copyWith makes changed copies.
 */
public final class ViewState {
    public final boolean showDetails;
    public final int errorCount;
    public final int warningCount;
    public final String errorDetails;
    public final String warningDetails;

    public ViewState(boolean showDetails, int errorCount, int warningCount, String errorDetails, String warningDetails) {
        this.showDetails = showDetails;
        this.errorCount = errorCount;
        this.warningCount = warningCount;
        this.errorDetails = errorDetails;
        this.warningDetails = warningDetails;
    }

    /** A copy with the given values, except where a bit of keep is set (bit 0 = showDetails ... bit 4 = warningDetails): those stay. */
    public static ViewState copyWith(ViewState state, boolean showDetails, int errorCount, int warningCount,
                                     String errorDetails, String warningDetails, int keep) {
        return new ViewState(
                (keep & 1) != 0 ? state.showDetails : showDetails,
                (keep & 2) != 0 ? state.errorCount : errorCount,
                (keep & 4) != 0 ? state.warningCount : warningCount,
                (keep & 8) != 0 ? state.errorDetails : errorDetails,
                (keep & 16) != 0 ? state.warningDetails : warningDetails);
    }
}
