/*
 * Builds and drives a splash ad that shows either a two-part animation (a start GIF and an end
 * GIF) or a single image, and reports each stage to an AdEvents.Listener. The constructor picks
 * the style from the ad items and, for a positive style, starts one download per item into a
 * GifBatchLoader cache. It then builds the GifSplashView with its click, close and visibility
 * hooks, and reads the skip and end-click flags from the media type code. For a positive style,
 * play() does nothing until both GIF paths are set and a listener is attached. Once they are, it
 * gives the two views one shared scale, shows the start GIF and reports render success or failure;
 * for style 0 it loads the first item's image into the end view.
 */
package com.dorvanor.sdk.gifad;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.dorvanor.sdk.view.ViewMonitorView;
import com.wgs.sdk.tools.GifView;

import java.io.File;
import java.util.ArrayList;

import ad.bridge2.AdAttachListener;
import ad.bridge2.AdClickListener;
import ad.bridge2.AdHolder;
import app.ad.tracking.AdConfig;
import app.ad.tracking.AdData;
import app.util.ui.DebugLog;
import app.util.ui.AnimationFileListener;
import app.util.ui.GifBatchLoader;
import app.webad.bridge.ActivityCloseListener;
import image.ImageLoader;
import image.LoadCallback;
import adweb.AdWebManager;
import download.AdDownloader;
import download.DownloadResult;
import download.ImageDownloadTask;
import app.ad.model.AdInfo;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GifSplashAd implements AdEvents, ActivityCloseListener {
    public final Context context;
    public final AdData adData;
    public final AdInfo options;
    /**
     * Positive values select the GIF path in play(); 0 selects the single-image path; 7 and 8
     * choose which parent dimension scaleViews uses.
     */
    public final int animationStyle;
    public GifSplashView adView;
    public AdDownloader adStatus;
    /**
     * Local file paths of the start and end GIFs; play() on the animated path returns early while
     * either is null.
     */
    public String gifStartPath;
    public String gifEndPath;
    public boolean allowSkip;
    public boolean allowEndClick;
    public Listener listener;
    public boolean ended = false;

    public GifSplashAd(Context context, AdData adData, AdInfo options) {
        this.context = context;
        this.adData = adData;
        this.options = options;

        // The style is the count of the first item whose count is positive. For example, items
        // with counts 0, 3, 5 give style 3, while no items or none positive leave 0.
        int count = 0;
        ArrayList<AdData.AdItem> items;
        // 取第一个数量大于0的条目作为样式
        if (adData.items != null && !adData.items.isEmpty()) {
            for (AdData.AdItem adItem : (ArrayList<AdData.AdItem>) adData.items) {
                if (adItem.count > 0) {
                    count = adItem.count;
                    break;
                }
            }
        }
        this.animationStyle = count;
        DebugLog.logMessage("Animation float style ... " + this.animationStyle);
        // 下载各段动画资源
        if (animationStyle > 0 && adData.items != null && !adData.items.isEmpty()) {
            items = adData.items;
            // Reset so that play() stays a no-op until both paths are filled in again.
            gifStartPath = null;
            gifEndPath = null;
            GifBatchLoader loader = new GifBatchLoader(this.context);
            for (AdData.AdItem item : items) {
                String url = item.text;
                DownloadResult result = new DownloadResult();
                String fileName;
                try {
                    // The file name is the text after the last slash, so ".../a/b.gif" gives
                    // "b.gif", and a URL with no slash keeps the whole string. A null URL throws
                    // and falls back to a timestamp name.
                    fileName = url.substring(url.lastIndexOf("/") + 1);
                } catch (Exception e) {
                    fileName = System.currentTimeMillis() + ".gif";
                }
                String dir = loader.cacheDir;
                // Each download gets its own listener, holding the shared loader and that item's
                // count.
                AnimationFileListener callback = new AnimationFileListener(loader, item.count);
                new ImageDownloadTask(result, url, dir, fileName, callback).execute(new String[0]);
            }
            // The loader's callback wraps this ad and is set only after every download task has
            // been started.
            loader.callback = new AdHolder(this);
        }

        // The view is built for every style, including 0, because the single-image path also loads
        // into the end view.
        adView = new GifSplashView(context, options, this.animationStyle);
        adView.getGifEndView().setOnClickListener(new AdClickListener(this));
        // The close view can be absent, so its click listener is attached only when it exists.
        if (adView.getAdCloseView() != null) {
            adView.getAdCloseView().setOnClickListener(new CloseClickListener(this));
        }
        // The monitor is added as a child of adView, and it reports attach and visibility changes
        // back to this ad.
        ViewMonitorView monitorView = new ViewMonitorView(context, adView);
        adView.addView(monitorView);
        monitorView.setViewMonitorListener(new AdAttachListener(this));
        monitorView.setViewVisibilityChangedListener(new ForwardingOverViewListener(this));

        // Without a type code, both skip and end click stay disabled.
        if (adData == null || adData.mediaInfo == null || TextUtils.isEmpty(adData.mediaInfo.typeCode)) {
            allowSkip = false;
            allowEndClick = false;
            return;
        }
        AdConfig videoOpts = adData.mediaInfo;
        // Both flags are substring tests, so "12" enables both, "2" enables only end click, and
        // "3" enables neither.
        allowSkip = videoOpts.typeCode.contains("1");
        allowEndClick = videoOpts.typeCode.contains("2");
    }

    /**
     * This reads mediaInfo.adType, not the animationStyle field, and returns 0 when mediaInfo is
     * missing.
     */
    public final int getAnimationStyle() {
        AdData adResponseDTO = adData;
        if (adResponseDTO == null || adResponseDTO.mediaInfo == null) {
            return 0;
        }
        return adResponseDTO.mediaInfo.adType;
    }

    @Override
    public final void onActivityClosed() {
        // The close is forwarded only when a listener is attached; otherwise it is dropped.
        Listener cd = listener;
        if (null != cd) cd.onActivityClosed();
    }

    /**
     * Gives the start and end GIF views one common scale, so both frames appear at the same size.
     */
    public final void scaleViews(GifView startView, GifView endView) {
        float startScale;
        float endScale;

        // The base is the parent's width for style 7 and its height for style 8. It is 0 for any
        // other style or when the view has no parent yet.
        int baseWidth = 0;
        if (adView.getParent() != null) {
            ViewGroup parent = (ViewGroup) adView.getParent();
            if (adData != null && parent != null) {
                if (animationStyle == 7) {
                    baseWidth = parent.getWidth();
                } else if (animationStyle == 8) {
                    baseWidth = parent.getHeight();
                }
            }
        }
        startScale = startView.calculateScale(gifStartPath, baseWidth);
        endScale = endView.calculateScale(gifEndPath, baseWidth);
        float scale;
        // The smaller positive scale wins. Start 1.5 and end 1.2 give 1.2, and start 0 with end
        // 1.2 also gives 1.2; when neither is positive, the end scale is used as it is.
        if (startScale > 0 && endScale > 0) {
            // 两者都大于0 取其中较小的
            scale = Math.min(startScale, endScale);
        } else if (startScale > 0) {
            // 否则判断哪个大于0 取其值
            scale = startScale;
        } else {
            scale = endScale;
        }

        startView.setScale(scale);
        endView.setScale(scale);
    }

    public final void play() {
        // A positive style takes the two-GIF path; otherwise a single image is loaded into the end
        // view.
        if (animationStyle > 0) {
            Listener cd;
            // On the animated path nothing runs without a listener, whereas the image path below
            // still loads.
            if ((cd = listener) == null) return;
            // 判断目录是否都有值，若都有值，则执行不同后续操作，否则直接终止
            if (null == gifStartPath || null == gifEndPath) return;
            try {
                GifSplashView view = adView;
                // onViewReady runs before scaleViews, which reads the view's parent size; if the
                // view still has no parent at that point, the base passed on is 0.
                cd.onViewReady(view);

                // 调整起始帧与结束帧的缩放比例，两者都设置成同一个缩放比
                GifView gifStartView = view.getGifStartView();
                GifView gifEndView = view.getGifEndView();
                scaleViews(gifStartView, gifEndView);

                // Below API 28 the start GIF is loaded through the request builder. On 28 and
                // above, success is reported at once, without that load: the start view plays its
                // file itself once laid out.
                if (Build.VERSION.SDK_INT < 28) {
                    RequestManager requestManager = Glide.with(context);
                    RequestBuilder<GifDrawable> requestBuilder = requestManager.asGif();
                    requestBuilder = requestBuilder.load(new File(this.gifStartPath));
                    RequestBuilder<GifDrawable> loadBuilder = requestBuilder;
                    GifSplashAdListener callback = new GifSplashAdListener(this) {
                        @Override
                        public final void onSuccess(GifDrawable resource) {
                            Listener cd = listener;
                            // The ad's web content is preloaded only when a listener is there to
                            // receive success.
                            if (cd != null) {
                                cd.onRenderSuccess();
                                AdWebManager.getInstance().preload(context, adData);
                            }

                            resource.setLoopCount(1); // 不循环播放
                            resource.registerAnimationCallback(new GifAnimationCallback(this));
                        }

                        @Override
                        public final void onFailure() {
                            Listener cd = listener;
                            if (null != cd) {
                                cd.onRenderFailed();
                            }
                        }
                    };
                    loadBuilder = loadBuilder.listener(callback);
                    // Loading into the start view fires the callback above, either onResourceReady
                    // or onLoadFailed.
                    loadBuilder.into(view.getGifStartView());
                } else {
                    view.getGifStartView().requestLayout();
                    if (listener != null) {
                        listener.onRenderSuccess();
                        AdWebManager.getInstance().preload(context, adData);
                    }
                }
            } catch (Exception ex) {
                // Any exception here, including one thrown by the listener's own callbacks, ends
                // up as a render failure.
                DebugLog.logException(ex);
                listener.onRenderFailed();
            }
        } else {
            // complete() reports the view as ready and then reports success, while cancel()
            // reports failure; without a listener, both do nothing.
            ImageLoader loader = new ImageLoader();
            loader.callback = new LoadCallback() {
                @Override
                public void complete() {
                    Listener cd = listener;
                    if (cd != null) {
                        try {
                            cd.onViewReady(adView);
                            // If onViewReady throws, onRenderSuccess is skipped and onRenderFailed
                            // is sent instead.
                            listener.onRenderSuccess();
                            AdWebManager.getInstance().preload(context, adData);
                        } catch (Exception ex) {
                            DebugLog.logException(ex);
                            listener.onRenderFailed();
                        }
                    }
                }

                @Override
                public void cancel() {
                    Listener cd = listener;
                    if (null != cd) {
                        cd.onRenderFailed();
                    }
                }
            };
            loader.load(context, adData.getFirstItemText(), adView.getGifEndView());
        }
    }

    /** Hears the load of the start GIF (below API 28) for its ad. */
    public abstract static class GifSplashAdListener implements RequestListener<GifDrawable> {
        public final GifSplashAd gifAd;

        public GifSplashAdListener(GifSplashAd gifAd) {
            this.gifAd = gifAd;
        }

        public abstract void onSuccess(GifDrawable resource);

        public abstract void onFailure();

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
            onFailure();
            // Returning false lets Glide continue its normal failure handling on the target after
            // onFailure runs.
            return false;
        }

        @Override
        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
            onSuccess(resource);
            // Returning false lets Glide still set the drawable on the target after onSuccess has
            // configured it.
            return false;
        }
    }
}
