/*
 * Plays three fixed, repeating view animations built from keyframed property holders, and hides
 * their helper views once they finish. Each method returns at once if any view argument is null.
 * Otherwise it starts its animator, makes the helper view visible right after starting, and hides
 * it again from the animator's end callback. Pulse and shake run two animators together in one
 * AnimatorSet whose 1500 ms duration and linear interpolator replace the children's own. The
 * finger guide runs a single 1200 ms rotation alongside a frame-by-frame drawable.
 */
package app.util.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.dorvanor.sdk.R;

/**
 * Utility class for managing ad animations
 */
public final class AnimationEffects {

    /**
     * Creates and plays a pulsing animation with scaling effects
     * 
     * @param primaryView View to animate with scaling properties
     * @param secondaryView View to animate with scaling and alpha
     * @param overlayView View to set visibility after animation
     */
    public static void playPulseAnimation(final View primaryView, final View secondaryView, final View overlayView) {
        if (primaryView == null
                || secondaryView == null
                || overlayView == null) {
            return;
        }

        // Keyframe fractions are of one 1500 ms cycle: the primary view shrinks to 0.8 by 375 ms,
        // is back to full size by 600 ms, then holds still for the rest of the cycle.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, 0.8f),
                Keyframe.ofFloat(.4f, 1.0f),
                Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, 0.8f),
                Keyframe.ofFloat(.4f, 1.0f),
                Keyframe.ofFloat(1f, 1f));
            
        // The overlay stays at scale 0 and alpha 0 for the first 40% (600 ms) and pops to 0.1
        // scale at full opacity by 750 ms. It then grows past full size to 1.2 while fading to
        // 0.25, so a ripple follows each shrink of the primary view.
        PropertyValuesHolder overlayScaleX = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.4f, 0f),
                Keyframe.ofFloat(.5f, 0.1f),
                Keyframe.ofFloat(1f, 1.2f));
        PropertyValuesHolder overlayScaleY = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.4f, 0f),
                Keyframe.ofFloat(.5f, 0.1f),
                Keyframe.ofFloat(1f, 1.2f));
        PropertyValuesHolder overlayAlpha = PropertyValuesHolder.ofKeyframe(
                View.ALPHA,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(.4f, 0),
                Keyframe.ofFloat(.5f, 1f),
                Keyframe.ofFloat(1f, 0.25f));

        ValueAnimator primaryAnim = ObjectAnimator.
                ofPropertyValuesHolder(primaryView, scaleX, scaleY);
        primaryAnim.setRepeatMode(ValueAnimator.RESTART);
        // A repeat count of 4 means five plays in total; with the set's 1500 ms duration that is
        // about 7500 ms before the end callback fires.
        primaryAnim.setRepeatCount(4);


        ValueAnimator secondaryAnim = ObjectAnimator.
                ofPropertyValuesHolder(secondaryView, overlayScaleX, overlayScaleY, overlayAlpha);
        secondaryAnim.setRepeatMode(ValueAnimator.RESTART);
        secondaryAnim.setRepeatCount(4);


        LinearInterpolator interpolator = new LinearInterpolator();
        AnimatorSet set = new AnimatorSet();
        // setDuration on the set is pushed to each child, so both animators share the same cycle
        // length and their keyframe timings line up.
        set.setDuration(1500);
        set.setInterpolator(interpolator);
        set.playTogether(primaryAnim, secondaryAnim);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so the overlay is hidden
                // whether the pulse finishes or is stopped early.
                overlayView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
        // Visibility is set after start(), so the overlay is shown even though the keyframes keep
        // it transparent for its first 600 ms.
        overlayView.setVisibility(View.VISIBLE);
    }

    /**
     * Creates and plays a shaking animation
     * 
     * @param primaryView View to animate with rotation
     * @param secondaryView View to animate with translation and alpha
     */
    public static void playShakeAnimation(final View primaryView, final View secondaryView) {
        if (primaryView == null
                || secondaryView == null) {
            return;
        }

        // The secondary view starts 250 px right of and 100 px below its laid-out spot, slides
        // into place at mid-cycle (750 ms) and back out by the end. Meanwhile its alpha goes from
        // 0.5 to 1 and down to 0.05.
        PropertyValuesHolder translationX = PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_X,
                Keyframe.ofFloat(.0f, 250f),
                Keyframe.ofFloat(.5f, .0f),
                Keyframe.ofFloat(1f, 250f));

        PropertyValuesHolder translationY = PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_Y,
                Keyframe.ofFloat(.0f, 100f),
                Keyframe.ofFloat(.5f, .0f),
                Keyframe.ofFloat(1f, 100));

        // Rotation is flat for the first half, then wobbles 6, -6, 3 and -3 degrees at 60 to 90%
        // of the cycle and settles at 0, so the primary view shakes only after the secondary has
        // arrived.
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(.0f, 0f),
                Keyframe.ofFloat(.5f, 0f),
                Keyframe.ofFloat(.6f, 6f),
                Keyframe.ofFloat(.7f, -6f),
                Keyframe.ofFloat(.8f, 3f),
                Keyframe.ofFloat(.9f, -3f),
                Keyframe.ofFloat(1f, 0f));

        PropertyValuesHolder alpha = PropertyValuesHolder.ofKeyframe(
                View.ALPHA,
                Keyframe.ofFloat(.0f, .5f),
                Keyframe.ofFloat(.5f, 1f),
                Keyframe.ofFloat(1f, .05f));

        ValueAnimator iconAnim = ObjectAnimator.
                ofPropertyValuesHolder(primaryView, rotation);
        iconAnim.setRepeatMode(ValueAnimator.RESTART);
        iconAnim.setRepeatCount(4);

        ValueAnimator barAnim = ObjectAnimator.
                ofPropertyValuesHolder(secondaryView, translationX, translationY, alpha);
        barAnim.setRepeatMode(ValueAnimator.RESTART);
        barAnim.setRepeatCount(4);

        LinearInterpolator interpolator = new LinearInterpolator();
        AnimatorSet set = new AnimatorSet();
        set.setDuration(1500);
        set.setInterpolator(interpolator);
        set.playTogether(iconAnim, barAnim);


        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the sliding view after the fifth cycle, when its last keyframe has left it
                // offset and almost transparent.
                secondaryView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
        secondaryView.setVisibility(View.VISIBLE);
    }


    /**
     * Starts the finger frame animation on the ImageView, rotates fingerView and makes guideView visible.
     * The rotation lasts 1200ms and repeats 4 times.
     * When the animation ends, guideView and the ImageView are hidden and the frame animation is stopped.
     */
    public static void playFingerGuide(final ImageView imageView, final View guideView, final View fingerView) {
        if (imageView == null  || fingerView == null || guideView == null) return;
        // The resource must be a frame-animation drawable, or the cast on the next line throws
        // ClassCastException before any animation starts.
        imageView.setImageResource(R.drawable.wgs_video_finger_anims);
        final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(.0f, 0f),
                Keyframe.ofFloat(.5f, 0f),
                Keyframe.ofFloat(.6f, 6f),
                Keyframe.ofFloat(.7f, -6f),
                Keyframe.ofFloat(.8f, 3f),
                Keyframe.ofFloat(.9f, -3f),
                Keyframe.ofFloat(1f, 0f));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(fingerView, rotation);
        // No interpolator is set here, so the default accelerate-decelerate one applies; five
        // plays of 1200 ms take about 6000 ms.
        animator.setDuration(1200);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(4);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only guideView and imageView are hidden here; fingerView stays visible, and the
                // drawable's frame loop is stopped after its view is hidden.
                guideView.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.INVISIBLE);
                animationDrawable.stop();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
        guideView.setVisibility(View.VISIBLE);
    }

}
