/*
 * Renders one adapter_item_bottom_game row per string item without reading the string, so only the
 * number of items matters.
 */
package com.lanravan.minigame.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;

public class BottomGameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BottomGameAdapter() {
        super(R.layout.adapter_item_bottom_game);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Makes play_now a child click target, so taps on it reach the adapter's child-click
        // listener together with the row's position.
        helper.addOnClickListener(R.id.play_now);
    }
}
