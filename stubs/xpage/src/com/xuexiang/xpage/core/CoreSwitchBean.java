// Stand-in for XPage (not served): what to open, carried to a new activity as the "SwitchBean" extra.
package com.xuexiang.xpage.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.xuexiang.xpage.base.XPageFragment;

public class CoreSwitchBean implements Parcelable {
    private final String pageName;
    private Bundle bundle;
    private boolean addToBackStack = true;
    private boolean newActivity;

    public CoreSwitchBean(Class<? extends XPageFragment> clazz) {
        this(PageConfig.pageName(clazz), null);
    }

    public CoreSwitchBean(String pageName, Bundle bundle) {
        this.pageName = pageName;
        this.bundle = bundle;
    }

    public String getPageName() {
        return pageName;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public CoreSwitchBean setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public boolean isAddToBackStack() {
        return addToBackStack;
    }

    public CoreSwitchBean setAddToBackStack(boolean addToBackStack) {
        this.addToBackStack = addToBackStack;
        return this;
    }

    public boolean isNewActivity() {
        return newActivity;
    }

    public CoreSwitchBean setNewActivity(boolean newActivity) {
        this.newActivity = newActivity;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageName);
        dest.writeBundle(bundle);
        dest.writeInt(addToBackStack ? 1 : 0);
    }

    public static final Creator<CoreSwitchBean> CREATOR = new Creator<CoreSwitchBean>() {
        @Override
        public CoreSwitchBean createFromParcel(Parcel in) {
            CoreSwitchBean bean = new CoreSwitchBean(in.readString(), in.readBundle(CoreSwitchBean.class.getClassLoader()));
            bean.addToBackStack = in.readInt() == 1;
            return bean;
        }

        @Override
        public CoreSwitchBean[] newArray(int size) {
            return new CoreSwitchBean[size];
        }
    };
}
