package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

/**
 * Latest published version. versionCode is an int compared with the installed code; sizes is
 * the download size in MB as text and may be null or empty.
 */
public class AppUpdateBean extends BaseData {

    private int versionCode;
    private String versionNumber;
    private String androidLink;
    private String updateContent;
    private String sizes;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getSizes() {
        return sizes;
    }
}
