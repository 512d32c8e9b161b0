package app.listener;

/** The app's name for an ad's download events (download.DownloadListener, as download.AdCallback). */
public interface DownloadListener extends download.AdCallback {
}
