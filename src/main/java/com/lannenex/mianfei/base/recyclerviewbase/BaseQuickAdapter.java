/*
 * Adapts a list of items to RecyclerView rows that all inflate the same layout, and subclasses
 * fill each row in convert. Holders are made once per row view in onCreateViewHolder, which also
 * attaches the click and long-click listeners. onBindViewHolder then hands each reused holder the
 * item at its position.
 */
package com.lannenex.mianfei.base.recyclerviewbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.binder.CheckIconBinder;
import app.recycler.listener.CardItemClickListener;
import app.recycler.listener.CardItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One item layout per adapter; each row is bound by convert and its clicks go to onItemClickListener.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public final int layoutResId;
    public List<T> data;
    /**
     * Position of the last row shown; -1 after new data.
     */
    public int lastPosition = -1;
    /**
     * Set when the first row is created.
     */
    public Context context;
    public OnItemClickListener onItemClickListener;
    public CheckIconBinder checkIconBinder = new CheckIconBinder();

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing. A
        // non-null list is kept by reference, so later edits to it show after a notify call.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        // The holder is always created as a plain BaseViewHolder and cast to K.
        K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(new CardItemClickListener(this, holder));
        view.setOnLongClickListener(new CardItemLongClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
