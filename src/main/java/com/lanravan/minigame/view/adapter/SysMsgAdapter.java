/*
 * Shows system messages as rows of start time, title and content. The three text fields of each
 * SysMsg are copied unformatted into the adapter_item_sys_msg layout.
 */
package com.lanravan.minigame.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.SystemMsgBean;

public class SysMsgAdapter extends BaseQuickAdapter<SystemMsgBean.SysMsg, BaseViewHolder> {
    public SysMsgAdapter() {
        super(R.layout.adapter_item_sys_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMsgBean.SysMsg item) {
        // Null fields are passed straight to setText, so the row relies on the view's handling of
        // null text.
        helper.setText(R.id.msg_time, item.getStartTime());
        helper.setText(R.id.msg_title, item.getSystemTitle());
        helper.setText(R.id.msg_content, item.getSystemContent());
    }
}
