package com.lanravan.minigame.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;

public class FeedbackTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Marks a single row as chosen and redraws every row, so the previously checked row also
     * clears.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * The first row is selected by default.
     */
    private int selectedIndex = 0;


    public FeedbackTypeAdapter() {
        super(R.layout.adapter_item_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.type_title, item);
        // Selection is matched by bound position, not by item value.
        if (helper.getBindingAdapterPosition() == selectedIndex) {
            helper.setBackgroundRes(R.id.type_checked, R.mipmap.checked_circle);
        } else {
            helper.setBackgroundRes(R.id.type_checked, R.drawable.default_unchecked_circle);
        }
    }
}
