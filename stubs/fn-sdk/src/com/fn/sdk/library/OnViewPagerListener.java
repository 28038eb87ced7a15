// Stand-in for the fn ad SDK's OnViewPagerListener (vendor AAR, not served): page events of ViewPagerLayoutManager.
package com.fn.sdk.library;

public interface OnViewPagerListener {
    void onInitComplete();

    void onPageSelected(int position, boolean isBottom);

    void onPageRelease(boolean isNext, int position);
}
