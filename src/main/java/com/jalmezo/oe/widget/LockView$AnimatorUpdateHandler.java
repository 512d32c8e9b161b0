/*
 * Animation update listener whose callback is empty, so the frames it receives change nothing.
 */
package com.jalmezo.oe.widget;

import android.animation.ValueAnimator;

public final class LockView$AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
