/*
 * Builds a full-screen, transparent interstitial layout and shows it in a Dialog. The constructor
 * creates three views: the ad image capped at 80% of the screen and centred, a round close button
 * placed under it, and an ad-mark label at the bottom left. show() wraps that layout in a new
 * Dialog. It then marks the host's ad as rendered and reports the display. The dismiss handler
 * tells the advertiser listener the ad closed and detaches the downloader. host must be set before
 * show() for any reporting or close callback to happen.
 */
package ad.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.BDAdvanceInteractionListener;
import com.dorvanor.sdk.R;

import download.AdDownloader;
import app.identity.UidHelper;
import ad.bridge.InteractionShowListener;
import app.ad.tracking.ReportManager;

/**
 * 模板类型 插屏交互广告，按钮关闭弹窗
 */
public final class AdCloseDialog {

    /**
     * 宿主回调
     */
    public AdDialogHost host;

    /**
     * 弹窗布局
     */
    public RelativeLayout rootLayout;

    /**
     * 广告图片
     */
    public ImageView adImage;

    /**
     * 关闭按钮
     */
    public ImageView closeButton;

    /**
     * Replaced by a new Dialog on every show() call, so it refers to the latest one and stays null
     * until show() runs.
     */
    public Dialog dialog;

    public AdCloseDialog(@NonNull Context context) {

        rootLayout = new RelativeLayout(context);
        rootLayout.setBackgroundColor(Color.TRANSPARENT);

        // 图片

        adImage = new ImageView(context);
        // The close button's BELOW rule refers to this same id, so changing one without the other
        // breaks the button's placement.
        adImage.setId(34601);
        adImage.setAdjustViewBounds(true);
        // With adjustViewBounds and FIT_CENTER, the image keeps its aspect ratio within these
        // caps; for example, a 1080-pixel-wide screen allows at most 864 pixels of width.
        adImage.setMaxWidth((int) (UidHelper.screenWidth(context) * 0.8f));
        adImage.setMaxHeight((int) (UidHelper.screenHeight(context) * 0.8f));
        adImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams adImageLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        adImageLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        adImage.setLayoutParams(adImageLp);


        // 关闭按钮

        closeButton = new ImageView(context);
        int closeSize = UidHelper.dpToPx(context, 23);
        RelativeLayout.LayoutParams closeLp = new RelativeLayout.LayoutParams(closeSize, closeSize);
        closeLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        closeLp.addRule(RelativeLayout.BELOW, 34601);
        // Leaves a 27dp gap between the image's bottom edge and the 23dp button.
        closeLp.topMargin = UidHelper.dpToPx(context, 27);
        closeButton.setLayoutParams(closeLp);
        closeButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        closeButton.setBackground(context.getResources().getDrawable(R.drawable.wgs_sdk_bg_circle));
        closeButton.setImageDrawable(context.getResources().getDrawable(R.drawable.wgs_icon_close_white));

        TextView tvAdMark = new TextView(context);
        tvAdMark.setText(context.getResources().getString(R.string.bxm_sdk_ad_mark));
        tvAdMark.setTextColor(context.getResources().getColor(R.color.white_4d));
        tvAdMark.setBackgroundColor(context.getResources().getColor(R.color.black_1A));
        tvAdMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        int adMarkPaddingVertical = UidHelper.dpToPx(context, 3);
        int adMarkPaddingLeftRight = UidHelper.dpToPx(context, 5);
        tvAdMark.setPadding(adMarkPaddingLeftRight, adMarkPaddingVertical, adMarkPaddingLeftRight, adMarkPaddingVertical);
        RelativeLayout.LayoutParams adMarkLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Pins the label to the layout's bottom-left corner with 20dp margins. Because the layout
        // is given the screen height in show(), it lands near the screen bottom.
        adMarkLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adMarkLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adMarkLp.leftMargin = UidHelper.dpToPx(context, 20);
        adMarkLp.bottomMargin = UidHelper.dpToPx(context, 20);
        tvAdMark.setLayoutParams(adMarkLp);

        rootLayout.removeAllViews();
        rootLayout.addView(adImage);
        rootLayout.addView(closeButton);
        rootLayout.addView(tvAdMark);

    }

    public final void show(Activity activity) {

        // Making the root as tall as the screen lets CENTER_IN_PARENT centre the image on screen
        // rather than in a wrapped box.
        RelativeLayout.LayoutParams adPageLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                UidHelper.screenHeight(activity)
        );
        dialog = new Dialog(activity, R.style.bxm_sdk_dialog);
        // A view can have only one parent, so removing the layout from a previous dialog's content
        // lets show() be called again without addView failing.
        if (rootLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootLayout.getParent()).removeView(rootLayout);
        }
        dialog.setContentView(rootLayout, adPageLp);
        dialog.setCanceledOnTouchOutside(false);

        // The host must be an AdController and the listener an InteractionShowListener, or these casts
        // throw. Clearing the downloader callback and reference stops later download events from
        // reaching a dismissed ad.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // With no host, dismissing neither notifies the listener nor releases the
                // downloader.
                if (host != null) {
                    TemplateInteractionAd ad = ((AdController) host).ad;
                    InteractionAd.AdSlot listener = ad.interactionListener;
                    if (listener != null) {
                        BDAdvanceInteractionListener l = ((InteractionShowListener) listener).owner.interactionAd.listener;
                        if (l != null) {
                            l.onAdClose();
                        }
                    }
                    final AdDownloader d = ad.downloader;
                    if (d != null) {
                        d.callback = null;
                        ad.downloader = null;
                    }
                }

            }
        });

        Window window = dialog.getWindow();
        // The window spans the full width and wraps its height, while the content itself is screen
        // height, so the centred window effectively fills the screen.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        dialog.show();

        // Display reporting happens only after dialog.show() and only when a host is set; it uses
        // the same AdController cast as the dismiss handler.
        if (host != null) {
            TemplateInteractionAd ad = ((AdController) host).ad;
            InteractionAd.AdSlot listener = ad.interactionListener;
            if (listener != null) {
                ((InteractionShowListener) listener).reportShow();
            }
            ad.rendered = true;
            // The closed flag makes reportAll run only once per ad, so a repeated show() still
            // sets rendered but does not report again.
            if (!ad.closed) {
                ad.closed = true;
                ReportManager.getInstance().reportAll(ad.context, ad.adData.brandName, ad.adData.resumeUrls);
            }
        }

    }


    public interface AdDialogHost {
    }
}
