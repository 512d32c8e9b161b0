package app.div;

import android.graphics.drawable.ColorDrawable;

/**
 * The ColorDrawableProvider that makes no drawable.
 */
public final class NoOpColorDrawableProvider implements ColorDrawableProvider {

    @Override
    public ColorDrawable colorToDrawable(int color) {
        return null;
    }
}
