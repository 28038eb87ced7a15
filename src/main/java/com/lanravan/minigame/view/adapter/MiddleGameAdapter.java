/*
 * Renders one adapter_item_middle_game cell per string without reading the string, and sets each
 * cell's width from the screen width.
 */
package com.lanravan.minigame.view.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

public class MiddleGameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MiddleGameAdapter() {
        super(R.layout.adapter_item_middle_game);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        LinearLayout middleGame = helper.getView(R.id.middle_game);
        ViewGroup.LayoutParams lp = middleGame.getLayoutParams();
        // Width is half of what AppUtils.getScreenWidth returns minus 84; for example, 1080 gives
        // 498 per cell, so two cells fit side by side.
        lp.width = (AppUtils.getScreenWidth(middleGame.getContext()) - 84) / 2;
        middleGame.setLayoutParams(lp);
    }
}
