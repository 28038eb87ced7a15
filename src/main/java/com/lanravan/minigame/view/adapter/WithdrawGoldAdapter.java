/*
 * Shows withdrawal amount options, each with the money, the condition and the gold price. The row
 * at selectedIndex gets the selected background and a visible check icon, and every other row gets
 * the default background with the icon hidden. setSelectedIndex moves that state by rebinding all
 * rows.
 */
package com.lanravan.minigame.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.PayListBean;
import com.lanravan.minigame.utils.AppUtils;

public class WithdrawGoldAdapter extends BaseQuickAdapter<PayListBean.PayItem, BaseViewHolder> {
    /**
     * Starts at 0, so the first option is preselected before any call to setSelectedIndex.
     */
    private int selectedIndex = 0;

    public WithdrawGoldAdapter() {
        super(R.layout.adapter_item_withdraw_gold);
    }

    public void setSelectedIndex(int position) {
        this.selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListBean.PayItem item) {
        ImageView checkBox = helper.getView(R.id.withdraw_checked);
        helper.setText(R.id.withdraw_item_amt, item.getMoney());
        helper.setText(R.id.withdraw_item_unit, item.getCondition());
        // The gold value is joined to the suffix as-is, so a null gold reads "null金币兑换".
        helper.setText(R.id.withdraw_exchange_amt, item.getGold() + "金币兑换");
        // A new tint list is built on every bind, from the check icon's own context.
        checkBox.setImageTintList(createColorStateList(checkBox.getContext()));

        int position = helper.getBindingAdapterPosition();
        // Both branches set background and visibility because recycled holders keep whatever the
        // previous row left.
        if (position == selectedIndex) {
            helper.setBackgroundRes(R.id.withdraw_bg, R.drawable.withdraw_way_select);
            helper.setVisible(R.id.withdraw_checked, true);
        } else {
            helper.setBackgroundRes(R.id.withdraw_bg, R.drawable.withdraw_way_default);
            helper.setVisible(R.id.withdraw_checked, false);
        }
    }

    /**
     * Android uses the first state spec that matches. A view in the checked state therefore gets
     * unchecked_color, and any other state gets AppUtils.getMainColor().
     */
    private ColorStateList createColorStateList(Context context) {
        int[] colors = new int[]{
                ContextCompat.getColor(context, R.color.unchecked_color),
                AppUtils.getMainColor()
        };

        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked}, // 选中状态
                new int[]{-android.R.attr.state_checked}  // 未选中状态
        };

        return new ColorStateList(states, colors);
    }
}
