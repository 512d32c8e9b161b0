/*
 * Shows the earning screen: a seven-column sign-in calendar, the coin and cash balances, and a set
 * of reward tasks whose counters and claimed flags live in the default MMKV store. init registers
 * with EventBus before building the views, and onDestroy unregisters, so the subscriber methods
 * can refresh balances, task icons and the calendar in between. Taps go through onClick, which
 * reports to BiController, then opens a game or wallet activity, or advances a task counter,
 * credits CoinStore and shows a countdown dialog. onResume installs an ad callback in the shared
 * AdCallbackHolder slot, and onDestroy clears that slot only if it still holds this fragment's
 * callback.
 */
package com.renrevex.asd.earning.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ads.AdLauncher;
import ads.AdCallback;
import ads.AdCallbackHolder;
import app.data.CoinStore;
import data.ShowReceiveEvent;
import app.data.IntMessage;
import app.data.EmptyMarkerC;
import app.data.SignKeys;
import app.data.EmptyMarkerE;
import app.data.SignStore;
import data.CoinsChangedEvent;
import data.ShowCoinsEvent;
import app.dialogs.Dialogs;
import holder.IntHolder;
import app.identity.UidHelper;
import app.splash2.SplashActivity;
import text.TextHelper;
import app.util.MiscUtils;

