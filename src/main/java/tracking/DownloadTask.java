package tracking;

/** The app download an H5 ad asked for: its URL. */
public class DownloadTask {
    public String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
