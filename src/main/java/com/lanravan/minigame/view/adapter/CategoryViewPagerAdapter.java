/*
 * Pages a ViewPager through a fixed list of prebuilt views. instantiateItem attaches the view at a
 * position and returns that same view as the page key, destroyItem detaches it, and
 * isViewFromObject matches a view to its key by identity.
 */
package com.lanravan.minigame.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CategoryViewPagerAdapter extends PagerAdapter {

    private final List<View> mViewList;

    public CategoryViewPagerAdapter(List<View> viewList) {
        this.mViewList = viewList;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // An identity check is enough because instantiateItem returns the view itself as the key.
        return view == o;
    }
}
