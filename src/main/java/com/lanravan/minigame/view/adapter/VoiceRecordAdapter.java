/*
 * Shows amounts as "+amount" rows in the voice record layout. The divider is hidden on the last
 * four positions, counted against the list handed to the constructor.
 */
package com.lanravan.minigame.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;

import java.util.List;

public class VoiceRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectedIndex = 0;
    /**
     * Not passed to the base adapter's constructor, so it only drives the divider rule. It must
     * match the displayed data for that rule to line up.
     */
    private List<String> mList;
    public VoiceRecordAdapter(List<String> list) {
        super(R.layout.adapter_item_voice_record);
        mList = list;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged(); // 通知适配器数据已更新
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.voice_amt, "+" + item);

        ImageView divider = helper.getView(R.id.divider_voice);
        // With 10 items, positions 6–9 hide the divider. With 4 or fewer items, size - 4 is at
        // most 0, so every row hides it.
        if (helper.getBindingAdapterPosition() >= mList.size() - 4) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }
}
