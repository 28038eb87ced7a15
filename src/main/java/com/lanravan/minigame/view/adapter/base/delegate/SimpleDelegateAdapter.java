/*
 * Fixes one item layout and one vlayout LayoutHelper at construction. Every view type inflates
 * that same layout, and the helper is handed back unchanged to the delegate framework when it asks
 * for one.
 */
package com.lanravan.minigame.view.adapter.base.delegate;

import androidx.annotation.LayoutRes;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.Collection;

public abstract class SimpleDelegateAdapter<T> extends BaseDelegateAdapter<T> {
    private int mLayoutId;
    private LayoutHelper mLayoutHelper;

    public SimpleDelegateAdapter(@LayoutRes int layoutId, LayoutHelper layoutHelper) {
        this.mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
    }

    public SimpleDelegateAdapter(@LayoutRes int layoutId, LayoutHelper helper, Collection<T> list) {
        super(list);
        this.mLayoutId = layoutId;
        mLayoutHelper = helper;
    }

    public SimpleDelegateAdapter(@LayoutRes int layoutId, LayoutHelper helper, T[] elements) {
        super(elements);
        this.mLayoutId = layoutId;
        mLayoutHelper = helper;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // viewType is ignored, so all rows share mLayoutId.
        return mLayoutId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the instance stored at construction rather than building a new helper on each
        // call.
        return mLayoutHelper;
    }
}
