// Stand-in for Pangle DP's IDPWidget (com.pangle.cn DP SDK, not served): a content widget that lives in a Fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
