/*
 * Counts steps from accelerometer readings and shows them with distance, calorie and goal-progress
 * readouts. It also layers coin rewards on top: four timed coin buttons, a one-time goal bonus, an
 * ad-gated coin button and game entries, all shown only when ChannelBridge.isFeatureEnabled() is
 * true. init() registers with EventBus, binds the views, loads the sign-in grid and then starts
 * the sensor, waiting for a runtime permission on Android 10 and later. Step totals and daily
 * claim counts persist in MMKV, while the per-button countdowns live in static SignConfig fields
 * driven by one Handler. onDestroy undoes the EventBus, sensor, handler and ad-callback
 * registrations made in init and onResume.
 */
package com.renrevex.asd.steps;

import static text.TextHelper.xorToUtf8String;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ViewRunnable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ads.AdLauncher;

import ads.AdCallback;
import ads.AdCallbackHolder;

import channel.ChannelBridge;

import app.clicks.ContextMenuClickDispatcher;
import app.clicks.ViewClickDispatcher;

import com.bumptech.glide.Glide;
import com.jalmezo.bi.BiController;
import com.galbelix.mkfeature.scratchCard.ScratchCardActivity;
import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;
import com.renrevex.asd.AppLuckWebViewActivity;
import com.renrevex.asd.R;
import com.renrevex.asd.adapter.UserSignAdapter;
import com.renrevex.asd.base.BaseFragment;
import com.renrevex.asd.money.bamboo.game.wheel.WebViewActivity;
import com.renrevex.asd.task.activity.MyCoinActivity;
import com.renrevex.asd.widget.ArcSeekBar;
import com.tencent.mmkv.MMKV;

import app.data.CoinStore;
import data.CoinsChangedEvent;
import app.data.IntPayload;
import data.ShowCoinsEvent;
import data.ShowReceiveEvent;
import app.data.SignConfig;
import app.data.SignStore;
import app.data.SignKeys;
import app.data.EmptyMarkerE;

import app.dialogs.ActionClickListener;
import app.dialogs.DialogButtonClick;
import app.dialogs.Dialogs;
import app.dialogs.CloseDialogListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import holder.StringHolder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import ui.listeners.ClickAction;
import ui.listeners.ProviderClickListener;

import org.greenrobot.eventbus.ThreadMode;

import com.permissionx.guolindev.request.PermissionBuilder;

import com.permissionx.guolindev.PermissionX;

import refresh.RefreshEvent;

import app.splash2.SplashActivity;

import app.identity.UidHelper;

import app.util.MiscUtils;

/**
 * Serves as its own click listener for every tappable view and as the accelerometer listener, so
 * both callbacks read and write the same step counter and view fields.
 */
public class StepsFragment extends BaseFragment implements View.OnClickListener, SensorEventListener {
    public static StepsFragment newInstance() {
        return new StepsFragment();
    }

    /**
     * Running step total. It is seeded from MMKV in initView and onMessage(IntPayload) only when
     * the stored value is non-zero, and it rises by one per detected valley-to-rise in
     * onSensorChanged.
     */
    private int currentSteps = 0;
    private SensorManager sensorManager;

    /**
     * 存储上次的坐标值
     */
    private double lastValue = 0;
    /**
     * 存储当前的坐标值
     */
    private double currentValue = 0;
    /**
     * 当前的运动状态，是否为上升状态
     */
    private boolean motionState = true;
    /**
     * Bound in initView before the sensor is registered, because onSensorChanged writes to these
     * views and to arcSeekBar on every counted step.
     */
    private TextView mTvStepNumber, mTvKm, mTvKcal, mTvTargetSteps;
    private ArcSeekBar arcSeekBar;
    /**
     * The four timed coin buttons. Button n pairs with a SignConfig claim-count key (firstText to
     * fourthText) and a static SignConfig countdown limit (firstLimit to fourthLimit), and Handler
     * message n drives it.
     */
    private TextView mTv1, mTv2, mTv3, mTv4;
    private Sensor sensor;
    private UserSignAdapter userSignAdapter;
    private RecyclerView mRvSign;

    @Override
    public int setContentView() {
        return R.layout.fragment_steps;
    }

