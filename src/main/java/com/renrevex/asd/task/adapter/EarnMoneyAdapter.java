package com.renrevex.asd.task.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrevex.asd.R;
import com.renrevex.asd.databinding.ItemEarnMoneyLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import holder.CoinRecord;

/** Offer list of the offer wall (offers and offers in progress). */
public class EarnMoneyAdapter extends RecyclerView.Adapter<EarnMoneyAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    private final List<CoinRecord> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public EarnMoneyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<CoinRecord> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemEarnMoneyLayoutBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CoinRecord item = data.get(position);
        holder.binding.txtName.setText(item.getOfferName());
        holder.binding.txtContent.setText(item.getOfferDescription());
        holder.binding.txtGetCoin.setText(activity.getString(R.string.rank_top_offer_get_coins, String.valueOf((int) (item.getPayout() * 10000))));
        Glide.with(activity).load(item.getIcons()).into(holder.binding.imgUrl);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemEarnMoneyLayoutBinding binding;

        ViewHolder(ItemEarnMoneyLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
