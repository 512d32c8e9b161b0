/*
 * Hosts a web ad page in a WebView that AdWebManager creates for an ad slot, and passes page
 * lifecycle events to the page's scripts through evaluateJs. The constructor puts the device uid
 * into the URL and takes the WebView and its loading state from the manager. loadPage then loads
 * the URL and puts the WebView into webContainer. File uploads run through three steps:
 * onPermissionsResult calls openImageChooser, which starts a chooser, and onActivityResult answers
 * filePathCallback. onResume turns at most one pending flag into a script call, and subclasses
 * supply closePage and loadContent.
 */
package com.dorvanor.sdk.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.dorvanor.sdk.BDAdvanceH5RenderAd;
import com.dorvanor.sdk.BDAdvanceRewardAd;
import com.dorvanor.sdk.R;

import app.webad.bridge.DownloadStatusCallback;
import app.identity.DeviceIds;
import app.ad.tracking.AdData;
import app.util.ui.DebugLog;
import java.util.Collections;
import webview.WebViewManager;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import adweb.AdWebManager;

import download.AdDownloader;

public abstract class WebTabView extends WebAdBase implements WebViewManager.WebCallback {
    public JsBridge listener2;

    public final FrameLayout webContainer;
    public final String webUrl;
    public WebView webView;
    public WebViewManager webConfig;
    public final String adSlotId;
    public final boolean isH5Page;
    /**
     * A value of 0 makes loadPage send X-Requested-With with an empty value. Any other value,
     * including the default 1, loads the URL with no extra headers.
     */
    public int httpHeaderSwitch = 1;
    public int closeButtonVisibility;
    /**
     * openImageChooser sets this as the camera's output file. onActivityResult returns it whenever
     * the result carries no picked URI.
     */
    public Uri cameraImageUri;
    public WebViewListener webViewCallback;
    /**
     * This callback is answered at most once per request. Each path in this class that answers it
     * also sets it to null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public boolean pageLoaded;

    public RewardAdListener rewardAdListener;
    public ClickResultCallback clickResultCallback;
    public final FrameLayout adContainer;
    /**
     * onResume checks this flag and the two below, in the order newPage, activityClose, extAdBack.
     * It clears and fires only the first flag that is set, and the others wait for a later resume.
     */
    public boolean extAdBackPending = false;
    public boolean newPageBackPending = false;
    public boolean activityClosePending = false;
    public boolean closed = false;
    public Activity hostActivity;

    public BDAdvanceH5RenderAd h5RenderAd;
    public FrameLayout splashContainer;
    public AdDownloader jsBridge;

    public BDAdvanceRewardAd rewardAd;
    public String entryAdId;
    /**
     * onPermissionsResult and onActivityResult check request codes against this field and
     * fileChooserRequestCode.
     */
    public int storagePermissionRequestCode = 100;
    public int fileChooserRequestCode = 102;
    public boolean hasPendingUpload;

    public static final int STATE_IDLE = 0;

    public WebTabView(Activity activity, String url, String slotId, WebViewListener callback) {
        super(activity);
        hostActivity = activity;
        AdWebManager.getInstance();
        String tempUrl = url;
        if (!TextUtils.isEmpty(tempUrl)) {
            // String.replace swaps every occurrence. For example, "a?u=__UID__&v=__UID__" gets the
            // uid in both places, and an empty or null URL is left unchanged.
            tempUrl = tempUrl.replace("__UID__", DeviceIds.getUid(activity));
        }
        adSlotId = slotId;
        webViewCallback = callback;

        // The layout is inflated with this view as its root, so both containers are looked up
        // inside this view.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.wgs_layout_sdk_web_tab_view, this);
        adContainer = rootView.findViewById(R.id.bxm_sdk_ext_ad_container);
        webContainer = rootView.findViewById(R.id.bxm_sdk_web_view);

        webUrl = tempUrl;
        DebugLog.logMessage("---webUrl:" + webUrl);

        AdWebManager.getInstance();
        webConfig = AdWebManager.createWebViewManager(activity, slotId);
        // Setting the callback to this view routes the manager's WebCallback events here. The
        // WebView comes from the manager instead of being created here.
        webConfig.callback = this;
        webView = webConfig.webView;

        // When loadingFlag is true, the history is cleared so that back navigation cannot reach
        // earlier pages. A non-empty manager title is then passed to the listener as the entry id.
        isH5Page = webConfig.loadingFlag;
        if (isH5Page) {
            webView.clearHistory();
            if (!TextUtils.isEmpty(webConfig.title)) {
                String title = webConfig.title;
                if (webViewCallback != null) {
                    webViewCallback.onEntryIdReady(title);
                }
            }
        }
    }


