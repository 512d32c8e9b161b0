/*
 * Builds and sizes a one-row ad strip as a RelativeLayout: an image, a single-line title and, for
 * ad type 1, a close icon, arranged in one of two mirrored orders. The constructor reads the ad
 * type for the space id from AdManager's AdConfigStore. It also wraps the TextChainStyle and
 * context in a PermissionDialogHelper, whose chainTask and hostObject fields the measuring and
 * building code casts back to read style values and the host context. setGdtNativeAdContainer must
 * be called before buildLayout if a container is wanted. buildLayout fills every field the getters
 * return, so the getters give null until it has run. onMeasure caps the strip's width from the
 * style's maxWidth.
 */
package com.dorvanor.sdk.view2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.identity.UidHelper;

import com.dorvanor.sdk.R;
import com.dorvanor.sdk.model.TextChainStyle;
import com.dorvanor.sdk.config.AdConfigStore;
import com.dorvanor.sdk.config.AdConfig;
import com.dorvanor.sdk.widget.AdImageView;

import app.util.ui.TouchTracker;

import java.util.ArrayList;
import java.util.List;

import core.AdManager;

import ad.textchain.PermissionDialogHelper;

import app.identity.UidHelper;

public class TextChainView extends RelativeLayout {

    /**
     * 当前广告样式配置
     */
    public PermissionDialogHelper styleConfig;
    /**
     * 当前广告类型
     */
    public int adType;
    /**
     * 文字链布局
     */
    public LinearLayout textChainLayout;
    /**
     * 原生广告父容器
     */
    public FrameLayout gdtNativeAdContainer;
    /**
     * 原生广告布局参数
     */
    public FrameLayout.LayoutParams nativeAdParams;

    /**
     * Positions tvAdMark against the view with id 45461, aligned to its bottom edge and to its
     * left or right edge depending on layoutType.
     */
    public RelativeLayout.LayoutParams markParams;

    public AdImageView adImageView;
    public TextView adTextView;
    public ImageView adCloseView;
    public TextView tvAdMark;

    /**
     * Result of TouchTracker.trackTouch on this view, taken at the end of buildLayout and null
     * before it.
     */
    public TouchTracker.TouchPoint screenClickPoint;

    /**
     * adType is resolved through AdManager.instance.configStore. A null store or no AdConfig for
     * spaceId gives 0, and a null spaceId skips the lookup, so adType keeps Java's default of 0.
     */
    public TextChainView(@NonNull Context context, String spaceId, TextChainStyle textChainStyle) {
        super(context);
        //初始化广告类型
        if (spaceId != null) {
            AdConfig adConfig = null;
            AdConfigStore store = AdManager.instance.configStore;
            if (store != null) adConfig = store.getAdConfig(spaceId);
            if (adConfig != null) {
                this.adType = adConfig.style;
            } else {
                this.adType = 0;
            }
        }
        this.styleConfig = new PermissionDialogHelper(context, textChainStyle);
    }

