package app.div;

/**
 * Something that can be closed (app.div.NoOpCloseable closes nothing).
 */
public interface CloseHandle {

    void close();
}
