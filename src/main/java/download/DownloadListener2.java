package download;

import java.io.File;

/** Events of one file download: started, file ready (return value unused), done. */
public interface DownloadListener2 {
    void onStart();

    boolean onFileReady(File file);

    void onDone();
}
