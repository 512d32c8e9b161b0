/*
 * Hosts a bottom-tab screen in which a ViewPager2 shows one fragment per tab: four pages when
 * ChannelBridge is enabled, two otherwise. onCreate registers with EventBus, binds the views, then
 * calls showTabLayoutData. That method fills the parallel title and fragment lists and wires the
 * adapter, the tab mediator and the tab listener. When enabled, it also shows a once-per-day coin
 * dialog, routes the launch intent's extra through handleOutViewClick and starts
 * StepCounterService. Later intents reach handleOutViewClick through onNewIntent, and IntHolder
 * events posted on EventBus switch pages through onReceiveMsg until onDestroy unregisters the
 * activity.
 */
package com.renrevex.asd;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.dialogs.AdLoadListener;
import app.dialogs.CoinClaimListener;
import app.dialogs.CoinCollectListener;
import app.dialogs.Dialogs;

import text.TextHelper;

import channel.ChannelBridge;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalmezo.bi.BiController;
import com.galbelix.mkfeature.scratchCard.ScratchCardActivity;
import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;
import com.pribelio.business.ad.BnNativeAd;
import com.renrevex.asd.base.BaseActivity;
import com.renrevex.asd.earning.fragment.EarningFragment;
import com.renrevex.asd.game.GameFragment;
import com.renrevex.asd.mine.fragment.CenterFragment;
import com.renrevex.asd.money.bamboo.game.wheel.WebViewActivity;
import com.renrevex.asd.out.StayTimeOutDialog;
import com.renrevex.asd.steps.StepsFragment;
import com.tencent.mmkv.MMKV;

import app.util.MiscUtils;

import app.dispatch.RunnableDispatcher;

import app.data.CoinStore;
import app.data.IntPayload;

import app.identity.UidHelper;

import holder.IntHolder;

