package download;

/** A text-chain ad's download listener. */
public interface AdCallback extends DownloadListener {
}
