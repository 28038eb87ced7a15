/*
 * Binds withdrawal-method labels, which are plain strings, into rows. Each row gets an icon chosen
 * from its label text. The row whose adapter position equals selectedIndex is highlighted, and
 * setSelectedIndex moves that highlight by rebinding every row.
 */
package com.lanravan.minigame.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;

import java.util.Objects;

public class RechargeWayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    // 当前选中的位置索引
    private int selectedIndex;

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // A full refresh is needed because both the old and the new selected rows must rebind, and
        // convert reads selectedIndex on each bind.
        notifyDataSetChanged(); // 通知适配器数据已更新
    }

    public RechargeWayAdapter() {
        super(R.layout.adapter_item_withdraw_way);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.pay_way, item);
        // Only an exact match of this label gets the wechat icon. Any other string, including
        // null, falls to the alipay icon.
        if (Objects.equals(item, "提现至微信")) {
            helper.setImageResource(R.id.pay_icon, R.mipmap.wechat);
        } else {
            helper.setImageResource(R.id.pay_icon, R.mipmap.alipay);
        }

        int position = helper.getBindingAdapterPosition();
        // Both branches set a background because a recycled holder would otherwise keep the
        // previous row's highlight.
        if (position == selectedIndex) {
            helper.setBackgroundRes(R.id.withdraw_way_bg, R.drawable.withdraw_way_select);
        } else {
            helper.setBackgroundRes(R.id.withdraw_way_bg, R.drawable.withdraw_way_default);
        }
    }
}
