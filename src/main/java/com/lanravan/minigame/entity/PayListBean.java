package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

import java.util.List;

/**
 * Recharge or withdraw options.
 */
public class PayListBean extends BaseData {

    private List<PayItem> list;

    public List<PayItem> getList() {
        return list;
    }

    /**
     * One option: id is sent back when it is chosen; gold is the coin amount (parsed by callers),
     * money the price, condition and extend the texts shown with it.
     */
    public static class PayItem {

        private String id;
        private String gold;
        private String money;
        private String condition;
        private String extend;

        public String getId() {
            return id;
        }

        public String getGold() {
            return gold;
        }

        public String getMoney() {
            return money;
        }

        public String getCondition() {
            return condition;
        }

        public String getExtend() {
            return extend;
        }
    }
}