import com.renrevex.asd.service.StepCounterService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import popup.ActivityInitializer;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {
    private ViewPager2 mViewPager;
    private TabLayout mTabLayout;

    /**
     * Filled in step with mFragments, so index i names the page at index i; the adapter and
     * updateTabContent both read these lists by tab position, so their lengths and order must
     * match.
     */
    private final List<String> mTitles = new ArrayList<>();
    private final List<Fragment> mFragments = new ArrayList<>();

    private View viewRed;
    /**
     * A single instance built with the activity and reused by handleOutViewClick, which checks
     * isVisible before showing it again.
     */
    private StayTimeOutDialog stayTimeOutDialog = new StayTimeOutDialog(this, 660);

    /**
     * The default of true means a device with nothing stored under this key counts as a first
     * install.
     */
    private boolean isFirstInstall() {
        return MMKV.defaultMMKV().decodeBool(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Registers before showTabLayoutData runs, because handleOutViewClick may post an
        // IntHolder during that call and onReceiveMsg must already be subscribed to receive it.
        EventBus.getDefault().register(this);
        initView();
        showTabLayoutData();
    }

    private void initView() {
        mViewPager = findViewById(R.id.vp_show_view);
        mTabLayout = findViewById(R.id.tablayout_bottom_tab);

        viewRed = findViewById(R.id.viewRed);
        // The badge shows only when the stored flag is true; tapping tab position 2 in
        // onTabSelected hides it again.
        viewRed.setVisibility(MMKV.defaultMMKV().decodeBool(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), false) ? View.VISIBLE
                : View.GONE);
    }

    private void showTabLayoutData() {
        //init tabData
        if (ChannelBridge.isEnabled()) {
            mTitles.add(getString(R.string.tab_step));
            mTitles.add(getString(R.string.tab_earning));
            mTitles.add(getString(R.string.tab_game));
            mTitles.add(getString(R.string.tab_mine));
            mFragments.add(StepsFragment.newInstance());
            mFragments.add(EarningFragment.newInstance());
            mFragments.add(GameFragment.newInstance());
            mFragments.add(CenterFragment.newInstance());
        } else {
            mTitles.add(getString(R.string.tab_step));
            mTitles.add(getString(R.string.tab_mine));
            mFragments.add(StepsFragment.newInstance());
            mFragments.add(CenterFragment.newInstance());
        }

        // The adapter returns the fragments built above instead of new ones, and the page count is
        // the list size, so it is 4 or 2 depending on ChannelBridge.
        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });

        // Swiping is disabled, so pages change only through tab taps, handleOutViewClick and
        // onReceiveMsg.
        mViewPager.setUserInputEnabled(false);
        // A limit equal to the page count keeps every page attached; with 4 pages a limit of 4
        // covers all the others from any position.
        mViewPager.setOffscreenPageLimit(mTitles.size());
        // The two false arguments turn off autoRefresh and smoothScroll. Tabs are not rebuilt if
        // the adapter's data changes, and a tab tap jumps straight to its page.
        TabLayoutMediator mediator = new TabLayoutMediator(mTabLayout, mViewPager, false, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                MainActivity.this.updateTabContent(tab, position);
            }
        });
        // attach creates one tab per adapter item and calls onConfigureTab for each; it needs the
        // adapter set above, or it throws.
        mediator.attach();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With the flag true, positions 0 to 3 each report a click; 0 and 3 also post an
                // IntPayload carrying their position, and 2 hides the red badge. With the flag
                // false, only positions 0 and 1 report a click, and any other position does
                // nothing.
                if (MMKV.defaultMMKV().decodeBool(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), false)) {
                    switch (tab.getPosition()) {
                        case 0:
                            EventBus.getDefault().post(new IntPayload(0));
                            BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                            break;
                        case 1:
                            BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                            break;
                        case 2:
                            BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                            viewRed.setVisibility(View.GONE);
                            break;
                        case 3:
                            EventBus.getDefault().post(new IntPayload(3));
                            BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                            break;
                    }
                } else {
                    switch (tab.getPosition()) {
                        case 0:
                            BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                            break;
                        case 1:
                            BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                            break;
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        if (ChannelBridge.isEnabled()) {
            int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            // The default of -1 never equals a day of month (1 to 31), so with nothing stored the
            // reward dialog always shows.
            int day1 = MMKV.defaultMMKV().decodeInt(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), -1);
            // Only the day of month is compared. A stored 5 matches the 5th of any later month,
            // and then no dialog is shown.
            if (day != day1) {
                int coinCount;
                // Example: a first install adds 200 coins; otherwise UidHelper.randomBetween(10,
                // 30) picks the amount.
                if (isFirstInstall()) {
                    //第一次安装第一天打开，展示 200金币
                    coinCount = 200;
                } else {
                    //非第一次安装第一天打开，展示随机10-30 金币
                    coinCount = UidHelper.randomBetween(10, 30);
                }

                // The coins are added before the dialog appears, so the reward counts however the
                // dialog is later closed.
                CoinStore.addCount(coinCount);
                //弹窗
                Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
                View layout = LayoutInflater.from(this).inflate(R.layout.dialog_first_open_day, null);
                View viewClose = layout.findViewById(R.id.img_close);
                // The close view starts invisible; a RunnableDispatcher given the layout runs 3000
                // ms later on a Handler bound to the main thread that called onCreate.
                viewClose.setVisibility(View.INVISIBLE);
                new Handler().postDelayed(new RunnableDispatcher(layout, 4), 3000);
                TextView tvAmount = layout.findViewById(R.id.tvAmount);
                tvAmount.setText(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + coinCount);
                TextView tvTitle = layout.findViewById(R.id.tvTitle);
                ImageView ivClose = layout.findViewById(R.id.ivClose);
                // Both close views get listeners holding the same coinCount and dialog, so each
                // works with the amount already added to CoinStore.
                layout.findViewById(R.id.img_close).setOnClickListener(new CoinClaimListener(this, coinCount, dialog, tvTitle));
                ivClose.setOnClickListener(new CoinCollectListener(coinCount, this, dialog, ivClose, tvTitle, tvAmount));
                MiscUtils.playSound(this);

                // The ad lives in the static Dialogs.nativeAd and replaces any earlier one; its
                // AdLoadListener is given the dialog layout.
                Dialogs.nativeAd = new BnNativeAd(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), this, "", new AdLoadListener(layout));
                Dialogs.nativeAd.load();

                dialog.setContentView(layout);
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                WindowManager m = (WindowManager) getSystemService(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                Display d = m.getDefaultDisplay();  // get screen size
                WindowManager.LayoutParams p = window.getAttributes();  // get the attributes of window
                // Setting the window width to the display width makes the dialog span the screen.
                p.width = d.getWidth();

                window.setAttributes(p);

                dialog.show();
                // Both values are written only on the path that showed the dialog, after show is
                // called.
                MMKV.defaultMMKV().encode(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), false);
                MMKV.defaultMMKV().encode(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            }
        }


        if (ChannelBridge.isEnabled()) {
            // The default of 999 makes handleOutViewClick do nothing, so a plain launch stays on
            // page 0. An explicit 0 here still reaches it and shows the stay-time dialog.
            int outActId = getIntent().getIntExtra(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), 999);
            Log.e(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}),
                    TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
            handleOutViewClick(outActId);

            //Android 8.0+ 开启前台服务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent serviceIntent = new Intent(this, StepCounterService.class);
                ContextCompat.startForegroundService(this, serviceIntent);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no more events reach this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, the default here is 0 and 0 is filtered out, so an intent without the
        // extra changes nothing; 999 still passes and handleOutViewClick ignores it.
        int outActId = intent.getIntExtra(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), 0);
        Log.e(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}),
                TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        if (outActId != 0) {
            handleOutViewClick(outActId);
        }
    }

    /**
     * Called by the mediator once per tab. The stored flag picks the icon set, so position 1 gets
     * the earning icon when the flag is true and the mine icon when it is false. mTitles must hold
     * an entry for every case reached, or get throws IndexOutOfBoundsException.
     */
    private void updateTabContent(@NonNull TabLayout.Tab tab, int position) {
        if (MMKV.defaultMMKV().decodeBool(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), false)) {
            switch (position) {
                case 0:
                    tab.setText(mTitles.get(0));
                    tab.setIcon(ContextCompat.getDrawable(this, R.drawable.step_tab_icon));
                    break;
                case 1:
                    tab.setText(mTitles.get(1));
                    tab.setIcon(ContextCompat.getDrawable(this, R.drawable.earning_tab_icon));
                    break;
                case 2:
                    tab.setText(mTitles.get(2));
                    tab.setIcon(ContextCompat.getDrawable(this, R.drawable.game_tab_icon));
                    break;
                case 3:
                    tab.setText(mTitles.get(3));
                    tab.setIcon(ContextCompat.getDrawable(this, R.drawable.mine_tab_icon));
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    tab.setText(mTitles.get(0));
                    tab.setIcon(ContextCompat.getDrawable(this, R.drawable.step_tab_icon));
                    break;
                case 1:
                    tab.setText(mTitles.get(1));
                    tab.setIcon(ContextCompat.getDrawable(this, R.drawable.mine_tab_icon));
                    break;
            }
        }


    }

    @SuppressLint("ResourceType")
    private void handleOutViewClick(int outActId) {
        // 999 leaves the page unchanged and does nothing else.
        if (outActId == 999) {

        } else {
            // Every other id first jumps to page 1 without animation and then acts. Ids 1, 2 and 3
            // open activities, 6 only logs, and -1 or any unmatched id, such as 0 or 4, shows the
            // stay-time dialog.
            mViewPager.setCurrentItem(1, false);
            if (outActId == 1) {
                Intent intent = new Intent(this, WebViewActivity.class);
                startActivity(intent);
            } else if (outActId == 2) {
                Intent intent = new Intent(this, SlotMachineActivity.class);
                startActivity(intent);
            } else if (outActId == 3) {
                Intent intent = new Intent(this, ScratchCardActivity.class);
                startActivity(intent);
            } else if (outActId == 6) {
                Log.e(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
            } else if (outActId == -1) {
                // Skipped while the dialog is visible, so the single instance is not shown again
                // over itself; setGetMore(false) is applied before each show.
                if (!stayTimeOutDialog.isVisible()) {
                    stayTimeOutDialog.setGetMore(false);
                    stayTimeOutDialog.show(getSupportFragmentManager(), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                }
            } else if (outActId == 7) {
                // Builds a popup over the activity's content view with the overlay colour as
                // background; the popup can be cancelled and does not take focus.
                ActivityInitializer initializer = new ActivityInitializer(this);
                int color = ContextCompat.getColor(initializer.activity, R.color.popup_overlay);
                initializer.config.backgroundColor = color;

                initializer.config.anchorView = initializer.activity.findViewById(android.R.id.content);
                initializer.config.cancelable = true;
                initializer.config.focusable = false;
                initializer.show();
                Log.e(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                // onReceiveMsg handles this event and moves to page 2, replacing the earlier jump
                // to page 1. With only two pages, ViewPager2 clamps the index to the last page, 1.
                EventBus.getDefault().post(new IntHolder(2));
            } else {
                if (!stayTimeOutDialog.isVisible()) {
                    stayTimeOutDialog.setGetMore(false);
                    stayTimeOutDialog.show(getSupportFragmentManager(), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * MAIN thread mode runs the page change on the UI thread even when the event is posted from a
     * background thread; event.value is used directly as the page index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(IntHolder event) {
        mViewPager.setCurrentItem(event.value, false);
    }
}