import com.bumptech.glide.Glide;
import com.jalmezo.bi.BiController;
import com.galbelix.mkfeature.scratchCard.ScratchCardActivity;
import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;
import com.renrevex.asd.AppLuckWebViewActivity;
import com.renrevex.asd.R;
import com.renrevex.asd.adapter.UserSignAdapter;
import com.renrevex.asd.base.BaseFragment;
import com.renrevex.asd.money.bamboo.game.wheel.WebViewActivity;
import com.renrevex.asd.task.activity.CashOutActivity;
import com.renrevex.asd.task.activity.MyCoinActivity;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EarningFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView mRvSign;
    /**
     * Kept as a field so the EmptyMarkerE subscriber can reload the calendar after init has built
     * it.
     */
    private UserSignAdapter userSignAdapter;

    public static EarningFragment newInstance() {
        return new EarningFragment();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_earning;
    }

    @Override
    public void init() {
        // Registering here means events can arrive from now until onDestroy, and every subscriber
        // below looks up views in rootView, so they depend on the layout already being inflated.
        EventBus.getDefault().register(this);
        initView();
        initSign();
    }

    @Override
    public void lazyLoad() {

    }

    private void initSign() {
        mRvSign = rootView.findViewById(R.id.rv_sign);//签到日历
        userSignAdapter = new UserSignAdapter(requireActivity());
        // Seven spans in a vertical staggered grid lay the calendar items out in rows of seven,
        // filling left to right before wrapping.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL);
        mRvSign.setLayoutManager(layoutManager);
        mRvSign.setAdapter(userSignAdapter);
        // The calendar is filled once here; afterwards it changes only when an EmptyMarkerE event
        // arrives.
        userSignAdapter.setData(SignStore.getSignList());
    }

    private void initView() {
        rootView.findViewById(R.id.layout_coins).setOnClickListener(this);
        rootView.findViewById(R.id.layout_cash_out).setOnClickListener(this);
        rootView.findViewById(R.id.layout_slots).setOnClickListener(this);
        rootView.findViewById(R.id.layout_scratchCard).setOnClickListener(this);
        rootView.findViewById(R.id.layout_spinWheel).setOnClickListener(this);
        rootView.findViewById(R.id.layout_second_sign).setOnClickListener(this);
        rootView.findViewById(R.id.layout_first_sign).setOnClickListener(this);

        ImageView iv_second_sign = rootView.findViewById(R.id.iv_second_sign);
        // The second task counts as finished at five; for example a count of 4 shows the
        // unreceived icon and a count of 5 the redeemed one, while the label always shows the raw
        // count.
        iv_second_sign.setImageResource(SignKeys.getSecondCount() >= 5 ? R.mipmap.icon_redeemed : R.mipmap.icon_un_receive);
        TextView tv_second_sign = rootView.findViewById(R.id.tv_second_sign);
        tv_second_sign.setText(getString(R.string.d_day_sign_in, String.valueOf(SignKeys.getSecondCount())));

        ImageView iv_first_sign = rootView.findViewById(R.id.iv_first_sign);
        // Ten is the same cap that onClick checks before launching another first-task ad, so the
        // icon and the guard agree.
        iv_first_sign.setImageResource(SignKeys.getFirstCount() >= 10 ? R.mipmap.icon_redeemed : R.mipmap.icon_un_receive);
        TextView tv_first_sign = rootView.findViewById(R.id.tv_first_sign);
        tv_first_sign.setText(getString(R.string.watch_task, String.valueOf(SignKeys.getFirstCount())));

        ImageView iv_fifth_sign = rootView.findViewById(R.id.iv_fifth_sign);
        // The fifth task has three states: 0 shows unreceived, exactly 1 shows the claimable
        // receive icon, and 2 or more shows redeemed, matching the two-tap flow in onClick.
        iv_fifth_sign.setImageResource(SignKeys.getFifthCount() == 1 ? R.mipmap.icon_receive : SignKeys.getFifthCount() > 1 ? R.mipmap.icon_redeemed : R.mipmap.icon_un_receive);

        // The stored claimed flag wins; only when it is false does the icon depend on whether the
        // thirdKey counter is above zero (receive) or not (unreceived).
        if (MMKV.defaultMMKV().decodeBool(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), false)) {
            ImageView iv_third_sign = rootView.findViewById(R.id.iv_third_sign);
            iv_third_sign.setImageResource(R.mipmap.icon_redeemed);
        } else {
            ImageView iv_third_sign = rootView.findViewById(R.id.iv_third_sign);
            iv_third_sign.setImageResource(MMKV.defaultMMKV().decodeInt(SignKeys.thirdKey, 0) > 0 ? R.mipmap.icon_receive : R.mipmap.icon_un_receive);
        }
        // Same rule as the third task, using the fourthKey counter for the unclaimed case.
        if (MMKV.defaultMMKV().decodeBool(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), false)) {
            ImageView iv_fourth_sign = rootView.findViewById(R.id.iv_fourth_sign);
            iv_fourth_sign.setImageResource(R.mipmap.icon_redeemed);
        } else {
            ImageView iv_fourth_sign = rootView.findViewById(R.id.iv_fourth_sign);
            iv_fourth_sign.setImageResource(MMKV.defaultMMKV().decodeInt(SignKeys.fourthKey, 0) > 0 ? R.mipmap.icon_receive : R.mipmap.icon_un_receive);
        }

        rootView.findViewById(R.id.layout_fifth_sign).setOnClickListener(this);
        rootView.findViewById(R.id.layout_watch_ad).setOnClickListener(this);
        rootView.findViewById(R.id.layout_third_sign).setOnClickListener(this);
        rootView.findViewById(R.id.layout_fourth_sign).setOnClickListener(this);
        TextView tv_coins = rootView.findViewById(R.id.tv_coins);
        String coins;
        // At 10000 coins or more the label joins the full balance, a decoded string, the balance
        // integer-divided by 10000 and another decoded string; for example 25000 contributes 25000
        // and then 2. Below 10000 the label is just the number.
        if (CoinStore.getCoins() >= 10000) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(CoinStore.getCoins());
            stringBuffer.append(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
            stringBuffer.append(CoinStore.getCoins() / 10000);
            stringBuffer.append(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
            coins = stringBuffer.toString();
        } else {
            coins = CoinStore.getCoins() + "";
        }
        tv_coins.setText(coins);
        TextView tv_cash = rootView.findViewById(R.id.tv_cash);
        // The cash label is decoded prefix text followed by CoinStore.getCount(), and onReceiveMsg
        // rebuilds it the same way.
        tv_cash.setText(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + CoinStore.getCount());
        ImageView ivLuck = rootView.findViewById(R.id.iv_luck);
        Glide.with(this).load(R.mipmap.icon_app_luck).into(ivLuck);
        // The luck image has its own handler rather than going through onClick, so its ID needs no
        // case in the switch.
        ivLuck.setOnClickListener(this::onAppLuckClick);
    }

    /**
     * Lets code holding a fragment instance trigger the same navigation as tapping the luck image.
     */
    public static void onInitViewClick(EarningFragment fragment, View v) {
        fragment.onAppLuckClick(v);
    }

    private void onAppLuckClick(View v) {
        Intent intent = new Intent(requireActivity(), AppLuckWebViewActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_coins:
                BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                startActivity(new Intent(requireActivity(), MyCoinActivity.class));
                break;
            case R.id.layout_cash_out:
                BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                startActivity(new Intent(requireActivity(), CashOutActivity.class));
                break;
            case R.id.layout_slots:
                BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                startActivity(new Intent(requireActivity(), SlotMachineActivity.class));
                break;
            case R.id.layout_scratchCard:
                BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                startActivity(new Intent(requireActivity(), ScratchCardActivity.class));
                break;
            case R.id.layout_spinWheel:
                BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                startActivity(new Intent(requireActivity(), WebViewActivity.class));
                break;
            case R.id.layout_watch_ad:
                // The default is true, so when the key has never been written the tap returns at
                // once; only a stored false reaches the call below.
                if ((MMKV.defaultMMKV().decodeBool(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), true))) {
                    return;
                }
                UidHelper.randomBetween(10, 30);
                break;
            case R.id.layout_third_sign:
                String thirdCaseKey = SignKeys.firstKey;
                // With no third-task progress nothing is credited; instead an IntHolder(0) and a
                // ShowCoinsEvent are posted for other subscribers, and the case ends.
                if (MMKV.defaultMMKV().decodeInt(SignKeys.thirdKey, 0) <= 0) {
                    EventBus.getDefault().post(new IntHolder(0));
                    EventBus.getDefault().post(new ShowCoinsEvent());
                    break;
                }
                // The claimed flag makes this a one-time 200-coin reward, because it is written
                // below right after the credit and a later tap returns here.
                if (MMKV.defaultMMKV().decodeBool(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), false)) {
                    return;
                }
                BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                BiController.reportFragment(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), 200D);
                // Order is credit, dialog, persist the claimed flag, then switch the icon to
                // redeemed, so the screen matches the stored state once the case finishes.
                CoinStore.addCoins(200);
                Dialogs.showCountdownDialog(requireActivity(), 200, "");
                MMKV.defaultMMKV().encode(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), true);
                ImageView iv_third_sign = rootView.findViewById(R.id.iv_third_sign);
                iv_third_sign.setImageResource(R.mipmap.icon_redeemed);
                break;
            case R.id.layout_fourth_sign:
                String fourthCaseKey = SignKeys.firstKey;
                // Same flow as the third task, but the empty case posts ShowReceiveEvent instead
                // of ShowCoinsEvent.
                if (MMKV.defaultMMKV().decodeInt(SignKeys.fourthKey, 0) <= 0) {
                    EventBus.getDefault().post(new IntHolder(0));
                    EventBus.getDefault().post(new ShowReceiveEvent());
                    break;
                }
                if (MMKV.defaultMMKV().decodeBool(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), false)) {
                    return;
                }
                BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                BiController.reportFragment(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), 200D);
                CoinStore.addCoins(200);
                Dialogs.showCountdownDialog(requireActivity(), 200, "");
                MMKV.defaultMMKV().encode(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), true);
                ImageView iv_fourth_sign = rootView.findViewById(R.id.iv_fourth_sign);
                iv_fourth_sign.setImageResource(R.mipmap.icon_redeemed);
                break;
            case R.id.layout_fifth_sign:
                // The counter stops at 2: the first accepted tap moves 0 to 1, and the second
                // moves 1 to 2 and pays out; any tap after that returns here.
                if (SignKeys.getFifthCount() >= 2) {
                    return;
                }
                BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                // The counter is written before the check below reads it back, so the branch sees
                // the new value: 1 posts IntHolder(2) and shows the receive icon, 2 credits 1000
                // coins and marks the task redeemed.
                MMKV.defaultMMKV().encode(SignKeys.fifthKey, SignKeys.getFifthCount() + 1);
                if (SignKeys.getFifthCount() == 1) {
                    EventBus.getDefault().post(new IntHolder(2));
                    ImageView iv_fifth_sign = rootView.findViewById(R.id.iv_fifth_sign);
                    iv_fifth_sign.setImageResource(R.mipmap.icon_receive);
                } else {
                    CoinStore.addCoins(1000);
                    Dialogs.showCountdownDialog(requireActivity(), 1000, TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                    ImageView iv_fifth_sign = rootView.findViewById(R.id.iv_fifth_sign);
                    iv_fifth_sign.setImageResource(R.mipmap.icon_redeemed);
                }
                break;
            case R.id.layout_first_sign:
                BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                // The click is reported before the cap check, so taps on a finished task are still
                // counted.
                if (SignKeys.getFirstCount() >= 10) {
                    return;
                }
                // The loading indicator stays up until the ad's onDismiss callback; only then is
                // the counter advanced and 500 coins paid, so each dismissed ad earns once. For
                // example, a count of 9 becomes 10 and the icon turns redeemed.
                showLoading();
                AdLauncher.showFirstTaskAd(requireActivity(), new AdLauncher.LoadingCallback() {
                    @Override
                    public void onDismiss() {
                        dismissLoading();
                        MMKV.defaultMMKV().encode(SignKeys.firstKey, SignKeys.getFirstCount() + 1);
                        TextView tv_first_sign = rootView.findViewById(R.id.tv_first_sign);
                        tv_first_sign.setText(getString(R.string.watch_task, String.valueOf(SignKeys.getFirstCount())));
                        CoinStore.addCoins(500);
                        Dialogs.showCountdownDialog(requireActivity(), 500, "");
                        if (SignKeys.getFirstCount() >= 10) {
                            ImageView iv_first_sign = rootView.findViewById(R.id.iv_first_sign);
                            iv_first_sign.setImageResource(R.mipmap.icon_redeemed);
                        }
                    }
                });

                break;
            case R.id.layout_second_sign:
                BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                // Unlike the first task, the second task pays only when its count reaches 5;
                // dismissals that leave it at 1 to 4 only update the label.
                if (SignKeys.getSecondCount() >= 5) {
                    return;
                }
                showLoading();
                AdLauncher.showSecondTaskAd(requireActivity(), new AdLauncher.LoadingCallback() {
                    @Override
                    public void onDismiss() {
                        dismissLoading();
                        // The counter is saved before the label and the threshold check read it,
                        // so both see the incremented count.
                        MMKV.defaultMMKV().encode(SignKeys.secondKey, SignKeys.getSecondCount() + 1);
                        TextView tv_second_sign = rootView.findViewById(R.id.tv_second_sign);
                        tv_second_sign.setText(getString(R.string.d_day_sign_in, String.valueOf(SignKeys.getSecondCount())));
                        if (SignKeys.getSecondCount() >= 5) {
                            CoinStore.addCoins(500);
                            Dialogs.showCountdownDialog(requireActivity(), 500, "");
                            ImageView iv_second_sign = rootView.findViewById(R.id.iv_second_sign);
                            iv_second_sign.setImageResource(R.mipmap.icon_redeemed);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The identity check avoids clearing a callback that another screen installed in the
        // shared holder after this fragment's last onResume.
        if (AdCallbackHolder.callback == adCallback) {
            AdCallbackHolder.callback = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EmptyMarkerC event) {
        // Shows the third task's red dot; nothing in this class hides it again.
        rootView.findViewById(R.id.thirdSign_red_dot).setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(IntMessage event) {
        // A value of 1 rebuilds the coin label with the same 10000 formatting as initView; any
        // other value rebuilds the cash label instead.
        if (event.value == 1) {
            TextView tv_coins = rootView.findViewById(R.id.tv_coins);
            String coins;
            if (CoinStore.getCoins() >= 10000) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(CoinStore.getCoins());
                stringBuffer.append(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                stringBuffer.append(CoinStore.getCoins() / 10000);
                stringBuffer.append(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                coins = stringBuffer.toString();
            } else {
                coins = CoinStore.getCoins() + "";
            }
            tv_coins.setText(coins);
        } else {
            TextView tv_cash = rootView.findViewById(R.id.tv_cash);
            tv_cash.setText(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + CoinStore.getCount());
        }
    }

    /**
     * Remembered so onDestroy can tell whether the shared holder still points at this fragment's
     * callback.
     */
    private AdCallback adCallback;

    @Override
    public void onResume() {
        super.onResume();
        // A fresh callback is created on every resume and replaces whatever the holder held, so
        // the most recently resumed fragment receives ad events.
        AdCallbackHolder.callback = adCallback = new AdCallback() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onClosed() {

            }

            @Override
            public void onAdClosed() {
                // When an ad closes, a sound plays and SplashActivity is started through its
                // Starter with this fragment's context.
                MiscUtils.playSound(requireContext());
                int launchMode = SplashActivity.Companion.getVariant();
                SplashActivity.Starter.INSTANCE.start(requireContext());
            }

            @Override
            public void onOpenCoins() {
                // Opens the same coin screen as tapping the coins layout, but without reporting a
                // click.
                Intent intent = new Intent(requireActivity(), MyCoinActivity.class);
                startActivity(intent);
            }

            @Override
            public void onError() {

            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CoinsChangedEvent event) {
        // Repeats initView's third and fourth icon rules so that a coin change event brings both
        // task icons back in line with the stored flags and counters.
        if ((MMKV.defaultMMKV().decodeBool(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), false))) {
            ImageView iv_third_sign = rootView.findViewById(R.id.iv_third_sign);
            iv_third_sign.setImageResource(R.mipmap.icon_redeemed);
        } else {
            ImageView iv_third_sign = rootView.findViewById(R.id.iv_third_sign);
            iv_third_sign.setImageResource(MMKV.defaultMMKV().decodeInt(SignKeys.thirdKey, 0) > 0 ? R.mipmap.icon_receive : R.mipmap.icon_un_receive);
        }
        if ((MMKV.defaultMMKV().decodeBool(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), false))) {
            ImageView iv_fourth_sign = rootView.findViewById(R.id.iv_fourth_sign);
            iv_fourth_sign.setImageResource(R.mipmap.icon_redeemed);
        } else {
            ImageView iv_fourth_sign = rootView.findViewById(R.id.iv_fourth_sign);
            iv_fourth_sign.setImageResource(MMKV.defaultMMKV().decodeInt(SignKeys.fourthKey, 0) > 0 ? R.mipmap.icon_receive : R.mipmap.icon_un_receive);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EmptyMarkerE event) {
        // Reloads the calendar from SignStore each time an EmptyMarkerE event is posted.
        userSignAdapter.setData(SignStore.getSignList());
    }
}
