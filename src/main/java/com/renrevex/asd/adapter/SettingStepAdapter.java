/*
 * Shows a list of strings as selectable rows in a RecyclerView, marking the row whose text equals
 * currentSelect with its own drawable and bold text. The constructor reads the starting selection
 * from the default MMKV instance, and setData replaces the list and redraws every row. Tapping a
 * row makes its text the new selection and redraws all rows, so the old row loses its mark as the
 * new one gains it.
 */
package com.renrevex.asd.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import settings.StepSettings;

import text.TextHelper;
import com.renrevex.asd.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class SettingStepAdapter extends RecyclerView.Adapter<SettingStepAdapter.ViewHolder> {

    public LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount returns 0 until setData runs; setData keeps the passed list
     * object itself.
     */
    public List<String> data = new ArrayList<>();
    public Activity context;
    public OnItemClickListener onItemClickListener;
    /**
     * Matched with equals against each row's text; a null value or text not in data leaves every
     * row unselected.
     */
    public String currentSelect;

    public interface OnItemClickListener {

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public SettingStepAdapter(Activity context) {
        this.context = context;
        // Restores the saved selection from the default MMKV instance before any row is bound.
        this.currentSelect = MMKV.defaultMMKV().decodeString(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_step_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txt_name.setText(data.get(position));

        // Matching is by text, not position, so duplicate strings in data all show as selected
        // together.
        if (data.get(position).equals(currentSelect)) {
            holder.img_select.setImageResource(2131689551);
            holder.txt_name.getPaint().setFakeBoldText(true);
        } else {
            holder.img_select.setImageResource(2131689550);
            holder.txt_name.getPaint().setFakeBoldText(false);
        }

        // A full redraw is used because both the old and the new selected rows must change their
        // drawable and bold state.
        holder.cl.setOnClickListener(v -> {
            currentSelect = data.get(position);
            notifyDataSetChanged();

            // A registered listener means the chosen position is stored globally
            if (onItemClickListener != null) {
                StepSettings.selectedStepIndex = position;
            }
        });

        holder.itemView.setTag(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout cl;
        public TextView txt_name;
        public ImageView img_select;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each row layout needs these three ids, since findViewById returns null for a missing
            // one and binding would then throw NullPointerException.
            cl = (ConstraintLayout) itemView.findViewById(R.id.contentLayout);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            img_select = (ImageView) itemView.findViewById(R.id.img_select);
        }
    }
}
