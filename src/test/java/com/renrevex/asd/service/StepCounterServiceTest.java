/*
 * Checks that StepCounterService turns step-counter sensor readings into a step total shown in its
 * notification, and that a screen-off broadcast makes it start RenreVexFullActivity. The fake
 * TYPE_STEP_COUNTER sensor is added to the shadow SensorManager before the service is built, so a
 * sensor already exists when the service is created. The notification text is read back by
 * inflating the notification's big content view and reading its step TextView.
 */
package com.renrevex.asd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renrevex.asd.R;
import com.renrevex.asd.RenreVexFullActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class StepCounterServiceTest {

    /**
     * Puts the cumulative step-counter value into a one-element values array, the form a
     * TYPE_STEP_COUNTER event takes.
     */
    private static SensorEvent stepCounter(Sensor sensor, float total) {
        return SensorEventBuilder.newBuilder(sensor, new float[]{total}).build();
    }

    private static String notificationSteps(Context context, Notification notification) {
        FrameLayout parent = new FrameLayout(context);
        // bigContentView is a RemoteViews, so applying it inflates real views into a throwaway
        // parent; only then can tvStep be found and read as text.
        TextView step = notification.bigContentView.apply(context, parent).findViewById(R.id.tvStep);
        return step.getText().toString();
    }

    @Test
    public void countsStepsIntoItsForegroundNotification() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensorManager).addSensor(sensor);

        StepCounterService service = Robolectric.buildService(StepCounterService.class).create().get();
        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertNotNull(foreground);
        // Before any sensor event the foreground notification already shows the format filled with
        // 0 steps.
        assertEquals(context.getString(R.string.home_steps_format, 0), notificationSteps(context, foreground));

        // the step counter counts since boot: the first reading is the base, later ones add
        shadowOf(sensorManager).sendSensorEventToListeners(stepCounter(sensor, 5000f));
        shadowOf(sensorManager).sendSensorEventToListeners(stepCounter(sensor, 5012f));
        shadowOf(sensorManager).sendSensorEventToListeners(stepCounter(sensor, 5020f));
        // Traced: 5000 becomes the base, 5012 gives 12 and 5020 gives 20, so the total is the last
        // reading minus the first and not the sum of the three.
        assertEquals(20, StepCounterService.getSteps());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The updated count is read from the notification posted under NOTIFICATION_ID, not from
        // the foreground one captured at creation, which still holds 0.
        Notification shown = shadowOf(manager).getNotification(StepCounterService.NOTIFICATION_ID);
        assertEquals(context.getString(R.string.home_steps_format, 20), notificationSteps(context, shown));
    }

    @Test
    public void screenOffOpensTheLockScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildService(StepCounterService.class).create();
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The broadcast is delivered through the main looper, so the looper must be idled before
        // the started activity can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(RenreVexFullActivity.class.getName(), started.getComponent().getClassName());
    }
}
