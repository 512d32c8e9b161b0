package app.ad.tracking;

import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 广告数据模型
 */
public final class AdData {

    public String title;
    public String description;
    public String imageUrl;
    public String iconUrl;
    public String videoUrl;
    public String adm;
    public String packageName;
    /** 广告列表项（AdItem） */
    public ArrayList items;
    public int rewardType;
    public int width;
    public int height;

    public String templateId;

    public String brandName;
    public String targetUrl;
    /** 按钮文案（为空时使用默认文案） */
    public String buttonLabel;
    /** Express views: the button's own text, the creative's image, and which express layout shows the ad. */
    public String buttonText;
    public String creativeId;
    public int layoutType;
    /** Feed video: the advertiser's name, the video's cover image and its length in seconds. */
    public String adId;
    public String coverUrl;
    public int quality;
    public int duration;
    public int style;
    /**
     * Defaults to 2 when not set.
     */
    public int pageSize = 2;
    public int adType;

    /** 上报时替换 __ACTIVITY_ID__ 宏 */
    public String activityId;
    public double price;
    public int source;
    public int connType;
    public int cid;
    public String bidId;

    public String appName;
    public String version;

    public String sourceName;
    public String customText;

    public AdExtraInfo extraInfo;

    /** The app a download ad (style 2) offers. */
    public tracking.DownloadAppInfo appInfo;

    /** Display settings of this ad (splash countdown, interstitial stay, feed video modes). */
    public AdConfig mediaInfo;
    /** What a click does: 2 download, 6 landing page, 9 deeplink or landing page, 11 deeplink or download. */
    public int actionType;

    /**
     * 广告列表项
     */
    public static final class AdItem {
        public String text;
        public int count;
    }

    public String[] winUrls;
    public String[] loadUrls;
    public String[] exposeUrls;
    public String callback;
    public CallbackHandler callbackHandler;

    public String[] deeplinkUrls;
    public String[] viewUrls;
    public String[] closeUrls;
    public String[] clickUrls;
    public String[] skipUrls;
    public String[] completeUrls;
    public String[] downloadUrls;
    public String[] startUrls;
    public String[] pauseUrls;
    public String[] installUrls;
    public String[] dismissUrls;
    public String[] permissionUrls;
    public String[] trackUrls;
    public String[] playUrls;
    public String[] resumeUrls;
    public String[] pausePlayUrls;
    public String[] resumePlayUrls;
    public String[] errorUrls;

    /** 对所有上报地址执行 __ACTIVITY_ID__ 全局替换 */
    public String[] replaceActivityId(String[] urls) {
        // Returns the input untouched when there is nothing to replace or activityId is empty.
        // Otherwise the array is modified in place, and the same array is returned.
        if (urls == null || urls.length == 0 || TextUtils.isEmpty(activityId)) return urls;
        for (int i = 0; i < urls.length; i++) {
            String url = urls[i];
            // Every occurrence is replaced. With activityId "a1", "?aid=__ACTIVITY_ID__" becomes
            // "?aid=a1". Null or empty entries are kept as they are.
            if (!TextUtils.isEmpty(url) && url.contains("__ACTIVITY_ID__")) {
                url = url.replace("__ACTIVITY_ID__", activityId);
            }
            urls[i] = url;
        }
        return urls;
    }

    /** 检查 targetUrl 是否有效 */
    public boolean hasValidTargetUrl() {
        // Same case-sensitive http/https rule as ReportManager.isHttpUrl.
        return !TextUtils.isEmpty(targetUrl)
                && (targetUrl.startsWith("http://") || targetUrl.startsWith("https://"));
    }

    /** 检查 videoUrl 是否有效 */
    public boolean hasValidVideoUrl() {
        return !TextUtils.isEmpty(videoUrl)
                && (videoUrl.startsWith("http://") || videoUrl.startsWith("https://"));
    }

    /** 取第一个广告项文字 */
    public String getFirstItemText() {
        if (items != null && !items.isEmpty()) {
            return ((AdItem) items.get(0)).text;
        }
        // A null or empty list yields "". A first item whose text is null yields null.
        return "";
    }

    /** 获取按钮文案（默认"查看详情"） */
    public String getButtonText() {
        if (!TextUtils.isEmpty(buttonLabel)) return buttonLabel;
        return "查看详情";
    }

    /** The ad of a bid answer {"code":0,"data":{AdData fields}}; null when it holds none. */
    public static AdData fromBidAnswer(String response) {
        try {
            JSONObject data = new JSONObject(response).optJSONObject("data");
            if (data == null) {
                return null;
            }
            Gson gson = new Gson();
            AdData ad = gson.fromJson(data.toString(), AdData.class);
            // items is a raw list: its entries are AdItems.
            JSONArray items = data.optJSONArray("items");
            if (items != null) {
                ad.items = new ArrayList();
                for (int i = 0; i < items.length(); i++) {
                    ad.items.add(gson.fromJson(items.getJSONObject(i).toString(), AdData.AdItem.class));
                }
            }
            return ad;
        } catch (Exception e) {
            return null;
        }
    }
}
