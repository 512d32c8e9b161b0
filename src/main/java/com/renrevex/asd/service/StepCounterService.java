package com.renrevex.asd.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.renrevex.asd.R;
import com.renrevex.asd.RenreVexFullActivity;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import app.data.IntPayload;
import text.TextHelper;

/**
 * Foreground service started by MainActivity: counts steps from the step sensor into the store
 * the Steps tab reads, and shows them in its notification (layout_notification_collapse/_expand).
 */
public class StepCounterService extends Service implements SensorEventListener {
    public static final String CHANNEL_ID = "step_counter";
    public static final int NOTIFICATION_ID = 1001;

    private SensorManager sensorManager;
    /** Opens the lock screen each time the screen goes off while the service runs. */
    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                startActivity(new Intent(context, RenreVexFullActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    };
    /** The sensor's running total at the last event; the step counter counts since boot. */
    private float lastCounterValue = -1f;

    /** The steps of the Steps tab: StepsFragment reads them under this (hidden) key. */
    public static int getSteps() {
        return MMKV.defaultMMKV().decodeInt(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), 0);
    }

    private static void saveSteps(int steps) {
        MMKV.defaultMMKV().encode(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), steps);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(NOTIFICATION_ID, buildNotification(getSteps()));
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null || event.sensor.getType() != Sensor.TYPE_STEP_COUNTER) {
            return;
        }
        float value = event.values[0];
        int delta = lastCounterValue < 0 || value < lastCounterValue ? 0 : (int) (value - lastCounterValue);
        lastCounterValue = value;
        if (delta <= 0) {
            return;
        }
        int steps = getSteps() + delta;
        saveSteps(steps);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, buildNotification(steps));
        // the Steps tab reloads its count on this event
        EventBus.getDefault().post(new IntPayload(0));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    Notification buildNotification(int steps) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.home_notification_channel), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        String stepText = getString(R.string.home_steps_format, steps);
        RemoteViews collapse = new RemoteViews(getPackageName(), R.layout.layout_notification_collapse);
        collapse.setImageViewResource(R.id.imgCoin, R.drawable.home_coin);
        collapse.setTextViewText(R.id.tvName, stepText);
        RemoteViews expand = new RemoteViews(getPackageName(), R.layout.layout_notification_expand);
        expand.setImageViewResource(R.id.imgCoin, R.drawable.home_coin);
        expand.setTextViewText(R.id.tvName, getString(R.string.app_name));
        expand.setTextViewText(R.id.tvStep, stepText);
        // a tap on the notification opens the app at its launcher screen
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent open = PendingIntent.getActivity(this, 0, launch != null ? launch : new Intent(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.home_coin)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(stepText)
                .setCustomContentView(collapse)
                .setCustomBigContentView(expand)
                .setContentIntent(open)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        unregisterReceiver(screenOffReceiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
