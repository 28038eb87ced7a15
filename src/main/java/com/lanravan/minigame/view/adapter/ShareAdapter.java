/*
 * Lists invited friends through the xuexiang BaseRecyclerAdapter. Each row shows the friend's
 * nickname, the creation time and an invitation-status text derived from is_invite.
 */
package com.lanravan.minigame.view.adapter;

import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.InviteConfig;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Collection;

public class ShareAdapter extends BaseRecyclerAdapter<InviteConfig.Friend> {

    public ShareAdapter(Collection<InviteConfig.Friend> data) {
        super(data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_item_share;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, InviteConfig.Friend item) {
        // Comparing from the literal side means a null is_invite does not throw. Only "1" shows
        // 未完成邀请, and every other value, null included, shows 已完成邀请.
        holder.text(R.id.share_name, item.getNickname())
                .text(R.id.share_time, item.getCreate_time())
                .text(R.id.share_status, "1".equals(item.getIs_invite()) ? "未完成邀请" : "已完成邀请");
    }
}
