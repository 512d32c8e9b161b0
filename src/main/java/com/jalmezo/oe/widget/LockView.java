/*
 * Full-width layout that the user drags to the right to dismiss. It takes over touches only when
 * the static swipeEnabled flag is set and the drag is more horizontal than vertical. The view then
 * follows the finger, and on release it either animates off to the right or slides back. Finishing
 * on the right calls the unlock handler of the activity behind the listener, or opens the home
 * screen when no listener is set. A timer runs from construction until the view is detached.
 */
package com.jalmezo.oe.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.view.inputmethod.TargetCallback;

import com.renrevex.asd.RenreVexFullActivity;

import app.lock.LockTimer;

public class LockView extends RelativeLayout {

    /**
     * Read once at construction, this is both the right-edge target and the base of the 40 percent
     * release threshold.
     */
    public int screenWidth;

    /**
     * Raw screen coordinates of the last down event, shared by intercept and touch handling as the
     * drag's origin.
     */
    public float downX, downY;

    /**
     * Being static, one setting turns swiping on or off for every LockView at once. It starts
     * false.
     */
    public static boolean swipeEnabled;

    public LockListener listener;
    public LockTimer countDownTimer;
    public Context context;


    /**
     * 构造方法
     */
    public LockView(Context context) {
        this(context, null);
    }

    public LockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new LockTimer();
        countDownTimer.start();
    }

    /**
     * 重写onDetachedFromWindow，在View被移除时取消计时器
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // With swiping off, nothing is intercepted, so children receive all touches.
        if (!swipeEnabled) {
            return false;
        }
        boolean isIntercept = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                isIntercept = super.onInterceptTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float x1 = event.getRawX();
                float y1 = event.getRawY();
                // Once horizontal movement exceeds vertical, for example dx 30 and dy 10, the
                // gesture is taken from the children. Later events then go to onTouchEvent, which
                // never sees the down event and so relies on the origin recorded here.
                isIntercept = Math.abs(x1 - downX) > Math.abs(y1 - downY);
                break;
            default:
                isIntercept = super.onInterceptTouchEvent(event);
                break;
        }
        return isIntercept;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            // Returning false leaves the event unconsumed, so it passes back up to the parent.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
            // A down event falls through to here with a zero offset from itself, so the comparison
            // is false and nothing moves until a real move arrives.
            case MotionEvent.ACTION_MOVE:
                float x1 = event.getRawX();
                float y1 = event.getRawY();
                if (Math.abs(x1 - downX) > Math.abs(y1 - downY)) {
                    // Leftward drags are clamped to zero, so the view can only be pulled right of
                    // its start.
                    float translationX = (x1 - downX) < 0 ? 0 : (x1 - downX);
                    setTranslationX(translationX);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                float actionX = event.getRawX();
                // A release past 40 percent of the screen width counts as a dismissal. On a 1080
                // pixel screen that means a drag of more than 432 pixels. Cancel is treated the
                // same as up, using its raw x.
                if ((actionX - downX) > screenWidth * 0.4) {
                    //滑动超过阈值，动画滑动到最右端
                    slideTo(screenWidth - getLeft(), true);
                } else {
                    //回归默认位置
                    slideTo(-getLeft(), false);
                }
                break;
        }
        // While swiping is on, every event is consumed, so the remaining moves and the release
        // keep arriving here.
        return true;
    }

    public final void slideTo(float translationX, final boolean slideToRight) {
        // The value is an absolute translation, not a delta, and the left edge ends at getLeft
        // plus it. So screenWidth minus getLeft puts the left edge at screenWidth in parent
        // coordinates, and minus getLeft puts it at zero.
        ObjectAnimator xTran = ObjectAnimator.ofFloat(LockView.this, "translationX", translationX);
        xTran.addUpdateListener(new LockView$AnimatorUpdateHandler());
        xTran.setDuration(250).start();
        // Only the rightward slide reacts to its end. Sliding back has no completion handling.
        if (slideToRight) {
            xTran.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (listener != null) {
                        // Throws ClassCastException unless the listener is a TargetCallback
                        // holding a RenreVexFullActivity.
                        RenreVexFullActivity.handleUnlock(
                                (RenreVexFullActivity) ((TargetCallback) listener).target);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        // The new-task flag lets the home intent start even when the stored
                        // context is not an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * The listener is read only in the end callback of a rightward slide, so it can be set at any
     * time before that.
     */
    public void setListener(LockListener listener) {
        this.listener = listener;
    }

    public interface LockListener {
    }
}
