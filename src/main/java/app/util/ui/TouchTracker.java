/*
 * Attaches a touch listener to a view and returns a holder that the listener keeps filling with
 * the latest press and release coordinates and the view's size. The caller must keep the returned
 * TouchPoint and read it after a gesture. Before any release its fields stay 0, and a null view
 * yields a holder that never changes.
 */
package app.util.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchTracker {

    public static TouchPoint trackTouch(View view) {
        final TouchPoint touchPoint = new TouchPoint();
        if (view != null) {
            // This replaces any touch listener already set on the view.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // getX and getY are relative to the view's own top-left corner, not the
                        // screen.
                        touchPoint.downX = event.getX();
                        touchPoint.downY = event.getY();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        touchPoint.upX = event.getX();
                        touchPoint.upY = event.getY();
                        event.getRawX();
                        event.getRawY();
                        touchPoint.viewWidth = view.getWidth();
                        touchPoint.viewHeight = view.getHeight();
                        DebugLog.logMessage("---setOnTouchListener---ACTION_UP---" +
                                "x_down:" +
                                touchPoint.downX +
                                ",y_down:" +
                                touchPoint.downY +
                                ",x_up:" +
                                touchPoint.upX +
                                ",y_up:" +
                                touchPoint.upY +
                                ",actpw:" +
                                touchPoint.viewWidth +
                                ",actph:" +
                                touchPoint.viewHeight);

                    }
                    // Returning false leaves the event unconsumed, so the view's normal click
                    // handling still runs.
                    return false;
                }
            });
        }
        return touchPoint;
    }

    public static final class TouchPoint {
        public float downX = 0.0F;
        public float downY = 0.0F;
        public float upX = 0.0F;
        public float upY = 0.0F;
        public float viewWidth = 0.0F;
        public float viewHeight = 0.0F;
    }
}
