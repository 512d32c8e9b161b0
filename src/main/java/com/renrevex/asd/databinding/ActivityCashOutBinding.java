/*
 * Binds the activity_cash_out layout to typed fields: a back image, a RecyclerView, a money
 * TextView and a title text view under a ConstraintLayout root. Creation goes through inflate,
 * which always ends in bind. bind checks the four ids in a fixed order. It either returns a
 * binding with every field non-null or throws an exception naming the first id it could not find.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class ActivityCashOutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final RecyclerView rvPaypal;

    @NonNull
    public final TextView txtMoney;

    @NonNull
    public final AppCompatTextView txtTitle;

    private ActivityCashOutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBack,
                                   @NonNull RecyclerView rvPaypal, @NonNull TextView txtMoney,
                                   @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.rvPaypal = rvPaypal;
        this.txtMoney = txtMoney;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent, so the returned root is not attached to anything.
     */
    @NonNull
    public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because false is passed here and addView is called afterwards, a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCashOutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing
        int id;
        // Example: if img_back is found but rv_paypal is not, id holds R.id.rv_paypal when the
        // break runs, and the txt_money and txt_title checks are skipped.
        missingId:
        {
            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rv_paypal;
            RecyclerView rvPaypal = ViewBindings.findChildViewById(rootView, id);
            if (rvPaypal == null) {
                break missingId;
            }

            id = R.id.txt_money;
            TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtMoney == null) {
                break missingId;
            }

            id = R.id.txt_title;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityCashOutBinding((ConstraintLayout) rootView, imgBack, rvPaypal,
                    txtMoney, txtTitle);
        }
        // The message carries the resource name rather than the raw integer id, so the missing
        // view can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
