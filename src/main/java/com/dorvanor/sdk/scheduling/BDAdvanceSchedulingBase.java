/*
 * Loads one ad for a slot through a cache check, a remote configuration request and channel
 * scheduling. loadAD first looks in AdCache for a loaded channel config. On a miss, it posts an
 * encrypted request on BDManager's thread pool. The decoded response fills either roundList (mode
 * 1, parallel) or sdkConfigList (serial), and a message to handler starts selectSdkRounds or
 * selectSerially. Subclasses load each config in startRound and report back through
 * onAdLoadSuccess or advanceAfterFailure, which decide from cachedAd, currentRound, roundFinished,
 * needUserWait and roundTimer whether to call onAdReady, wait, cache or move on. App-channel ads
 * go out through appChannelListener and return through the onAppAd* methods.
 */
package com.dorvanor.sdk.scheduling;

import ad.report.AdChannelConfig;
import ad.report.CountInfoReporter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import app.identity.CallbackHandler;
import app.identity.DeviceIds;
import app.identity.ReportUtils;

import app.util.ui.DebugLog;

import common.AppLog;
import common.ChannelBridge;

import crypto.RequestCipher;

import com.dorvanor.sdk.BDAdvanceBaseAppNative;
import com.dorvanor.sdk.BDAppChannelListener;
import com.dorvanor.sdk.manager.BDManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import timer.AdDispatchState;

import org.json.JSONObject;

import supplier.AdCache;
import supplier.ChannelListener;
import supplier.RoundConfig;
import supplier.SupplierListParser;
import supplier.SupplierListResponse;

