package app.banner;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorvanor.sdk.banner.a_2;

import ad.layout.OrderedView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the views out in rows inside container, then reports 3 (done) or 4 (failed) through the
 * handler.
 */
public final class GridLayoutRunnable implements Runnable {
    public final a_2 container;
    public final List views;
    public final Handler callback;

    public GridLayoutRunnable(a_2 container, ArrayList views, BannerAdLoader.ResultHandler callback) {
        this.container = container;
        this.views = views;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {

            // Stops at oOo0O000oo0OOoo rows or when a row would start past the last view. With
            // oOOo0oo0OoooOoo0 = 3 and 7 views, rows 0–2 are built, and any views beyond the row
            // limit are dropped.
            for (int i = 0; i < container.oOo0O000oo0OOoo && views.size() > container.oOOo0oo0OoooOoo0 * i; i++) {
                LinearLayout linearLayout = new LinearLayout(container.getContext());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only rows after the first get a top gap.
                if (i != 0) linearLayoutParams.topMargin = container.oOOOoOoooOOOo00O0;

                linearLayout.setLayoutParams(linearLayoutParams);

                for (int j = container.oOOo0oo0OoooOoo0 * i; j < container.oOOo0oo0OoooOoo0 * (i + 1); j++) {

                    View view;

                    if (views.size() > j) {
                        view = ((OrderedView) views.get(j)).container;
                        // addView throws if the view already has a parent, so it is detached
                        // first.
                        if (view.getParent() != null) {
                            ViewGroup parentView = (ViewGroup) view.getParent();
                            parentView.removeView(view);
                        }
                        view.setVisibility(View.VISIBLE);
                    } else {
                        // 行内不足的位置用不可见的占位视图补齐
                        view = new FrameLayout(container.getContext());
                        view.setVisibility(View.INVISIBLE);
                    }

                    linearLayout.addView(view);

                    // After addView the params are LinearLayout.LayoutParams, so the cast holds.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    // Zero width with weight 1 splits the row evenly, placeholders included.
                    layoutParams.width = 0;
                    layoutParams.weight = 1;

                    // Edge cells take half the gap on their inner side only, so neighbours sit
                    // ooo0OO00OO0oOoO0oOO0 apart. With 15, that is 7 + 7 = 14. With one cell per
                    // row, this first branch wins.
                    if (j == container.oOOo0oo0OoooOoo0 * i) {
                        layoutParams.leftMargin = 0;
                        layoutParams.rightMargin = container.ooo0OO00OO0oOoO0oOO0 / 2;
                    } else if (j == container.oOOo0oo0OoooOoo0 * (i + 1) - 1) {
                        layoutParams.leftMargin = container.ooo0OO00OO0oOoO0oOO0 / 2;
                        layoutParams.rightMargin = 0;
                    } else {
                        layoutParams.leftMargin = container.ooo0OO00OO0oOoO0oOO0 / 2;
                        layoutParams.rightMargin = container.ooo0OO00OO0oOoO0oOO0 / 2;
                    }
                    view.setLayoutParams(layoutParams);
                }

                container.addView(linearLayout);
            }

            container.setPadding(container.oO0o0Oo0O0o0o000oO0, container.oo000OOOO0OOOoo0Ooo, container.oO00O0oo0o0ooO0ooooo0, container.o0o0Oo000o00oo000O);

            if (callback != null) {
                callback.sendEmptyMessage(3);

            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.sendEmptyMessage(4);
            }

        }
    }
}
