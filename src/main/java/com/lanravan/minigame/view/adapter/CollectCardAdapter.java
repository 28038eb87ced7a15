/*
 * Shows each collect card's count and picture, choosing between the card's two image URLs by how
 * many of that card are held.
 */
package com.lanravan.minigame.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.CollectCardBean;

public class CollectCardAdapter extends BaseQuickAdapter<CollectCardBean.CollectCard, BaseViewHolder> {
    private final Context mContext;

    public CollectCardAdapter(Context context) {
        super(R.layout.item_collect_card);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CollectCardBean.CollectCard item) {
        TextView cardCount = helper.getView(R.id.card_count);
        // getSum is a String, so this is the CharSequence overload of setText and not a
        // resource-id lookup.
        cardCount.setText(item.getSum());

        ImageView clipImage = helper.getView(R.id.clip_image);
        // A count of 1 or more loads getClip_img, otherwise getImg; for example a sum of "0" shows
        // img. A sum that is not an integer throws NumberFormatException. dontAnimate stops a fade
        // when a recycled row switches images.
        if (Integer.parseInt(item.getSum()) >= 1) {
            Glide.with(mContext).load(item.getClip_img()).dontAnimate().into(clipImage);
        } else {
            Glide.with(mContext).load(item.getImg()).dontAnimate().into(clipImage);
        }
    }
}
