/*
 * Shows the invite screen: each resume posts an INVITE_CONFIG request through a JSON
 * CommonPresenter, and onCommonData passes the answer to initConfig, which fills the reward text,
 * invite code, numbered rules, QR code and invited-friend list. The same response stores the share
 * block that showShare later reads. The invite button opens a two-option dialog whose choices both
 * end in showShare with a different SHARE_MEDIA target. Activity results are forwarded to
 * UMShareAPI so the share library can finish its flow and call the logging listener.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentShareBinding;
import com.lanravan.minigame.entity.InviteConfig;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.ShareOptionDialog;
import com.lanravan.minigame.utils.UShareUtils;
import com.lanravan.minigame.view.adapter.ShareAdapter;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicVideoObject;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.List;

/**
 * Invite-friends screen.
 */
@Page(anim = CoreAnim.none, name = "friend")
public class ShareFragment extends BaseCommonFragment<FragmentShareBinding, InviteConfig> implements View.OnClickListener, IWXAPIEventHandler {

    /**
     * Filled from each request-81 response and read by showShare for the link, title and text.
     * Sharing before that response has arrived finds it unset and shares nothing.
     */
    private InviteConfig.Share share;

    @Override
    protected TitleBar initTitle() {
        // The base class builds the title bar; here it is only recoloured, titled and given a
        // white back arrow.
        TitleBar titleBar = super.initTitle();
        titleBar.setTitleColor(Color.WHITE)
                .setBackgroundColor(Color.parseColor("#cc0909"));

        titleBar.setTitle(getString(R.string.share))
                .setLeftImageResource(R.mipmap.back_arrow_white);
        return titleBar;
    }

    @Override
    protected void initViews() {
        // Uses the same colour as the title bar background so the status bar and title bar read as
        // one red band.
        requireActivity().getWindow().setStatusBarColor(Color.parseColor("#cc0909"));
        WidgetUtils.initRecyclerView(binding.rvFriends);
    }

    @Override
    protected void initListeners() {
        binding.inviteButton.setOnClickListener(this);
        binding.copyCode.setOnClickListener(this);
    }

    @Override
    public CommonPresenter<InviteConfig> initPresenter() {
        CommonPresenter<InviteConfig> presenter = new CommonPresenter<>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }

    /**
     * Requesting in onResume rather than once at creation reloads the config, code and friend list
     * each time the screen comes back into view, such as after returning from a share.
     */
    @Override
    public void onResume() {
        super.onResume();
        JsonObject postJson = JsonUtils.createPostJson();
        mPresenter.commonData(RequestType.INVITE_CONFIG, postJson);
    }

