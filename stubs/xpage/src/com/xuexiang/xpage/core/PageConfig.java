// Stand-in for XPage (not served): the page registry and the activity class that hosts pages
// opened in a new activity.
package com.xuexiang.xpage.core;

import android.app.Application;
import android.text.TextUtils;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class PageConfig {
    private static final PageConfig INSTANCE = new PageConfig();
    private final Map<String, Class<? extends XPageFragment>> pages = new LinkedHashMap<>();
    private PageConfiguration configuration;
    private Class<? extends XPageActivity> containActivityClazz = XPageActivity.class;

    public static PageConfig getInstance() {
        return INSTANCE;
    }

    public PageConfig setPageConfiguration(PageConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public PageConfig setContainActivityClazz(Class<? extends XPageActivity> clazz) {
        containActivityClazz = clazz;
        return this;
    }

    public void init(Application application) {
        pages.clear();
        if (configuration != null) {
            for (PageInfo info : configuration.registerPages(application)) {
                pages.put(info.getName(), info.getClazz());
            }
        }
    }

    public Class<? extends XPageActivity> getContainActivityClazz() {
        return containActivityClazz;
    }

    /** The registered page of that name, or null. */
    public Class<? extends XPageFragment> findPage(String name) {
        return pages.get(name);
    }

    public static String pageName(Class<?> clazz) {
        Page page = clazz.getAnnotation(Page.class);
        return page == null || TextUtils.isEmpty(page.name()) ? clazz.getSimpleName() : page.name();
    }
}
