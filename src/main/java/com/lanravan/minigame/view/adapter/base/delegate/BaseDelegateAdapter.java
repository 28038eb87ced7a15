/*
 * Abstract delegate adapter whose view holders wrap a view inflated from a layout chosen per view
 * type: subclasses supply getItemLayoutId, and getViewHolder inflates that layout through
 * inflateView.
 */
package com.lanravan.minigame.view.adapter.base.delegate;

import android.view.ViewGroup;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Collection;

public abstract class BaseDelegateAdapter<T> extends XDelegateAdapter<T, RecyclerViewHolder> {
    public BaseDelegateAdapter() {
    }

    /**
     * Called each time a holder is created, with the RecyclerView view type of that holder.
     */
    protected abstract int getItemLayoutId(int viewType);

    public BaseDelegateAdapter(Collection<T> list) {
        super(list);
    }

    public BaseDelegateAdapter(T[] elements) {
        super(elements);
    }

    @Override
    protected RecyclerViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflateView(parent, getItemLayoutId(viewType)));
    }
}
