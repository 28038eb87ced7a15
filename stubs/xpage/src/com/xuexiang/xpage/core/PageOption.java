// Stand-in for XPage (not served): a page to open with its arguments.
package com.xuexiang.xpage.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.base.XPageFragment;

import java.io.Serializable;

public class PageOption {
    private final String pageName;
    private final Bundle bundle = new Bundle();
    private boolean newActivity;

    public PageOption(String pageName) {
        this.pageName = pageName;
    }

    public static PageOption to(Class<? extends XPageFragment> clazz) {
        return new PageOption(PageConfig.pageName(clazz));
    }

    public PageOption setNewActivity(boolean newActivity) {
        this.newActivity = newActivity;
        return this;
    }

    public PageOption putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public PageOption putFloat(String key, float value) {
        bundle.putFloat(key, value);
        return this;
    }

    public PageOption putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public PageOption putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public PageOption putLong(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public PageOption putDouble(String key, double value) {
        bundle.putDouble(key, value);
        return this;
    }

    public PageOption putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public PageOption putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    /** Opens the page from the given one: in a new activity, or in the same one on its back stack. */
    public Fragment open(XPageFragment from) {
        // Only the new-activity flag and the arguments reach the bean, so the page always goes on
        // the back stack with no animation or request code; XPage's PageOption can set those too.
        CoreSwitchBean bean = new CoreSwitchBean(pageName, bundle).setNewActivity(newActivity);
        return ((com.xuexiang.xpage.base.XPageActivity) from.requireActivity()).openPage(bean);
    }
}
