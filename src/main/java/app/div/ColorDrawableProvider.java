/*
 * Declares a hook that turns a packed color int into a ColorDrawable, or null, with a shared no-op
 * instance in NO_OP.
 */
package app.div;

import android.graphics.drawable.ColorDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public interface ColorDrawableProvider {

    NoOpColorDrawableProvider NO_OP = new NoOpColorDrawableProvider();

    @Nullable
    ColorDrawable colorToDrawable(@ColorInt int color);
}
