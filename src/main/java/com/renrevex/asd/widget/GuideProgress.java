package com.renrevex.asd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renrevex.asd.databinding.FmOverGuideProgressBinding;

/**
 * The guide's progress row (fm_over_guide_progress): icon, title, "current/target" and a bar whose
 * complete part is current out of target.
 */
public class GuideProgress extends FrameLayout {
    private final FmOverGuideProgressBinding binding;

    public GuideProgress(Context context) {
        this(context, null);
    }

    public GuideProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FmOverGuideProgressBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(String title, int iconRes, int current, double target) {
        binding.overGuideProgressIcon.setImageResource(iconRes);
        binding.overGuideProgressTitle.setText(title);
        binding.overGuideProgressText.setText(current + "/" + Math.round(target));
        double part = Math.min(1.0, current / target);
        // the whole bar has its width once laid out
        binding.overGuideProgressAll.post(() -> {
            ViewGroup.LayoutParams params = binding.overGuideProgressComplete.getLayoutParams();
            params.width = (int) (binding.overGuideProgressAll.getWidth() * part);
            binding.overGuideProgressComplete.setLayoutParams(params);
        });
    }
}
