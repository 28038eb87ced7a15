package com.lanravan.minigame.entity;

import com.lanravan.minigame.entity.base.BaseData;

/**
 * Red-envelope balance: total, amount available and the converted value, all as text.
 */
public class MyLuck extends BaseData {

    private String total;
    private String amount;
    private String convert;

    public String getTotal() {
        return total;
    }

    public String getAmount() {
        return amount;
    }

    public String getConvert() {
        return convert;
    }
}
