/*
 * Lists recharge packages as cards that show gold amount and price, with the card at selectedIndex
 * outlined and ticked. setSelectedIndex stores the index and rebinds every row. convert then
 * builds the outline for the selected card and gives every other card the stock background. On
 * each bind the tick image also gets a tint list from createColorStateList.
 */
package com.lanravan.minigame.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.PayListBean;
import com.lanravan.minigame.utils.AppUtils;

public class RechargeAdapter extends BaseQuickAdapter<PayListBean.PayItem, BaseViewHolder> {


    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * Java's default of 0 selects the first package until setSelectedIndex is called.
     */
    private int selectedIndex;

    public RechargeAdapter() {
        super(R.layout.adapter_item_recharge);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayListBean.PayItem item) {

        ImageView chargeChecked = helper.getView(R.id.charge_checked);
        chargeChecked.setImageTintList(createColorStateList(chargeChecked.getContext()));
        RelativeLayout chargeItem = helper.getView(R.id.item_charge);
        // A new drawable is built on each bind: a white rectangle with 2 px radii on all four
        // corners and a 1 px border in AppUtils.getMainColor().
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(new float[]{2, 2, 2, 2, 2, 2, 2, 2});//设置圆角
        drawable.setColor(Color.WHITE);
        drawable.setStroke(1, AppUtils.getMainColor());
        // Both branches set the background and the tick's visibility, so a recycled card drops the
        // previous card's selection state.
        if (helper.getBindingAdapterPosition() == selectedIndex) {
            chargeItem.setBackground(drawable);
            helper.setVisible(R.id.charge_checked, true);
        } else {
            helper.setBackgroundRes(R.id.item_charge, R.drawable.shape_withdraw_normal);
            helper.setVisible(R.id.charge_checked, false);
        }
        // For example, gold 100 and money 6 show as 100金币 and 售价6元.
        helper.setText(R.id.charge_item_amt, item.getGold() + "金币");
        helper.setText(R.id.charge_item_price, "售价" + item.getMoney() + "元");
    }

    /**
     * Each colors[i] pairs with states[i]: the first color applies when the view's state includes
     * state_checked, and the second when it does not.
     */
    private ColorStateList createColorStateList(Context context) {
        int[] colors = new int[]{
                ContextCompat.getColor(context, R.color.unchecked_color),
                AppUtils.getMainColor()
        };
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};

        return new ColorStateList(states, colors);
    }

}
