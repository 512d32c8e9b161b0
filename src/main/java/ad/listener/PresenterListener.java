package ad.listener;

/** What a feed video's download callbacks are handed: the view with its listener. */
public interface PresenterListener {
}
