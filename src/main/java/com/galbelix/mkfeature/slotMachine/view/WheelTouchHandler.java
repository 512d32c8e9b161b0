/*
 * Animates wheel scrolling with a Scroller that is stepped by messages on a main-looper Handler.
 * Each message passes the offset moved since the last step to the callback's onScroll. A scroll
 * runs in two phases. When the drag phase ends, stopScrolling optionally starts an alignment
 * scroll and switches the loop to the settle phase. When the settle phase ends, the wheel's
 * scrolling listeners are told it finished and the wheel's offset is cleared. The callback is
 * always cast to WheelView.WheelScrollCallback, so it must be one.
 */
package com.galbelix.mkfeature.slotMachine.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import common.AdGroup;

public final class WheelTouchHandler {
    /** 动画滚动类 */
    public Scroller scroller;
    /** scroller 滚动位置坐标 */
    public int lastOffset;
    /** 滚动通知 */
    public ScrollCallback callback;

    /** 手指滑动坐标 */
    public float lastY;

    /**
     * True from notifyScrollStarted until the settle phase completes. It keeps start listeners
     * from firing again during one scroll.
     */
    public boolean scrolling;

    public Context context;

    public WheelTouchHandler(Context context, ScrollCallback callback) {
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        this.callback = callback;

        this.context = context;
    }

    /***
     * 根据滑动的偏移，滚动到相应的位置
     * @param offset 偏移
     * @param time 毫秒
     */
    public final void smoothScrollBy(int offset, int time) {
        // The running animation is stopped and lastOffset is reset, so step deltas are measured
        // from the new scroll's origin at 0.
        scroller.forceFinished(true);
        lastOffset = 0;
        // A time of 0 means the default of 400 ms.
        scroller.startScroll(0, 0, 0, offset, time != 0 ? time : 400);
        // Clearing both message types before sending one keeps a single stepping loop running.
        scrollHandler.removeMessages(ScrollHandler.ON_SCROLL_DRAG);
        scrollHandler.removeMessages(ScrollHandler.ON_SCROLL_SETTLE);
        scrollHandler.sendEmptyMessage(ScrollHandler.ON_SCROLL_DRAG);

        notifyScrollStarted();
    }

    /**
     * 滚动结束，移除消息，发出滚动结束消息
     */
    public final void stopScrolling() {
        WheelView.WheelScrollCallback wheel = (WheelView.WheelScrollCallback) callback;

        // 剩余偏移量大于1时滚回对齐位置
        if (Math.abs(wheel.wheelView.scrollingOffset) > 1) {
            wheel.wheelView.scroller.smoothScrollBy(wheel.wheelView.scrollingOffset, 0);
        }

        // The loop continues in the settle phase. There, finishing fires the finish listeners
        // instead of calling stopScrolling again.
        scrollHandler.removeMessages(ScrollHandler.ON_SCROLL_DRAG);
        scrollHandler.removeMessages(ScrollHandler.ON_SCROLL_SETTLE);
        // 发出滚动结束消息
        scrollHandler.sendEmptyMessage(ScrollHandler.ON_SCROLL_SETTLE);
    }

    public GestureDetector gestureDetector;


    public final void notifyScrollStarted() {
        if (!scrolling) {
            scrolling = true;

            // A start callback is fired to each of the wheel's listeners only on the first call of
            // a scroll.
            WheelView.WheelScrollCallback wheel = (WheelView.WheelScrollCallback) callback;
            wheel.wheelView.scrollingPerformed = true;
            for (AdGroup listener : wheel.wheelView.scrollingListeners) {
                listener.onScrollingStarted();
            }
        }
    }


    public interface ScrollCallback {
    }

    private class ScrollHandler extends Handler {
        // 滑动
        public static final int ON_SCROLL_DRAG = 0;
        // 滑动结束
        public static final int ON_SCROLL_SETTLE = 1;

        public ScrollHandler(Looper looper) {
            super(looper);
        }

        /**
         * Performs one animation step and then either queues the next step, ends the drag phase,
         * or completes the settle phase.
         */
        @Override
        public void handleMessage(Message msg) {
            // 计算偏移
            scroller.computeScrollOffset();
            int curY = scroller.getCurrY();
            // delta is the previous position minus the new one. Example: lastOffset 0 and curY 30
            // give onScroll(-30).
            int delta = lastOffset - curY;
            lastOffset = curY;
            if (delta != 0) {
                ((WheelView.WheelScrollCallback) callback).onScroll(delta);
            }

            // 结束标志
            if (Math.abs(curY - scroller.getFinalY()) < 1) {
                // 最终位置
                curY = scroller.getFinalY();
                // A position within 1 pixel of the end is treated as finished.
                scroller.forceFinished(true);
            }

            if (!scroller.isFinished()) {
                // The next step is queued right away, with no delay, in the same phase.
                scrollHandler.sendEmptyMessage(msg.what);
            } else if (msg.what == ON_SCROLL_DRAG) {
                // The end of the drag phase leads into stopScrolling.
                stopScrolling();
            } else {
                if (scrolling) {
                    // 通知滚动结束
                    WheelView.WheelScrollCallback wheel = (WheelView.WheelScrollCallback) callback;
                    // Finish listeners fire only if start was notified during this scroll, and the
                    // flag is then cleared for the next scroll.
                    if (wheel.wheelView.scrollingPerformed) {
                        for (AdGroup elementListener : wheel.wheelView.scrollingListeners) {
                            elementListener.onScrollingFinished();
                        }
                        wheel.wheelView.scrollingPerformed = false;
                    }
                    wheel.wheelView.scrollingOffset = 0;

                    // 更新滚动偏移量到view
                    wheel.wheelView.invalidate();
                    scrolling = false;
                }
            }
        }
    }

    public ScrollHandler scrollHandler = new ScrollHandler(Looper.getMainLooper());

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Drag movement is consumed but moves nothing; only a fling starts scrolling from
            // touch.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, final float velocityX, final float velocityY) {
            lastOffset = 0;
            // A fling along Y only, with the velocity sign flipped and Y bounds at the int
            // extremes, so it is effectively unbounded.
            scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -2147483647, 2147483647);
            scrollHandler.removeMessages(ScrollHandler.ON_SCROLL_DRAG);
            scrollHandler.removeMessages(ScrollHandler.ON_SCROLL_SETTLE);
            scrollHandler.sendEmptyMessage(ScrollHandler.ON_SCROLL_DRAG);

            return true;
        }
    };
}
