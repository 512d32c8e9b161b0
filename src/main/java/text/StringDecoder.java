package text;

/**
 * Counts the taps on the feedback screen's title in this process; FeedBackActivity opens the
 * sandbox password dialog on every ninth one, starting with the first.
 */
public final class StringDecoder {
    public static int sessionCount;

    private StringDecoder() {
    }
}
