/*
 * Hosts CenterFragment in a plain activity and reaches its rows through the fragment's rootView
 * field. The first test reads the version label, then follows the privacy row's Intent into a real
 * WebActivity to check its title and that tapping the title closes it. The second test stores a
 * boolean flag in MMKV before the fragment is built and expects the coin row to start
 * MyCoinActivity.
 */
package com.renrevex.asd.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrevex.asd.R;
import com.renrevex.asd.mine.activity.FeedBackActivity;
import com.renrevex.asd.mine.activity.WebActivity;
import com.renrevex.asd.task.activity.MyCoinActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CenterFragmentTest {

    @Test
    public void meTabOpensFeedbackAndPrivacyPageWithItsTitle() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CenterFragment fragment = CenterFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The label is compared with the literal text Version 1.0, so any change to the shown
        // version string breaks this assert.
        assertEquals("Version 1.0", ((TextView) fragment.rootView.findViewById(R.id.app_version)).getText().toString());

        fragment.rootView.findViewById(R.id.feedback).performClick();
        // This pops the feedback Intent, so the next read sees only the one started by the privacy
        // row.
        assertEquals(FeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        fragment.rootView.findViewById(R.id.privacy).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // The Intent from the privacy row is reused to build WebActivity, so its extras are what
        // set the title checked below.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.txt_webView_back);
        assertEquals(activity.getString(R.string.book_privacy), title.getText().toString());
        // The title text also acts as the back control: clicking it finishes the page.
        title.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void coinRowOpensMyCoinOnceTheFlagIsSet() {
        // the flag's key is a hidden value, empty here
        MMKV.defaultMMKV().encode("", true);
        // The flag is written before the host and fragment are built, so it is in place before the
        // view exists.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CenterFragment fragment = CenterFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.rootView.findViewById(R.id.my_coin).performClick();
        assertEquals(MyCoinActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
