/*
 * Sends ad bid requests as jobs on HttpExecutor's shared executor, so each call returns at once
 * and the result arrives later through BiddingCallback. requestBid, and its alias fetchAd, builds
 * the body from the AdInfo, pairs it with a fixed endpoint and goes through postBidding. postJson
 * follows the same path with a different task type. Both posting methods log the URL and body
 * before queueing, and both adapt the HTTP callback to BiddingCallback.
 */
package app.ad.tracking;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import app.ad.model.AdInfo;
import app.text.TextHelper;
import app.util.ui.DebugLog;

/**
 * 竞价（Bidding）请求工具类。
 */
public final class BiddingClient {

    /**
     * 回调接口：bid 请求的响应或错误。
     */
    public interface BiddingCallback {
        /** 请求成功，返回响应体字符串 */
        void onSuccess(String response);

        /** 请求失败 */
        void onError(int statusCode, String message);
    }

    /**
     * 在线程池中发起请求（JSON 格式）。
     *
     * @param url      请求地址
     * @param bodyJSON 请求体 JSON 字符串
     * @param callback 结果回调
     */
    public static void postJson(
            String url,
            String bodyJSON,
            final BiddingCallback callback
    ) {
        // Adapts HttpExecutor's callback to BiddingCallback: the body is passed on unchanged, and
        // a failure becomes its status code plus the exception's message.
        HttpExecutor.Callback httpCallback = new HttpExecutor.Callback() {
            @Override
            public void onSuccess(String body) {
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onError(code, e.getMessage());
            }
        };
        ExecutorService executor = HttpExecutor.executor;
        DebugLog.logDebug("---url---" + url);
        DebugLog.logDebug("---requestJson---" + bodyJSON);
        // Uses JsonPostTask where postBidding uses BiddingPostTask; otherwise the two methods
        // match.
        HttpExecutor.executor.execute(new JsonPostTask(url, bodyJSON, httpCallback));
    }

    /**
     * 根据广告数据发起竞价请求（自动构建请求体）。
     *
     * @param context Context
     * @param ad      广告数据
     * @param callback   竞价结果回调
     */
    public static void requestBid(Context context, AdInfo ad, BiddingCallback callback) {
        // The endpoint is fixed; only the body depends on context and ad.
        String url = "https://adx.bidding.example/sdk/bidding/partner";
        String bodyJSON = TextHelper.buildRequestBody(context, ad);
        postBidding(url, bodyJSON, callback);
    }

    /** The name other formats call requestBid by. */
    public static void fetchAd(Context context, AdInfo ad, BiddingCallback callback) {
        requestBid(context, ad, callback);
    }

    /**
     * 在线程池中发起竞价请求并回调结果。
     */
    public static void postBidding(String url, String bodyJson, final BiddingCallback callback) {
        // Same adapter as in postJson; callback must be non-null, since it is dereferenced when
        // the request finishes.
        HttpExecutor.Callback httpCallback = new HttpExecutor.Callback() {
            @Override
            public void onSuccess(String body) {
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onError(code, e.getMessage());
            }
        };
        ExecutorService executor = HttpExecutor.executor;
        DebugLog.logDebug("---url---" + url);
        DebugLog.logDebug("---requestJson---" + bodyJson);
        // The task is queued rather than run here, so postBidding returns before any network work
        // and the callback fires later.
        HttpExecutor.executor.execute(new BiddingPostTask(url, bodyJson, httpCallback));
    }
}