    /**
     * Inflation constructor: no style is given, so styleConfig stays null and adType stays 0.
     */
    public TextChainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // styleConfig must be non-null here. A null chainTask on its own only selects the 160dp
        // fallback width.
        TextChainStyle style = (TextChainStyle) styleConfig.chainTask;
        Context hostContext = (Context) styleConfig.hostObject;
        // maxWidth is in dp and is converted to pixels before comparing against UidHelper.screenWidth. Zero, negative or
        // too large falls back to 160dp. For example, maxWidth 200 at density 2 caps the width at
        // 400px.
        int width = (style != null && style.maxWidth > 0 && UidHelper.dpToPx(hostContext, (float) style.maxWidth) < UidHelper.screenWidth(hostContext))
                ? UidHelper.dpToPx(hostContext, (float) style.maxWidth)
                : UidHelper.dpToPx(hostContext, 160.0f);
        // The parent's width spec is discarded and replaced by an AT_MOST spec, so the strip wraps
        // its content up to the cap and never beyond it. The height spec passes through unchanged.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns corner codes for the ad image. The list is empty when the image radius
     * (getImageCornerRadius) is not positive, or when picCornersStyle is null or outside 1..12.
     */
    private List<Integer> getPicCornersStyleList() {
        List<Integer> list = new ArrayList<>();
        //圆角，图片多边缘
        int radius = styleConfig.getImageCornerRadius();
        if (radius > 0) {
            TextChainStyle chainTask = (TextChainStyle) styleConfig.chainTask;
            // A missing picCornersStyle maps to 0, which falls to the default branch like any
            // unknown code. For example, picCornersStyle 5 yields [4, 5, 3] and 9 yields only [2].
            int pictureCornerSize = chainTask != null && chainTask.picCornersStyle != null
                    ? chainTask.picCornersStyle
                    :  0;
            // Codes 1 to 4 add two corner codes, 5 to 8 add three, and 9 to 12 add one.
            // AdImageView reads the result through its cornerList.
            switch (pictureCornerSize) {
                case 1:
                    list.add(4);
                    list.add(5);
                    break;
                case 2:
                    list.add(2);
                    list.add(4);
                    break;
                case 3:
                    list.add(3);
                    list.add(5);
                    break;
                case 4:
                    list.add(2);
                    list.add(3);
                    break;
                case 5:
                    list.add(4);
                    list.add(5);
                    list.add(3);
                    break;
                case 6:
                    list.add(4);
                    list.add(5);
                    list.add(2);
                    break;
                case 7:
                    list.add(5);
                    list.add(2);
                    list.add(3);
                    break;
                case 8:
                    list.add(4);
                    list.add(2);
                    list.add(3);
                    break;
                case 9:
                    list.add(2);
                    break;
                case 10:
                    list.add(3);
                    break;
                case 11:
                    list.add(4);
                    break;
                case 12:
                    list.add(5);
                    break;
                default:
                    break;
            }
        }
        return list;
    }

