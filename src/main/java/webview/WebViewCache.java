package webview;

import java.util.HashMap;
import java.util.Map;

/** Web pages kept loaded between uses, by the key they were kept under (slot or entry id). */
public final class WebViewCache {
    private static final WebViewCache INSTANCE = new WebViewCache();

    public final Map<String, WebViewManager> instances = new HashMap<>();

    public static WebViewCache getInstance() {
        return INSTANCE;
    }
}
