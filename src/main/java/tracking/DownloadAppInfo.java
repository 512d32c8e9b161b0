package tracking;

/** The app a download ad offers (AdData.appInfo); its download goes through download.AdDownloader. */
public class DownloadAppInfo {
}
