package common;

import android.content.Context;

/**
 * The second slot wheel's icons (the same as the first's).
 */
public class SecondWheelAdapter extends FirstWheelAdapter {
    public SecondWheelAdapter(Context context) {
        super(context);
    }
}