    /**
     * 构建层布局
     */
    public final void buildLayout() {
        // Runs in four stages: the rounded background, then the child views, then their
        // arrangement by layoutType, and finally attachment either through gdtNativeAdContainer or
        // directly. Each call creates fresh children and adds them to this view.
        TextChainStyle style = (TextChainStyle) styleConfig.chainTask;
        //最外层整个背景
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Wrap-content in both directions, typed as LinearLayout.LayoutParams, and it replaces any
        // params set on this view earlier.
        setLayoutParams(lp);
        GradientDrawable layoutDrawable = new GradientDrawable();
        // A missing backgroundColor falls back to a half-transparent black.
        int backgroundColor = style != null && style.backgroundColor != null
                ? style.backgroundColor
                : Color.parseColor("#80000000");
        layoutDrawable.setColor(backgroundColor);
        int cornerRadius = styleConfig.getCornerRadius();
        // A corner radius of 0 or less leaves the background with square corners.
        if (cornerRadius > 0) {
            layoutDrawable.setShape(GradientDrawable.RECTANGLE);
            int selectedTopLeftSize = 0, selectedBottomLeftSize = 0, selectedTopRightSize = 0, selectedBottomRightSize = 0;
            // With no explicit cornerStyle, layoutType 1 picks style 4, which rounds top-right and
            // bottom-right. Any other layoutType picks style 1, which rounds top-left and
            // bottom-left.
            int cornerStyle = style != null && style.cornerStyle != null
                    ? style.cornerStyle
                    :  (style != null ? style.layoutType : 0) == 1 ? 4 : 1;
            // Cases 5 to 8 round a single corner and 9 to 12 round three; for example, 9 rounds
            // every corner except top-left. A value outside 0..12 matches no case, so all four
            // radii stay 0 and the background is drawn square despite the positive radius.
            switch (cornerStyle) {
                case 0:
                    layoutDrawable.setCornerRadius(styleConfig.getCornerRadius());
                    break;
                case 1:
                    selectedTopLeftSize = styleConfig.getCornerRadius();
                    selectedBottomLeftSize = styleConfig.getCornerRadius();
                    break;
                case 2:
                    selectedBottomLeftSize = styleConfig.getCornerRadius();
                    selectedBottomRightSize = styleConfig.getCornerRadius();
                    break;
                case 3:
                    selectedTopLeftSize = styleConfig.getCornerRadius();
                    selectedTopRightSize = styleConfig.getCornerRadius();
                    break;
                case 4:
                    selectedTopRightSize = styleConfig.getCornerRadius();
                    selectedBottomRightSize = styleConfig.getCornerRadius();
                    break;
                case 5:
                    selectedTopLeftSize = styleConfig.getCornerRadius();
                    break;
                case 6:
                    selectedBottomLeftSize = styleConfig.getCornerRadius();
                    break;
                case 7:
                    selectedTopRightSize = styleConfig.getCornerRadius();
                    break;
                case 8:
                    selectedBottomRightSize = styleConfig.getCornerRadius();
                    break;
                case 9:
                    selectedBottomLeftSize = styleConfig.getCornerRadius();
                    selectedTopRightSize = styleConfig.getCornerRadius();
                    selectedBottomRightSize = styleConfig.getCornerRadius();
                    break;
                case 10:
                    selectedTopLeftSize = styleConfig.getCornerRadius();
                    selectedTopRightSize = styleConfig.getCornerRadius();
                    selectedBottomRightSize = styleConfig.getCornerRadius();
                    break;
                case 11:
                    selectedTopLeftSize = styleConfig.getCornerRadius();
                    selectedBottomLeftSize = styleConfig.getCornerRadius();
                    selectedBottomRightSize = styleConfig.getCornerRadius();
                    break;
                case 12:
                    selectedTopLeftSize = styleConfig.getCornerRadius();
                    selectedBottomLeftSize = styleConfig.getCornerRadius();
                    selectedTopRightSize = styleConfig.getCornerRadius();
                    break;
            }
            // 样式 0 使用统一圆角，其余按角设置
            if (cornerStyle != 0) {
                // GradientDrawable reads eight values as x/y pairs in the order top-left,
                // top-right, bottom-right, bottom-left. That is why each size appears twice and
                // bottom-left comes last.
                layoutDrawable.setCornerRadii(new float[]{
                        selectedTopLeftSize, selectedTopLeftSize,
                        selectedTopRightSize, selectedTopRightSize,
                        selectedBottomRightSize, selectedBottomRightSize,
                        selectedBottomLeftSize, selectedBottomLeftSize});
            }
        }
        setBackground(layoutDrawable);

        Context context = getContext();
        setVisibility(View.VISIBLE);
        //广告图片
        adImageView = new AdImageView(context);
        adImageView.setId(View.generateViewId());
        adImageView.setBorderRadius(styleConfig.getImageCornerRadius());
        // 设置图片圆角位置
        List<Integer> picCornersStyleList = getPicCornersStyleList();
        // The list is cleared before it is refilled, so the image carries only the corners of the
        // current style.
        adImageView.cornerList.clear();
        adImageView.cornerList.addAll(picCornersStyleList);
        // requestLayout is triggered only when imageStyle actually changes to 1.
        if (adImageView.imageStyle != 1) {
            adImageView.imageStyle = 1;
            adImageView.requestLayout();
        }
        adImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        adImageView.setVisibility(View.VISIBLE);

        //文本标题
        adTextView = new TextView(context);
        adTextView.setId(View.generateViewId());
        Context hostContext = (Context) styleConfig.hostObject;
        // Unset left and right padding default to 0, and unset top and bottom padding to 8dp. Each
        // set value is treated as dp and converted with dpToPx.
        int textPaddingLeft = style != null && style.textPaddingLeft != null
                ? UidHelper.dpToPx(hostContext, style.textPaddingLeft.intValue())
                : 0;
        int textPaddingTop = style != null && style.textPaddingTop != null
                ? UidHelper.dpToPx(hostContext, style.textPaddingTop.intValue())
                : UidHelper.dpToPx(hostContext, 8.0f);
        int textPaddingRight = style != null && style.textPaddingRight != null
                ? UidHelper.dpToPx(hostContext, style.textPaddingRight.intValue())
                : 0;
        int textPaddingBottom = style != null && style.textPaddingBottom != null
                ? UidHelper.dpToPx(hostContext, style.textPaddingBottom.intValue())
                : UidHelper.dpToPx(hostContext, 8.0f);
        adTextView.setPadding(textPaddingLeft
                , textPaddingTop
                , textPaddingRight
                , textPaddingBottom);
        // Sizes below 12sp are replaced by 13sp: a textSize of 10 renders at 13sp, while 14
        // renders at 14sp.
        adTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (style != null && style.textSize >= 12 ? style.textSize : 13));
        adTextView.setTextColor(style != null && style.textColor != null
                ? style.textColor
                :  Color.parseColor("#ffffff"));
        // One line with an end ellipsis keeps the strip a single row high, however long the title
        // is.
        adTextView.setMaxLines(1);
        adTextView.setEllipsize(TextUtils.TruncateAt.END);
        adTextView.setVisibility(View.VISIBLE);

