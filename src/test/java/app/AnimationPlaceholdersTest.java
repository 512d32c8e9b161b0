/*
 * Checks that each animated view draws its own shape by rendering it into a bitmap and sampling
 * one pixel. The splash screen is drawn once per variant, set through its companion, and the
 * loading popup is drawn over a bare activity. Native graphics mode is needed so the draw produces
 * real pixels.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.renrevex.asd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.popup.LoadingPopup;
import app.splash2.SplashActivity;

/** The reward splash (both variants) and the loading popup each draw their own animation's shape. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationPlaceholdersTest {

    /** Waits for the view's animation and layout, draws it and gives the colour at its centre. */
    public static int centreColour(LottieAnimationView view) throws InterruptedException {
        // Gives up after 500 turns of 10 ms sleep each; idling the main looper lets the
        // composition load and the layout pass run.
        for (int i = 0; i < 500 && (view.getComposition() == null || view.getWidth() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // Only the centre pixel is compared, so the test checks the colour there and not the
        // shape's outline.
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
    }

    private static int splashColour(int variant) throws InterruptedException {
        // The variant is set before the activity is built, so the new screen picks it up.
        SplashActivity.Companion.setVariant(variant);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return centreColour(splash.findViewById(R.id.splash_animation_view));
    }

    @Test
    public void splashVariantsDrawTheirOwnShapes() throws InterruptedException {
        // Each variant must yield its own opaque ARGB colour at the centre.
        assertEquals(0xFFFDD835, splashColour(0));
        assertEquals(0xFF43A047, splashColour(1));
    }

    @Test
    public void loadingPopupDrawsItsShape() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoadingPopup popup = new LoadingPopup(activity);
        // The popup is shown over the decor view so its animation view gets attached and laid out
        // before sampling.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        assertEquals(0xFFE53935, centreColour(popup.animationView));
    }
}
