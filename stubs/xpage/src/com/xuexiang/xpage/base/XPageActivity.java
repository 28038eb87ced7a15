// Stand-in for XPage (not served): an activity that hosts page fragments. Its content is the
// subclass's custom root view, or a plain container; a "SwitchBean" extra names the page to open.
package com.xuexiang.xpage.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xpage.core.PageConfig;

public class XPageActivity extends AppCompatActivity {
    private static final String TAG = "XPage";
    private static final int CONTAINER_ID = View.generateViewId();

    protected View getCustomRootView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getCustomRootView();
        if (root == null) {
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER_ID);
            root = container;
        }
        setContentView(root);
        CoreSwitchBean bean = getIntent().getParcelableExtra("SwitchBean");
        if (bean != null && savedInstanceState == null) {
            openPage(bean.setNewActivity(false).setAddToBackStack(false));
        }
    }

    /** Opens the page that the bean names; null when it opens in a new activity or is unknown. */
    public Fragment openPage(CoreSwitchBean bean) {
        Class<? extends XPageFragment> clazz = PageConfig.getInstance().findPage(bean.getPageName());
        if (clazz == null) {
            Log.e(TAG, "no page named " + bean.getPageName());
            return null;
        }
        if (bean.isNewActivity()) {
            Intent intent = new Intent(this, PageConfig.getInstance().getContainActivityClazz());
            intent.putExtra("SwitchBean", bean.setNewActivity(false).setAddToBackStack(false));
            startActivity(intent);
            return null;
        }
        Fragment fragment;
        try {
            fragment = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create page " + bean.getPageName(), e);
        }
        fragment.setArguments(bean.getBundle());
        FragmentManager manager = getSupportFragmentManager();
        boolean first = manager.findFragmentById(CONTAINER_ID) == null;
        if (findViewById(CONTAINER_ID) == null) {
            Log.e(TAG, "no page container in " + getClass().getSimpleName());
            return null;
        }
        // Reordered, so the page is added before it is created (isAdded() holds in its onCreate).
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction().setReorderingAllowed(true)
                .replace(CONTAINER_ID, fragment, bean.getPageName());
        if (bean.isAddToBackStack() && !first) {
            transaction.addToBackStack(bean.getPageName());
        }
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
        return fragment;
    }

    /** Goes back one page, or closes the activity on its first page. */
    public void popPage() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStackImmediate();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        popPage();
    }

    protected void onRelease() {
    }

    @Override
    protected void onDestroy() {
        onRelease();
        super.onDestroy();
    }
}
