package com.renrevex.asd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's start: the manifest's launcher activity shows its progress bar, asks for its
 * permission, and once the splash ad is done sends the Intent for MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsProgressThenStartsMain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
        Activity splash = controller.get();

        ProgressBar progress = splash.findViewById(R.id.progress_horizontal);
        assertNotNull(progress);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // the system answers the permission request (API 33+); the start goes on whatever the answer
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            int[] denied = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // the splash ad has loaded: the bar is filled
        assertEquals(100, progress.getProgress());

        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.renrevex.asd.MainActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
