package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

import java.util.List;

/**
 * Account bill: withdrawn and remaining totals plus one page of entries. All values are text.
 */
public class BillBean extends BaseData {

    private String withdraw;
    private String remaining;
    private List<Bill> list;

    public String getWithdraw() {
        return withdraw;
    }

    public String getRemaining() {
        return remaining;
    }

    public List<Bill> getList() {
        return list;
    }

    /**
     * One bill entry. goodsName holds the signed amount shown; a leading '-' marks an expense.
     */
    public static class Bill {

        private String memName;
        private String questNum;
        private String createTime;
        private String goodsName;

        public String getMemName() {
            return memName;
        }

        public String getQuestNum() {
            return questNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }
}
