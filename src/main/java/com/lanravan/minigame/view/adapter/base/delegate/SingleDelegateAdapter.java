/*
 * Delegate adapter for a block that always holds exactly one row. It lays out with a
 * SingleLayoutHelper and inflates the layout id given at construction into a RecyclerViewHolder,
 * while binding that row is left to subclasses.
 */
package com.lanravan.minigame.view.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public abstract class SingleDelegateAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {
    private int mLayoutId;

    public SingleDelegateAdapter(int layoutId) {
        this.mLayoutId = layoutId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new helper is created on each call.
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Fixed at one, whatever data the subclass holds.
        return 1;
    }

    protected View inflateView(ViewGroup parent, @LayoutRes int layoutId) {
        // Passes parent so layout params resolve, but attachToRoot is false because RecyclerView
        // attaches the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflateView(parent, mLayoutId));
    }

}
