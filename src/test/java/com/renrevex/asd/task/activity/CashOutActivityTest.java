/*
 * Drives CashOutActivity through its dialogs and checks its static rules. Coins are put into
 * CoinStore before the activity is built, so an amount is either reached or not when its row is
 * clicked. The reached path goes through account entry, a confirm dialog and an in-pay dialog that
 * needs VIDEOS_TO_ACTIVATE clicks, and stateOf is checked along the way. The unreached path shows
 * a progress guide. The helpers always act on the most recently shown dialog, so each step relies
 * on the previous click having opened the next one.
 */
package com.renrevex.asd.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.asd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.CoinStore;

@RunWith(RobolectricTestRunner.class)
public class CashOutActivityTest {

    /**
     * Looks in ShadowDialog.getLatestDialog(), so once a click shows a new dialog, later lookups
     * go to that dialog.
     */
    private static View find(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static void click(int id) {
        find(id).performClick();
        // Idles the main looper so that work posted by the click has run before the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reachedAmountWalksThroughAccountConfirmAndInPayDialogs() {
        int amount = CashOutActivity.AMOUNTS[0];
        // Credits exactly AMOUNTS[0], so the first amount is reached with nothing to spare.
        CoinStore.addCount(amount);
        CashOutActivity activity = Robolectric.buildActivity(CashOutActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_paypal);
        list.measure(0, 0);
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt(0) would be null.
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();

        ((EditText) find(R.id.et_input1)).setText("pay@example.com");
        ((EditText) find(R.id.et_input2)).setText("other@example.com");
        click(R.id.txtContinue);
        // Mismatched entries give the string_two_input toast and leave the same dialog open, so
        // the second field can be corrected in place.
        assertEquals(activity.getString(R.string.string_two_input), ShadowToast.getTextOfLatestToast());
        ((EditText) find(R.id.et_input2)).setText("pay@example.com");
        click(R.id.txtContinue);

        assertEquals("pay@example.com", ((TextView) find(R.id.txt_account)).getText().toString());
        click(R.id.txt_continue);
        assertEquals(CashOutActivity.STATE_IN_PAY, CashOutActivity.stateOf(amount));

        // The in-pay dialog is kept in a variable because the loop clicks the same dialog each
        // time.
        Dialog inPay = ShadowDialog.getLatestDialog();
        for (int i = 0; i < CashOutActivity.VIDEOS_TO_ACTIVATE; i++) {
            inPay.findViewById(R.id.txtContinue).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(CashOutActivity.STATE_IN_REVIEW, CashOutActivity.stateOf(amount));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.txtGet) != null);
    }

    @Test
    public void cashOutRules() {
        // checkAccount returns a string resource id for a problem and 0 for valid input: both
        // empty gives the enter-your-account message, "a"/"b" gives the mismatch message, "a"/"a"
        // passes.
        assertEquals(R.string.string_please_enter_your_account_id, CashOutActivity.checkAccount("", ""));
        assertEquals(R.string.string_two_input, CashOutActivity.checkAccount("a", "b"));
        assertEquals(0, CashOutActivity.checkAccount("a", "a"));

        int amount = CashOutActivity.AMOUNTS[1];
        // videos count only for an order in pay
        assertEquals(CashOutActivity.STATE_NONE, CashOutActivity.addVideo(amount));
        assertEquals(0, CashOutActivity.videosOf(amount));
    }

    @Test
    public void amountNotReachedShowsTheGuideToTheEarningTab() {
        // 50 coins against the last amount, whose target is 200: 50 / 200 is 0.25, so the filled
        // bar should be all / 4 in integer division.
        CoinStore.addCount(50);
        CashOutActivity activity = Robolectric.buildActivity(CashOutActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_paypal);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(CashOutActivity.AMOUNTS.length - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the guide: cash out of the amount (200), and a quarter of its bar done
        assertEquals("50/200", ((TextView) find(R.id.over_guide_progress_text)).getText().toString());
        int all = find(R.id.over_guide_progress_all).getWidth();
        assertTrue(all > 0);
        assertEquals(all / 4, find(R.id.over_guide_progress_complete).getLayoutParams().width);
        click(R.id.over_guide_confirm);
        // Confirming the guide finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
