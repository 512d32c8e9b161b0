/*
 * Builds and drives a feed video ad card. The constructor takes the end, click and description
 * modes from the ad's media info, creates the holder view, and attaches a visibility monitor and a
 * touch tracker to it. render binds text, images, click handlers and the video source into that
 * holder, then slides the end view in after a delay. setStateListener starts a download of the
 * video into a "video" folder under the cache directory and reports the outcome through the given
 * callback. onCompletion either shows the play control or replays, then reports completion and
 * notifies the ad listener, while destroy detaches the holder and releases the player.
 */
package ad.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import feedad.FeedVideoAdItem;
import feedad.FeedVideoAdLoader;

import app.ad.tracking.AdData;

import com.dorvanor.sdk.R;
import com.dorvanor.sdk.feed.FeedViewHolder;
import com.dorvanor.sdk.view.ViewMonitorView;
import com.wgs.sdk.third.jcvideo.JCVideoPlayer;

import java.io.File;

import buriedpoint.BuriedPointHelper;

import app.ad.model.AdInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import download.DownloadResult;
import download.ImageDownloadTask;

import ad.report.CountInfoReporter;

import app.util.ui.DebugLog;
import app.util.ui.TouchTracker;

import cache.AppTextHelper;


/**
 * AD信息流视频
 */
public final class FeedVideoAdView extends AdBase implements JCVideoPlayer.JcVideoListener {

	/**
	 * Created once in the constructor and returned by getAdView, so the host places exactly this
	 * view and every later binding targets it.
	 */
	public FeedViewHolder viewHolder;
	public AppTextHelper preloader;
	/**
	 * When non-null, bindAdContent plays this file instead of adData.videoUrl, and destroy clears
	 * it.
	 */
	public File localVideoFile = null;

	//视频播放后的显示模式，1为存在视频中间，2为重新播放
	public int endMode = 1;
	//播放模式，1为可以暂停、重新播放，2为整体点击
	public int clickMode = 2;
	//广告描述显示模式，1为广告描述显示AD标签，2为不显示AD标签
	public int descMode = 1;
	/**
	 * While true, setStateListener returns at once and starts no further download.
	 */
	public boolean preloading = false;
	public boolean preloaded;

	public FeedVideoAdView(Context context, AdData adData, AdInfo info) {
		super(context, adData);
		// The defaults stay as they are when adData or its mediaInfo is null.
		if (adData != null && adData.mediaInfo != null) {
			endMode = adData.mediaInfo.endMode;
			clickMode = adData.mediaInfo.clickMode;
			descMode = adData.mediaInfo.descMode;
		}
		this.viewHolder = new FeedViewHolder(this.context);
		// 添加监控可视布局
		ViewMonitorView monitorView = null;
		// Only direct children are searched, and an existing monitor is reused so the holder never
		// carries two of them.
		for (int i = 0; i < viewHolder.getChildCount(); i++) {
			View v = viewHolder.getChildAt(i);
			if (v instanceof ViewMonitorView) {
				monitorView = (ViewMonitorView) v;
				break;
			}
		}
		if (monitorView == null) {
			monitorView = new ViewMonitorView(this.context, viewHolder);
			viewHolder.addView(monitorView);
		}
		monitorView.setViewMonitorListener(new PlayerMonitorListener(this));
		listener = TouchTracker.trackTouch(viewHolder);
		this.preloader = new AppTextHelper();
	}

