/*
 * Supplies the pages of a banner carousel, one per entry in the list given to the BannerAdapter
 * base. onCreateHolder creates each page in code as a full-size ImageView, and onBindView loads
 * the entry's img into it through Glide with rounded corners. The stored context serves both the
 * Glide request and the ScreenUtil conversion of the corner radius.
 */
package com.lanravan.minigame.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanravan.minigame.entity.SecondList;
import com.lanravan.minigame.utils.ScreenUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MineBannerAdapter extends BannerAdapter<SecondList.Second.Three_list, MineBannerAdapter.BannerViewHolder> {

    private final Context mContext;

    public MineBannerAdapter(Context context, List<SecondList.Second.Three_list> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 创建并返回适配器所需的 ViewHolder
        ImageView imageView = new ImageView(parent.getContext());
        // Without a layout file, these match-parent params are what make the page fill the banner.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(true);
        // CENTER_CROP covers the whole page and trims the overflow, so no gaps show whatever the
        // image's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    /**
     * RoundedCorners gets whatever ScreenUtil.dip2px returns for 8 with this context, and the
     * value is recomputed on every bind.
     */
    @Override
    public void onBindView(BannerViewHolder holder, SecondList.Second.Three_list three_list, int position, int size) {
        // 绑定数据到 ViewHolder
        Glide.with(mContext)
                .load(three_list.getImg())
                .apply(new RequestOptions().transform(new RoundedCorners(ScreenUtil.dip2px(mContext, 8))))
                .into(holder.imageView);
    }

    /**
     * Holds the page's ImageView so binding can load into it directly, without a view lookup.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
