/*
 * Lays out each quick-card tip as a cell sized from the width and height given to the constructor.
 * Each cell is titled 方法 followed by its 1-based position, with the tip's name as content.
 */
package com.lanravan.minigame.view.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.CollectCardBean;

public class CollectTipsAdapter extends BaseQuickAdapter<CollectCardBean.Quick_card, BaseViewHolder> {
    private final int mWidth;
    private final int mHeight;

    public CollectTipsAdapter(int width, int height) {
        super(R.layout.adapter_item_collect_tip);
        this.mWidth = width;
        this.mHeight = height;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CollectCardBean.Quick_card item) {
        RelativeLayout itemCharge = helper.getView(R.id.item_charge);
        ViewGroup.LayoutParams lp = itemCharge.getLayoutParams();
        // Each cell takes half of the width minus 110 and half of the height; for example, 1080 by
        // 600 gives 485 by 300, so two cells fit across the reduced width.
        lp.width = (mWidth - 110) / 2;
        lp.height = mHeight / 2;
        itemCharge.setLayoutParams(lp);

        // The binding position is 0-based, so the first tip reads 方法1.
        helper.setText(R.id.tip_title, "方法" + (helper.getBindingAdapterPosition() + 1));
        helper.setText(R.id.tip_content, item.getName());

    }
}