    /**
     * Restores saved progress into the step readout, then either wires the reward section or hides
     * it according to ChannelBridge.isFeatureEnabled(). It needs rootView to exist, and init()
     * calls it before initStep.
     */
    private void initView() {
        mTvStepNumber = rootView.findViewById(R.id.tv_step_number);
        arcSeekBar = rootView.findViewById(R.id.arc_seekbar);
        // The stored count defaults to 0. A first launch therefore leaves currentSteps at 0 and
        // the arc at its initial progress.
        int mSteps = MMKV.defaultMMKV().decodeInt(xorToUtf8String(new byte[]{}, new byte[]{}), 0);
        mTvStepNumber.setText(String.valueOf(mSteps));
        if (mSteps != 0) {
            currentSteps = mSteps;
            // Progress is a percentage of the stored goal string parsed as an int: 2500 steps
            // against a goal of "5000" gives 2500.0 / 5000 * 100 = 50. requireNonNull throws if no
            // goal string is stored, and parseInt throws on a non-numeric one.
            double progress = (double) mSteps / Integer.parseInt(Objects.requireNonNull(MMKV.defaultMMKV().decodeString(xorToUtf8String(new byte[]{}, new byte[]{})))) * 100;
            arcSeekBar.setProgress((int) progress);
        }
        mTvKm = rootView.findViewById(R.id.tv_km);
        mTvKcal = rootView.findViewById(R.id.tv_kcal);
        mTvTargetSteps = rootView.findViewById(R.id.tv_target_steps);
        mTvTargetSteps.setText(getString(R.string.steps_taerget, MMKV.defaultMMKV().decodeString(xorToUtf8String(new byte[]{}, new byte[]{}))));
        rootView.findViewById(R.id.ll_target_steps).setOnClickListener(this);
        rootView.findViewById(R.id.iv_setting).setOnClickListener(this);
        rootView.findViewById(R.id.iv_complete_sign).setOnClickListener(this);
        // Everything reward-related, including the banner, games and goal bonus, is set up only in
        // this branch. The else branch hides the same containers.
        if (ChannelBridge.isFeatureEnabled()) {
            rootView.findViewById(R.id.ll_get_steps_coins).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.ll_get_steps_coins).setOnClickListener(this);
            initCoinsView();
            // 老虎机
            rootView.findViewById(R.id.ll_game_1).setOnClickListener(this);
            //刮刮卡
            rootView.findViewById(R.id.ll_game_2).setOnClickListener(this);
            rootView.findViewById(R.id.ll_game_3).setOnClickListener(this);
            AdLauncher.showBanner(requireActivity(), (RelativeLayout) rootView.findViewById(R.id.main_banner));
            // currentSteps reflects the restore above only when the stored count was non-zero.
            // Otherwise it is still 0 here.
            int mSteps1 = currentSteps;
            double baseStep = Integer.parseInt(Objects.requireNonNull(MMKV.defaultMMKV().decodeString(xorToUtf8String(new byte[]{}, new byte[]{}))));
            // Reaching or passing the goal offers the bonus. showGetStepsCoinsDialog checks its
            // own stored flag, so repeated calls after the first pay nothing.
            if (mSteps1 >= baseStep) {
                showGetStepsCoinsDialog();
            }
        } else {
            rootView.findViewById(R.id.ll_get_steps_coins).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_game_1).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_game_2).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_game_3).setVisibility(View.GONE);
        }
        ImageView imageView = rootView.findViewById(R.id.iv_gold);
        if (ChannelBridge.isFeatureEnabled()) {
            Glide.with(this).load(R.drawable.node_2).into(imageView);
            // The gold icon's clicks go to ContextMenuClickDispatcher with this fragment and the
            // argument 5.
            imageView.setOnClickListener(new ContextMenuClickDispatcher(this, 5));
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

    }

    /**
     * Resets the daily reward counters when the stored day-of-month differs from today. It then
     * shows and animates each coin button whose claim count is below 5 and hides the rest.
     */
    private void initCoinsView() {
        mTv1 = rootView.findViewById(R.id.tv_1);
        mTv2 = rootView.findViewById(R.id.tv_2);
        mTv3 = rootView.findViewById(R.id.tv_3);
        mTv4 = rootView.findViewById(R.id.tv_4);
        mTv1.setOnClickListener(this);
        mTv2.setOnClickListener(this);
        mTv3.setOnClickListener(this);
        mTv4.setOnClickListener(this);
        //每天重置一次
        int firstNum = MMKV.defaultMMKV().decodeInt(xorToUtf8String(new byte[]{}, new byte[]{}), 0);
        // The stored day defaults to 0, which never matches a calendar date of 1 to 31. A first
        // run therefore always takes the reset branch.
        if (firstNum != Calendar.getInstance().get(Calendar.DATE)) {
            // Today's date is written first so the reset runs once per day. The four claim
            // counters and several further stored counters and flags are then zeroed.
            MMKV.defaultMMKV().encode(xorToUtf8String(new byte[]{}, new byte[]{}), Calendar.getInstance().get(Calendar.DATE));
            MMKV.defaultMMKV().encode(SignConfig.firstText, 0);
            MMKV.defaultMMKV().encode(SignConfig.secondText, 0);
            MMKV.defaultMMKV().encode(SignConfig.thirdText, 0);
            MMKV.defaultMMKV().encode(SignConfig.fourthText, 0);

            MMKV.defaultMMKV().encode(xorToUtf8String(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(xorToUtf8String(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(xorToUtf8String(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(xorToUtf8String(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(xorToUtf8String(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(xorToUtf8String(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(xorToUtf8String(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(xorToUtf8String(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(xorToUtf8String(new byte[]{}, new byte[]{}), 0);
        }

        //1
        int thisTimeNum = MMKV.defaultMMKV().decodeInt(SignConfig.firstText, 0);

        // Each button allows up to 5 claims a day. Counts 0 to 4 show the button, and a count of 5
        // or more hides it.
        boolean canTouch = thisTimeNum < 5;

        if (canTouch) {
            mTv1.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE in the else branches keeps a hidden button's space in the
            // layout.
            showCoinsAnimation(mTv1);
        } else {
            mTv1.setVisibility(View.INVISIBLE);
        }
        //2
        int secondNum = MMKV.defaultMMKV().decodeInt(SignConfig.secondText, 0);
        boolean canTouch2 = secondNum < 5;
        if (canTouch2) {
            mTv2.setVisibility(View.VISIBLE);
            showCoinsAnimation(mTv2);
        } else {
            mTv2.setVisibility(View.INVISIBLE);
        }
        //3
        int thridNum = MMKV.defaultMMKV().decodeInt(SignConfig.thirdText, 0);
        boolean canTouch3 = thridNum < 5;
        if (canTouch3) {
            mTv3.setVisibility(View.VISIBLE);
            showCoinsAnimation(mTv3);
        } else {
            mTv3.setVisibility(View.INVISIBLE);
        }
        //4
        int fourthNum = MMKV.defaultMMKV().decodeInt(SignConfig.fourthText, 0);
        boolean canTouch4 = fourthNum < 5;
        if (canTouch4) {
            mTv4.setVisibility(View.VISIBLE);
            showCoinsAnimation(mTv4);
        } else {
            mTv4.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs all four countdowns on the main looper, and message.what 1 to 4 selects the button.
     * Each message either takes one second off that button's SignConfig limit, shows the time left
     * and re-posts itself a second later, or, once the limit is 0, restores the claim label,
     * re-arms the limit and makes the button clickable again.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(message -> {
        switch (message.what) {
            case 1:
                // At 0 the button becomes claimable and the limit is re-armed to 300, so the next
                // claim starts a fresh 300-tick wait.
                if (SignConfig.firstLimit == 0) {
                    mTv1.setText(getString(R.string.coins_claim));
                    SignConfig.firstLimit = 300;
                    mTv1.setClickable(true);
                    //当天已领取次数
                    int thisTimeNum = MMKV.defaultMMKV().decodeInt(SignConfig.firstText, 0);
                    // The claim count is rechecked here, so a button that has just used its fifth
                    // claim stops floating and is hidden instead of being offered again.
                    boolean canTouch = thisTimeNum < 5;
                    if (!canTouch) {
                        mTv1.clearAnimation();
                        mTv1.setVisibility(View.INVISIBLE);
                    }
                } else {
                    //还在计时状态
                    mTv1.setClickable(false);
                    // Starting from 300, the message sent at claim time shows 299. About 300
                    // seconds later a message finds 0 and re-enables the button.
                    SignConfig.firstLimit = SignConfig.firstLimit - 1;
                    mTv1.setText(UidHelper.formatDuration(Long.valueOf(SignConfig.firstLimit)));
                    // Re-posting with the same what keeps the chain going until the zero branch
                    // stops it. removeCallbacksAndMessages in onDestroy is the only other place
                    // the chain ends.
                    this.handler.sendEmptyMessageDelayed(1, 1000);
                }
                break;
            case 2:
                // Button 2 works like button 1 but re-arms to 180, giving a shorter wait between
                // claims.
                if (SignConfig.secondLimit == 0) {
                    mTv2.setText(getString(R.string.coins_claim));
                    SignConfig.secondLimit = 180;
                    mTv2.setClickable(true);
                    //当天已领取次数
                    int thisTimeNum = MMKV.defaultMMKV().decodeInt(SignConfig.secondText, 0);
                    boolean canTouch = thisTimeNum < 5;
                    if (!canTouch) {
                        mTv2.clearAnimation();
                        mTv2.setVisibility(View.INVISIBLE);
                    }
                } else {
                    //还在计时状态
                    mTv2.setClickable(false);
                    SignConfig.secondLimit = SignConfig.secondLimit - 1;
                    mTv2.setText(UidHelper.formatDuration(Long.valueOf(SignConfig.secondLimit)));
                    this.handler.sendEmptyMessageDelayed(2, 1000);
                }
                break;
            case 3:
                if (SignConfig.thirdLimit == 0) {
                    //已可领取状态
                    mTv3.setText(getString(R.string.coins_claim));
                    // Button 3 also re-arms to 180.
                    SignConfig.thirdLimit = 180;
                    mTv3.setClickable(true);
                    //当天已领取次数
                    int thisTimeNum = MMKV.defaultMMKV().decodeInt(SignConfig.thirdText, 0);
                    boolean canTouch = thisTimeNum < 5;
                    if (!canTouch) {
                        mTv3.clearAnimation();
                        mTv3.setVisibility(View.INVISIBLE);
                    }
                } else {
                    //还在计时状态
                    mTv3.setClickable(false);
                    SignConfig.thirdLimit = SignConfig.thirdLimit - 1;
                    mTv3.setText(UidHelper.formatDuration(Long.valueOf(SignConfig.thirdLimit)));
                    this.handler.sendEmptyMessageDelayed(3, 1000);
                }
                break;

            case 4:
                if (SignConfig.fourthLimit == 0) {
                    //已可领取状态
                    mTv4.setText(getString(R.string.coins_claim));
                    // Button 4 re-arms to 300, matching button 1.
                    SignConfig.fourthLimit = 300;
                    mTv4.setClickable(true);
                    //当天已领取次数
                    int thisTimeNum = MMKV.defaultMMKV().decodeInt(SignConfig.fourthText, 0);
                    boolean canTouch = thisTimeNum < 5;
                    if (!canTouch) {
                        mTv4.clearAnimation();
                        mTv4.setVisibility(View.INVISIBLE);
                    }
                } else {
                    //还在计时状态
                    mTv4.setClickable(false);
                    SignConfig.fourthLimit = SignConfig.fourthLimit - 1;
                    mTv4.setText(UidHelper.formatDuration(Long.valueOf(SignConfig.fourthLimit)));
                    this.handler.sendEmptyMessageDelayed(4, 1000);
                }
                break;
        }
        // Returning true tells Handler the message was consumed.
        return true;
    });

    /**
     * Gives a coin button an endless float. The view moves 30 pixels up on Y (ABSOLUTE units), and
     * REVERSE mode brings it back down on every other cycle.
     */
    private void showCoinsAnimation(View animView) {
        TranslateAnimation mFreeBuyAnim;
        //向上浮动动画
        mFreeBuyAnim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0
                , Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -30);
        //给动画设定的随机时长，使各个金币按钮的动画时长各不相同
        mFreeBuyAnim.setDuration(900 + new Random().nextInt(100));
        // nextInt(100) returns 0 to 99, so each button's cycle lasts between 900 and 999 ms.
        // Without INFINITE the bob would play once and stop.
        mFreeBuyAnim.setRepeatCount(Animation.INFINITE);
        mFreeBuyAnim.setRepeatMode(Animation.REVERSE);
        animView.startAnimation(mFreeBuyAnim);
    }


    @SuppressLint("SimpleDateFormat")
    private void initSign() {
        // Lays out the sign-in entries as a 7-column vertical grid filled from SignStore.
        // onReceiveMsg(EmptyMarkerE) later reloads the same list into this adapter.
        mRvSign = rootView.findViewById(R.id.rv_sign);
        userSignAdapter = new UserSignAdapter(requireActivity());
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL);
        mRvSign.setLayoutManager(mStaggeredGridLayoutManager);
        mRvSign.setAdapter(userSignAdapter);
        userSignAdapter.setData(SignStore.getSignList());
    }

    /**
     * Kept empty. init() still calls it between initView and initSign.
     */
    private void initData() {
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * 格式化距离/卡路里数值
     */
    public static String calculationKm(double km) {
        // Builds the DecimalFormat from a pattern produced by xorToUtf8String. Both the distance
        // and calorie readouts pass through here, so this one pattern shapes both.
        DecimalFormat decimalFormat = new DecimalFormat(xorToUtf8String(new byte[]{}, new byte[]{}));
        return decimalFormat.format(km);
    }

    @Override
    public void init() {
        // Registration comes first, and onDestroy unregisters. Without it, none of the @Subscribe
        // methods below would receive events.
        EventBus.getDefault().register(this);
        // initView must run before initStep, because the first counted step writes to the views it
        // binds.
        initView();
        initData();
        initSign();
        // From Android 10 (API 29), the sensor is registered only after PermissionX reports the
        // requested permission granted. A denial leaves the counter at its restored value. Older
        // versions register at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionX.init(this)
                    .permissions(xorToUtf8String(new byte[]{}, new byte[]{}))
                    .request((granted, grantedList, deniedList) -> {
                        if (granted) {
                            initStep();
                        }
                    });
        } else {
            initStep();
        }
        BiController.reportPage(xorToUtf8String(new byte[]{}, new byte[]{}));
    }

    private void initStep() {
        // Looks up the sensor manager by a service-name string and listens at SENSOR_DELAY_UI.
        // getDefaultSensor returns null on devices without an accelerometer.
        sensorManager = (SensorManager) requireActivity().getSystemService(xorToUtf8String(new byte[]{}, new byte[]{}));
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * A static helper that takes the fragment explicitly and opens the AppLuck web page. The View
     * argument is not used.
     */
    public static void openAppLuckPage(StepsFragment stepsFrag, View view) {
        stepsFrag.startActivity(new Intent(stepsFrag.requireActivity(), AppLuckWebViewActivity.class));
    }

    /**
     * Plays a sound, then credits a flat 1000 coins through CoinStore. The button argument is not
     * used.
     */
    public static void triggerCoinsTask(StepsFragment stepsFrag, View button) {
        MiscUtils.playSound(stepsFrag.requireActivity());
        CoinStore.addCoins(1000);
    }

    @SuppressLint("")
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_target_steps) {
            BiController.reportClick(xorToUtf8String(new byte[]{}, new byte[]{}));
            Dialog stepListDialog = Dialogs.createStepListDialog(requireActivity());
            // The target label is re-read from MMKV when the picker closes, so a newly chosen goal
            // shows straight away.
            stepListDialog.setOnDismissListener((dialog) -> mTvTargetSteps.setText(getString(R.string.steps_taerget, MMKV.defaultMMKV().decodeString(xorToUtf8String(new byte[]{}, new byte[]{})))));
            stepListDialog.show();
        } else if (viewId == R.id.iv_setting) {
            BiController.reportClick(xorToUtf8String(new byte[]{}, new byte[]{}));
            String key = SignStore.firstKey;
            // The flag under SignStore.firstKey defaults to true and marks the first visit. It is
            // flipped to false before the first-time dialog is built, so that dialog appears at
            // most once and later taps take the else branch.
            if (MMKV.defaultMMKV().decodeBool(key, true)) {
                MMKV.defaultMMKV().encode(key, false);
                FragmentActivity fragmentActivity = requireActivity();
                // The first-time dialog routes its turn-on button through ProviderClickListener,
                // which wraps a ViewClickDispatcher bound to this fragment with argument 7.
                ViewClickDispatcher viewClickListener = new ViewClickDispatcher(this, 7);
                Dialog dialog = new Dialog(fragmentActivity, R.style.FullWidthDialog);
                LayoutInflater inflater = LayoutInflater.from(fragmentActivity);
                View view2 = inflater.inflate(R.layout.dialog_reminder_first_in, null);
                view2.findViewById(R.id.iv_close).setOnClickListener(new CloseDialogListener(dialog, 0));
                view2.findViewById(R.id.tv_turn_on).setOnClickListener(new ProviderClickListener(fragmentActivity, dialog, 1, viewClickListener));
                AdLauncher.showBanner(fragmentActivity, (RelativeLayout) view2.findViewById(R.id.dialog_banner));
                dialog.setContentView(view2);
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                WindowManager windowManager = (WindowManager) fragmentActivity.getSystemService(xorToUtf8String(new byte[]{}, new byte[]{}));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // The dialog is stretched to the display width from getDefaultDisplay() and
                // centred. The same window setup repeats for each dialog built in this fragment.
                layoutParams.width = windowManager.getDefaultDisplay().getWidth();
                window.setGravity(Gravity.CENTER);
                window.setAttributes(layoutParams);
                dialog.show();
            } else {
                FragmentActivity fragmentActivity = requireActivity();
                Dialog dialog = new Dialog(fragmentActivity, R.style.FullWidthDialog);
                LayoutInflater inflater = LayoutInflater.from(fragmentActivity);
                View view1 = inflater.inflate(R.layout.dialog_reminder, null);
                view1.findViewById(R.id.iv_close).setOnClickListener(new ViewClickDispatcher(dialog, 4));
                // The completed-sign badge inside the dialog shows only when a stored flag is
                // true, and an unset flag hides it.
                view1.findViewById(R.id.iv_complete_sign).setVisibility(MMKV.defaultMMKV().decodeBool(xorToUtf8String(new byte[]{}, new byte[]{}), false) ? View.VISIBLE : View.GONE);
                view1.findViewById(R.id.tv_turn_on).setOnClickListener(new ClickAction(fragmentActivity, dialog, 1));
                AdLauncher.showBanner(fragmentActivity, (RelativeLayout) view1.findViewById(R.id.dialog_banner));
                dialog.setContentView(view1);
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                WindowManager windowManager = (WindowManager) fragmentActivity.getSystemService(xorToUtf8String(new byte[]{}, new byte[]{}));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = windowManager.getDefaultDisplay().getWidth();
                window.setGravity(Gravity.CENTER);
                window.setAttributes(layoutParams);
                dialog.show();
            }
        } else if (viewId == R.id.iv_complete_sign) {
            // On versions below Android 10 this tap does nothing. From 10 on, it requests the
            // permission again, explains the reason in a dialog if asked, and registers the sensor
            // once the permission is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PermissionBuilder request = PermissionX.init(this)
                        .permissions(xorToUtf8String(new byte[]{}, new byte[]{}));
                // 被拒绝时说明申请权限的原因
                request.onExplainRequestReason((scope, list) -> scope.showRequestReasonDialog(list, getString(R.string.permission_message),
                        getString(R.string.permission_positive), getString(R.string.permission_negative)));
                request.request((granted, grantedList, deniedList) -> {
                    if (granted) {
                        initStep();
                    }
                });
            }
        } else if (viewId == R.id.tv_2) {
            // Button 2's claim works like button 1's but uses its own counter, countdown and
            // analytics keys.
            BiController.reportClick(xorToUtf8String(new byte[]{}, new byte[]{}));
            showLoading();
            AdLauncher.showInterstitial(requireActivity(), new AdLauncher.LoadingCallback() {
                @Override
                public void onDismiss() {
                    dismissLoading();
                    SignKeys.incrementFourthCount();
                    EventBus.getDefault().post(new CoinsChangedEvent());
                    // sendEmptyMessage only queues the message. The claim count written two lines
                    // below is therefore already stored when the handler's zero branch rechecks
                    // it.
                    handler.sendEmptyMessage(2);
                    CoinStore.addCoins(500);
                    String key = SignConfig.secondText;
                    // The count is read, incremented and written back. A count of 4 becomes 5,
                    // after which initCoinsView and the handler hide this button.
                    MMKV.defaultMMKV().encode(key, MMKV.defaultMMKV().decodeInt(SignConfig.secondText, 0) + 1);
                    Dialogs.showCountdownDialog(requireActivity(), 500, "");
                    BiController.reportFragment(xorToUtf8String(new byte[]{}, new byte[]{}), xorToUtf8String(new byte[]{}, new byte[]{}), 500.0);
                }
            });
        } else if (viewId == R.id.tv_3) {
            // Button 3's claim uses the same sequence with message 3 and SignConfig.thirdText.
            BiController.reportClick(xorToUtf8String(new byte[]{}, new byte[]{}));
            showLoading();
            AdLauncher.showInterstitial(requireActivity(), new AdLauncher.LoadingCallback() {
                @Override
                public void onDismiss() {
                    dismissLoading();
                    SignKeys.incrementFourthCount();
                    EventBus.getDefault().post(new CoinsChangedEvent());
                    handler.sendEmptyMessage(3);
                    CoinStore.addCoins(500);
                    String key = SignConfig.thirdText;
                    MMKV.defaultMMKV().encode(key, MMKV.defaultMMKV().decodeInt(SignConfig.thirdText, 0) + 1);
                    Dialogs.showCountdownDialog(requireActivity(), 500, "");
                    BiController.reportFragment(xorToUtf8String(new byte[]{}, new byte[]{}), xorToUtf8String(new byte[]{}, new byte[]{}), 500.0);
                }
            });
        } else if (viewId == R.id.tv_4) {
            // Button 4's claim uses the same sequence with message 4 and SignConfig.fourthText.
            BiController.reportClick(xorToUtf8String(new byte[]{}, new byte[]{}));
            showLoading();
            AdLauncher.showInterstitial(requireActivity(), new AdLauncher.LoadingCallback() {
                @Override
                public void onDismiss() {
                    dismissLoading();
                    SignKeys.incrementFourthCount();
                    EventBus.getDefault().post(new CoinsChangedEvent());
                    handler.sendEmptyMessage(4);
                    CoinStore.addCoins(500);
                    String key = SignConfig.fourthText;
                    MMKV.defaultMMKV().encode(key, MMKV.defaultMMKV().decodeInt(SignConfig.fourthText, 0) + 1);
                    Dialogs.showCountdownDialog(requireActivity(), 500, "");
                    BiController.reportFragment(xorToUtf8String(new byte[]{}, new byte[]{}), xorToUtf8String(new byte[]{}, new byte[]{}), 500.0);
                }
            });
        } else if (viewId == R.id.tv_1) {
            BiController.reportClick(xorToUtf8String(new byte[]{}, new byte[]{}));
            // The receive panel is hidden before the ad opens. A ShowReceiveEvent brings it back.
            rootView.findViewById(R.id.ll_receive).setVisibility(View.GONE);
            showLoading();
            // 弹出广告，广告关闭后发放金币
            AdLauncher.showInterstitial(requireActivity(), new AdLauncher.LoadingCallback() {
                @Override
                public void onDismiss() {
                    dismissLoading();
                    // After the ad closes, the SignKeys counter is bumped, listeners learn coins
                    // changed, button 1's countdown starts and 500 coins are credited. The daily
                    // claim count then rises and a dialog shows the 500 reward.
                    SignKeys.incrementFourthCount();
                    EventBus.getDefault().post(new CoinsChangedEvent());
                    handler.sendEmptyMessage(1);
                    CoinStore.addCoins(500);
                    String key = SignConfig.firstText;
                    MMKV.defaultMMKV().encode(key, MMKV.defaultMMKV().decodeInt(SignConfig.firstText, 0) + 1);
                    Dialogs.showCountdownDialog(requireActivity(), 500, "");
                    BiController.reportFragment(xorToUtf8String(new byte[]{}, new byte[]{}), xorToUtf8String(new byte[]{}, new byte[]{}), 500.0);
                }
            });
        } else if (viewId == R.id.ll_get_steps_coins) {
            BiController.reportClick(xorToUtf8String(new byte[]{}, new byte[]{}));
            // The coins panel is hidden before the ad. A ShowCoinsEvent shows it again.
            rootView.findViewById(R.id.ll_coins).setVisibility(View.GONE);
            showLoading();
            AdLauncher.showInterstitial(requireActivity(), new AdLauncher.LoadingCallback() {
                @Override
                public void onDismiss() {
                    dismissLoading();
                    String key = SignKeys.firstKey;
                    // The SignKeys.thirdKey counter goes up by one per claim, defaulting from 0.
                    MMKV.defaultMMKV().encode(SignKeys.thirdKey, MMKV.defaultMMKV().decodeInt(SignKeys.thirdKey, 0) + 1);
                    EventBus.getDefault().post(new CoinsChangedEvent());
                    // 200 coins are credited. The claim button is then swapped for a countdown
                    // text until the 60-second timer's onFinish swaps them back.
                    CoinStore.addCoins(200);
                    Dialogs.showCountdownDialog(requireActivity(), 200, "");
                    rootView.findViewById(R.id.ll_get_steps_coins).setVisibility(View.INVISIBLE);
                    rootView.findViewById(R.id.tv_coins_count_down).setVisibility(View.VISIBLE);
                    startGetCoinsCountdownTimer();
                    BiController.reportFragment(xorToUtf8String(new byte[]{}, new byte[]{}), xorToUtf8String(new byte[]{}, new byte[]{}), 200.0);
                }
            });
        } else if (viewId == R.id.ll_game_1) {
            // 老虎机
            BiController.reportClick(xorToUtf8String(new byte[]{}, new byte[]{}), xorToUtf8String(new byte[]{}, new byte[]{}));
            // The three game entries report a click with two keys, then start their activity with
            // no extras.
            startActivity(new Intent(requireActivity(), SlotMachineActivity.class));
        } else if (viewId == R.id.ll_game_2) {
            // 刮刮卡
            BiController.reportClick(xorToUtf8String(new byte[]{}, new byte[]{}), xorToUtf8String(new byte[]{}, new byte[]{}));
            startActivity(new Intent(requireActivity(), ScratchCardActivity.class));
        } else if (viewId == R.id.ll_game_3) {
            BiController.reportClick(xorToUtf8String(new byte[]{}, new byte[]{}), xorToUtf8String(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(requireActivity(), WebViewActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Counts down 60000 ms in 1000 ms ticks, about 60 updates. Each tick formats the remaining
     * milliseconds with a SimpleDateFormat pattern, and onFinish restores the claim button and
     * hides the countdown text.
     */
    private void startGetCoinsCountdownTimer() {
        getCoinsCountdownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ((TextView) rootView.findViewById(R.id.tv_coins_count_down)).setText(
                        new SimpleDateFormat(xorToUtf8String(new byte[]{}, new byte[]{}), Locale.getDefault()).format(millisUntilFinished)
                );
            }

            @Override
            public void onFinish() {
                rootView.findViewById(R.id.ll_get_steps_coins).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.tv_coins_count_down).setVisibility(View.GONE);
            }
        };
        getCoinsCountdownTimer.start();
    }

    /**
     * Holds the latest timer started by startGetCoinsCountdownTimer. It is null until the first
     * claim.
     */
    private CountDownTimer getCoinsCountdownTimer;

    /**
     * Pays the one-time 1000-coin goal bonus. A stored flag, false by default, is set to true
     * before crediting, so later calls from initView or onMessage(IntPayload) return without
     * paying again.
     */
    private void showGetStepsCoinsDialog() {
        boolean isGetStepsCoins = MMKV.defaultMMKV().decodeBool(xorToUtf8String(new byte[]{}, new byte[]{}), false);
        if (!isGetStepsCoins) {
            MMKV.defaultMMKV().encode(xorToUtf8String(new byte[]{}, new byte[]{}), true);
            CoinStore.addCoins(1000);
            FragmentActivity context = requireActivity();
            Dialog dialog = new Dialog(context, R.style.FullWidthDialog);
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.dialog_success, null);
            TextView tvCoins = view.findViewById(R.id.tv_coins_count);
            tvCoins.setText(String.valueOf(1000));
            TextView tvAction = view.findViewById(R.id.tv_action);
            ImageView ivClose = view.findViewById(R.id.iv_claim);
            BiController.reportFragment(xorToUtf8String(new byte[]{}, new byte[]{}), xorToUtf8String(new byte[]{}, new byte[]{}), 1000.0);
            // The close icon starts invisible, and ViewRunnable(view, 7) is posted 3000 ms later.
            view.findViewById(R.id.iv_close).setVisibility(View.INVISIBLE);
            // This local Handler is separate from the countdown handler field. onDestroy's
            // removeCallbacksAndMessages therefore does not cancel this delayed post.
            Handler handler = new Handler();
            handler.postDelayed(new ViewRunnable(view, 7), 3000);
            view.findViewById(R.id.iv_close).setOnClickListener(new DialogButtonClick(tvAction, context, dialog));
            // The claim icon and close icon take separate listeners, and both receive the action
            // text and the dialog.
            ivClose.setOnClickListener(new ActionClickListener(tvAction, context, tvCoins, ivClose, dialog));
            MiscUtils.playSound(context);
            AdLauncher.showBanner(context, (RelativeLayout) view.findViewById(R.id.dialog_banner));
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            WindowManager wm = (WindowManager) context.getSystemService(xorToUtf8String(new byte[]{}, new byte[]{}));
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = wm.getDefaultDisplay().getWidth();
            window.setGravity(Gravity.CENTER);
            window.setAttributes(p);
            dialog.show();
        }
    }


    private AdCallback adCallback;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume puts a fresh callback into the shared static AdCallbackHolder slot and keeps
        // a reference to it. onDestroy can then clear the slot only while it still holds this
        // fragment's callback.
        AdCallbackHolder.callback = adCallback = new AdCallback() {
            @Override
            public void onOpenCoins() {
                startActivity(new Intent(requireActivity(), MyCoinActivity.class));
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                // When an ad closes, a sound plays and SplashActivity is started through its
                // Starter.
                MiscUtils.playSound(requireContext());
                SplashActivity.Starter.INSTANCE.start(requireContext());
            }

            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdFailed() {
            }
        };
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 获取当前值
        currentValue = magnitude(event.values[0], event.values[1], event.values[2]);
        // 向上加速的状态
        if (motionState) {
            // Example: 9.8 then 11.5 raises lastValue to 11.5. Next, 10.2 is a drop of 1.3, so the
            // state flips to falling, and the block below runs in the same call, setting lastValue
            // to 10.2.
            if (currentValue >= lastValue) {
                lastValue = currentValue;
            } else {
                if (Math.abs(currentValue - lastValue) > 1) {
                    // 检测到一次峰值，进入向下加速的状态
                    motionState = false;
                }
            }
        }
        // Continuing the example: 9.0 lowers lastValue to 9.0, then 10.5 rises by 1.5 and counts a
        // step. A rise of 1 or less only leaves lastValue unchanged.
        if (!motionState) {
            if (currentValue <= lastValue) {
                lastValue = currentValue;
            } else {
                if (Math.abs(currentValue - lastValue) > 1) {
                    currentSteps++;
                    // Each step is written to MMKV immediately, so initView and
                    // onMessage(IntPayload) can restore the count.
                    MMKV.defaultMMKV().encode(xorToUtf8String(new byte[]{}, new byte[]{}), currentSteps);
                    mTvStepNumber.setText(String.valueOf(currentSteps));
                    // Uses the same percentage formula as initView, re-reading the goal on every
                    // step so a changed goal takes effect at once.
                    double progress2 = (double) currentSteps / Integer.parseInt(Objects.requireNonNull(MMKV.defaultMMKV().decodeString(xorToUtf8String(new byte[]{}, new byte[]{})))) * 100;
                    arcSeekBar.setProgress((int) progress2);
                    // Distance is steps / 1000, and calories are three times that. For example,
                    // 2500 steps gives 2.5 and 7.5, which then pass through calculationKm and a
                    // format string.
                    mTvKm.setText(String.format(xorToUtf8String(new byte[]{}, new byte[]{}), calculationKm(currentSteps / 1000.0)));
                    mTvKcal.setText(String.format(xorToUtf8String(new byte[]{}, new byte[]{}), calculationKm(currentSteps / 1000.0 * 3)));
                    //重新设置峰值
                    motionState = true;
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // sensorManager stays null when the permission was never granted, hence the check.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        handler.removeCallbacksAndMessages(null);
        if (AdCallbackHolder.callback == adCallback) {
            AdCallbackHolder.callback = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(IntPayload message) {
        // Only value 0 is handled. When a stored flag is true, it reloads the saved step count,
        // recomputes progress and offers the goal bonus if currentSteps has reached the goal.
        if (message.value == 0) {
            boolean hasWalkPermission = MMKV.defaultMMKV().decodeBool(xorToUtf8String(new byte[]{}, new byte[]{}), false);
            if (hasWalkPermission) {
                int mSteps = MMKV.defaultMMKV().decodeInt(xorToUtf8String(new byte[]{}, new byte[]{}), 0);
                mTvStepNumber.setText(String.valueOf(mSteps));
                if (mSteps != 0) {
                    currentSteps = mSteps;
                    double progress = (double) mSteps / Integer.parseInt(Objects.requireNonNull(MMKV.defaultMMKV().decodeString(xorToUtf8String(new byte[]{}, new byte[]{})))) * 100;
                    arcSeekBar.setProgress((int) progress);
                }
                // The comparison uses currentSteps, so a stored count of 0 keeps whatever total
                // the sensor has already reached.
                int baseStep = Integer.parseInt(Objects.requireNonNull(MMKV.defaultMMKV().decodeString(xorToUtf8String(new byte[]{}, new byte[]{}))));
                if (currentSteps >= baseStep) {
                    showGetStepsCoinsDialog();
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(RefreshEvent event) {
        // Re-reads the goal string so the target label follows changes made elsewhere.
        mTvTargetSteps.setText(getString(R.string.steps_taerget, MMKV.defaultMMKV().decodeString(xorToUtf8String(new byte[]{}, new byte[]{}))));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ShowCoinsEvent message) {
        // The coins and receive panels are kept mutually exclusive. Each event shows one panel and
        // hides the other.
        rootView.findViewById(R.id.ll_receive).setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_coins).setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ShowReceiveEvent message) {
        rootView.findViewById(R.id.ll_coins).setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_receive).setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EmptyMarkerE event) {
        // Reloads the sign-in list into the existing adapter set up by initSign.
        userSignAdapter.setData(SignStore.getSignList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(StringHolder message) {
        // Credits a coin amount carried as a string. parseInt throws NumberFormatException on a
        // non-numeric value.
        CoinStore.addCoins(Integer.parseInt(message.value));
    }

    /**
     * 计算平方和的平方根
     */
    private double magnitude(float x, float y, float z) {
        // Returns the Euclidean length of the three axes. At rest it stays near gravity, so the
        // detector reacts to swings around that level rather than to the level itself.
        return Math.sqrt(x * x + y * y + z * z);
    }

}
