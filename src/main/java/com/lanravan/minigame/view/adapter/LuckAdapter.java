/*
 * Binds withdraw records to the adapter_item_bill row layout. The reason, quest number and
 * temporary time fill the title, type and time fields, and getGameName supplies the amount text
 * and its color.
 */
package com.lanravan.minigame.view.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.WithdrawRecord;

public class LuckAdapter extends BaseQuickAdapter<WithdrawRecord, BaseViewHolder> {


    public LuckAdapter() {
        super(R.layout.adapter_item_bill);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WithdrawRecord record) {
        baseViewHolder.setText(R.id.bill_title, record.getRecReason());
        baseViewHolder.setText(R.id.bill_type, record.getQuestNum());
        baseViewHolder.setText(R.id.create_time, record.getTemporaryTime());
        // A leading "-" makes the amount red (#E84949) and anything else dark grey (#4A4A4A).
        // Setting a color in both branches clears whatever color a recycled row carried.
        if (record.getGameName().startsWith("-")) {
            baseViewHolder.setTextColor(R.id.count_amt, Color.parseColor("#E84949"));
        } else {
            baseViewHolder.setTextColor(R.id.count_amt, Color.parseColor("#4A4A4A"));
        }
        baseViewHolder.setText(R.id.count_amt, record.getGameName());
    }
}
