/*
 * Shows OverloadingDialog on a plain AppCompatActivity. One test checks that the centre pixel of
 * its loading view is the opaque colour 0xFF1E88E5. The other dismisses the dialog before the
 * looper has run and checks that no fragment remains.
 */
package com.galbelix.mkfeature.dialog;

import static app.AnimationPlaceholdersTest.centreColour;
import static com.galbelix.mkfeature.GamesTestSupport.find;
import static com.galbelix.mkfeature.GamesTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.galbelix.mkfeature.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverloadingDialogTest {
    @Test
    public void drawsItsLoadingShape() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new OverloadingDialog().show(activity.getSupportFragmentManager(), "loading");
        // Tasks run one at a time until the dialog exists and its view has been created.
        runUntil(() -> {
            OverloadingDialog dialog = find(activity.getSupportFragmentManager(), OverloadingDialog.class);
            return dialog != null && dialog.getView() != null;
        });
        assertEquals(0xFF1E88E5, centreColour(find(activity.getSupportFragmentManager(), OverloadingDialog.class)
                .requireView().findViewById(R.id.over_loading)));
    }

    @Test
    public void aDialogDismissedBeforeItsViewExistsJustCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OverloadingDialog dialog = new OverloadingDialog();
        dialog.show(activity.getSupportFragmentManager(), "loading");
        // The dismiss comes before the looper has run the show transaction, so the view has not
        // been created yet.
        dialog.dismiss();
        // Running the pending work must leave no dialog behind.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(activity.getSupportFragmentManager(), OverloadingDialog.class));
    }
}
