/*
 * Callers get their file through a DownloadResult filled by execute. onStart runs at once on the
 * calling thread and the fetch runs on BDManager's thread pool. The outcome is stored in the
 * shared result before the main-thread callbacks read it.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import com.dorvanor.sdk.manager.BDManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL into dir/fileName off the main thread; the listener hears onStart, then on the
 * main thread onFileReady (only on success) and onDone.
 */
public class ImageDownloadTask {
    public final DownloadResult result;
    public final String url;
    public final String dir;
    public final String fileName;
    public final DownloadListener2 listener;

    public ImageDownloadTask(DownloadResult result, String url, String dir, String fileName, DownloadListener2 listener) {
        this.result = result;
        this.url = url;
        this.dir = dir;
        this.fileName = fileName;
        this.listener = listener;
    }

    /**
     * The varargs are ignored; url, dir and fileName come from the constructor.
     */
    public void execute(String... unused) {
        listener.onStart();
        final Handler main = new Handler(Looper.getMainLooper());
        BDManager.getStance().getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File folder = new File(dir);
                    // If the folder cannot be made, opening the output stream throws and the
                    // download counts as failed.
                    folder.mkdirs();
                    File file = new File(folder, fileName);
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // A connect or read that stalls beyond 5000 ms throws and ends in the catch
                    // with no file.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] chunk = new byte[8192];
                        for (int n; (n = in.read(chunk)) > 0; ) {
                            out.write(chunk, 0, n);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    result.file = file;
                } catch (Exception e) {
                    // Clearing the field keeps a reused result from reporting an earlier file as
                    // this run's success.
                    result.file = null;
                }
                // onDone follows onFileReady in the same posted task and runs on failure too.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result.file != null) {
                            listener.onFileReady(result.file);
                        }
                        listener.onDone();
                    }
                });
            }
        });
    }
}
