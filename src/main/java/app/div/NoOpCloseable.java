/*
 * CloseHandle whose close has an empty body, so calling it any number of times has no effect.
 */
package app.div;

public final class NoOpCloseable implements CloseHandle {

    @Override
    public void close() {
    }
}
