package com.renrevex.asd;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmezo.oe.widget.LockView;
import com.renrevex.asd.databinding.ActivityRenreVexFullBinding;
import com.renrevex.asd.service.StepCounterService;

import app.clicks.DialogClickDispatcher;
import app.dispatch.ClickDispatcher;
import text.TextHelper;

/**
 * The lock screen: today's steps, distance and calories, the clock, shortcuts to the games and to
 * cash, and a swipe to the right to unlock, allowed once LockTimer's 3 s guard has run out.
 */
public class RenreVexFullActivity extends AppCompatActivity {
    private ActivityRenreVexFullBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        // the guard starts with each lock screen; LockTimer turns swiping on after 3 s
        LockView.swipeEnabled = false;
        binding = ActivityRenreVexFullBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.lockView.setListener(new androidx.core.view.inputmethod.TargetCallback(this));

        binding.outIvSolt.setOnClickListener(new ClickDispatcher(this, 4));
        binding.outIvCoupon.setOnClickListener(new DialogClickDispatcher(this, 5));
        binding.outIvSpin.setOnClickListener(v -> launchSplash(1));
        binding.linGetCashNow.setOnClickListener(v -> {
            startActivity(new Intent().setClassName(this, "com.renrevex.asd.task.activity.CashOutActivity"));
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        int steps = StepCounterService.getSteps();
        binding.tvStep.setText(String.valueOf(steps));
        binding.tvDistance.setText(getString(R.string.home_distance_format, steps / 1000.0));
        binding.tvCalories.setText(getString(R.string.home_calories_format, steps / 1000.0 * 3));
    }

    /** Opens the app at the start screen with an out action, which MainActivity routes. */
    private void launchSplash(int mode) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), mode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /** The slot machine shortcut (ClickDispatcher kind 4). */
    public static void launchSplashWithMode2(RenreVexFullActivity activity, View view) {
        activity.launchSplash(2);
    }

    /** The scratch card shortcut (DialogClickDispatcher kind 5). */
    public static void launchSplashWithMode3(RenreVexFullActivity activity, View view) {
        activity.launchSplash(3);
    }

    /** Called by LockView when the swipe has carried it past the threshold. */
    public static void handleUnlock(RenreVexFullActivity activity) {
        activity.finish();
    }
}
