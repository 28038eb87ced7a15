/*
 * Holds one system notice as eleven independent fields, each with a getter and a setter; nothing
 * is derived, checked or converted between them.
 */
package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

public class SysNotiBean extends BaseData {

    private String systemId;
    private String systemTitle;
    private String systemContent;
    private String link;
    /**
     * The only primitive field, so it reads 0 when never set, where every other field reads null.
     */
    private int shelter;
    /**
     * Start and expiration times are kept as raw strings. The class neither parses them nor checks
     * that the start precedes the expiration, so any time-window test falls to the caller.
     */
    private String startTime;
    private String expirationTime;
    private String userid;
    private String appId;
    private String channelId;


    /**
     * Declared apart from the rest, with its accessors placed first, but it is an ordinary String
     * field like the others.
     */
    private String type;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemTitle(String systemTitle) {
        this.systemTitle = systemTitle;
    }

    public String getSystemTitle() {
        return systemTitle;
    }

    public void setSystemContent(String systemContent) {
        this.systemContent = systemContent;
    }

    public String getSystemContent() {
        return systemContent;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setShelter(int shelter) {
        this.shelter = shelter;
    }

    public int getShelter() {
        return shelter;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
