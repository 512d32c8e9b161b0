/*
 * Maps each weight to the matching TypefaceProvider getter, with REGULAR served by the default
 * branch.
 */
package app.font;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

public enum FontWeight {
    REGULAR,
    MEDIUM,
    BOLD,
    LIGHT;

    public Typeface getTypeface(@NonNull TypefaceProvider provider) {
        switch (this) {
            case BOLD:
                return provider.getBold();
            case MEDIUM:
                return provider.getMedium();
            case LIGHT:
                return provider.getLight();
            default:
                return provider.getRegular();
        }
    }
}
