/*
 * Renders bill records: the reason as the title, the quest number, the creation time, and a signed
 * integral amount whose color follows its sign.
 */
package com.lanravan.minigame.view.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.WithdrawRecord;

public class WithdrawAdapter extends BaseQuickAdapter<WithdrawRecord, BaseViewHolder> {
    public WithdrawAdapter() {
        super(R.layout.adapter_item_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecord item) {
        helper.setText(R.id.bill_title, item.getRecReason());
        helper.setText(R.id.bill_type, item.getQuestNum());
        helper.setText(R.id.create_time, item.getCreateTime());
        // A leading "-" marks a debit, shown as-is in red. Anything else gets a "+" prefix and
        // dark grey, so "20" becomes "+20". A null integral throws NullPointerException.
        if (item.getRecIntegral().startsWith("-")) {
            helper.setTextColor(R.id.count_amt, Color.parseColor("#E84949"));
            helper.setText(R.id.count_amt, item.getRecIntegral());
        } else {
            // Both branches set the color because a recycled holder would otherwise keep the
            // previous row's red or grey.
            helper.setText(R.id.count_amt, "+" + item.getRecIntegral());
            helper.setTextColor(R.id.count_amt, Color.parseColor("#4A4A4A"));
        }
    }
}
