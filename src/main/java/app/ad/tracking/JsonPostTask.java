/*
 * Sends a JSON POST to the url as resolved by BDManager, with the app's user agent and 5-second
 * connect and read timeouts, and reads the reply. One of onSuccess or onFailure is posted to
 * HttpExecutor's main-thread handler, and an opened connection is disconnected in the finally
 * block.
 */
package app.ad.tracking;

import com.dorvanor.sdk.manager.BDManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * POSTs a JSON body and hands the answer to the callback on the main thread: onSuccess with the
 * body for HTTP 200, otherwise onFailure with the status (-1 when no answer came).
 */
public class JsonPostTask implements Runnable {
    public final String url;
    public final String body;
    public final HttpExecutor.Callback callback;

    public JsonPostTask(String url, String body, HttpExecutor.Callback callback) {
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        // Stays -1 unless a status is read, so a failed connect, write or status read gives
        // onFailure(-1, e).
        int code = -1;
        try {
            byte[] bytes = body.getBytes("UTF-8");
            connection = (HttpURLConnection) new URL(BDManager.resolveUrl(url)).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("User-Agent", BDManager.getStance().getUserAgent());
            OutputStream out = connection.getOutputStream();
            out.write(bytes);
            out.close();
            code = connection.getResponseCode();
            // A non-200 status becomes an exception so it shares the failure path; a 404 answer,
            // for example, yields onFailure(404, e).
            if (code != 200) {
                throw new java.io.IOException("HTTP " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            // Copies chunks until read returns 0 or -1.
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            final String result = buffer.toString("UTF-8");
            HttpExecutor.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result);
                }
            });
        } catch (final Exception e) {
            // A final copy of code, because the anonymous Runnable can capture only effectively
            // final locals.
            final int status = code;
            HttpExecutor.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(status, e);
                }
            });
        } finally {
            // Null when the body encoding, url resolution or openConnection threw first.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
