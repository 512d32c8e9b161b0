/*
 * Reports the outcome of a load: a string tagged with its SourceType, or a Throwable.
 */
package app.source;

public interface ResultCallback {
    void onResult(String str, SourceType sourceType);
    void onError(Throwable th);
}
