/*
 * Binds a multi-type activity list: each RvBeanEntity's item type picks one of six registered
 * layouts, and convert routes it to a binder for the rolling notice bar, a banner, the
 * card-collection panel, or a vertical or horizontal task list. Binders build child adapters and
 * dialogs on every bind and pass user actions out through three listener fields set by the setters
 * at the end. Those listeners must be set before any tap reaches them. The card panel also opens
 * an exchange dialog by itself when the collected count is "8", and mLuckDialog keeps that dialog
 * so a rebind does not stack another.
 */
package com.lanravan.minigame.view.adapter.entity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.SecondList;
import com.lanravan.minigame.enums.SecondMenuType;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.view.adapter.ActiveBannerAdapter;
import com.lanravan.minigame.view.adapter.CollectCardAdapter;
import com.lanravan.minigame.view.adapter.TaskHorAdapter;
import com.lanravan.minigame.view.adapter.TaskVerAdapter;
import com.lanravan.minigame.widget.CollectCardTipDialog;
import com.lanravan.minigame.utils.CommonDialog;
import com.lanravan.minigame.widget.RedLuckDialog;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;
import com.xuexiang.xui.widget.textview.marqueen.SimpleNoticeMF;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * All rows share one BaseViewHolder type; the layout comes from the item type registered in the
 * constructor.
 */
public class ActiveAdapter extends BaseMultiItemQuickAdapter<RvBeanEntity, BaseViewHolder> {
    /**
     * Receives banner taps from convertActiveBannerItem. It has no default, so it must be set
     * before a banner is tapped.
     */
    private OnBannerAdClickListener mOnBannerAdClickListener;
    /**
     * Receives every card and task action, told apart by the intentType string passed as the third
     * argument.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Called only from the dialog that showLuckDialog(String) opens during binding.
     */
    private OnConvertClickListener mOnConvertClickListener;
    /**
     * The last dialog opened by showLuckDialog(String), read by the bind-time check so an open one
     * is not duplicated. Dialogs from the exchange button are not kept here.
     */
    private RedLuckDialog mLuckDialog;

    /**
     * ACTIVE and ACTIVE_TASK_VER map to the same layout, and convert binds both with
     * convertVerTaskItem.
     */
    public ActiveAdapter(List<RvBeanEntity> data) {
        super(data);
        addItemType(SecondMenuType.ACTIVE_TOP_AD, R.layout.item_fragment_collect_ad);
        addItemType(SecondMenuType.ACTIVE_COLLECT, R.layout.item_fragment_collect_card);
        addItemType(SecondMenuType.ACTIVE_BANNER, R.layout.item_fragment_collect_banner);
        addItemType(SecondMenuType.ACTIVE_TASK_VER, R.layout.item_fragment_active_task_ver);
        addItemType(SecondMenuType.ACTIVE_TASK_HOR, R.layout.item_fragment_active_task_hor);
        addItemType(SecondMenuType.ACTIVE, R.layout.item_fragment_active_task_ver);
    }

    @Override
    protected void convert(BaseViewHolder helper, RvBeanEntity item) {
        // A type with no case here binds nothing, so its views keep the layout defaults or earlier
        // content.
        int type = item.getItemType();
        switch (type) {
            case SecondMenuType.ACTIVE_BANNER:
                convertActiveBannerItem(helper, item, type);
                break;
            case SecondMenuType.ACTIVE_TOP_AD:
                convertActiveAdItem(helper, item, type);
                break;
            case SecondMenuType.ACTIVE_COLLECT:
                convertActiveCollectItem(helper, item, type);
                break;
            case SecondMenuType.ACTIVE_TASK_VER:
            case SecondMenuType.ACTIVE:
                convertVerTaskItem(helper, item, type);
                break;
            case SecondMenuType.ACTIVE_TASK_HOR:
                convertHorTaskItem(helper, item, type);
                break;
            default:
                break;
        }
    }