public abstract class BDAdvanceSchedulingBase extends BDAdvanceBaseAppNative {
    /**
     * Used only for channels the app loads itself; when null, loadChannelAd counts code 1107 and
     * skips the channel instead of waiting.
     */
    public BDAppChannelListener appChannelListener;
    /**
     * Weak so that scheduling does not hold the Activity; getActivity returns null once it has
     * been collected.
     */
    public WeakReference<Activity> activityRef;
    public String adSlotId;
    public int positionScene;
    public boolean parallelMode;
    /**
     * Serial-mode queue from the response; selectSerially consumes it from the head, so each entry
     * is tried at most once per load.
     */
    public ArrayList<AdChannelConfig> sdkConfigList;
    /**
     * Parallel-mode queue of RoundConfig; selectSdkRounds removes one round from the head per
     * call.
     */
    public ArrayList roundList;
    /**
     * The ad handed to onAdReady; getChannel, getECPM, checkAdReady and takeAdShower read it.
     */
    public AdChannelConfig cachedAd;
    /**
     * The serial-mode config handed to the app's listener; the onAppAd* callbacks count and
     * resolve against it.
     */
    public AdChannelConfig pendingAd;
    public RoundConfig currentRound;
    /**
     * Created per round with this scheduler and the round's timeout; cancelled and nulled whenever
     * a round ends before it fires.
     */
    public AdDispatchState roundTimer;
    public boolean isCachedHit = false;
    public String adErrorMessage;
    /**
     * Key given to every ChannelListener built here.
     */
    public String channelResultKey = "APP_CHANLE_RESULT";
    /**
     * Overwritten by the current round's roundCount at the start of each parallel round; only its
     * sign is tested here.
     */
    public int roundCount = 500;
    /**
     * True when a round has roundCount above zero and more than one channel; a success is then
     * parked in AdCache and the round waits for the others instead of ending at once.
     */
    public boolean needUserWait = false;
    /**
     * Set once a round has produced its result; successes that arrive afterwards only go into
     * AdCache.
     */
    public boolean roundFinished = false;
    /**
     * Reset to false at each round start; while true, checkScheduling treats the round as fully
     * loaded without scanning it, and onAdLoadSuccess leaves roundTimer alone.
     */
    public boolean schedulingRunning = false;
    public ArrayList roundSdkList;
    /**
     * Carries the request thread's outcome into scheduling: what 0 starts the mode the response
     * selected, what 1 means an empty or failed configuration.
     */
    public final CallbackHandler handler = new CallbackHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            try {
                switch (message.what) {
                    case 0:
                        if (parallelMode) {
                            selectSdkRounds();
                        } else {
                            selectSerially();
                        }
                        break;
                    case 1:
                        AppLog.log("Please confirm whether the ad slot ID is correct");
                        onNoMoreAds();
                        break;
                }
            } catch (Exception e) {
                // Any exception from selection or a subclass's startRound ends the load as "no ad"
                // rather than propagating out of the handler.
                onNoMoreAds();
            }
            // Returning true marks every message as handled.
            return true;
        }
    });

    public BDAdvanceSchedulingBase(Activity context, String adSlotId) {
        activityRef = new WeakReference<>(context);
        this.adSlotId = adSlotId;
    }

    /**
     * Picks the best ready ad for a slot from AdCache. Loaded configs whose listener is null are
     * pruned, loaded ones with a listener compete on minPrice, and unloaded ones are left in
     * place. Ties keep the earlier entry: prices 2.0, 5.0, 5.0 return the first 5.0. The winner
     * stays in the list; once takeAdShower nulls its listener, the next call prunes it.
     */
    public static AdChannelConfig takeCachedAd(String positionId) {
        AdCache manager = AdCache.INSTANCE;
        if (manager.cacheMap == null || !manager.cacheMap.containsKey(positionId)) {
            return null;
        }

        List<AdChannelConfig> configList = (List) manager.cacheMap.get(positionId);
        if (configList != null && configList.size() > 0) {
            ArrayList<AdChannelConfig> expired = new ArrayList();
            AdChannelConfig loadedAd = null;
            Iterator<AdChannelConfig> iterator = configList.iterator();

            while (iterator.hasNext()) {
                AdChannelConfig config = iterator.next();
                // Configs still loading are neither chosen nor removed, so a later call can still
                // pick them up.
                if (config.loaded) {
                    if (config.listener == null) {
                        expired.add(config);
                    } else if (loadedAd == null || loadedAd.minPrice < config.minPrice) {
                        loadedAd = config;
                    }
                }
            }

            // Removal happens after the loop so the iterator is never invalidated mid-scan.
            configList.removeAll(expired);
            return loadedAd;
        } else {
            // A null or empty list removes the key, so later calls return at the containsKey test.
            manager.cacheMap.remove(positionId);
            return null;
        }
    }

    @Keep
    public String getChannel() {
        // An empty string and 0.0 stand for "no ad ready" in these two getters.
        return this.cachedAd != null ? this.cachedAd.channelType : "";
    }

    @Keep
    public double getECPM() {
        return this.cachedAd != null ? this.cachedAd.minPrice : 0.0D;
    }

    @Keep
    public void loadAD() {
        // An uninitialised manager throws, while an empty slot id only logs and returns without
        // calling onAdReady or onNoMoreAds.
        if (!BDManager.getStance().issInit()) {
            throw new RuntimeException("CashCatSdk is not init, please check.");
        } else if (TextUtils.isEmpty(this.adSlotId)) {
            AppLog.log("Ad slot ID cannot be empty");
        } else {
            // Reset on every load so the report flags describe this call and not a previous one.
            this.isCachedHit = false;
            // A cache hit skips the network entirely and calls onAdReady synchronously on the
            // caller's thread.
            this.cachedAd = takeCachedAd(this.adSlotId);
            if (this.cachedAd != null) {
                DebugLog.logMessage("---loadAD() 有缓存：" + this.adSlotId + ":" + this.cachedAd.channelType);
                this.isCachedHit = true;
                this.getReportUtils().cachedHit = this.isCachedHit;
                this.getReportUtils().parallelFlag = true;
                this.onAdReady();
            } else {
                // On a miss, the miss is counted before the request is queued, so the count comes
                // first even if the request never completes.
                this.getReportUtils().reportCacheMiss();
                this.getReportUtils().cachedHit = this.isCachedHit;
                BDManager.getStance().getThreadPoolExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        ReportUtils reportUtils = getReportUtils();
                        reportUtils.startReport(1, 0, 1000, adSlotId).sendCountInfo(getSafeActivity());
                        Activity activity = getSafeActivity();
                        String positionId = adSlotId;
                        int scene = positionScene;
                        String requestJson;
                        // Slot and scene are read before the lock; only the JSON construction runs
                        // under the instance monitor.
                        synchronized (BDAdvanceSchedulingBase.this) {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("positionId", positionId);
                                object.put("positionScene", scene);
                                object.put("isDebug", false);
                                object.put("gaid", DeviceIds.getGaid());
                                object.put("os", 1);
                                object.put("anid", DeviceIds.getAndroidId(activity));
                                object.put("sdkv", "4.2.3c");
                                object.put("appid", BDManager.getStance().getAppid());
                                object.put("packageName", DeviceIds.getPackageName(activity));
                                requestJson = object.toString();
                            } catch (Exception e) {
                                DebugLog.logError(e);
                                requestJson = "";
                            }
                        }
                        DebugLog.logMessage("---SupplierList request info---" + requestJson);

                        HttpURLConnection connection = null;
                        SupplierListResponse response = null;
                        try {
                            // Connect and read each time out after 5000 ms; a timeout lands in the
                            // SocketTimeoutException branch below.
                            connection = (HttpURLConnection) new URL(BDManager.resolveUrl("https://ads.example//sdkConfig")).openConnection();
                            connection.setDoOutput(true);
                            connection.setDoInput(true);
                            connection.setUseCaches(false);
                            connection.setRequestMethod("POST");
                            connection.setConnectTimeout(5000);
                            connection.setReadTimeout(5000);
                            connection.setRequestProperty("Charset", "UTF-8");
                            // The same sign is sent in a header and, reversed, used to encrypt
                            // this body and decrypt the reply, so both sides derive one key from
                            // it.
                            String sign = RequestCipher.createSign();
                            connection.setRequestProperty("sign", sign);
                            // The reversed sign is the key for the request and the response
                            String key = new StringBuilder(sign).reverse().toString();
                            String encrypted = RequestCipher.encrypt(requestJson, key);
                            // The posted body is a JSON wrapper whose "message" holds the
                            // ciphertext and whose "cipher" field is the number 2.
                            HashMap map = new HashMap<>();
                            map.put("cipher", 2);
                            map.put("message", encrypted);
                            byte[] bytes = new JSONObject(map).toString().getBytes();
                            connection.setRequestProperty("User-Agent", BDManager.getStance().getUserAgent());
                            // The length is taken from the bytes actually written, which getBytes
                            // produces in the platform default charset.
                            connection.setRequestProperty("Content-Length", String.valueOf(bytes.length));
                            connection.setRequestProperty("Content-Type", "application/json");
                            connection.connect();
                            OutputStream outputStream = connection.getOutputStream();
                            outputStream.write(bytes);
                            outputStream.flush();
                            outputStream.close();
                            // Any status other than 200 leaves response null, so the outcome below
                            // is the 1001 failure path; 403 only gets its own log line.
                            if (connection.getResponseCode() != 200) {
                                if (connection.getResponseCode() == 403) {
                                    AppLog.log("SupplierList Slot ID is wrong");
                                } else {
                                    AppLog.log("SupplierList connection error " + connection.getResponseCode());
                                }
                            } else {
                                // Lines are joined without separators before decryption, so the
                                // cipher text must not depend on line breaks.
                                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                                String body = "";
                                while (true) {
                                    String line = reader.readLine();
                                    if (line == null) {
                                        break;
                                    }
                                    body = body + line;
                                }
                                String result = RequestCipher.decrypt(body, key);
                                AppLog.log("---SupplierList result---" + result);
                                response = SupplierListParser.parse(result);
                            }
                        } catch (Exception e) {
                            if (e instanceof UnknownHostException) {
                                AppLog.log("requestSupplierList---UnknownHostException---");
                            } else if (e instanceof SocketTimeoutException) {
                                AppLog.log("requestSupplierList---SocketTimeoutException---");
                            } else if (e instanceof ConnectException) {
                                AppLog.log("requestSupplierList---ConnectException---");
                            } else {
                                AppLog.log("requestSupplierList---network connection failed---" + Log.getStackTraceString(e));
                            }
                        } finally {
                            // disconnect runs in every case, and any exception it throws is
                            // swallowed.
                            if (connection != null) {
                                try {
                                    connection.disconnect();
                                } catch (Exception ignored) {
                                }
                            }
                        }

                        // Mode 1 needs a non-empty roundConfigs; any other mode needs a non-empty
                        // channelConfigs. A mode-1 reply carrying only channelConfigs is therefore
                        // a failure, counted 1001.
                        Message msg = new Message();
                        boolean roundConfigList = false;
                        if (response != null) {
                            if (response.mode == 1) {
                                if (response.roundConfigs != null && response.roundConfigs.size() > 0) {
                                    roundConfigList = true;
                                }
                            } else if (response.channelConfigs != null && response.channelConfigs.size() > 0) {
                                roundConfigList = true;
                            }

                            if (roundConfigList) {
                                // parallelMode changes only when the reply is usable, so a failed
                                // request leaves the previous value in place.
                                parallelMode = response.mode == 1;
                                getReportUtils().parallelFlag = parallelMode;
                                if (parallelMode) {
                                    roundList = response.roundConfigs;
                                } else {
                                    sdkConfigList = response.channelConfigs;
                                }

                                msg.what = 0;
                                getReportUtils().startReport(2, 0, 1002, adSlotId).sendCountInfo(getSafeActivity());
                            } else {
                                msg.what = 1;
                                msg.obj = "advance sdk request error";
                                getReportUtils().startReport(2, 0, 1001, adSlotId).sendCountInfo(getSafeActivity());
                            }
                        } else {
                            msg.what = 1;
                            msg.obj = "advance sdk request error";
                            getReportUtils().startReport(2, 0, 1001, adSlotId).sendCountInfo(getSafeActivity());
                        }

                        // The 1002 or 1001 count is sent before the message, so reporting precedes
                        // any scheduling callbacks.
                        handler.sendMessage(msg);
                    }
                });
            }
        }
    }

    /**
     * Subclasses start loading every config in the list; in serial mode the list always holds one
     * config.
     */
    public abstract void startRound(List<AdChannelConfig> configList);

    public abstract void onAdReady();

    public abstract void onNoMoreAds();

    /**
     * In parallel mode, configs that reach here are failed immediately so the round can continue.
     * In serial mode, the config becomes pendingAd, is counted 3/1100, and the app is asked to
     * load it; the result arrives through onAppAdSuccess or onAppAdFailed.
     */
    public final void loadChannelAd(AdChannelConfig config) {
        if (this.parallelMode) {
            this.advanceAfterFailure(config);
        } else {
            this.pendingAd = config;
            CountInfoReporter reporter = new CountInfoReporter(3, 4, this.adSlotId, 1100);
            reporter.applyConfig(config);
            this.getReportUtils().report(reporter);
            reporter.sendCountInfo(this.getSafeActivity());
            if (this.appChannelListener != null) {
                this.appChannelListener.loadAppChannelAd();
            } else {
                ChannelBridge.notifyListenerMissing();
                reporter = new CountInfoReporter(4, 4, this.adSlotId, 1107);
                reporter.applyConfig(this.pendingAd);
                this.getReportUtils().report(reporter);
                reporter.sendCountInfo(this.getSafeActivity());
                // With no app listener, the 1107 count is sent and scheduling moves to the next
                // serial config at once.
                this.advanceAfterFailure(config);
            }
        }

    }

    /**
     * Each config is removed before startRound, so a failure that calls back into selectSerially
     * proceeds to the next one. Null entries are skipped recursively, and an empty or null list
     * ends the load with onNoMoreAds.
     */
    public final void selectSerially() {
        DebugLog.logMessage("---selectSdkConfigList 串行---");
        if (this.sdkConfigList != null && this.sdkConfigList.size() != 0) {
            AdChannelConfig config = (AdChannelConfig) this.sdkConfigList.get(0);
            this.sdkConfigList.remove(0);
            if (config != null) {
                AppLog.log("select sdk:" + config.channelType);
                ArrayList<AdChannelConfig> list = new ArrayList();
                list.add(config);
                this.startRound(list);
            } else {
                this.selectSerially();
            }
        } else {
            DebugLog.logMessage("---selectSdkConfigList---串行 列表为 空,  结束");
            this.onNoMoreAds();
        }

    }

    public final Activity getActivity() {
        return this.activityRef == null ? null : (Activity) this.activityRef.get();
    }

    /**
     * The cache is checked first, so an ad parked by a waiting round ends scheduling before
     * another round starts. A round with no channels is skipped recursively, and no rounds left
     * ends with onNoMoreAds.
     */
    public final void selectSdkRounds() {
        DebugLog.logMessage("---selectSdkRounds 并行---");
        AdChannelConfig cached = takeCachedAd(this.adSlotId);
        if (cached != null) {
            DebugLog.logMessage("---selectSdkRounds() 有缓存：" + this.adSlotId);
            this.cachedAd = cached;
            this.onAdReady();
        } else if (this.roundList != null && this.roundList.size() > 0) {
            DebugLog.logMessage("---selectSdkRounds---开启新的轮次");
            this.roundFinished = false;
            this.currentRound = (RoundConfig) this.roundList.get(0);
            this.roundList.remove(0);
            this.roundSdkList = this.currentRound.channels;
            if (this.roundSdkList == null || this.roundSdkList.size() <= 0) {
                this.selectSdkRounds();
                return;
            }

            int round = this.currentRound.roundCount;
            int channelCount = this.roundSdkList.size();
            this.roundCount = round;
            this.needUserWait = false;
            // Example: roundCount 2 with three channels sets needUserWait; roundCount 0, or a
            // single channel, leaves it false so the first success ends the round.
            if (this.roundCount > 0 && channelCount > 1) {
                this.needUserWait = true;
            }

            // startRound runs before the timer is created, so callbacks fired synchronously by
            // startRound see the previous round's timer, if any.
            this.startRound(this.roundSdkList);
            int timeout = this.currentRound.timeoutMillis;
            this.schedulingRunning = false;
            // Any timer still running from a previous round is cancelled so that only one round is
            // timed at a time.
            if (this.roundTimer != null) {
                this.roundTimer.cancel();
                this.roundTimer = null;
            }

            this.roundTimer = new AdDispatchState(this, timeout);
            this.roundTimer.start();
        } else {
            DebugLog.logMessage("---selectSdkRounds---所有轮次结束");
            this.onNoMoreAds();
        }

    }

    /** Reports a channel's failed load (status 3) with its code, then moves on as advanceAfterFailure does. */
    public final void reportChannelFailure(AdChannelConfig config, int code, android.content.Context context) {
        // The failure is counted before advanceAfterFailure, which may end the round and call
        // onAdReady.
        CountInfoReporter failed = new CountInfoReporter(config.positionId, 3, code);
        failed.applyConfig(config);
        getReportUtils().report(failed);
        failed.sendCountInfo(context);
        advanceAfterFailure(config);
    }

    /**
     * startRound's filter: true for a bxm channel, which the format requests itself; any other
     * channel is handed to loadChannelAd.
     */
    protected final boolean isBxmChannel(AdChannelConfig config) {
        if ("bxm_channel".equals(config.channelType)) {
            return true;
        }
        loadChannelAd(config);
        return false;
    }

    /** Counts a bxm channel's step (3/1100: requested, 4/1101: loaded) on the given context. */
    protected final void reportBxmStep(AdChannelConfig config, int step, int code, android.content.Context context) {
        CountInfoReporter reporter = new CountInfoReporter(step, 3, config.positionId, code);
        reporter.applyConfig(config);
        getReportUtils().report(reporter);
        reporter.sendCountInfo(context);
    }

    /** What a format makes of a bxm channel's loaded ad: its shower, or null when the answer holds none it can show. */
    protected interface BxmAdFactory {
        Object create(AdChannelConfig config, app.ad.tracking.AdData data, Activity activity);
    }

    /**
     * startRound of the formats that request their bxm channels themselves: any other channel goes
     * to loadChannelAd; each bxm channel is requested (counted 3/1100 when countRequest), its ad
     * made by factory, counted (4/1101) and delivered; a failure, or an ad the factory refuses
     * (-1002), is reported and scheduling moves on.
     */
    protected final void loadBxmRound(List<AdChannelConfig> list, int adType, boolean countRequest, final BxmAdFactory factory) {
        // The Activity is read once per round and may be null if it has already been collected; it
        // is passed on as is.
        final Activity activity = getActivity();
        for (final AdChannelConfig config : list) {
            if (!isBxmChannel(config)) {
                continue;
            }
            if (countRequest) {
                reportBxmStep(config, 3, 1100, activity);
            }
            // Each bxm channel is requested independently, and every callback ends in either
            // onAdLoadSuccess or advanceAfterFailure for that config.
            com.dorvanor.sdk.BxmAdRequest.load(activity, config, adType, new com.dorvanor.sdk.BxmAdRequest.Callback() {
                @Override
                public void onLoaded(app.ad.tracking.AdData data) {
                    // A null from the factory goes through onError with -1002, so it is counted
                    // and scheduled exactly like a network failure.
                    Object adShower = factory.create(config, data, activity);
                    if (adShower == null) {
                        onError(-1002, "无广告数据");
                        return;
                    }
                    reportBxmStep(config, 4, 1101, activity);
                    deliverBxmAd(config, adShower);
                }

                @Override
                public void onError(int code, String message) {
                    reportChannelFailure(config, code, activity);
                }
            });
        }
    }

    /** Hands a bxm channel's loaded ad, shown later by adShower, to scheduling. */
    protected final void deliverBxmAd(AdChannelConfig config, Object adShower) {
        // onAdLoadSuccess stores this listener on the config, which is where takeAdShower later
        // finds adShower.
        ChannelListener channelListener = new ChannelListener(this.channelResultKey);
        channelListener.adShower = adShower;
        this.onAdLoadSuccess(config, channelListener);
    }

    /**
     * onAdReady's first step: false, after onNoMoreAds, when no ad is ready. An app channel's ad
     * counts without a listener only when appAdWithoutListener.
     */
    protected final boolean checkAdReady(boolean appAdWithoutListener) {
        // A null listener means "not ready" unless the ad is the app channel's and
        // appAdWithoutListener allows it; for example, an app-channel ad with no listener passes
        // only when the flag is true.
        if (this.cachedAd == null || (this.cachedAd.listener == null && !(appAdWithoutListener && isAppChannelAd()))) {
            this.onNoMoreAds();
            return false;
        }
        return true;
    }

    /**
     * onAdReady's first step for ads handed over at once: false when there is none (onNoMoreAds)
     * or it is the app channel's, which the app shows (showChannelAd).
     */
    protected final boolean checkOwnAdReady() {
        if (!checkAdReady(false)) {
            return false;
        }
        if (isAppChannelAd()) {
            this.showChannelAd();
            return false;
        }
        return true;
    }

    /** True when cachedAd is the app's own channel, which the app loads and shows. */
    protected final boolean isAppChannelAd() {
        // Requires cachedAd to be non-null; callers run checkAdReady first.
        return "app_channel".equals(this.cachedAd.channelType);
    }

    /** The ready ad's shower, taken off cachedAd so that it is handed over once. */
    protected final Object takeAdShower() {
        // Requires a non-null listener. Clearing it makes checkAdReady refuse the same ad again
        // and lets takeCachedAd prune it.
        Object shower = this.cachedAd.listener.adShower;
        this.cachedAd.listener = null;
        return shower;
    }

    /** onNoMoreAds of the formats: the app's listener, if any, is told that no ad came (-1000). */
    protected static void notifyNoAds(com.dorvanor.sdk.interfaces.AdFailedListener listener) {
        if (listener != null) {
            listener.onAdFailed(-1000, "无广告数据");
        }
    }

    /**
     * A loaded config with a null listener counts as finished for checkScheduling and is pruned by
     * takeCachedAd, so a failed channel is never offered as an ad.
     */
    public final void advanceAfterFailure(AdChannelConfig config) {
        config.loaded = true;
        config.listener = null;
        if (this.parallelMode) {
            this.checkScheduling();
        } else {
            this.selectSerially();
        }

    }

    public final void checkScheduling() {
        DebugLog.logMessage("---checkScheduling:" + this.schedulingRunning);
        // Ends the current round once every channel is loaded, whether succeeded or failed.
        // Example: three channels with two failed and one pending return here with nothing done;
        // when the third fails, findLoadedAd is asked and a null result starts the next round.
        // Calls after the round has finished do nothing.
        if (!this.roundFinished) {
            boolean allLoaded = true;
            if (!this.schedulingRunning) {
                // Without a current round there is nothing to check, so the call returns.
                if (this.currentRound == null) {
                    return;
                }
                Iterator<AdChannelConfig> iterator = this.currentRound.channels.iterator();

                while (iterator.hasNext()) {
                    AdChannelConfig bean = iterator.next();
                    if (!bean.loaded) {
                        allLoaded = false;
                        break;
                    }
                }
            }

            if (allLoaded) {
                this.roundFinished = true;
                DebugLog.logMessage("---checkScheduling end---");
                if (this.roundTimer != null) {
                    this.roundTimer.cancel();
                    this.roundTimer = null;
                }

                // The round itself chooses among its loaded channels; onAdReady is called only
                // when it returns one.
                this.cachedAd = this.currentRound.findLoadedAd();
                if (this.cachedAd != null) {
                    DebugLog.logMessage("---checkScheduling end---有广告，回调成功");
                    this.onAdReady();
                } else {
                    this.selectSdkRounds();
                }
            }
        }

    }

    /**
     * Every success marks the config loaded and keeps its listener, whether or not this result is
     * the one handed to onAdReady.
     */
    public final void onAdLoadSuccess(AdChannelConfig config, ChannelListener listener) {
        config.loaded = true;
        config.listener = listener;
        if (this.parallelMode) {
            if (!this.roundFinished) {
                DebugLog.logMessage("---onGetAdSuccess---有广告返回---isNeedUserWait:" + this.needUserWait);
                // Without waiting, the first success wins the round and the timer is stopped.
                if (!this.needUserWait) {
                    this.roundFinished = true;
                    DebugLog.logMessage("---onGetAdSuccess---有广告返回---轮次进行中，回调成功:" + config.channelType);
                    if (!this.schedulingRunning && this.roundTimer != null) {
                        this.roundTimer.cancel();
                        this.roundTimer = null;
                    }

                    this.cachedAd = config;
                    this.onAdReady();
                } else {
                    DebugLog.logMessage("---onGetAdSuccess---有广告返回---需要等待，缓存:" + config.channelType);
                    // While waiting, the success is parked in AdCache and checkScheduling may end
                    // the round; the next selectSdkRounds or loadAD then takes the highest-priced
                    // cached ad.
                    AdCache.INSTANCE.put(config.positionId, config);
                    this.checkScheduling();
                }
            } else {
                DebugLog.logMessage("---onGetAdSuccess---有广告返回---轮次结束，缓存:" + config.channelType);
                // Late successes after the round has ended are kept for a later loadAD on the same
                // slot.
                AdCache.INSTANCE.put(config.positionId, config);
            }
        } else {
            // In serial mode, any success is the result immediately.
            this.cachedAd = config;
            this.onAdReady();
        }

    }

    public final void showChannelAd() {
        // Nothing happens when the app has not set a listener.
        if (this.appChannelListener != null) {
            this.appChannelListener.showAppChannelAd();
        }

    }

    @Keep
    public void setAppChannelListener(BDAppChannelListener appChannelListener) {
        this.appChannelListener = appChannelListener;
    }

    @Keep
    public void onAppAdSuccess() {
        // A null pendingAd skips scheduling. Otherwise onAdLoadSuccess runs, and may call
        // onAdReady, before the 4/1101 count below is sent.
        if (this.pendingAd != null) {
            this.onAdLoadSuccess(this.pendingAd, new ChannelListener(this.channelResultKey));
        }

        if (this.appChannelListener != null) {
            CountInfoReporter reporter = new CountInfoReporter(4, 4, this.adSlotId, 1101);
            reporter.applyConfig(this.pendingAd);
            this.getReportUtils().report(reporter);
            reporter.sendCountInfo(this.getSafeActivity());
        } else {
            ChannelBridge.notifyListenerMissing();
        }

    }

    /**
     * Counts the app channel's ad as shown (5/1103) against pendingAd.
     */
    @Keep
    public void onAppAdShow() {
        if (this.appChannelListener != null) {
            CountInfoReporter reporter = new CountInfoReporter(5, 4, this.adSlotId, 1103);
            reporter.applyConfig(this.pendingAd);
            this.getReportUtils().report(reporter);
            reporter.sendCountInfo(this.getSafeActivity());
        } else {
            ChannelBridge.notifyListenerMissing();
        }

    }

    /**
     * Counts the app channel's ad as clicked (6/1104) against pendingAd.
     */
    @Keep
    public void onAppAdClicked() {
        if (this.appChannelListener != null) {
            CountInfoReporter reporter = new CountInfoReporter(6, 4, this.adSlotId, 1104);
            reporter.applyConfig(this.pendingAd);
            this.getReportUtils().report(reporter);
            reporter.sendCountInfo(this.getSafeActivity());
        } else {
            ChannelBridge.notifyListenerMissing();
        }

    }

    @Keep
    public void onAppAdClose() {
    }

    @Keep
    public void onAppAdFailed(int code, String message) {
        // Kept aside because advanceAfterFailure can start the next serial config, and
        // loadChannelAd then overwrites pendingAd; the failure must be counted against the config
        // that failed.
        AdChannelConfig failedAd = this.pendingAd;
        if (this.pendingAd != null) {
            this.advanceAfterFailure(this.pendingAd);
        }

        if (this.appChannelListener != null) {
            CountInfoReporter reporter = new CountInfoReporter(this.adSlotId, 4, code);
            reporter.applyConfig(failedAd);
            this.getReportUtils().report(reporter);
            reporter.sendCountInfo(this.getSafeActivity());
        } else {
            ChannelBridge.notifyListenerMissing();
        }

    }

    /**
     * Returns exactly what getActivity returns, including null once the Activity has been
     * collected.
     */
    public final Activity getSafeActivity() {
        return this.getActivity() == null ? null : this.getActivity();
    }
}
