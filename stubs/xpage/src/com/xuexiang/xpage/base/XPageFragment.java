// Stand-in for XPage (not served): the base page fragment. Its view comes from inflateView;
// initPage runs once the view exists; pages open by name from the registry (PageConfig).
package com.xuexiang.xpage.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xpage.core.PageConfig;
import com.xuexiang.xpage.core.PageOption;

public abstract class XPageFragment extends Fragment {
    private View mRootView;

    protected abstract View inflateView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initViews();

    protected abstract void initListeners();

    protected void initPage() {
        initViews();
        initListeners();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflateView(inflater, container);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();
    }

    public View getRootView() {
        return mRootView;
    }

    public String getPageTitle() {
        return PageConfig.pageName(getClass());
    }

    public void popToBack() {
        if (getActivity() instanceof XPageActivity) {
            ((XPageActivity) getActivity()).popPage();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private XPageActivity host() {
        return (XPageActivity) requireActivity();
    }

    /** Opens the named page in this activity, on its back stack. */
    public Fragment openPage(String pageName) {
        return host().openPage(new CoreSwitchBean(pageName, null));
    }

    /** Opens the named page in a new activity. */
    public Fragment openNewPage(String pageName) {
        return host().openPage(new CoreSwitchBean(pageName, null).setNewActivity(true));
    }

    @SuppressWarnings("unchecked")
    public <T extends XPageFragment> T openNewPage(Class<T> clazz) {
        return (T) host().openPage(new CoreSwitchBean(clazz).setNewActivity(true));
    }

    public <T extends XPageFragment> Fragment openNewPage(Class<T> clazz, String key, Object value) {
        return openPage(PageOption.to(clazz).setNewActivity(true), key, value);
    }

    public Fragment openPage(PageOption pageOption, String key, Object value) {
        pageOption.putString(key, serializeObject(value));
        return pageOption.open(this);
    }

    public String serializeObject(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * The body is empty in this stub, so a call hides no keyboard, unlike XPage, where this method
     * hides the page's soft input.
     */
    protected void hideCurrentPageSoftInput() {
    }
}
