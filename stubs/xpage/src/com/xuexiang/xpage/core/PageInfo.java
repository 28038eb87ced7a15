// Stand-in for XPage (not served): one registered page, its name and fragment class.
package com.xuexiang.xpage.core;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;

public class PageInfo {
    private final String name;
    private final Class<? extends XPageFragment> clazz;

    public PageInfo(String name, Class<? extends XPageFragment> clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    /** The page as its @Page annotation names it (the class's simple name when no name is given). */
    public static PageInfo of(Class<? extends XPageFragment> clazz) {
        return new PageInfo(PageConfig.pageName(clazz), clazz);
    }

    public String getName() {
        return name;
    }

    public Class<? extends XPageFragment> getClazz() {
        return clazz;
    }
}
