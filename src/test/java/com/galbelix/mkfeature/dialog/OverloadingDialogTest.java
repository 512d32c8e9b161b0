package com.galbelix.mkfeature.dialog;

import static com.galbelix.mkfeature.GamesTestSupport.find;
import static com.galbelix.mkfeature.GamesTestSupport.runUntil;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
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
    public void drawsItsLoadingShape() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new OverloadingDialog().show(activity.getSupportFragmentManager(), "loading");
        runUntil(() -> {
            OverloadingDialog dialog = find(activity.getSupportFragmentManager(), OverloadingDialog.class);
            if (dialog == null || dialog.getView() == null) return false;
            LottieAnimationView shown = dialog.requireView().findViewById(R.id.over_loading);
            return shown.getComposition() != null && shown.getWidth() > 0;
        });
        LottieAnimationView loading = find(activity.getSupportFragmentManager(), OverloadingDialog.class)
                .requireView().findViewById(R.id.over_loading);
        Bitmap drawn = Bitmap.createBitmap(loading.getWidth(), loading.getHeight(), Bitmap.Config.ARGB_8888);
        loading.draw(new Canvas(drawn));
        assertEquals(0xFF1E88E5, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
    }
}