    private void convertActiveAdItem(BaseViewHolder helper, RvBeanEntity item, int type) {
        MarqueeView rollingAd = helper.getView(R.id.rolling_ad);
        LinearLayout activeTopBar = helper.getView(R.id.active_top_bar);
        activeTopBar.setBackgroundColor(AppUtils.getMainColor());

        // A fresh factory is attached on every bind, and flipping starts before the data is set.
        MarqueeFactory<TextView, String> simpleNoticeMF = new SimpleNoticeMF(mContext);
        rollingAd.setMarqueeFactory(simpleNoticeMF);
        rollingAd.startFlipping();
        // When AppUtils has no roll ads, either null or empty, the marquee shows a single
        // placeholder entry instead.
        if (AppUtils.getRollAds() != null&&AppUtils.getRollAds().size()>0) {
            simpleNoticeMF.setData(AppUtils.getRollAds());
        } else {
            List<String> data = new ArrayList<>();
            data.add("暂无信息");
            simpleNoticeMF.setData(data);
        }
    }

    private void convertActiveBannerItem(BaseViewHolder helper, RvBeanEntity item, int type) {
        Banner cardBanner = helper.getView(R.id.card_banner);
        // A new banner adapter is built from the item's three_list on every bind.
        ActiveBannerAdapter bannerAdapter = new ActiveBannerAdapter(mContext, item.mSecond.getThree_list());
        cardBanner.setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(mContext));
        // 设置点击监听事件
        bannerAdapter.setOnBannerListener(new OnBannerListener<SecondList.Second.Three_list>() {
            @SingleClick
            @Override
            public void OnBannerClick(SecondList.Second.Three_list data, int position) {
                // Forwards the tapped entry and its position unchanged.
                mOnBannerAdClickListener.onBannerItemClick(data, position);
            }
        });
    }

    //集卡界面
    private void convertActiveCollectItem(BaseViewHolder helper, RvBeanEntity item, int type) {
        // When mCardBean is null the whole panel is skipped, and its views keep whatever they last
        // showed.
        if (item.mCardBean != null) {
            TextView hdJkDj = helper.getView(R.id.hd_jk_dj);
            RecyclerView rvView = helper.getView(R.id.rv_view);
            TextView collectExchange = helper.getView(R.id.collect_exchange);
            TextView collected = helper.getView(R.id.collected);
            // Shows the raw card_number string followed by a unit suffix.
            collected.setText(item.mCardBean.getCard_number() + "张");
            // The count is compared as a string, and this runs on every bind. A rebind while the
            // count is "8" opens the dialog again only once the last one has closed.
            if ("8".equals(item.mCardBean.getCard_number()) && (mLuckDialog == null || !mLuckDialog.isShowing())) {
                showLuckDialog(item.mCardBean.getDraw_data().getDiamond());
            }
            TextView luckLabel = helper.getView(R.id.luck_label);
            TextView luckYuan = helper.getView(R.id.luck_yuan);
            TextView expireLabel = helper.getView(R.id.expire_label);
            TextView expireTime = helper.getView(R.id.expire_time);
            // Packet texts are set only when a packet is present; otherwise these five views keep
            // their earlier text.
            if (item.mCardBean.getPacket() != null) {
                collectExchange.setText(item.mCardBean.getPacket().getDetails());
                luckLabel.setText(item.mCardBean.getPacket().getName());
                luckYuan.setText(item.mCardBean.getPacket().getRMB());
                expireLabel.setText(item.mCardBean.getPacket().getDate());
                expireTime.setText(item.mCardBean.getPacket().getTime());
            }
            TextView inviteChouka = helper.getView(R.id.invite_chouka);
            TextView choukaCost = helper.getView(R.id.chouka_count);
            TextView exchangeNum = helper.getView(R.id.exchange_num);
            exchangeNum.setText("兑换" + item.mCardBean.getDraw_data().getDiamond());
            RelativeLayout exchangeCoin = helper.getView(R.id.exchange_coin);
            // When is_clip is "2" the exchange dialog opens. Any other value shows a prompt with
            // the number of draws still needed.
            exchangeCoin.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    if ("2".equals(item.mCardBean.getIs_clip())) {
                        showLuckDialog(v, type, item.mCardBean.getDraw_data().getDiamond());
                    } else {
                        CommonDialog commonDialog = new CommonDialog(mContext);
                        // Draws still needed equal draw_data's number minus amount, both parsed as
                        // ints. For example, number "8" and amount "5" give 3. A non-numeric
                        // string makes parseInt throw NumberFormatException.
                        int chouciNum = Integer.parseInt(item.mCardBean.getDraw_data().getNumber()) -
                                Integer.parseInt(item.mCardBean.getAmount());
                        commonDialog.setDialogInfo("", "再抽卡" + chouciNum + "次即可兑换",
                                "抽卡", "取消");
                        commonDialog.setConfirmOnclickListener(new CommonDialog.onConfirmOnclickListener() {
                            @SingleClick
                            @Override
                            public void onYesOnclick() {
                                // Sends the same chouKa action as the cost label, then closes the
                                // prompt.
                                mOnItemClickListener.onItemClick("0", v, "chouKa", "抽卡", type, "", "");
                                commonDialog.dismiss();
                            }
                        });
                        commonDialog.setNoOnclickListener(new CommonDialog.onCloseOnclickListener() {
                            @SingleClick
                            @Override
                            public void onCloseOnclick() {
                                commonDialog.dismiss();
                            }
                        });
                        commonDialog.show();
                    }
                }
            });
            // Both texts embed the raw card and red_bag strings.
            inviteChouka.setText("抽卡剩余 " + item.mCardBean.getCard() + "次");
            TextView inviteTime = helper.getView(R.id.invite_time);
            inviteTime.setText("邀请好友获得抽卡" + item.mCardBean.getRed_bag() + "次");
            // The listener is replaced on every bind, so the tap follows the current remaining
            // count. Above 0 it forwards choukaTime at once; at 0 or below it first asks to invite
            // a friend.
            if (Integer.parseInt(item.mCardBean.getCard()) > 0) {
                inviteChouka.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick("0", v, "choukaTime", "抽卡次数", type, "", "");
                    }
                });
            } else {
                inviteChouka.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        CommonDialog commonDialog = new CommonDialog(mContext);
                        commonDialog.setDialogInfo("", "邀请1名好友 抽卡" + item.mCardBean.getRed_bag() + "次", "去邀请", "取消");
                        commonDialog.setConfirmOnclickListener(new CommonDialog.onConfirmOnclickListener() {
                            @SingleClick
                            @Override
                            public void onYesOnclick() {
                                // Invite is forwarded only after confirmation; cancelling just
                                // dismisses.
                                mOnItemClickListener.onItemClick("0", v, "invite", "邀请好友", type, "", "");
                                commonDialog.dismiss();
                            }
                        });
                        commonDialog.setNoOnclickListener(new CommonDialog.onCloseOnclickListener() {
                            @SingleClick
                            @Override
                            public void onCloseOnclick() {
                                commonDialog.dismiss();
                            }
                        });
                        commonDialog.show();
                    }
                });
            }
            choukaCost.setText("消耗" + item.mCardBean.getExpend_gold() + "金币");
            choukaCost.setClickable(true);
            // Unlike the exchange button, tapping the cost label draws at once without a
            // confirmation.
            choukaCost.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick("0", v, "chouKa", "抽卡", type, "", "");
                }
            });
            ZzHorizontalProgressBar hpv = helper.getView(R.id.hpv_math);
            hpv.setProgressColor(AppUtils.getMainColor());
            // The bar shows amount out of draw_data's number. With amount "5" and number "8" it is
            // set to 5 of 8, and the text below reads 5/8.
            hpv.setProgress(Integer.parseInt(item.mCardBean.getAmount()));
            hpv.setMax(Integer.parseInt(item.mCardBean.getDraw_data().getNumber()));
            TextView progressText = helper.getView(R.id.jika_jdt_text);
            progressText.setText(item.mCardBean.getAmount() + "/" + item.mCardBean.getDraw_data().getNumber());
            hdJkDj.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // The quick_card content is shown in a tip dialog each time the label is
                    // tapped.
                    CollectCardTipDialog collectCardTipDialog = new CollectCardTipDialog(mContext, item.mCardBean.getQuick_card());
                    collectCardTipDialog.show();
                }
            });
            // The column count is the card count divided by 2 with integer division. For example,
            // 8 cards give 4 columns in two rows, and 7 give 3 columns. Fewer than 2 cards give 1.
            rvView.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, item.mCardBean.getData().size() / 2)));
            // A new card adapter is created on every bind and filled with the bean's card list.
            CollectCardAdapter adapter = new CollectCardAdapter(mContext);
            rvView.setAdapter(adapter);
            adapter.setNewData(item.mCardBean.getData());
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @SingleClick
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes mCardBean's list directly. The clip image always goes in
                    // extra1. The first id goes in extra2 when ids is non-null and non-empty;
                    // otherwise extra2 is empty.
                    if (null != item.mCardBean.getData().get(position).getIds() && item.mCardBean.getData().get(position).getIds().size() > 0)
                        mOnItemClickListener.onItemClick("0", view, "sellCard", "出售卡", type, item.mCardBean.getData().get(position).getClip_img(), item.mCardBean.getData().get(position).getIds().get(0));
                    else
                        mOnItemClickListener.onItemClick("0", view, "sellCard", "出售卡", type, item.mCardBean.getData().get(position).getClip_img(), "");
                }
            });
        }
    }

    /**
     * Opens the exchange dialog from the exchange button. Unlike showLuckDialog(String), this
     * dialog is not stored in mLuckDialog, and opening it forwards exchange through
     * mOnItemClickListener instead of the convert listener.
     */
    private void showLuckDialog(View v, int type, String diamond) {
        RedLuckDialog redLuckDialog = new RedLuckDialog(mContext, R.layout.dialog_active_red_luck);
        redLuckDialog.setOpenLuck(R.mipmap.ling);
        redLuckDialog.setExchangeInfo(diamond);
        redLuckDialog.setOnOpenListener(new RedLuckDialog.OnOpenListener() {
            @SingleClick
            @Override
            public void onOpen() {
                // Forwards only while the dialog is still showing and dismisses right after, so
                // one showing yields at most one exchange call.
                if (redLuckDialog != null && redLuckDialog.isShowing()) {
                    mOnItemClickListener.onItemClick("0", v, "exchange", "兑换", type, "", "");
                    redLuckDialog.dismiss();
                }
            }
        });
        redLuckDialog.show();
    }

    //集卡兑换
    private void showLuckDialog(String diamond) {
        RedLuckDialog redLuckDialog = mLuckDialog = new RedLuckDialog(mContext, R.layout.dialog_active_red_luck);
        redLuckDialog.setOpenLuck(R.mipmap.ling);
        redLuckDialog.setExchangeInfo(diamond);
        redLuckDialog.setOnOpenListener(new RedLuckDialog.OnOpenListener() {
            @SingleClick
            @Override
            public void onOpen() {
                // Notifies the convert listener first, then dismisses.
                mOnConvertClickListener.onConvertClick();
                redLuckDialog.dismiss();
            }

        });
        redLuckDialog.show();
    }

    /**
     * Binds a titled horizontal task strip whose header bar takes the app's main color.
     */
    private void convertHorTaskItem(BaseViewHolder helper, RvBeanEntity item, int type) {
        RecyclerView rvTask = helper.getView(R.id.rv_task_hor);
        View hdRw1 = helper.getView(R.id.hd_rw_1);
        hdRw1.setBackgroundColor(AppUtils.getMainColor());
        TextView rw1Title = helper.getView(R.id.rw_title);
        rw1Title.setText(item.mSecond.getSecond_name());
        // Without a three_list only the header is bound, and the RecyclerView keeps any adapter it
        // already had.
        if (item.mSecond.getThree_list() != null) {
            // The adapter gets the list size at construction as well as the list itself through
            // setNewData.
            TaskHorAdapter taskAdapter = new TaskHorAdapter(mContext, item.mSecond.getThree_list().size());
            LinearLayoutManager layoutManager = new LinearLayoutManager(helper.itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvTask.setLayoutManager(layoutManager);
            rvTask.setAdapter(taskAdapter);
            taskAdapter.setNewData(item.mSecond.getThree_list());
            taskAdapter.setItemOnClickInterface(new TaskHorAdapter.ItemOnClickInterface() {
                @SingleClick
                @Override
                public void onItemClick(String typeId, View v, String intentType, String title, String taskType) {
                    // Horizontal tasks carry no gold value, so extra2 is always empty here.
                    mOnItemClickListener.onItemClick(typeId, v, intentType, title, type, taskType, "");
                }
            });
        }
    }

    /**
     * Uses the same header as the horizontal binder, but with a vertical list whose callback also
     * carries gold.
     */
    private void convertVerTaskItem(BaseViewHolder helper, RvBeanEntity item, int type) {
        RecyclerView rvTask = helper.getView(R.id.rv_task_ver);
        View hdRw1 = helper.getView(R.id.hd_rw_1);
        hdRw1.setBackgroundColor(AppUtils.getMainColor());
        TextView rw1Title = helper.getView(R.id.rw_title);
        rw1Title.setText(item.mSecond.getSecond_name());

        if (item.mSecond.getThree_list() != null) {
            TaskVerAdapter taskAdapter = new TaskVerAdapter(mContext, item.mSecond.getThree_list().size());
            LinearLayoutManager layoutManager = new LinearLayoutManager(helper.itemView.getContext());
            rvTask.setLayoutManager(layoutManager);
            taskAdapter.setItemOnClickInterface(new TaskVerAdapter.ItemOnClickInterface() {
                @SingleClick
                @Override
                public void onItemClick(String typeId, View v, String intentType, String title, String taskType, String gold) {
                    // Passes the task type as extra1 and gold as extra2, together with this row's
                    // item type.
                    mOnItemClickListener.onItemClick(typeId, v, intentType, title, type, taskType, gold);
                }
            });
            rvTask.setAdapter(taskAdapter);
            taskAdapter.setNewData(item.mSecond.getThree_list());
        }
    }

    /**
     * Implemented by the caller to handle banner taps.
     */
    public interface OnBannerAdClickListener {
        void onBannerItemClick(SecondList.Second.Three_list item, int position);
    }

    /**
     * Replaces any earlier listener; only the latest one is called.
     */
    public void setOnBannerAdClickListener(OnBannerAdClickListener onBannerAdClickListener) {
        this.mOnBannerAdClickListener = onBannerAdClickListener;
    }

    public interface OnItemClickListener {
        /**
         * For task rows, extra1 carries the task type and extra2 the gold; horizontal tasks always
         * pass "" as extra2. For sellCard, extra1 is the clip image and extra2 is the first id. All
         * other card actions pass "" for both and "0" as typeId.
         */
        void onItemClick(String typeId, View v, String intentType, String title, int type, String extra1, String extra2);
    }

    /**
     * Takes this class's own OnItemClickListener, not BaseQuickAdapter.OnItemClickListener, so it
     * sets the field used by card and task callbacks rather than whole-row clicks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Fired when the dialog opened during binding is opened by the user.
     */
    public interface OnConvertClickListener {
        void onConvertClick();
    }

    public void setOnConvertClickListener(OnConvertClickListener onConvertClickListener) {
        this.mOnConvertClickListener = onConvertClickListener;
    }

}
