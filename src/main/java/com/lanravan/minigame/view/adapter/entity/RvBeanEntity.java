/*
 * Holds one list row: a fixed item type plus either a SecondList.Second for menu rows or a
 * CollectCardBean for the collect-card row, with the other field left null. The payload fields are
 * package-private, so the adapters here read them directly.
 */
package com.lanravan.minigame.view.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanravan.minigame.entity.CollectCardBean;
import com.lanravan.minigame.entity.SecondList;

public class RvBeanEntity implements MultiItemEntity {
    private final int itemType;
    SecondList.Second mSecond;
    CollectCardBean mCardBean;

    public RvBeanEntity(int itemType, SecondList.Second cardBean) {
        this.itemType = itemType;
        mSecond = cardBean;

    }

    public RvBeanEntity(int itemType, CollectCardBean cardBean) {
        this.itemType = itemType;
        mCardBean = cardBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
