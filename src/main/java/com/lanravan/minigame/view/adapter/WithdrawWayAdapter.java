/*
 * Lists payment-method labels, each drawn as text with an icon chosen from the label itself.
 */
package com.lanravan.minigame.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;

import java.util.Objects;

public class WithdrawWayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Setting this through setSelectedIndex redraws every row with notifyDataSetChanged.
     */
    private int selectedIndex;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public WithdrawWayAdapter() {
        super(R.layout.adapter_item_withdraw_way);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.pay_way, item);
        // Only an exact match of this label gets R.mipmap.wechat. Any other label, null included,
        // gets R.mipmap.alipay.
        if (Objects.equals(item, "微信支付")) {
            helper.setImageResource(R.id.pay_icon, R.mipmap.wechat);
        } else {
            helper.setImageResource(R.id.pay_icon, R.mipmap.alipay);
        }
    }
}
