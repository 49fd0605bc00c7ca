/*
 * One RecyclerView adapter for every list: inflates the data-binding layout given to the
 * constructor and hands each row's binding, item and position to the item listener. It also keeps
 * one selected position for lists that mark a choice.
 */
package com.example.projectcollection2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseAdapter<T, VB extends ViewDataBinding> extends RecyclerView.Adapter<BaseAdapter.Holder> {
    public interface ItemListener<T, VB> {
        void onItem(VB binding, T item, int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final int layoutId;
    private List<T> list = new ArrayList<>();
    private ItemListener<T, VB> itemListener;
    private int select;

    public BaseAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setItemListener(ItemListener<T, VB> itemListener) {
        this.itemListener = itemListener;
    }

    /** Shows the given list itself, not a copy. */
    public void setNewInstance(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return select;
    }

    /** Selects the position and redraws the rows, so the old and new choice change look. */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (itemListener != null) itemListener.onItem((VB) holder.binding, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
