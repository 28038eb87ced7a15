package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

/**
 * Red packet offer: get "1" means one can be claimed, number is its amount and type its kind.
 */
public class RedPacketBean extends BaseData {

    private String get;
    private String number;
    private String type;

    public String getGet() {
        return get;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }
}
