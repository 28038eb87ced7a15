/*
 * Binds a multi-type RecyclerView list that registers the menu row layouts plus video,
 * scrolling-ad, collect-card and task layouts. convert routes each row type to a binder. Many
 * binders only look up their views and apply AppUtils' main color. The header fills the avatar and
 * nickname, the info row fills the gold count, the scrolling-ad row runs a marquee over
 * AppUtils.getRollAds(), and the collect row writes a fixed exchange hint when the row carries a
 * CollectCardBean. VIDEO has a layout but no case in convert. The two listener setters store
 * callbacks in fields for later use.
 */
package com.lanravan.minigame.view.adapter.entity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.MemberBean;
import com.lanravan.minigame.entity.SecondList;
import com.lanravan.minigame.enums.SecondMenuType;
import com.lanravan.minigame.utils.AppUtils;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;
import com.xuexiang.xui.widget.textview.marqueen.SimpleNoticeMF;
import com.youth.banner.Banner;

import java.util.List;

public class RvAdapter extends BaseMultiItemQuickAdapter<RvBeanEntity, BaseViewHolder> {

    /**
     * ACTIVE reuses the vertical task layout, and both OTHER_FEATURE types share the vertical list
     * layout.
     */
    public RvAdapter(List<RvBeanEntity> data) {
        super(data);
        addItemType(SecondMenuType.VIDEO, R.layout.item_fragment_video);
        addItemType(SecondMenuType.HEAD, R.layout.item_fragment_head);
        addItemType(SecondMenuType.INFO, R.layout.item_fragment_info);
        addItemType(SecondMenuType.SDK_GAME, R.layout.item_fragment_hor);
        addItemType(SecondMenuType.COMMON_FEATURE, R.layout.item_fragment_hor);
        addItemType(SecondMenuType.BANNER_AD, R.layout.item_fragment_banner);
        addItemType(SecondMenuType.OTHER_FEATURE1, R.layout.item_fragment_ver);
        addItemType(SecondMenuType.OTHER_FEATURE2, R.layout.item_fragment_ver);
        addItemType(SecondMenuType.ACTIVE_TOP_AD, R.layout.item_fragment_collect_ad);
        addItemType(SecondMenuType.ACTIVE_COLLECT, R.layout.item_fragment_collect_card);
        addItemType(SecondMenuType.ACTIVE_TASK_VER, R.layout.item_fragment_active_task_ver);
        addItemType(SecondMenuType.ACTIVE_TASK_HOR, R.layout.item_fragment_active_task_hor);
        addItemType(SecondMenuType.ACTIVE, R.layout.item_fragment_active_task_ver);

    }

    /**
     * The row type is kept in a final local for the binders. ACTIVE_TASK_VER and ACTIVE share one
     * binder, and any type without a case, VIDEO included, gets no binding.
     */
    @Override
    protected void convert(BaseViewHolder holder, RvBeanEntity item) {
        final int itemType = item.getItemType();
        switch (item.getItemType()) {
            case SecondMenuType.INFO:
                convertTypeInfoItem(holder, item, itemType);
                break;
            case SecondMenuType.SDK_GAME:
            case SecondMenuType.COMMON_FEATURE:
                convertTypeCommonHorItem(holder, item, itemType);
                break;
            case SecondMenuType.BANNER_AD:
                convertBannerItem(holder, item, itemType);
                break;
            case SecondMenuType.HEAD:
                convertHeadItem(holder, item, itemType);
                break;
            case SecondMenuType.OTHER_FEATURE1:
            case SecondMenuType.OTHER_FEATURE2:
                convertOtherFeatureItem(holder, item, itemType);
                break;
            case SecondMenuType.ACTIVE_TASK_VER:
            case SecondMenuType.ACTIVE:
                convertVerTaskItem(holder, item, itemType);
                break;
            case SecondMenuType.ACTIVE_TASK_HOR:
                convertHorTaskItem(holder, item, itemType);
                break;
            case SecondMenuType.ACTIVE_COLLECT:
                convertActiveCollectItem(holder, item, itemType);
                break;
            case SecondMenuType.ACTIVE_TOP_AD:
                convertActiveAdItem(holder, item, itemType);
                break;
        }
    }

