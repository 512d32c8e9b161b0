package common;

import android.content.Context;

/**
 * The third slot wheel's icons (the same as the first's).
 */
public class ThirdWheelAdapter extends FirstWheelAdapter {
    public ThirdWheelAdapter(Context context) {
        super(context);
    }
}
