/*
 * Shows one page of shortcut entries. Each adapter instance covers the slice of the shared list
 * that starts at index × pageSize and holds at most pageSize items. onBindViewHolder turns a row
 * position into a full-list index, shows that entry's name, takes a bundled icon from its code_bit
 * through buildIcons, and attaches a click listener that reports to the interface set by
 * setItemOnClickInterface. getItemCount sizes the slice, so the last page may be short.
 */
package com.lanravan.minigame.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.SecondList;

import java.util.List;

public class EntranceAdapter extends RecyclerView.Adapter<EntranceAdapter.EntranceViewHolder> {

    public static class EntranceViewHolder extends RecyclerView.ViewHolder {

        private final ImageView entranceIconImageView;
        private final TextView entranceNameTextView;

        public EntranceViewHolder(View view) {
            super(view);
            entranceIconImageView = view.findViewById(R.id.entrance_image);
            entranceNameTextView = view.findViewById(R.id.entrance_name);
            view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private final Context mContext;
    /**
     * homeEntrances and mData refer to the same list: binding reads homeEntrances and getItemCount
     * reads mData.
     */
    private final List<SecondList.Second.Three_list> homeEntrances;
    /**
     * Zero-based page number; together with mPageSize it fixes the first full-list index this
     * adapter shows.
     */
    private final int mIndex;
    private final List<SecondList.Second.Three_list> mData;
    private final LayoutInflater mLayoutInflater;
    private final int mPageSize;

    public EntranceAdapter(Context context, List<SecondList.Second.Three_list> list, int index, int pageSize) {
        this.mContext = context;
        this.homeEntrances = list;
        this.mPageSize = pageSize;
        this.mData = list;
        this.mIndex = index;
        this.mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public EntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout params from the XML, which is why the
        // holder constructor assigns wrap-content params.
        return new EntranceViewHolder(mLayoutInflater.inflate(R.layout.item_home_entrance, null));
    }

    @Override
    public void onBindViewHolder(@NonNull EntranceViewHolder holder, int position) {
        // Turns a position within the page into a full-list index; for example, page 2 with page
        // size 8 maps position 3 to 19.
        int listIndex = position + mIndex * mPageSize;
        holder.entranceNameTextView.setText(homeEntrances.get(listIndex).getThree_name());
        Glide.with(mContext).load(buildIcons(homeEntrances.get(listIndex).getCode_bit())).into(holder.entranceIconImageView);
        // The listener keeps the index from bind time. It reports the entry's type, its code_bit as
        // gameId and its three_name as gameName.
        holder.itemView.setOnClickListener(v -> {
            String type = homeEntrances.get(listIndex).getType();
            if (mItemOnClickInterface != null) {
                mItemOnClickInterface.onItemClick(type, v, homeEntrances.get(listIndex).getCode_bit(), homeEntrances.get(listIndex).getThree_name());
            }
        });
    }

    /**
     * Maps an entry's code_bit to a bundled mipmap icon. Several codes share an icon, and any code
     * not listed falls through to R.mipmap.setting. A null code throws NullPointerException from
     * the String switch.
     */
    private int buildIcons(String code) {
        switch (code) {
            case "friend_page":
                return R.mipmap.invite;
            case "integral_bill":
            case "integral_page":
                return R.mipmap.integral_bill;
            case "xgame":
                return R.mipmap.jqz;
            case "xianwan":
                return R.mipmap.tkz;
            case "juxiangwan":
                return R.mipmap.ckz;
            case "xiangwan":
                return R.mipmap.qsz;
            case "yuwan":
                return R.mipmap.hlz;
            case "duoliang":
                return R.mipmap.yyz;
            case "taojin":
                return R.mipmap.kxz;
            case "gold_bill":
                return R.mipmap.bill;
            case "new_page":
                return R.mipmap.new_guide;
            case "service_page":
                return R.mipmap.contact_service_icon;
            case "diamond_page":
            case "diamond":
                return R.mipmap.recharge;
            case "sys_news":
                return R.mipmap.sys_msg;
            case "news_page":
                return R.mipmap.sys_noti_icon;
            case "me_page":
                return R.mipmap.my_bill;
            default:
                return R.mipmap.setting;
        }
    }


    @Override
    public int getItemCount() {
        // Only the last page holds a remainder; for example, 19 entries with page size 8 give 8, 8
        // and 3 items for pages 0, 1 and 2.
        if (mData.size() <= (mIndex + 1) * mPageSize) {
            return mData.size() - mIndex * mPageSize;
        } else {
            return mPageSize;
        }
    }

    /**
     * Returns the same full-list index used in binding, so ids do not repeat across pages.
     */
    public long getItemId(int position) {
        return position + (long) mIndex * mPageSize;
    }

    /**
     * Stays null until setItemOnClickInterface is called, and clicks before that do nothing.
     */
    private ItemOnClickInterface mItemOnClickInterface;

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.mItemOnClickInterface = itemOnClickInterface;
    }

    public interface ItemOnClickInterface {

        /**
         * type lets the receiver decide how to handle the tapped entry; view is the tapped row
         * itself.
         */
        void onItemClick(String type, View view, String gameId, String gameName);
    }
}