        //关闭图标
        if (adType == 1) {
            adCloseView = new ImageView(context);
            adCloseView.setId(View.generateViewId());
            adCloseView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_3), 0, context.getResources().getDimensionPixelSize(R.dimen.dp_3), 0);
            adCloseView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            adCloseView.setImageResource(R.drawable.wgs_view_close);
            adCloseView.setVisibility(View.VISIBLE);
        }

        //广告logo
        tvAdMark = new TextView(context);
        // Uses a fixed id instead of a generated one, unlike the other children.
        tvAdMark.setId(50012);
        tvAdMark.setText(getResources().getString(R.string.bxm_sdk_ad_mark));
        tvAdMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tvAdMark.setTextColor(context.getResources().getColor(R.color.white_CC));
        // Starts hidden. buildLayout gives it layout params but does not add it to a parent, so
        // getTvAdMark and getMarkParams let the caller place it.
        tvAdMark.setVisibility(GONE);

        //文字链布局
        nativeAdParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // nativeAdParams is not applied to any view here. The caller reads it through
        // getNativeAdParams, and each branch below sets its gravity.
        nativeAdParams.bottomMargin = UidHelper.dpToPx(context, 10);
        int layoutType = style != null ? style.layoutType : 0;
        // layoutType 1 puts the close icon first and anchors bottom-start. Any other value puts
        // the image first and the close icon last, and anchors bottom-end.
        if (layoutType == 1) {
            nativeAdParams.gravity = Gravity.BOTTOM | Gravity.START;
            //关闭广告 - 标题 - 广告图标
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            if (adCloseView != null) {
                RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                closeParams.addRule(RelativeLayout.CENTER_VERTICAL);
                adCloseView.setLayoutParams(closeParams);
                layout.addView(adCloseView);
            }
            LinearLayout contentLayout = new LinearLayout(context);
            contentLayout.setId(View.generateViewId());
            contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            contentLayout.setGravity(Gravity.CENTER_VERTICAL);
            contentLayout.addView(adTextView);
            ViewGroup.MarginLayoutParams imageParams = new RelativeLayout.LayoutParams(styleConfig.getImageSize(),
                    styleConfig.getImageSize());
            imageParams.setMargins(styleConfig.getImageMarginLeft(), styleConfig.getImageMarginTop(),
                    styleConfig.getImageMarginRight(), styleConfig.getImageMarginBottom());
            adImageView.setLayoutParams(imageParams);
            contentLayout.addView(adImageView);
            // The cast works only because addView has already given adTextView
            // LinearLayout.LayoutParams from contentLayout; read before that addView, the params
            // would be null.
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) adTextView.getLayoutParams();
            // Weight 1 gives the title any spare width in contentLayout, next to the image.
            textParams.weight = 1.0f;
            adTextView.setLayoutParams(textParams);
            layout.addView(contentLayout);
            //广告logo
            markParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // 45461 is the id given at the end of buildLayout to the container or to
            // textChainLayout, so the mark is anchored to whichever of them is attached.
            markParams.addRule(RelativeLayout.ALIGN_BOTTOM, 45461);
            markParams.addRule(RelativeLayout.ALIGN_LEFT, 45461);
            markParams.topMargin = UidHelper.dpToPx(context, 4);
            if (tvAdMark != null) tvAdMark.setLayoutParams(markParams);
            textChainLayout = layout;
        } else {
            nativeAdParams.gravity = Gravity.BOTTOM | Gravity.END;
            //广告图标 - 标题 - 关闭广告
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            ViewGroup.MarginLayoutParams imageParams = new RelativeLayout.LayoutParams(styleConfig.getImageSize(),
                    styleConfig.getImageSize());
            imageParams.setMargins(styleConfig.getImageMarginLeft(), styleConfig.getImageMarginTop(),
                    styleConfig.getImageMarginRight(), styleConfig.getImageMarginBottom());
            // The image comes first in this branch, directly in the outer row and ahead of
            // contentLayout, which holds the title and then the close icon.
            adImageView.setLayoutParams(imageParams);
            layout.addView(adImageView);
            LinearLayout contentLayout = new LinearLayout(context);
            contentLayout.setId(View.generateViewId());
            contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            contentLayout.setGravity(Gravity.CENTER_VERTICAL);
            contentLayout.addView(adTextView);
            if (adCloseView != null) {
                adCloseView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                contentLayout.addView(adCloseView);
            }
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) adTextView.getLayoutParams();
            textParams.weight = 1.0f;
            adTextView.setLayoutParams(textParams);
            layout.addView(contentLayout);
            //广告logo
            markParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            markParams.addRule(RelativeLayout.ALIGN_BOTTOM, 45461);
            markParams.addRule(RelativeLayout.ALIGN_RIGHT, 45461);
            markParams.topMargin = UidHelper.dpToPx(context, 4);
            if (tvAdMark != null) tvAdMark.setLayoutParams(markParams);
            textChainLayout = layout;
        }
        // Only one of the container or textChainLayout receives the outer padding and id 45461.
        // The left, top, right and bottom padding come from getPaddingLeft, getPaddingTop,
        // getPaddingRight and getPaddingBottom.
        if (gdtNativeAdContainer != null) {
            gdtNativeAdContainer.setPadding(styleConfig.getPaddingLeft(), styleConfig.getPaddingTop(), styleConfig.getPaddingRight(), styleConfig.getPaddingBottom());
            gdtNativeAdContainer.setId(45461);
            // The row goes inside the container, and the container is then added to this view. By
            // Android's addView rules, the container must not already have a parent.
            gdtNativeAdContainer.addView(textChainLayout);
            addView(gdtNativeAdContainer);
        } else {
            textChainLayout.setPadding(styleConfig.getPaddingLeft(), styleConfig.getPaddingTop(), styleConfig.getPaddingRight(), styleConfig.getPaddingBottom());
            textChainLayout.setId(45461);
            addView(textChainLayout);
        }
        // Taken after the children are attached; getScreenClickPoint returns this stored value.
        screenClickPoint = TouchTracker.trackTouch(this);
    }

    public TouchTracker.TouchPoint getScreenClickPoint() {
        return screenClickPoint;
    }

    /**
     * Must be called before buildLayout; setting it afterwards does not change the hierarchy
     * already built.
     */
    public void setGdtNativeAdContainer(FrameLayout gdtNativeAdContainer) {
        this.gdtNativeAdContainer = gdtNativeAdContainer;
    }

    /**
     * Null until buildLayout runs. Gravity is bottom-start for layoutType 1 and bottom-end
     * otherwise, with a 10dp bottom margin.
     */
    public FrameLayout.LayoutParams getNativeAdParams() {
        return nativeAdParams;
    }

    public RelativeLayout.LayoutParams getMarkParams() {
        return markParams;
    }

    /**
     * Returns the horizontal row built by buildLayout. When no container was set, this row is also
     * the view that carries id 45461 and the outer padding.
     */
    public ViewGroup getTextChainLayout() {
        return textChainLayout;
    }

    public ImageView getAdImageView() {
        return adImageView;
    }

    public TextView getAdTextView() {
        return adTextView;
    }


    public TextView getTvAdMark() {
        return tvAdMark;
    }

    /**
     * Null unless adType was 1 when buildLayout ran.
     */
    public ImageView getAdCloseView() {
        return adCloseView;
    }
}
