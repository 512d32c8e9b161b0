/*
 * Opens the popup activities with a PushStyle extra, clicks one control, and checks what follows.
 * The get control of 306 and the body of 304 start SplashActivity with an int extra naming the out
 * action and finish the popup. The exit control of 305 only finishes it.
 */
package com.renrevex.asd.out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.jalmezo.oe.model.PushStyle;
import com.renrevex.asd.R;
import com.renrevex.asd.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutExCenterDialogTest {
    /** The popups' extras and the out-action extra are hidden strings, empty here. */
    private static final String HIDDEN = "";

    /**
     * Puts a PushStyle of 12 in the Intent for the given popup class and runs the popup through
     * setup() to resumed.
     */
    private static <T extends Activity> T open(Class<T> popup) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), popup)
                .putExtra(HIDDEN, new PushStyle(12));
        return Robolectric.buildActivity(popup, intent).setup().get();
    }

    /**
     * Asserts that the popup started SplashActivity and is finishing, then returns that Intent so
     * the caller can read its extra.
     */
    private static Intent opened(Activity popup) {
        Intent next = shadowOf(popup).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(popup.isFinishing());
        return next;
    }

    @Test
    public void getOpensTheSplashWithTheOverlayOutAction() {
        OutExCenterDialog306 popup = open(OutExCenterDialog306.class);
        popup.findViewById(R.id.tv_get).performClick();
        // The default of 0 passed to getIntExtra would show if the extra were missing, so reading
        // 7 proves it was set.
        assertEquals(7, opened(popup).getIntExtra(HIDDEN, 0));
    }

    @Test
    public void bodyOfThePopupsOpensTheirOutActionAndExitOpensNothing() {
        OutExCenterDialog304 p304 = open(OutExCenterDialog304.class);
        p304.findViewById(R.id.clickArea).performClick();
        // Popup 304's click area passes -1, which is also distinct from the default of 0.
        assertEquals(-1, opened(p304).getIntExtra(HIDDEN, 0));

        OutExCenterDialog305 p305 = open(OutExCenterDialog305.class);
        p305.findViewById(R.id.tv_exit).performClick();
        // Exit starts nothing, so the shadow has no Intent queued.
        assertNull(shadowOf(p305).getNextStartedActivity());
        assertTrue(p305.isFinishing());
    }
}
