package app.div;

/**
 * Told of an event of a div (app.div.NoOpDivListener ignores it).
 */
public interface DivListener {

    void onEvent();
}
