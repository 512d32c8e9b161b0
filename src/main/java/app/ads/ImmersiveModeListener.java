package app.ads;

import android.view.View;

public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public ImmersiveModeListener(View view) {
        this.view = view;
    }

    // Re-applies immersive full screen once the system bars come back.
    @Override
    public final void onSystemUiVisibilityChange(int i) {
        // Bit 4 is the fullscreen flag; 4102 is 4096 | 4 | 2, sticky immersive plus fullscreen
        // plus hidden navigation.
        if ((i & 4) == 0) {
            this.view.setSystemUiVisibility(4102);
        }
    }
}
