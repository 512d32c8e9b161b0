package app.download;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.f.m_2;

/**
 * The downloader used where the system download service cannot be used.
 */
public class FallbackAdDownloader extends AdDownloader {
    public FallbackAdDownloader(Context context, m_2 adJson, String tag) {
        super(context, adJson, tag);
    }
}