	@Override
	public void render() {
		// Any exception thrown while binding is logged and not rethrown, so render never throws to its caller.
		try {
			bindAdContent();
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}

	@Override
	public void destroy() {
		// The helper's listener is cleared before the reference is dropped, so the helper no
		// longer calls back into this view.
		if (clickHelper != null) {
			clickHelper.listener = null;
			clickHelper = null;
		}
		// The cast expects callback to be a FeedVideoAdItem.AdViewCallback, and the close event
		// fires before the view is detached.
		if (callback != null) {
			((FeedVideoAdItem.AdViewCallback) callback).this$0.adListener.onAdClose();
		}
		try {
			// The removal is wrapped so that a failure to detach is only logged and the player
			// release below still runs.
			ViewGroup viewGroup = (ViewGroup) viewHolder.getParent();
			if (viewGroup != null) {
				viewGroup.removeView(viewHolder);
			}
		} catch (Exception e) {
			DebugLog.logException(e);
		}
		if (viewHolder.videoView != null) {
			JCVideoPlayer.releaseAllVideos();
		}
		localVideoFile = null;
	}

	@Override
	public FeedViewHolder getAdView() {
		return viewHolder;
	}

	public void bindAdContent() {
		viewHolder.titleView.setText("@" + adData.adId);
		if (!TextUtils.isEmpty(adData.description)) {
			// Mode 1 appends an inline image whose src is the drawable's resource id; the
			// ImageGetter parses that text back with Integer.parseInt and loads the drawable at
			// its intrinsic size.
			if (descMode == 1) {
				Spanned span = Html.fromHtml(adData.description + " <img src='" + R.drawable.wgs_sdk_icon_ad_default + "'/>",
						new Html.ImageGetter() {
							@Override
							public Drawable getDrawable(String source) {
								int id = Integer.parseInt(source);
								Drawable d = context.getResources().getDrawable(id);
								d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
								return d;
							}
						}, null);
				viewHolder.descView.setText(span);
			} else {
				viewHolder.descView.setText(adData.description);
			}
			viewHolder.descView.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the description's space in the layout.
			viewHolder.descView.setVisibility(View.INVISIBLE);
		}
		viewHolder.endView.setText(adData.getFirstItemText());
		RequestOptions roundHolder = new RequestOptions()
				.placeholder(R.drawable.wgs_icon_csj);
		RequestOptions bannerHolder = RequestOptions.bitmapTransform(new RoundedCorners(18));
		Glide.with(context).load(adData.creativeId).apply(bannerHolder)
				.into(viewHolder.preloaderView);
		viewHolder.playView.setVisibility(View.GONE);
		viewHolder.nameView.setText(adData.adId);
		viewHolder.buttonView.setText(adData.description);
		viewHolder.tagView.setText(adData.getFirstItemText());
		viewHolder.closeView.setOnClickListener(new BannerLoadListener(this));
		// Mode 1 gives the video, replay and play views their own handlers, and any other value
		// makes the whole holder a single click target.
		if (clickMode == 1) {
			viewHolder.videoView.setOnClickListener(new PlayPauseClickListener(this));
			viewHolder.replayView.setOnClickListener(new RetryClickListener(this));
			viewHolder.playView.setOnClickListener(new StartClickListener(this));
		} else {
			viewHolder.setOnClickListener(new ClickListener(this));
		}
		//布置广告视频相关属性
		viewHolder.videoView.setVisibility(View.VISIBLE);
		viewHolder.videoView.setReleaseMediaPlayerTag(false);
		//视频监听
		viewHolder.videoView.setJcVideoListener(this);
		//视频跟踪
		viewHolder.videoView.setJcBuriedPoint(new BuriedPointHelper(context, adData));
		//缩略图
		Glide.with(context).load(adData.coverUrl)
				.into(viewHolder.videoView.getThumbImageView());
		//视频播放地址
		if (localVideoFile != null) {
			// Uri.fromFile yields a file URI string, so the player reads the cached copy and not
			// the network URL.
			viewHolder.videoView.setUp(Uri.fromFile(localVideoFile).toString(), 1, "  ");
		} else {
			viewHolder.videoView.setUp(adData.videoUrl, 1, "  ");
		}
		viewHolder.videoView.prepareVideo(0);
		// The Y delta runs from 1.0 to 0 of the view's own height, so the end view rises from one
		// full height below into place over 1000 ms, starting about 500 ms after binding.
		TranslateAnimation animation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
		animation.setDuration(1000);
		viewHolder.endView.postDelayed(new ShowViewTask(this, animation), 500);
	}

	@Override
	public void setStateListener(final FeedVideoAdItem.VideoStateListener callback) {
		if (viewHolder != null) {
			if (preloader == null) {
				preloader = new AppTextHelper();
			}
			if (preloading) {
				DebugLog.logMessage("---preloading---");
				return;
			}
			String url = adData.videoUrl;
			ListenerHolder holder = new ListenerHolder(this, callback);
			// An empty URL fails straight away with "url is null" through the callback's listener,
			// and no download is started.
			if (TextUtils.isEmpty(url)) {
				preloading = false;
				DebugLog.logMessage("---onDownloadFailure---");
				if (callback.val$listener != null) {
					callback.val$listener.onFailure("url is null");
				}
			} else {
				String fileName;
				// The name is the text after the last slash, so ".../media/clip.mp4" gives
				// "clip.mp4". With no slash, lastIndexOf returns -1 and the whole URL is used,
				// while a trailing slash gives an empty name.
				int start = url.lastIndexOf("/");
				if (start >= 0 && start < url.length()) {
					fileName = url.substring(start + 1);
				} else {
					fileName = url;
				}
				Context appContext = context.getApplicationContext();
				if (TextUtils.isEmpty(url)) {
					preloading = false;
					DebugLog.logMessage("---onDownloadFailure---");
					if (callback.val$listener != null) {
						callback.val$listener.onFailure("url is null");
					}
				} else {
					if (TextUtils.isEmpty(fileName)) {
						start = url.lastIndexOf("/");
						if (start >= 0 && start < url.length()) {
							fileName = url.substring(start + 1);
						} else {
							fileName = url;
						}
					}
					// mkdir creates only the last level, so the cache directory itself must
					// already exist.
					String savePath = AppTextHelper.getCacheDirectoryPath(appContext) + File.separator + "video";
					String saveDirPath = savePath + File.separator;
					File saveDir = new File(savePath);
					if (!saveDir.exists()) {
						saveDir.mkdir();
					}
					DownloadResult downloadResult = new DownloadResult();
					// The callback receives the preloader, the holder wrapping this view and the
					// caller's callback, and the target directory.
					VideoPreloadCallback downloadTaskCallback = new VideoPreloadCallback(preloader, holder, savePath);
					new ImageDownloadTask(downloadResult, url, saveDirPath, fileName, downloadTaskCallback).execute();
				}
			}
		}
	}

	@Override
	public void onProgress(int current, int total) {
	}

	@Override
	public void onCompletion() {
		// Mode 1 shows the play view and hides the replay and start buttons, while any other value
		// restarts playback immediately.
		if (endMode == 1) {
			viewHolder.playView.setVisibility(View.VISIBLE);
			viewHolder.replayView.setVisibility(View.GONE);
			viewHolder.videoView.startButton.setVisibility(View.GONE);
		} else {
			viewHolder.videoView.replay();
		}
		if (callback != null) {
			FeedVideoAdItem.AdViewCallback viewCallback = (FeedVideoAdItem.AdViewCallback) callback;
			FeedVideoAdItem adItem = viewCallback.this$0;
			FeedVideoAdLoader adLoader = adItem.adLoader;
			// 上报视频播放完成
			CountInfoReporter reporter = new CountInfoReporter(7, 3, adLoader.adSlot.positionId, 1105);
			reporter.sessionId = adLoader.advance.sessionId;
			reporter.setAdSlot(adItem.adLoader.adSlot);
			adItem.adLoader.advance.getReportUtils().addCommonParams(reporter);
			reporter.send(adItem.adLoader.context);
			// The completion notice reaches the ad listener only when a callback is set, in the
			// same branch as the report.
			viewCallback.this$0.adListener.onPlayCompleted();
		}
	}
}
