// Stand-in for the xianwan task-wall SDK's XWADPageConfig (vendor AAR, not served): user and title-bar
// settings of the wall page.
package com.xianwan.sdklibrary.helper;

public class XWADPageConfig {
    private final String userId;
    private int pageType;
    private String actionBarBgColor;
    private int actionBarBackImageRes;
    private String actionBarTitle;
    private String actionBarTitleColor;
    private String msaOAID;

    private XWADPageConfig(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public int getPageType() {
        return pageType;
    }

    public String getActionBarBgColor() {
        return actionBarBgColor;
    }

    public int getActionBarBackImageRes() {
        return actionBarBackImageRes;
    }

    public String getActionBarTitle() {
        return actionBarTitle;
    }

    public String getActionBarTitleColor() {
        return actionBarTitleColor;
    }

    public String getMsaOAID() {
        return msaOAID;
    }

    @Override
    public String toString() {
        return "XWADPageConfig{userId=" + userId + ", pageType=" + pageType + ", title=" + actionBarTitle
                + ", oaid=" + msaOAID + "}";
    }

    public static class Builder {
        private final XWADPageConfig config;

        public Builder(String userId) {
            config = new XWADPageConfig(userId);
        }

        public Builder pageType(int pageType) {
            config.pageType = pageType;
            return this;
        }

        public Builder actionBarBgColor(String color) {
            config.actionBarBgColor = color;
            return this;
        }

        public Builder actionBarBackImageRes(int resId) {
            config.actionBarBackImageRes = resId;
            return this;
        }

        public Builder actionBarTitle(String title) {
            config.actionBarTitle = title;
            return this;
        }

        public Builder actionBarTitleColor(String color) {
            config.actionBarTitleColor = color;
            return this;
        }

        public Builder msaOAID(String oaid) {
            config.msaOAID = oaid;
            return this;
        }

        public XWADPageConfig build() {
            return config;
        }
    }
}
