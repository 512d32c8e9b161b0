package supplier;

/** What a channel leaves behind when it loaded an ad: the result key and the object that shows it. */
public class ChannelListener {
    public final String resultKey;
    public Object adShower;

    public ChannelListener(String resultKey) {
        this.resultKey = resultKey;
    }
}
