package app.ad.tracking;

/** The bid request: a JSON POST like any other, kept apart by name as its callers use it. */
public final class BiddingPostTask extends JsonPostTask {
    public BiddingPostTask(String url, String body, HttpExecutor.Callback callback) {
        super(url, body, callback);
    }
}
