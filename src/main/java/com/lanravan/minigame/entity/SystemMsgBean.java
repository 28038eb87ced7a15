/*
 * Plain holder for a list of announcements and their fields, with getters only. No setter exists,
 * so every value keeps whatever parsing filled in; start time, title and text all stay as strings.
 */
package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

import java.util.List;

/**
 * One page of system announcements.
 */
public class SystemMsgBean extends BaseData {

    private List<SysMsg> list;

    public List<SysMsg> getList() {
        return list;
    }

    /**
     * One announcement with its start time, title and text.
     */
    public static class SysMsg {

        private String startTime;
        private String systemTitle;
        private String systemContent;

        public String getStartTime() {
            return startTime;
        }

        public String getSystemTitle() {
            return systemTitle;
        }

        public String getSystemContent() {
            return systemContent;
        }
    }
}
