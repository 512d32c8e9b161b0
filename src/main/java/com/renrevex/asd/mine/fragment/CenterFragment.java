/*
 * Drives the center screen. init registers with the default EventBus, wires the click handlers and
 * shows the installed version name. onResume reads a boolean flag from the default MMKV store.
 * When the flag is set, it shows the report, coin and cash-out rows, fills their labels from
 * CoinStore and attaches their click handlers; otherwise it hides those rows. EventBus messages
 * refresh the same labels (IntMessage) or add a banner ad (IntPayload with value 3). The register
 * call in init is paired with unregister in onDestroy, and the subscriber methods receive events
 * between the two.
 */
package com.renrevex.asd.mine.fragment;

import refresh.RefreshEvent;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import app.dialogs.Dialogs;

import text.TextHelper;
import com.jalmezo.bi.BiController;
import com.renrevex.asd.R;
import com.renrevex.asd.base.BaseFragment;
import com.renrevex.asd.mine.activity.FeedBackActivity;
import com.renrevex.asd.mine.activity.WebActivity;
import com.renrevex.asd.task.activity.CashOutActivity;
import com.renrevex.asd.task.activity.MyCoinActivity;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import app.data.CoinStore;
import app.data.IntMessage;
import app.data.IntPayload;

import ads.AdLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CenterFragment extends BaseFragment implements View.OnClickListener {
    public static CenterFragment newInstance() {
        return new CenterFragment();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_center;
    }

    @Override
    public void init() {
        // Registration must happen before any message can arrive. The matching unregister in
        // onDestroy keeps the bus from holding a reference to this fragment after it is destroyed.
        EventBus.getDefault().register(this);
        rootView.findViewById(R.id.feedback).setOnClickListener(this);
        rootView.findViewById(R.id.privacy).setOnClickListener(this);
        rootView.findViewById(R.id.terms).setOnClickListener(this);
        rootView.findViewById(R.id.reward_rule).setOnClickListener(this);
        // The report row gets its own listener class rather than this fragment's onClick, so it
        // logs and posts IntHolder(2) instead. Its visibility is decided later, in onResume.
        rootView.findViewById(R.id.report).setOnClickListener(new CenterFragment$ReportClickListener());
        PackageManager manager;
        PackageInfo info = null;
        manager = requireActivity().getPackageManager();
        // Looks up this app's own package. On NameNotFoundException the trace is printed and the
        // version label keeps its layout text.
        try {
            info = manager.getPackageInfo(requireActivity().getPackageName(), 0);
            ((TextView) rootView.findViewById(R.id.app_version)).setText(getString(R.string.app_version, info.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.feedback) {
            startActivity(new Intent(requireActivity(), FeedBackActivity.class));
        } else if (v.getId() == R.id.privacy) {
            // Opens WebActivity with two extras: a decoded key and value pair, then a decoded key
            // carrying the R.string.book_privacy text.
            startActivity(new Intent(requireActivity(), WebActivity.class).
                    putExtra(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{})).
                    putExtra(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), getString(R.string.book_privacy)));
        } else if (v.getId() == R.id.terms) {
            // Has the same two-extra shape as the privacy branch; only the second value differs,
            // coming from R.string.terms.
            startActivity(new Intent(requireActivity(), WebActivity.class).
                    putExtra(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{})).
                    putExtra(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), getString(R.string.terms)));
        } else if (v.getId() == R.id.reward_rule) {
            Dialog rewardRuleListDialog = Dialogs.createStepListDialog(requireActivity());
            // Closing the reward-rule dialog by any means posts a RefreshEvent; this fragment's
            // own RefreshEvent handler below does nothing with it.
            rewardRuleListDialog.setOnDismissListener(dialog -> {
                EventBus.getDefault().post(new RefreshEvent());
            });
            rewardRuleListDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty handler; it still receives the RefreshEvent posted when the reward-rule dialog is
     * dismissed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(RefreshEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(IntMessage msg) {
        // Value 1 refreshes the coin label, and every other value refreshes the count label, so
        // unrecognised values land in the count branch.
        if (msg.value == 1) {
            TextView coinCnt = rootView.findViewById(R.id.coin_cnt);
            // At 10000 coins or more, the label is built from four parts: the raw coins, a decoded
            // separator, integer coins/10000 and a decoded suffix. For example, 25000 gives 25000,
            // the separator, 2 and the suffix, because the division truncates.
            if (CoinStore.getCoins() >= 10000) {
                StringBuffer sb = new StringBuffer();
                sb.append(CoinStore.getCoins());
                sb.append(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                sb.append(CoinStore.getCoins() / 10000);
                sb.append(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                coinCnt.setText(sb);
            } else {
                // Below 10000, the plain number is shown, e.g. 9999 becomes "9999".
                coinCnt.setText(String.valueOf(CoinStore.getCoins()));
            }
        } else {
            TextView rmbCnt = rootView.findViewById(R.id.rmb_cnt);
            // The label is a decoded prefix followed by CoinStore.getCount().
            rmbCnt.setText(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + CoinStore.getCount());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag key is decoded from the same arguments as the one in onReceiveMsg(IntPayload),
        // so both checks read one stored value. If the key is absent, it defaults to false and the
        // three rows are hidden.
        if (MMKV.defaultMMKV().decodeBool(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), false)) {
            rootView.findViewById(R.id.report).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.my_coin).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.extract_coin).setVisibility(View.VISIBLE);
            TextView coinCnt = rootView.findViewById(R.id.coin_cnt);
            // Repeats the formatting in onReceiveMsg(IntMessage), so the label is current on each
            // resume even when no message arrived. Keep the two copies in step.
            if (CoinStore.getCoins() >= 10000) {
                StringBuffer sb = new StringBuffer();
                sb.append(CoinStore.getCoins());
                sb.append(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                sb.append(CoinStore.getCoins() / 10000);
                sb.append(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                coinCnt.setText(sb);
            } else {
                coinCnt.setText(String.valueOf(CoinStore.getCoins()));
            }
            TextView rmbCnt = rootView.findViewById(R.id.rmb_cnt);
            rmbCnt.setText(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + CoinStore.getCount());
            // Listeners are set again on each resume while the flag holds, each replacing the
            // previous one. A tap logs the click, then opens MyCoinActivity.
            rootView.findViewById(R.id.my_coin).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                    startActivity(new Intent(requireActivity(), MyCoinActivity.class));
                }
            });
            // Built the same way as the coin row's listener, but the tap opens CashOutActivity.
            rootView.findViewById(R.id.extract_coin).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                    startActivity(new Intent(requireActivity(), CashOutActivity.class));
                }
            });
        } else {
            // Hiding a row leaves any listener set on an earlier resume attached to it.
            rootView.findViewById(R.id.report).setVisibility(View.GONE);
            rootView.findViewById(R.id.my_coin).setVisibility(View.GONE);
            rootView.findViewById(R.id.extract_coin).setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(IntPayload intPayload) {
        // Only value 3 is handled, and the banner is placed in container_common just when the same
        // MMKV flag is set.
        if (intPayload.value == 3) {
            if (MMKV.defaultMMKV().decodeBool(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), false)) {
                AdLauncher.showBanner(requireActivity(), rootView.findViewById(R.id.container_common));
            }
        }
    }
}
