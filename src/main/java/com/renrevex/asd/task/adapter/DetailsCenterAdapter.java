package com.renrevex.asd.task.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.asd.databinding.RankDetailsHolderBinding;

import java.util.List;

/** The lines of an offer's description. */
public class DetailsCenterAdapter extends RecyclerView.Adapter<DetailsCenterAdapter.ViewHolder> {
    private final List<String> lines;

    public DetailsCenterAdapter(List<String> lines) {
        this.lines = lines;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RankDetailsHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.rankDetailsCenterItemText.setText(lines.get(position));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RankDetailsHolderBinding binding;

        ViewHolder(RankDetailsHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
