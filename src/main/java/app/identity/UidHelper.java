package app.identity;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.Random;

/**
 * Screen measures, dp conversion, random coin amounts and count-down text.
 */
public final class UidHelper {
    private static final Random RANDOM = new Random();

    private UidHelper() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** value in dp, or, with a design width base above 0, value scaled from that width to the screen's. */
    public static int scaleDimension(Context context, int base, int value) {
        return base > 0 ? value * screenWidth(context) / base : dpToPx(context, value);
    }

    public static int screenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int screenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** A whole number from min to max, both included. */
    public static int randomBetween(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    /** Seconds as mm:ss. */
    public static String formatDuration(Long seconds) {
        long s = Math.max(0L, seconds);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
