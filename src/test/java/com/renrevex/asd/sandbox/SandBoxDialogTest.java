/*
 * Reaches the sandbox screens through the app's own path: a first tap on FeedBackActivity's title
 * opens SandBoxPasswordDialog, and the test then presses its OK button. The first test checks that
 * the matching password swaps in SandBoxDialog. Its switch turns ChannelBridge on and its
 * increment button adds 1000 to CoinStore's count. A new SandBoxDialog must then read the flag
 * back, and MainActivity must show four bottom tabs. The second test checks that a wrong password
 * leaves the password dialog up, opens no sandbox, and shows a toast.
 */
package com.renrevex.asd.sandbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.renrevex.asd.MainActivity;
import com.renrevex.asd.R;
import com.renrevex.asd.mine.activity.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.data.CoinStore;
import channel.ChannelBridge;
import text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class SandBoxDialogTest {

    /**
     * Idles the main looper so pending fragment transactions commit, then returns the first
     * fragment of the given class, or null if the manager holds none.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static FragmentManager openPasswordFromFeedbackTitle() {
        // The title's tap counter is static, so it is reset to make the coming tap the first one,
        // which opens the password dialog.
        StringDecoder.sessionCount = 0;
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        activity.findViewById(R.id.title).performClick();
        return activity.getSupportFragmentManager();
    }

    @Test
    public void passwordOpensSandboxWhoseSwitchTurnsOnTheEarningTabs() {
        FragmentManager manager = openPasswordFromFeedbackTitle();
        SandBoxPasswordDialog password = find(manager, SandBoxPasswordDialog.class);
        // the password is a hidden value, empty in this tree: an untouched field matches it
        password.requireView().findViewById(R.id.btnOk).performClick();
        // find idles first, so the dialog shown by the OK click is committed, and the password
        // dialog has been dismissed, before either is checked.
        SandBoxDialog sandbox = find(manager, SandBoxDialog.class);
        assertNotNull(sandbox);
        assertFalse(password.isAdded());

        // ChannelBridge must be off here, so the switch click below is what turns it on.
        assertFalse(ChannelBridge.isEnabled());
        SwitchCompat channelSwitch = sandbox.requireView().findViewById(R.id.switchFakeLocation);
        channelSwitch.performClick();
        assertTrue(ChannelBridge.isEnabled());
        sandbox.requireView().findViewById(R.id.btnIncrement).performClick();
        // The exact 1000 holds only if CoinStore's count was 0 when this test began.
        assertEquals(1000, CoinStore.getCount());

        // opened again (as after a restart), the sandbox shows the flag it wrote
        new SandBoxDialog().show(manager, "again");
        // Idling commits show(), so the new dialog's view exists and has read the stored flag.
        shadowOf(Looper.getMainLooper()).idle();
        SandBoxDialog again = (SandBoxDialog) manager.findFragmentByTag("again");
        assertTrue(((SwitchCompat) again.requireView().findViewById(R.id.switchFakeLocation)).isChecked());

        // after a restart the home screen has the Earning and Game tabs (opened as MainActivityTest does)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        // The controller is built without running create, so the system service can be set on the
        // base context before onCreate asks for it.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        ((ShadowContextImpl) Shadow.extract(home.get().getBaseContext()))
                .setSystemService("", home.get().getSystemService(Context.WINDOW_SERVICE));
        // The lifecycle is run by hand in the order setup() uses, create, start, postCreate and
        // resume, but without making the window visible.
        home.create().start().postCreate(null).resume();
        assertEquals(4, ((TabLayout) home.get().findViewById(R.id.tablayout_bottom_tab)).getTabCount());
    }

    @Test
    public void wrongPasswordIsRefused() {
        FragmentManager manager = openPasswordFromFeedbackTitle();
        SandBoxPasswordDialog password = find(manager, SandBoxPasswordDialog.class);
        ((EditText) password.requireView().findViewById(R.id.etPassword)).setText("guess");
        password.requireView().findViewById(R.id.btnOk).performClick();
        // find idles first, so a SandBoxDialog shown by mistake would be committed and found here.
        assertEquals(null, find(manager, SandBoxDialog.class));
        assertTrue(password.isAdded());
        assertNotNull(ShadowToast.getLatestToast());
    }
}
