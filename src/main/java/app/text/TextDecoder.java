/*
 * Loads an image from a URL into a view through Glide bound to the activity, rounding its corners
 * by the given radius in pixels.
 */
package app.text;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Glide helper that loads an image with rounded corners. */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static void loadRoundImage(Activity activity, String url, ImageView view, int radius) {
        Glide.with(activity).load(url).transform(new RoundedCorners(radius)).into(view);
    }
}
