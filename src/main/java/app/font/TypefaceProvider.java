package app.font;

import android.graphics.Typeface;

/**
 * The typefaces of each FontWeight.
 */
public interface TypefaceProvider {

    Typeface getRegular();

    Typeface getMedium();

    Typeface getBold();

    Typeface getLight();
}
