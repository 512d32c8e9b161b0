/*
 * Hosts two tabbed pages, an earning list and the in-progress list, and shows coin and money
 * totals read from CoinStore. init builds the pager and tabs, wires the two totals to their
 * activities, and registers with EventBus so that onReceiveMsg can refresh a total when a message
 * arrives. onResume re-reads both totals, and onDestroy unregisters. The selected tab is marked by
 * recolouring its text and showing a marker view, because the stock indicator is hidden.
 */
package com.renrevex.asd.task.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import text.TextHelper;
import com.google.android.material.tabs.TabLayout;
import com.jalmezo.bi.BiController;
import com.renrevex.asd.R;
import com.renrevex.asd.base.BaseFragment;
import com.renrevex.asd.task.activity.CashOutActivity;
import com.renrevex.asd.task.activity.MyCoinActivity;
import com.renrevex.asd.task.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.data.CoinStore;
import app.data.IntMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TaskFragment extends BaseFragment {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * Copied into mTitles, whose size sets both the offscreen page limit and how many tabs get the
     * custom view.
     */
    private String[] titles = {};

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private FragmentAdapter adapter;

    public static TaskFragment newInstance(){
        return new TaskFragment();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_task;
    }

    @Override
    public void init() {
        mTabLayout = rootView.findViewById(R.id.tab_task);
        mViewPager = rootView.findViewById(R.id.vp_task);

        // Paired with the unregister in onDestroy. EventBus throws if the same subscriber is
        // registered twice, so this must run once per registration.
        EventBus.getDefault().register(this);

        showTabLayoutData();

        rootView.findViewById(R.id.txt_coins).setOnClickListener(v -> {
            BiController.reportClick(
                    TextHelper.xorToUtf8String(new byte[]{}, new byte[]{})
            );

            startActivity(new Intent(requireActivity(), MyCoinActivity.class));
        });

        rootView.findViewById(R.id.txt_money).setOnClickListener(v -> {
            BiController.reportClick(
                    TextHelper.xorToUtf8String(new byte[]{}, new byte[]{})
            );

            startActivity(new Intent(requireActivity(), CashOutActivity.class));
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(IntMessage message) {
        // A value of 1 refreshes the coin count. Any other value refreshes the money text, which
        // is a prefix followed by CoinStore.getCount().
        if (message.value == 1) {
            ((TextView) rootView.findViewById(R.id.txt_coins)).setText(String.valueOf(CoinStore.getCoins()));
        } else {
            ((TextView) rootView.findViewById(R.id.txt_money)).setText(
                    TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + CoinStore.getCount()
            );
        }
    }


    private void showTabLayoutData(){
        Collections.addAll(mTitles, titles);
        // Insertion order fixes the page order: page 0 is EarnMoneyFragment and page 1 is
        // InProgressFragment.
        mFragments.add(new EarnMoneyFragment());
        mFragments.add(InProgressFragment.newInstance());
        // The child fragment manager nests the pages under this fragment's lifecycle.
        adapter = new FragmentAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.setOffscreenPageLimit(mTitles.size());

        // A height of 0 hides the built-in indicator; selection is shown through viewId in
        // changeTabTextView instead.
        mTabLayout.setSelectedTabIndicatorHeight(0);

        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.item_tablayout_layout);
                ((TextView)tab.getCustomView().findViewById(R.id.txtName)).setText(mTitles.get(i));
            }
        }

        // This setter replaces any listener set earlier, so only this one reacts to tab changes.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    changeTabTextView(tab, true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    changeTabTextView(tab, false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // If tab 0 is already selected, select() goes to the empty onTabReselected, so the direct
        // call below makes sure its styling is applied.
        mTabLayout.getTabAt(0).select();
        changeTabTextView(mTabLayout.getTabAt(0), true);
    }


    /**
     * Requires a custom view containing txtName and viewId, which the setup loop provides. A tab
     * without one would throw here.
     */
    private void changeTabTextView(TabLayout.Tab tab, boolean isSelect) {
        View customView = tab.getCustomView();
        View mTextView = customView.findViewById(R.id.txtName);
        View mViewView = tab.getCustomView().findViewById(R.id.viewId);

        ((TextView)mTextView).setTextColor(
                isSelect
                        ? Color.parseColor(
                        TextHelper.xorToUtf8String(new byte[]{}, new byte[]{})
                )
                        : Color.parseColor(
                        TextHelper.xorToUtf8String(new byte[]{}, new byte[]{})
                )
        );

        // INVISIBLE, not GONE, keeps the marker's space so the tab layout does not shift when
        // selection changes.
        mViewView.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
    }



    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((TextView) rootView.findViewById(R.id.txt_coins)).setText(String.valueOf(CoinStore.getCoins()));
        ((TextView) rootView.findViewById(R.id.txt_money)).setText(
                TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + CoinStore.getCount());
    }
}