    @Override
    protected FragmentShareBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentShareBinding.inflate(inflater, container, false);
    }

    /**
     * SingleClick filters rapid repeat taps so one press does not open two dialogs or copy twice.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invite_button: // send invitation
                inviteNow();
                break;
            case R.id.copy_code: // copy invite code
                // Copies whatever text the code view holds at the moment of the tap, trimmed; that
                // view is filled by initConfig from the config response.
                copyInviteCode(binding.inviteCode.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * Both dialog callbacks funnel into showShare, differing only in whether the target is a chat
     * or the timeline; the dialog receives a fixed string tag with the context.
     */
    private void inviteNow() {
        ShareOptionDialog shareOptionDialog = new ShareOptionDialog();
        shareOptionDialog.setOnShareListener(new ShareOptionDialog.OnShareListener() {
            @Override
            public void onWxShare() {
                showShare(SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void onWxCircleShare() {
                showShare(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        shareOptionDialog.show(requireContext(), "NewFriendInviteActivity");
    }


    private void showShare(SHARE_MEDIA platform) {
        if (share == null) {
            return;
        }
        String url = share.getUrl();
        // Passes the launcher icon as the image, then the link, getShare_table and getContent from
        // the stored config, and a new listener for each share.
        UShareUtils.getInstance().shareForUrl(requireContext(), platform, R.mipmap.ic_launcher, url, share.getShare_table(), share.getContent(), new shareListener());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the share library would not receive the result of the screen it
        // launched, and the listener callbacks would not fire.
        UMShareAPI.get(requireContext()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static, so it keeps no reference to the fragment; each callback only logs the platform name
     * under the tag "----" and does not change the UI.
     */
    static class shareListener implements UMShareListener {

        /**
         * Called when sharing starts.
         *
         * @param platform target platform
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("----", "onStart" + platform.getName());
        }

        /**
         * Called when sharing succeeds.
         *
         * @param platform target platform
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("----", "onResult=" + platform.getName() + "---");
        }

        /**
         * Called when sharing fails.
         *
         * @param platform target platform
         * @param t        failure cause
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("----", "onError" + platform.getName());

        }

        /**
         * Called when sharing is cancelled.
         *
         * @param platform target platform
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("----", "onCancel" + platform.getName());
        }
    }

    private void copyInviteCode(String code) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Places the code on the clipboard as plain text under the label "Label", then confirms
        // with a toast.
        ClipData clip = ClipData.newPlainText("Label", code);
        clipboard.setPrimaryClip(clip);
        ToastUtils.toast("\u590d\u5236\u6210\u529f\uff01");
    }

    @Override
    public void onCommonData(int requestId, InviteConfig bean) {
        if (requestId == RequestType.INVITE_CONFIG) {
            share = bean.getShare();
            initConfig(bean);
        }
    }

    private void initConfig(InviteConfig bean) {


        // Award type "1" and "2" pick different hint and unit texts, both showing getGold as the
        // amount; any other value leaves these three views unchanged from before.
        if ("1".equals(bean.getAward_type())) {
            binding.hint.setText("\u6bcf\u9080\u8bf71\u4f4d\u597d\u53cb  \u90fd\u5c06\u83b7\u5f97");
            binding.bigTimes.setText(bean.getGold());
            binding.timeUnit.setText("\u91d1\u5e01");
        } else if ("2".equals(bean.getAward_type())) {
            binding.hint.setText("\u6bcf\u9080\u8bf71\u4f4d\u597d\u53cb  \u90fd\u5c06\u83b7\u5f97\u62bd\u5361");
            binding.bigTimes.setText(bean.getGold());
            binding.timeUnit.setText("\u6b21");
        }
        // The same code fills two views, and further down it is also encoded as the QR image.
        binding.inviteCode.setText(bean.getCode());
        binding.inviteCodeValue.setText(bean.getCode());
        List<InviteConfig.Task_data> rules = bean.getTask_data();
        StringBuilder ruleStr = new StringBuilder();
        // Numbers the server rules from 1 and adds the separator and a newline after each; with 3
        // rules this yields items 1 to 3, and the two fixed items after them become 4 and 5, or 1
        // and 2 when the list is empty.
        for (int i = 0; i < rules.size(); i++) {
            ruleStr.append(i + 1).append("\u3001").append(rules.get(i).getRule()).append("\n");
        }
        // These two fixed items are numbered on from the server rules.
        ruleStr.append(rules.size() + 1).append("\u3001\u9080\u8bf7\u597d\u53cb\u6ce8\u518c\u767b\u5f55\u4e14\u597d\u53cb\u9886\u53d6(1)\u7b7e\u5230\u5956\u52b1\uff0c(2)\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1\uff0c(3)\u586b\u5199\u9080\u8bf7\u7801\uff1b")
                .append("\n")
                .append(rules.size() + 2).append("\u3001\u82e5\u5b58\u5728\u9080\u8bf7\u4f5c\u5f0a\u3001\u6076\u610f\u5237\u91cf\u3001\u975e\u771f\u5b9e\u7528\u6237\u4e0d\u7b26\u5408\u4e00\u5fae\u4fe1\u4e00\u8d26\u53f7\u89c4\u5219\u7b49\u884c\u4e3a\uff0c\u672c\u5e73\u53f0\u6709\u6743\u51bb\u7ed3\u8d26\u53f7\u3002")
                .append("\n");
        binding.rules.setText(ruleStr);


        // Encodes the invite code into a 400 by 400 pixel QR bitmap with no logo; a null result
        // keeps whatever image the view already had.
        Bitmap qrImage = CodeCreator.createQRCode(bean.getCode(), 400, 400, null);
        if (qrImage != null) {
            binding.inviteQrCode.setImageBitmap(qrImage);
        }
        // An empty friend list swaps the list for the no-friend view; otherwise a new adapter is
        // built from this response each time, replacing the one from the previous load.
        if (bean.getData().size() == 0) {
            binding.rvFriends.setVisibility(View.GONE);
            binding.noFriend.setVisibility(View.VISIBLE);
        } else {
            binding.rvFriends.setVisibility(View.VISIBLE);
            binding.noFriend.setVisibility(View.GONE);
            ShareAdapter adapter = new ShareAdapter(bean.getData());
            binding.rvFriends.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only the show-message command is handled, cast to its request type; every other request
        // type is ignored.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX: // message shown from WeChat
                goToShowMsg((ShowMessageFromWX.Req) baseReq);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
    }


    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        WXMediaMessage wxMsg = showReq.message;
        if (wxMsg.mediaObject instanceof WXMusicVideoObject) {
            String identification = ((WXMusicVideoObject) wxMsg.mediaObject).identification;
            String messageExt = wxMsg.messageExt;
        }
    }

}
