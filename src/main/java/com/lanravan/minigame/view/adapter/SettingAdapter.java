/*
 * Renders settings menu entries as SuperTextView rows. Each row shows the entry name and an icon
 * chosen from its code, and hides its bottom divider only on the row at position itemCount - 1.
 * Taps are forwarded to the ItemOnClickInterface given to setItemOnClickInterface. That listener
 * must be set before any row is tapped, because the click handler calls it without a null check.
 */
package com.lanravan.minigame.view.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.SecondList;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class SettingAdapter extends BaseQuickAdapter<SecondList.Second.Three_list, BaseViewHolder> {
    Context mContext;
    /**
     * Row count fixed at construction and used only to find the last row. It does not follow later
     * changes to the data list's size.
     */
    int mItemCount;

    private ItemOnClickInterface mItemOnClickInterface;
    public SettingAdapter(Context context, int itemCount) {
        super(R.layout.item_fragment_4_entrance);
        mContext = context;
        mItemCount = itemCount;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SecondList.Second.Three_list item) {
        SuperTextView superTextView = helper.getView(R.id.setting_menu);
        superTextView.setClickable(false);

        superTextView.setLeftString(item.getThree_name());

        // With mItemCount of 5, only position 4 hides its divider, so the list ends without a
        // trailing line.
        superTextView.setBottomDividerLineVisibility(helper.getBindingAdapterPosition() == mItemCount - 1 ? View.GONE : View.VISIBLE);

        superTextView.setLeftIcon(buildIcon(item.getCode_bit()));
        // The lambda captures the item of this bind, so a recycled row reports whatever item it
        // was most recently bound to.
        superTextView.setOnClickListener(v -> {
            mItemOnClickInterface.onItemClick(item.getType(), v, item.getCode_bit(), item.getThree_name());
        });
    }

    /**
     * Maps a code to an icon in two steps: first the code to an index 0–6, then the index to a
     * mipmap. Index 6 (set_page) and unknown codes (-1) both reach the default branch and get the
     * setting icon. A null code throws NullPointerException in the string switch.
     */
    private int buildIcon(String code) {
        int iconIndex;
        switch (code) {

            case "feedback_page":         //意见反馈
                iconIndex = 0;
                break;
            case "service_page":          //联系客服
                iconIndex = 1;
                break;
            case "news_page":             //系统消息
                iconIndex = 2;
                break;
            case "cooperation_page":      //商务合作
                iconIndex = 3;
                break;
            case "extension_page":        //告示扩散
                iconIndex = 4;
                break;
            case "advertising_page":      //广告策划
                iconIndex = 5;
                break;
            case "set_page":              //设置
                iconIndex = 6;
                break;
            default:
                iconIndex = -1;
                break;
        }

        switch (iconIndex) {
            case 0:
                return R.mipmap.feedback;
            case 1:
                return R.mipmap.contact_service;
            case 2:
                return R.mipmap.sys_msg;
            case 3:
                return R.mipmap.business_ad;
            case 4:
                return R.mipmap.agent_ad;
            case 5:
                return R.mipmap.ad_co;
            default:
                return R.mipmap.setting;
        }
    }

    /**
     * Must be called before the first tap, since convert's click handler dereferences this field
     * directly.
     */
    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.mItemOnClickInterface = itemOnClickInterface;
    }

    public interface ItemOnClickInterface {
        /**
         * typeId receives the item's type, code receives code_bit, and title receives three_name.
         */
        void onItemClick(String typeId, View view, String code, String title);
    }
}
