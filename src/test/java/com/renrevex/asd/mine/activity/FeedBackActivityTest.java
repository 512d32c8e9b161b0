/*
 * Drives FeedBackActivity's form and its title. The first test submits with the content field
 * blank and expects a Snackbar showing error_empty and an activity that is not finishing. It then
 * fills the field and expects submit to finish the activity. The second test resets
 * StringDecoder.sessionCount and taps the title ten times, counting SandBoxPasswordDialog
 * fragments after each tap: one opens on the first tap and another on the tenth.
 */
package com.renrevex.asd.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.renrevex.asd.R;
import com.renrevex.asd.sandbox.SandBoxPasswordDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void emptyFieldIsRefusedAndFilledFormCloses() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name)).setText("Ann");
        ((EditText) activity.findViewById(R.id.email)).setText("ann@example.com");
        // Only the name and email are filled, so submit must refuse the blank content field.
        activity.findViewById(R.id.submit).performClick();
        // 500 ms lets the Snackbar show before its text view is looked up by the Material
        // library's id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(activity.isFinishing());
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.error_empty), message.getText().toString());
        // the Snackbar queue outlives a test: let this one time out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        ((EditText) activity.findViewById(R.id.content)).setText("Steps stopped counting");
        // With all three fields filled, the click finishes the activity without any looper idle.
        activity.findViewById(R.id.submit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void titleOpensSandboxPasswordOnFirstTapAndEveryNinthAfter() {
        // The title's tap counter is a static field, so it is reset to make the first tap here the
        // first one counted.
        StringDecoder.sessionCount = 0;
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Index 0 is left unused, so dialogsAfterTap[n] holds the count after tap n.
        int[] dialogsAfterTap = new int[11];
        for (int tap = 1; tap <= 10; tap++) {
            activity.findViewById(R.id.title).performClick();
            // Idling lets each show() commit, so the count is taken after any new dialog is added.
            shadowOf(Looper.getMainLooper()).idle();
            dialogsAfterTap[tap] = (int) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof SandBoxPasswordDialog).count();
        }
        assertEquals(1, dialogsAfterTap[1]);
        assertEquals(1, dialogsAfterTap[9]);
        assertEquals(2, dialogsAfterTap[10]);

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
