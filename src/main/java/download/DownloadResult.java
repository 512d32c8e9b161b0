package download;

import java.io.File;

/** Where an {@link ImageDownloadTask} put its file; null until it succeeded. */
public class DownloadResult {
    public File file;
}
