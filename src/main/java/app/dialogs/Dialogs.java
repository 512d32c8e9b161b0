/*
 * Builds the app's modal dialogs: a stage progress dialog, a bottom list of step choices, a
 * countdown reward dialog and a guide dialog. Each method inflates a layout and wires its buttons
 * to listener objects that keep a reference to the dialog so they can act on it later. Each also
 * turns off dismissal by touching outside and stretches the window to the full display width.
 * Every method shows its dialog except createStepListDialog, which returns the dialog unshown so
 * the caller chooses when to show it.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pribelio.business.ad.BnNativeAd;
import com.renrevex.asd.adapter.SettingStepAdapter;
import com.renrevex.asd.widget.GuideProgress;
import com.renrevex.asd.R;

import ads.AdLauncher;
import app.data.CoinStore;
import app.data.PrefKeys;
import ui.listeners.BinderClickListener;
import ui.listeners.GuideClickListener;
import model.RewardProgress;
import app.popup.LoadingPopup;
import text.TextHelper;
import app.util.MiscUtils;

import java.util.ArrayList;

public final class Dialogs {

    public static BnNativeAd nativeAd;
    public static int currentProgress;

    /**
     * The target depends on stage.getState(): 30 for state 1, 50 for state 2 and 72 for state 3.
     * For any other state, the bar, the progress text and the title keep whatever values the
     * layout sets. For example, a stored value of 12 with state 2 shows the bar at 12 of 50, and
     * the text reads 12, then a separator, then 50.
     */
    public static void showStageDialog(Activity activity, RewardProgress stage) {
        Dialog dialog = new Dialog(activity, R.style.Dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null);
        view.findViewById(R.id.image_close).setOnClickListener(new CloseDialogListener(dialog, 0));
        ((TextView) view.findViewById(R.id.text_level)).setText(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + stage.getNumber());
        TextView title = view.findViewById(R.id.text_title);
        ProgressBar progressBar = view.findViewById(R.id.progress_progress_dialog);
        TextView progressText = view.findViewById(R.id.text_current_progress_dialog);

        // Each stage state has its own target value
        if (stage.getState() == 1) {
            // If the stored value is above 30, ProgressBar clamps it and shows a full bar, but the
            // text next to it still shows the raw number.
            progressBar.setMax(30);
            progressBar.setProgress(PrefKeys.getPrefValue());
            progressText.setText(PrefKeys.getPrefValue() + TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + "30");
            title.setText(activity.getString(R.string.walk_distance_miles, 30));
        } else if (stage.getState() == 2) {
            progressBar.setMax(50);
            progressBar.setProgress(PrefKeys.getPrefValue());
            progressText.setText(PrefKeys.getPrefValue() + TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + "50");
            title.setText(activity.getString(R.string.walk_distance_km, 50));
        } else if (stage.getState() == 3) {
            progressBar.setMax(72);
            progressBar.setProgress(PrefKeys.getPrefValue());
            progressText.setText(PrefKeys.getPrefValue() + TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + "72");
            title.setText(activity.getString(R.string.stage_34, 72));
        }

        // The unlock button's listener is given the stage, this dialog's bar, text and title
        // views, and the dialog itself.
        view.findViewById(R.id.button_unlock).setOnClickListener(new ProgressClickListener(stage, progressBar, progressText, title, activity, dialog));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Stretch the dialog window to the full display width
        Window window = dialog.getWindow();
        WindowManager wm = (WindowManager) activity.getSystemService(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is read in pixels from the default display when the dialog is built, and
        // setAttributes must run afterwards for the window to use the changed params.
        params.width = wm.getDefaultDisplay().getWidth();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Builds the step choice dialog and returns it without showing it. The reset button's
     * DialogButtonClick holds the same dataList that was passed to the adapter and reads an entry
     * from it by StepSettings.selectedStepIndex, so that index must stay between 0 and 6 for these
     * seven entries.
     */
    public static Dialog createStepListDialog(FragmentActivity activity) {
        Dialog dialog = new Dialog(activity, R.style.Dialog);
        ArrayList<String> dataList = new ArrayList<>();

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_setting_progress, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_step_setting_progress_dialog);
        SettingStepAdapter stepAdapter = new SettingStepAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(stepAdapter);
        // An empty anonymous class compiles only because OnItemClickListener declares no abstract
        // method, so item clicks add no behaviour of their own here.
        stepAdapter.setOnItemClickListener(new SettingStepAdapter.OnItemClickListener() {});

        dataList.add(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        dataList.add(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        dataList.add(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        dataList.add(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        dataList.add(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        dataList.add(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        dataList.add(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));

        stepAdapter.setData(dataList);
        view.findViewById(R.id.button_cancel_setting_progress_dialog).setOnClickListener(new CloseDialogListener(dialog, 1));
        view.findViewById(R.id.button_reset_setting_progress_dialog).setOnClickListener(new DialogButtonClick(activity, dataList, dialog));

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager wm = (WindowManager) activity.getSystemService(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = wm.getDefaultDisplay().getWidth();
        // BOTTOM pins this dialog to the bottom of the screen, while the other dialogs in this
        // class are centred.
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);

        return dialog;
    }

    /**
     * The countdown text starts at the given number of seconds. The coin image's listener is given
     * the countdown view, the starting seconds, the token and the dialog, and the close icon is
     * handled by BinderClickListener in mode 1.
     */
    public static void showCountdownDialog(FragmentActivity activity, int seconds, String token) {
        Dialog dialog = new Dialog(activity, R.style.Dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_countdown, null);

        TextView countdownText = view.findViewById(R.id.text_countdown);
        countdownText.setText(String.valueOf(seconds));

        TextView titleText = view.findViewById(R.id.text_title);
        ImageView coinImage = view.findViewById(R.id.image_countdown);

        // The close button stays hidden at first
        view.findViewById(R.id.image_close).setVisibility(View.INVISIBLE);

        final View viewRef = view;
        // The close icon appears after 3000 ms. A Handler created with no argument posts to the
        // calling thread's Looper, so this method must run on a thread that has one, such as the
        // main thread. The lambda holds the view until it runs, even if the dialog is dismissed
        // before then.
        new Handler().postDelayed(() -> viewRef.findViewById(R.id.image_close).setVisibility(View.VISIBLE), 3000);

        view.findViewById(R.id.image_close).setOnClickListener(
                new BinderClickListener(titleText, activity, 1, dialog));

        coinImage.setOnClickListener(new CountdownClickListener(
                titleText, activity, seconds, countdownText, coinImage, token, dialog));

        MiscUtils.playSound(activity);

        if (activity != null) {
            LoadingPopup popup = new LoadingPopup(activity);
            popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        }

        RelativeLayout adContainer = view.findViewById(R.id.container_ad_countdown);
        AdLauncher.showBanner(activity, adContainer);

        // The banner is requested before setContentView, so the ad container belongs to the view
        // that the dialog will display.
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager wm = (WindowManager) activity.getSystemService(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = wm.getDefaultDisplay().getWidth();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * The value appears as text in both the distance question and the balance line. The progress
     * widget receives the current CoinStore.getCount() against a fixed goal of 10000.0.
     */
    public static void showGuideDialog(Activity activity, int value) {
        Dialog dialog = new Dialog(activity, R.style.Dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_step_guide, null);

        ((TextView) view.findViewById(R.id.text_would_run_step_guide_dialog)).setText(
                activity.getResources().getString(R.string.how_far_will_you_walk, String.valueOf(value)));
        ((TextView) view.findViewById(R.id.text_remain_step_guide_dialog)).setText(
                activity.getResources().getString(R.string.balance_steps, String.valueOf(value)));

        GuideProgress progress = view.findViewById(R.id.progress_step_guide_dialog);
        progress.setData(activity.getResources().getString(R.string.app_name),
                R.drawable.log, CoinStore.getCount(), 10000.0);

        // The collect-gift text goes through GuideClickListener in mode 1, which is given the
        // dialog and the progress widget.
        view.findViewById(R.id.text_collect_gift_step_guide_dialog)
                .setOnClickListener(new GuideClickListener(dialog, progress, 1));

        LottieAnimationView animationView = view.findViewById(R.id.animation_view_step_guide_dialog);
        animationView.playAnimation();

        view.findViewById(R.id.button_go_square_setting_progress_dialog)
                .setOnClickListener(v -> {
                    // The Lottie animation started above is cancelled before dismissal, so closing
                    // with this button also stops the animation.
                    animationView.cancelAnimation();
                    dialog.dismiss();
                });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        WindowManager wm = (WindowManager) activity.getSystemService(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = wm.getDefaultDisplay().getWidth();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);

        dialog.show();
    }
}
