/*
 * A zero-size View placed in a layout to watch window lifecycle, forwarding attach, detach, focus
 * and visibility events to optional listeners. Attachment is reported asynchronously:
 * onAttachedToWindow sets attached and sends message 1 to a main-looper CallbackHandler, and
 * handleMessage calls onAttached only while still attached. A detach before that message runs
 * removes pending messages, so onAttached is not delivered. Each listener field may be null, and
 * the matching event is then dropped.
 */
package com.dorvanor.sdk.view;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import webview.CallbackHandler;

public class ViewMonitorView extends View implements CallbackHandler.HandlerCallback {
    public View anchorView;
    public ViewMonitorListener monitorListener;
    public VisibilityListener visibilityListener;
    public boolean attached;
    /**
     * Sending through this handler defers onAttached to a later main-loop turn instead of running
     * it inside the attach pass.
     */
    public CallbackHandler handler = new CallbackHandler(Looper.getMainLooper(),this);

    public ViewMonitorView(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
        // Zero width and height keep the monitor from taking space in its parent.
        setLayoutParams(new ViewGroup.LayoutParams(0,0));
    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (null != monitorListener) {
            monitorListener.onWindowFocusChanged2(hasFocus);
        }
    }


    @Override
    public final void handleMessage(Message msg) {
        // The attached check also drops a message that reaches the handler after a detach.
        if (msg.what == 1 && attached && monitorListener != null) {
            monitorListener.onAttached();
        }

    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard stops a second message when attach is reported again without an intervening
        // detach.
        if (!attached) {
            attached = true;
            handler.sendEmptyMessage(1);
        }
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (attached) {
            // A null token removes every pending callback and message on this handler, including a
            // queued message 1.
            handler.removeCallbacksAndMessages(null);
            attached = false;
        }
        // onDetached is forwarded even when attached was already false.
        if (null != monitorListener) {
            monitorListener.onDetached();
        }
    }


    @Override
    public final void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }


    @Override
    public final void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }


    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (null != visibilityListener) {
            // Passes the raw View visibility constant of changedView, which may be this view or
            // one of its ancestors.
            visibilityListener.onVisibilityChanged2(visibility);
        }
    }

    public void setViewMonitorListener(ViewMonitorListener listener) {
        this.monitorListener = listener;
    }

    public interface ViewMonitorListener {
        /**
         * 绑定到父View时回调
         */
        void onAttached();

        /**
         * 从父View解绑时回调
         */
        void onDetached();

        /**
         * 焦点变化回调
         *
         * @param hasFocus 是否获取焦点
         */
        void onWindowFocusChanged2(boolean hasFocus);
    }

    public void setViewVisibilityChangedListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public interface VisibilityListener {
        void onVisibilityChanged2(int i);
    }
}