    /**
     * A worked example: code 100 with results {GRANTED, DENIED} sets allGranted to false. The
     * file-chooser block is skipped because its code does not match, so the app's settings page
     * opens and closePage runs.
     */
    @Override
    public final void onPermissionsResult(int requestCode, @NonNull int[] grantResults) {
        // Results of other requests are not this page's.
        if (requestCode != storagePermissionRequestCode && requestCode != fileChooserRequestCode) {
            return;
        }
        // An interrupted request delivers no results and is treated as cancelled.
        if (grantResults.length == 0) {
            if (requestCode == fileChooserRequestCode && filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            return;
        }
        if (requestCode == storagePermissionRequestCode) {
            boolean allGranted = true;
            // An empty grantResults array has already returned above.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    break;
                }
            }
            // Success returns early. A denial for either code falls through to the settings page and
            // closes this page.
            if (allGranted) {
                // When storage is granted, init is run again with the base class's activity and
                // listener, but only when both are non-null.
                if (activity != null && listener != null) {
                    init(activity, listener);
                }
                return;
            }
        }

        if (requestCode == fileChooserRequestCode) {
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                openImageChooser();
                return;
            }
        }

        // A permission was denied: send the user to the app's settings page
        Intent settingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settingIntent.setData(Uri.parse("package:" + hostActivity.getPackageName()));
        hostActivity.startActivity(settingIntent);
        closePage();
    }

    /**
     * Both branches load the URL the same way. The H5 branch then also runs the page setup script
     * and reports loading state to clickResultCallback.
     */
    public final void loadPage() {
        if (isH5Page) {
            String url = this.webUrl;
            if (httpHeaderSwitch == 0) {
                HashMap<String, String> headers = new HashMap<>(Collections.singletonMap("X-Requested-With", ""));
                webView.loadUrl(url, headers);
            } else {
                webView.loadUrl(url);
            }

            // The && guard makes the call do nothing when the page defines no initVActConfig
            // function.
            evaluateJs("javascript:window.initVActConfig&&window.initVActConfig()");

            if (clickResultCallback != null) {
                if (webConfig.jsLoaded) {
                    clickResultCallback.onResultWithData("isLoadJsSuc", null);
                }
                // showTitle is always sent in the H5 branch when a callback is set. isLoadJsSuc is
                // sent only when the manager reports that the JS has loaded.
                clickResultCallback.onResultWithData("showTitle", webConfig.showType);
            }
        } else {
            String url = this.webUrl;
            if (httpHeaderSwitch == 0) {
                HashMap<String, String> headers = new HashMap<>(Collections.singletonMap("X-Requested-With", ""));
                webView.loadUrl(url, headers);
            } else {
                webView.loadUrl(url);
            }
        }

        // ViewGroup.addView throws if the child already has a parent. Clearing webContainer first
        // lets loadPage run again while the WebView is still attached there.
        webContainer.removeAllViews();
        webContainer.addView(webView);
    }

    public final void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    public final void callJsHandler(String js) {
        evaluateJs(js);
        DebugLog.logMessage("---callJsHandler---" + js);
    }

    /**
     * The page gets onWebViewClose before anything is torn down. An H5 page then detaches the
     * WebView and resets the manager's title, showType and jsLoaded, and reloads the URL for the
     * slot. Otherwise only the manager reference is dropped.
     */
    public final void closeWebView() {
        evaluateJs("javascript:onWebViewClose()");
        if (isH5Page) {
            if (webContainer != null) {
                webContainer.removeAllViews();
                if (webConfig != null) {
                    webConfig.title = "";
                    webConfig.showType = "1";
                    webConfig.jsLoaded = false;
                    webConfig.reloadUrl(webUrl, adSlotId);
                }
            }
        } else {
            if (webConfig != null) webConfig = null;
        }
    }

    public final void notifyExtAdBack(int state) {
        // The state is wrapped in quotes, so the page receives a string: state 7 becomes
        // onExtAdBack("7").
        evaluateJs("javascript:onExtAdBack(\"" + state + "\")");
    }


    /**
     * The downloader is created once, on the first call, and reused afterwards. Its status reports
     * go through a DownloadStatusCallback bound to this view.
     */
    public final void initJsBridge(AdData advObj) {
        if (jsBridge == null) {
            jsBridge = new AdDownloader();
            jsBridge.downloadCallback = new DownloadStatusCallback(this);
        }
        hostActivity.getApplication();
        jsBridge.download(advObj);
    }

    /**
     * Each resume fires at most one script, so two pending flags take two resumes to deliver.
     */
    public final void onResume() {
        DebugLog.logMessage("---onResume---1");
        if (newPageBackPending) {
            DebugLog.logMessage("---onResume---3");
            newPageBackPending = false;
            evaluateJs("javascript:onNewPageBack()");
        } else if (activityClosePending) {
            DebugLog.logMessage("---onResume---4");
            activityClosePending = false;
            evaluateJs("javascript:onBxmActivityClose()");
        } else if (extAdBackPending) {
            DebugLog.logMessage("---onResume---2");
            extAdBackPending = false;
            notifyExtAdBack(7);
        }
    }

    public final boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }


    /**
     * The target file is Pictures/IMG_ followed by the date, an underscore and the time as hhmmss
     * on a 12-hour clock, so 14:05:09 gives 020509. Any exception, such as getUriForFile rejecting
     * the authority, answers the upload with null.
     */
    public final void openImageChooser() {
        try {
            String externalPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
            String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            // FileProvider.getUriForFile needs a provider declared with the authority packageName
            // + ".fileprovider" whose paths cover this file.
            cameraImageUri = FileProvider.getUriForFile(hostActivity, hostActivity.getPackageName() + ".fileprovider", new File(externalPath + fileName));

            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // Gallery picker with the camera offered as an extra choice
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            Intent chooser = Intent.createChooser(galleryIntent, "Image Chooser");
            // EXTRA_INITIAL_INTENTS adds the camera capture as one more option in the gallery
            // chooser.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{cameraIntent});

            if (testFragment != null) {
                // The result comes back through onActivityResult with fileChooserRequestCode.
                testFragment.startActivityForResult(chooser, fileChooserRequestCode);
            }
        } catch (Exception ignored) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    /**
     * The order of checks is: a picked data URI wins; OK with no data URI falls back to
     * cameraImageUri; any other result code answers null. Clearing the callback afterwards lets
     * the WebView start a new upload.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != fileChooserRequestCode || filePathCallback == null) return;

        if (Activity.RESULT_OK == resultCode) {
            if (data != null) {
                Uri resultUri = data.getData();
                if (resultUri != null) {
                    Uri[] results = new Uri[]{resultUri};
                    for (Uri uri : results) {
                        DebugLog.logMessage("系统返回URI：" + uri.toString());
                    }
                    filePathCallback.onReceiveValue(results);
                } else {
                    filePathCallback.onReceiveValue(new Uri[]{cameraImageUri});
                }
            } else {
                // No result intent: the camera wrote to the prepared file
                DebugLog.logMessage("自定义结果：" + cameraImageUri.toString());
                filePathCallback.onReceiveValue(new Uri[]{cameraImageUri});
            }
        } else {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = null;
    }

    /**
     * Does nothing when there is no WebView. WebView.evaluateJavascript has to be called on the UI
     * thread, and its callback runs after the script finishes.
     */
    public final void evaluateJs(String js) {
        if (webView != null) {
            webView.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // Reports the evaluated script, not its result
                    if (clickResultCallback != null) {
                        clickResultCallback.onResult(js);
                    }
                }
            });
        }
    }

    /**
     * This interface has no methods; this class only stores the instance in rewardAdListener.
     */
    public interface RewardAdListener {
    }

    /**
     * loadPage calls onResultWithData with "isLoadJsSuc" or "showTitle". evaluateJs calls onResult
     * once for each script it runs.
     */
    public interface ClickResultCallback {
        void onResultWithData(String type, String value);
        void onResult(String js);
    }

    public interface WebViewListener {
        /**
         * The constructor calls this with the manager's title for H5 pages.
         */
        void onEntryIdReady(String entryId);
        void onPageReady();
        void onPageClosed();

        /** The page failed to load; most listeners ignore it. */
        default void onPageError() {
        }
    }

    /**
     * onPermissionsResult calls this after it opens the settings page for a denied permission.
     */
    public abstract void closePage();

    public abstract void loadContent();

    /**
     * The value is read by loadPage, so it must be set before loading to have an effect.
     */
    public void setHttpHeaderSwitch(int value) {
        httpHeaderSwitch = value;
    }

    public void setOnWebViewListener(WebViewListener webViewListener) {
        this.webViewCallback = webViewListener;
    }

    public void setOnClickResultCallback(ClickResultCallback callback) {
        clickResultCallback = callback;
    }

    public void setOnRewardAdListener(RewardAdListener listener) {
        this.rewardAdListener = listener;
    }

    public void setIsShowActivityCloseButton(int buttonType) {
        closeButtonVisibility = buttonType;
    }

    public void setEntryAdId(String id) {
        entryAdId = id;
    }

    public void setSplash_container(FrameLayout container) {
        splashContainer = container;
    }

    public FrameLayout getSplash_container() {
        return splashContainer;
    }

}