    private void convertBannerItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        Banner banner_ad = holder.getView(R.id.banner_ad);
    }

    /**
     * Unlike the nickname and image fallbacks elsewhere, this header loads user_img and sets the
     * nickname directly. It center-crops, rounds corners by dp_122 and shows the launcher icon as
     * placeholder and on error. With no stored member, both views keep their previous content.
     */
    private void convertHeadItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        TextView mine_top = holder.getView(R.id.mine_top);
        mine_top.setBackground(new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{Color.parseColor("#F1F1F1"), AppUtils.getMainColor()}));

        ImageView user_icon = holder.getView(R.id.user_icon);
        TextView user_name = holder.getView(R.id.user_name);
        MemberBean memberBean = AppUtils.getMemberInfo();
        if (memberBean != null) {
            Glide.with(mContext).load(memberBean.getData().getUser_img())
                    .error(R.mipmap.ic_launcher_round)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.dp_122))))
                    .dontAnimate().placeholder(R.mipmap.ic_launcher_round).into(user_icon);
            user_name.setText(memberBean.getData().getNickname());
        }

    }

    /**
     * Reads the gold count from the static AppUtils.memberInfo field. Nothing is set when no
     * member is stored.
     */
    private void convertTypeInfoItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        if (AppUtils.memberInfo != null) {
            TextView num1 = holder.getView(R.id.num1);
            num1.setText(AppUtils.memberInfo.getData().getGold());
        }

    }

    private void convertTypeCommonHorItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        ImageView title_item = holder.getView(R.id.title_item);
        title_item.setBackgroundColor(AppUtils.getMainColor());
        final TextView titleTv = holder.getView(R.id.item_3_title);
    }

    private void convertOtherFeatureItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
    }

    /**
     * Colors the top bar on every bind. The marquee is configured only when roll ads exist.
     */
    private void convertActiveAdItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        MarqueeView rolling_ad = holder.getView(R.id.rolling_ad);
        LinearLayout active_top_bar = holder.getView(R.id.active_top_bar);
        active_top_bar.setBackgroundColor(AppUtils.getMainColor());
        if (AppUtils.getRollAds() != null) {
            // Flipping starts before the data is given to the factory. The ad list is fetched from
            // AppUtils a second time for that call.
            MarqueeFactory<TextView, String> simpleNoticeMF = new SimpleNoticeMF(mContext);
            rolling_ad.setMarqueeFactory(simpleNoticeMF);
            rolling_ad.startFlipping();
            simpleNoticeMF.setData(AppUtils.getRollAds());

        }

    }

    /**
     * Only rows built with a CollectCardBean have mCardBean set. Menu-entry rows leave it null and
     * skip this block.
     */
    private void convertActiveCollectItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        //各种活动
        if (item.mCardBean != null) {
            TextView hd_jk_dj = holder.getView(R.id.hd_jk_dj);
            RecyclerView rv_view = holder.getView(R.id.rv_view);
            TextView collect_exchange = holder.getView(R.id.collect_exchange);
            collect_exchange.setText("集齐8张卡或抽卡100次即可兑换红包");
            TextView collected = holder.getView(R.id.collected);
            TextView chouka_count = holder.getView(R.id.chouka_count);
        }

    }

    /**
     * Colors the header strip of the horizontal task row. The vertical task binder uses the same
     * view ids in its own layout.
     */
    private void convertHorTaskItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        RecyclerView rvTaskHor = holder.getView(R.id.rv_task_hor);
        View hd_rw_1 = holder.getView(R.id.hd_rw_1);
        hd_rw_1.setBackgroundColor(AppUtils.getMainColor());
        TextView rw_title = holder.getView(R.id.rw_title);

    }


    private void convertVerTaskItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        RecyclerView rvTaskVer = holder.getView(R.id.rv_task_ver);
        View hd_rw_1 = holder.getView(R.id.hd_rw_1);
        hd_rw_1.setBackgroundColor(AppUtils.getMainColor());
        TextView rw_title = holder.getView(R.id.rw_title);

    }

    private RvAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(RvAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String type, View view, String code, String title, int itemType);
    }

    private RvAdapter.OnBannerAdClickListener mOnBannerAdClickListener;

    public void setOnBannerAdClickListener(RvAdapter.OnBannerAdClickListener onItemClickListener) {
        mOnBannerAdClickListener = onItemClickListener;
    }

    public interface OnBannerAdClickListener {
        void onAdItemClick(SecondList.Second.Three_list item, int position);
    }
}
