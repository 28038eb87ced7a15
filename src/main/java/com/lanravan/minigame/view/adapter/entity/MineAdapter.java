/*
 * Binds a multi-type RecyclerView list in which each row's item type selects a layout and a binder
 * method, and each binder fills its views from the row's SecondList.Second entries. Header and
 * info rows also read the signed-in member from AppUtils. Grid and list rows sort their entries in
 * place by the numeric sort field and then hand them to child adapters. Every click ends in one of
 * two listener fields set through the public setters. These fields are read only when a tap fires,
 * so the host must set them before the list is shown.
 */
package com.lanravan.minigame.view.adapter.entity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.lanravan.minigame.view.adapter.CategoryViewPagerAdapter;
import com.lanravan.minigame.view.adapter.EntranceAdapter;
import com.lanravan.minigame.view.adapter.MineBannerAdapter;
import com.lanravan.minigame.view.adapter.SettingAdapter;
import com.lanravan.minigame.widget.IndicatorView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MineAdapter extends BaseMultiItemQuickAdapter<RvBeanEntity, BaseViewHolder> {

    /**
     * Registers one layout per row type. SDK_GAME and COMMON_FEATURE share the horizontal paged
     * layout, and OTHER_FEATURE1 and OTHER_FEATURE2 share the vertical list layout, so each pair
     * also shares a binder in convert.
     */
    public MineAdapter(List<RvBeanEntity> data) {
        super(data);
        addItemType(SecondMenuType.HEAD, R.layout.item_fragment_head);
        addItemType(SecondMenuType.INFO, R.layout.item_fragment_info);
        addItemType(SecondMenuType.SDK_GAME, R.layout.item_fragment_hor);
        addItemType(SecondMenuType.COMMON_FEATURE, R.layout.item_fragment_hor);

        addItemType(SecondMenuType.BANNER_AD, R.layout.item_fragment_banner);

        addItemType(SecondMenuType.OTHER_FEATURE1, R.layout.item_fragment_ver);
        addItemType(SecondMenuType.OTHER_FEATURE2, R.layout.item_fragment_ver);

    }

    /**
     * The row type is copied into a final local so the click lambdas in each binder can report it
     * back, which lets the host tell which section a shared callback came from. Types without a
     * case bind nothing.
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
        }
    }

    /**
     * A new MineBannerAdapter is built on every bind from the current entries. When the entry list
     * is null, the banner keeps whatever adapter it had before.
     */
    private void convertBannerItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        Banner banner_ad = holder.getView(R.id.banner_ad);
        if (item.mSecond.getThree_list() != null) {
            MineBannerAdapter bannerAdapter = new MineBannerAdapter(mContext, item.mSecond.getThree_list());
            banner_ad.setAdapter(bannerAdapter)
                    .setIndicator(new CircleIndicator(mContext));

            bannerAdapter.setOnBannerListener(new OnBannerListener<SecondList.Second.Three_list>() {
                @SingleClick
                @Override
                public void OnBannerClick(SecondList.Second.Three_list data, int position) {
                    // Forwards the tapped entry and its banner position unchanged to the banner-ad
                    // listener.
                    mOnBannerAdClickListener.onAdItemClick(data, position);

                }
            });
        }
    }

    /**
     * Paints the top strip with a vertical gradient, with the light grey at the bottom and the
     * app's main color at the top.
     */
    private void convertHeadItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        TextView mine_top = holder.getView(R.id.mine_top);
        mine_top.setBackground(new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{Color.parseColor("#F1F1F1"), AppUtils.getMainColor()}));

        ImageView user_icon = holder.getView(R.id.user_icon);
        TextView user_name = holder.getView(R.id.user_name);
        // If no member is stored, the name and avatar views are left as they were.
        MemberBean memberBean = AppUtils.getMemberInfo();
        if (memberBean != null) {
            // Name fallback: a non-empty nickname wins. Otherwise the WeChat nickname is used when
            // is_we_chat is "2", and the mobile number is used in every other case.
            if(TextUtils.isEmpty(memberBean.getData().getNickname())){
                if("2".equals(memberBean.getData().getIs_we_chat())){
                    user_name.setText(memberBean.getData().getWeChat_nickname());
                }else{
                    user_name.setText(memberBean.getData().getMobile());
                }
            }else{
                user_name.setText(memberBean.getData().getNickname());
            }
            // Avatar fallback follows the same order: user_img first, then the WeChat image when
            // is_we_chat is "2", and otherwise the launcher icon. Each load center-crops, rounds
            // corners by dp_122 and shows the launcher icon as placeholder and on error.
            if (TextUtils.isEmpty(memberBean.getData().getUser_img())){
                if("2".equals(memberBean.getData().getIs_we_chat())){
                    Glide.with(mContext).load(memberBean.getData().getWeChat_img())
                            .error(R.mipmap.ic_launcher_round)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.dp_122))))
                            .dontAnimate().placeholder(R.mipmap.ic_launcher_round).into(user_icon);
                }else{
                    Glide.with(mContext).load(R.mipmap.ic_launcher_round)
                            .error(R.mipmap.ic_launcher_round)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.dp_122))))
                            .dontAnimate().placeholder(R.mipmap.ic_launcher_round).into(user_icon);
                }


            }else{
                Glide.with(mContext).load(memberBean.getData().getUser_img())
                        .error(R.mipmap.ic_launcher_round)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.dp_122))))
                        .dontAnimate().placeholder(R.mipmap.ic_launcher_round).into(user_icon);
            }

        }
        // Only the first entry decides the top-right control, so a non-null list must hold at
        // least one entry with a non-null code_bit. A "withdraw" code shows a text button labelled
        // with that entry's name, and any other code shows the message layout. Both report type
        // "0" with the first entry's code and name.
        if (item.mSecond.getThree_list() != null) {
            if (item.mSecond.getThree_list().get(0).getCode_bit().equals("withdraw")) {
                TextView right_top_text = holder.getView(R.id.right_top_text);
                right_top_text.setVisibility(View.VISIBLE);
                right_top_text.setText(item.mSecond.getThree_list().get(0).getThree_name());
                right_top_text.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick("0", v, item.mSecond.getThree_list().get(0).getCode_bit(), item.mSecond.getThree_list().get(0).getThree_name(), itemType);
                    }
                });
            } else {
                RelativeLayout right_top_msg = holder.getView(R.id.right_top_msg);
                right_top_msg.setVisibility(View.VISIBLE);
                right_top_msg.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick("0", v, item.mSecond.getThree_list().get(0).getCode_bit(), item.mSecond.getThree_list().get(0).getThree_name(), itemType);
                    }
                });
            }
        }

    }

    /**
     * The gold count comes from the static AppUtils.memberInfo field rather than the getter used
     * by the header.
     */
    private void convertTypeInfoItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        //其他积分==金币 历史排行 我的中奖记录
        if (AppUtils.memberInfo != null) {
            TextView num1 = holder.getView(R.id.num1);
            num1.setText(AppUtils.memberInfo.getData().getGold());
        }
        // Labels read entries 0 and 1, so the list needs at least two entries. The gold bill area
        // reports entry 1, not entry 0.
        if (item.mSecond.getThree_list() != null) {
            TextView label1 = holder.getView(R.id.label1);
            TextView label2 = holder.getView(R.id.label2);

            label1.setText(item.mSecond.getThree_list().get(0).getThree_name());
            label2.setText(item.mSecond.getThree_list().get(1).getThree_name());
            LinearLayout gold_bill = holder.getView(R.id.gold_bill);
            gold_bill.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick("0", v, item.mSecond.getThree_list().get(1).getCode_bit(), item.mSecond.getThree_list().get(1).getThree_name(), itemType);
                }
            });
            LinearLayout my_luck = holder.getView(R.id.my_luck);
            ImageView device_line = holder.getView(R.id.device_line);
            // A third entry is optional. With two entries, the lucky-draw cell and its divider are
            // hidden. With three or more, both are shown and the cell reports entry 2. Setting
            // both states on every bind also resets a recycled holder.
            if (item.mSecond.getThree_list().size() < 3) {
                my_luck.setVisibility(View.GONE);
                device_line.setVisibility(View.GONE);
            } else {
                my_luck.setVisibility(View.VISIBLE);
                device_line.setVisibility(View.VISIBLE);
                TextView label3 = holder.getView(R.id.label3);
                label3.setText(item.mSecond.getThree_list().get(2).getThree_name());
                my_luck.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick("0", v, item.mSecond.getThree_list().get(2).getCode_bit(), item.mSecond.getThree_list().get(2).getThree_name(), itemType);
                    }
                });
            }

        }

    }

    /**
     * Lays the entries out as a paged grid in a ViewPager. If the list is null or empty, only the
     * title bar color is applied and the title text is not set.
     */
    private void convertTypeCommonHorItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {

        ImageView title_item = holder.getView(R.id.title_item);
        title_item.setBackgroundColor(AppUtils.getMainColor());
        final TextView titleTv = holder.getView(R.id.item_3_title);
        List<SecondList.Second.Three_list> three_lists = item.mSecond.getThree_list();
        if (three_lists != null && three_lists.size() > 0) {
            // Sorts the model's own list in place, so the new order is visible to every holder of
            // that list. A sort value that is not an integer throws NumberFormatException.
            three_lists.sort(Comparator.comparingInt(threeList -> Integer.parseInt(threeList.getSort())));
            titleTv.setText(item.mSecond.getSecond_name());
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Columns are capped at five and pages are the entry count divided by columns, rounded
            // up. For example, 12 entries give span 5 and 3 pages, while 3 entries give span 3 and
            // 1 page.
            final int span = Math.min(three_lists.size(), 5);
            int pages = (int) Math.ceil((double) three_lists.size() / span);
            List<View> pageViews = new ArrayList<>();
            for (int i = 0; i < pages; i++) {
                // Each page is inflated with the ViewPager as parent only for layout params, and
                // is not attached, because the pager adapter adds the page itself.
                RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.item_home_entrance_vp,
                        holder.getView(R.id.viewp), false);
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, span);
                // Nested scrolling is turned off so the inner grid does not take scroll gestures
                // from the outer list.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(layoutManager);
                // Every page receives the whole sorted list together with its page index and the
                // span. Which entries a page shows is decided inside EntranceAdapter.
                EntranceAdapter adapter = new EntranceAdapter(mContext, three_lists, i, span);
                recyclerView.setAdapter(adapter);
                pageViews.add(recyclerView);
                adapter.setItemOnClickInterface((type, view, code_bit, three_name) -> {
                    // Child grid clicks keep the child's own type and add this row's item type.
                    mOnItemClickListener.onItemClick(type, view, code_bit, three_name, itemType);
                });

            }
            IndicatorView mine_entrance_indicator = holder.getView(R.id.mine_entrance_indicator);
            // The page indicator is shown only when there are at least two pages.
            mine_entrance_indicator.setVisibility(pages >= 2 ? View.VISIBLE : View.GONE);
            ViewPager viewPager = holder.getView(R.id.viewp);

            CategoryViewPagerAdapter viewPagerAdapter = new CategoryViewPagerAdapter(pageViews);
            viewPager.setAdapter(viewPagerAdapter);
            mine_entrance_indicator.setIndicatorCount(viewPagerAdapter.getCount());
            // The indicator starts at the pager's current page, which may not be zero on a
            // recycled holder.
            mine_entrance_indicator.setCurrentIndicator(viewPager.getCurrentItem());
            // Listeners from earlier binds of this recycled holder are removed first. Otherwise
            // each rebind would add another listener driving the indicator.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    mine_entrance_indicator.setCurrentIndicator(position);
                }
            });


        }


    }

    /**
     * Builds a vertical list of the sorted entries. A null or empty list leaves the RecyclerView
     * untouched.
     */
    private void convertOtherFeatureItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        //其他功能
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        List<SecondList.Second.Three_list> three_lists = item.mSecond.getThree_list();
        if (three_lists != null && three_lists.size() > 0) {
            // Same in-place numeric sort as the grid rows, with the same NumberFormatException on
            // a non-integer sort value.
            three_lists.sort(Comparator.comparingInt(threeList -> Integer.parseInt(threeList.getSort())));
            SettingAdapter mainAdapter = new SettingAdapter(mContext, three_lists.size());
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            mainAdapter.setItemOnClickInterface((type, view, code_bit, three_name) -> {
                mOnItemClickListener.onItemClick(type, view, code_bit, three_name, itemType);
            });
            recyclerView.setAdapter(mainAdapter);
            // Data is supplied after the adapter is attached, using the same sorted list instance.
            mainAdapter.setNewData(three_lists);

        }


    }

    /**
     * Receives clicks from header, info, grid and list rows. It stays null until the setter runs.
     */
    private MineAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(MineAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * type is "0" for header and info rows and comes from the child adapters for grid and list
         * rows. itemType carries the row's item type.
         */
        void onItemClick(String type, View view, String code, String title, int itemType);
    }

    /**
     * Used only by banner rows and reads the tapped entry and its position.
     */
    private OnBannerAdClickListener mOnBannerAdClickListener;

    public void setOnBannerAdClickListener(OnBannerAdClickListener onItemClickListener) {
        mOnBannerAdClickListener = onItemClickListener;
    }

    public interface OnBannerAdClickListener {
        void onAdItemClick(SecondList.Second.Three_list item, int position);
    }
}
