/*
 * Lists the source kinds, each with a fixed label that getLabel returns, including UNKNOWN.
 */
package app.source;

public enum SourceType {
    UNKNOWN(""),
    APP("app"),
    DEVELOPER("developer");
    private final String label;

    SourceType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
