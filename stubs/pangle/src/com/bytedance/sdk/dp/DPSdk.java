// Stand-in for Pangle DP's DPSdk (com.pangle.cn DP SDK, not served): hands out the widget factory.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = params -> {
        DPDrawFragment fragment = new DPDrawFragment();
        fragment.setParams(params);
        return new IDPWidget() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }
        };
    };

    private DPSdk() {
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
