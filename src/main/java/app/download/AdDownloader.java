package app.download;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.f.m_2;

/**
 * Downloads the app of an ad through the system download service.
 */
public class AdDownloader {
    public final Context context;
    public final m_2 adJson;
    public final String tag;

    public AdDownloader(Context context, m_2 adJson, String tag) {
        this.context = context;
        this.adJson = adJson;
        this.tag = tag;
    }
}
