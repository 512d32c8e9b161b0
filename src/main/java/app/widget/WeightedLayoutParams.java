package app.widget;

import android.view.ViewGroup;

/**
 * Margin layout params with a weight along each axis.
 */
public class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {
    public float horizontalWeight;
    public float verticalWeight;

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }
}
