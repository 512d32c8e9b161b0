/*
 * DivListener whose single event callback has an empty body, for use wherever a listener is
 * required.
 */
package app.div;

public final class NoOpDivListener implements DivListener {

    @Override
    public void onEvent() {
    }
}
