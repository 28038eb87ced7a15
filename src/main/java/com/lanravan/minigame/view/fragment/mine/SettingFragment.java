/*
 * Shows the signed-in member's settings screen and routes each row tap to a page, a dialog, a
 * third-party auth flow or a server request. The screen covers nickname, avatar, verification and
 * binding status, cache size and version. Three presenters answer it: the common presenter sends
 * sign-out, nickname and avatar requests and reports back through onCommonData; the member
 * presenter returns profile data to onMemberInfo, which caches it and repaints the rows; the
 * update presenter answers onCheckUpdate. The member and update presenters are attached in onStart
 * and released in onDestroy. The nickname and avatar success paths, each onStart and a "wxAuth"
 * EventBus message all end by requesting member info again, so the rows are redrawn from the
 * server's copy.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.base.MemberContract;
import com.lanravan.minigame.base.UpdateContract;
import com.lanravan.minigame.databinding.FragmentSettingBinding;
import com.lanravan.minigame.entity.AliPayAuthResult;
import com.lanravan.minigame.entity.AppUpdateBean;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.MemberBean;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.PictureType;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.presenter.MemberPresenter;
import com.lanravan.minigame.presenter.UpdatePresenter;
import com.lanravan.minigame.utils.AlipayUtils;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.EventBusMessage;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.TokenUtils;
import com.lanravan.minigame.utils.WechatUtils;
import com.lanravan.minigame.widget.ClearCacheDialog;
import com.lanravan.minigame.widget.ConfirmSignOutDialog;
import com.lanravan.minigame.widget.LoadingDialog;
import com.lanravan.minigame.widget.ModifyNickNameDialog;
import com.lanravan.minigame.widget.PictureSelectDialog;
import com.google.gson.JsonObject;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import listener.OnInitUiListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.UpdateAppUtils;

/**
 * One instance is the tap target for every row and the view for both presenter contracts, so
 * member and update results come back to it directly.
 */
@Page(name = "set_page", anim = CoreAnim.none)
public class SettingFragment  extends BaseCommonFragment<FragmentSettingBinding, BaseData>
        implements View.OnClickListener, UpdateContract.View, MemberContract.View {

    /**
     * Kept in a field so the confirm lambda can dismiss the same dialog it was set on; each
     * sign-out tap replaces it.
     */
    private ConfirmSignOutDialog confirmSignOutDialog;
    /**
     * Created with the fragment, but it only reports to this view between takeView in onStart and
     * dropView in onDestroy.
     */
    private final UpdateContract.Presenter updatePresenter = new UpdatePresenter(ReturnType.JSON);
    private final MemberContract.Presenter memberPresenter = new MemberPresenter(ReturnType.JSON);
    /**
     * Null until the nickname row is first tapped; onUpdateName dismisses it only after the server
     * confirms the change.
     */
    ModifyNickNameDialog modifyNickNameDialog;

    /**
     * Counts title taps that came within the interval of the previous tap. A slow tap is not
     * counted but also does not reset the count.
     */
    private int clickCount = 0;

    /**
     * Longest gap in milliseconds between two title taps for the second one to count.
     */
    private long interval = 500;
    /**
     * Stays 0 only before the first title tap; afterwards it always holds the time of the tap
     * before the latest one.
     */
    private long firstTime = 0;
    private long secondTime = 0;

    @Override
    protected FragmentSettingBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves the inflated root unattached to the container.
        return FragmentSettingBinding.inflate(inflater, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Attaching here means the presenters are re-attached each time the fragment becomes
        // visible again.
        updatePresenter.takeView(this);
        memberPresenter.takeView(this);

        // onStart runs on every return to the foreground while unregister happens only in
        // onDestroy, and EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Refreshing on every start lets changes made on pages opened from this screen, such as
        // real-name verification, show up on return.
        refreshMemberInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReceive(EventBusMessage eventBusMessage){
        switch (eventBusMessage.getMessage()){
            case "wxAuth":
                refreshMemberInfo();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        updatePresenter.dropView();
        memberPresenter.dropView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.app_setting));
        titleBar.setOnTitleClickListener(v -> {
            // Trace: first tap at 1000 sets firstTime to 1000 and secondTime to 1000, a gap of 0,
            // so it counts. A next tap at 1300 moves firstTime to 1000 and secondTime to 1300, a
            // gap of 300 ≤ 500, so it also counts.
            if (firstTime == 0) {
                firstTime = System.currentTimeMillis();
            } else {
                firstTime = secondTime;
            }
            secondTime = System.currentTimeMillis();

            if (secondTime - firstTime <= interval) {
                //最开始为0
                clickCount++;
                // Once nine taps have counted, every further counted tap shows the toast again and
                // sets the flag again; nothing here clears it.
                if (clickCount >= 9) {
                    ToastUtils.toast("已进入测试状态");
                    Constant.IS_TESTING = true;
                }
            }
        });
        return titleBar;
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        // This presenter takes the view at creation rather than in onStart, and its results arrive
        // in onCommonData.
        CommonPresenter<BaseData> commonPresenter = new CommonPresenter<>(ReturnType.JSON);
        commonPresenter.takeView(this);
        return commonPresenter;
    }

    @Override
    protected void initViews() {
        // Shows the cache size as AppUtils formats it; clearCache recomputes it after clearing.
        binding.cacheSize.setText(AppUtils.getTotalCacheSize(requireContext()));
        binding.version.setText("当前版本  v3.0.1");

        // Paints the locally cached member right away; the server refresh started in onStart
        // repaints later. With no cached member yet, the rows keep their layout defaults.
        MemberBean memberBean = AppUtils.getMemberInfo();
        if (memberBean != null) {
            initMemberInfo(memberBean);
        }

        // The picker library needs this image loader before updateUserIcon opens its camera or
        // album screens.
        ISNav.getInstance().init((context, path, imageView) -> Glide.with(context).load(path).into(imageView));
    }

    /**
     * Requires getData() and its nickname to be non-null, since equals is called on the nickname
     * at once.
     */
    private void initMemberInfo(MemberBean memberBean) {
        // When the nickname equals the mobile number, the WeChat nickname is shown if is_we_chat
        // is "2", otherwise the mobile number.
        if (memberBean.getData().getNickname().equals(memberBean.getData().getMobile())) {
            if ("2".equals(memberBean.getData().getIs_we_chat())) {
                binding.nickName.setText(memberBean.getData().getWeChat_nickname());
            } else {
                binding.nickName.setText(memberBean.getData().getMobile());
            }
        } else {
            binding.nickName.setText(memberBean.getData().getNickname());
        }
        // This block always sets the text again, so it decides what shows: a non-empty nickname is
        // shown; an empty one shows the WeChat nickname when is_we_chat is "2", otherwise the
        // empty nickname.
        if (TextUtils.isEmpty(memberBean.getData().getNickname())) {
            if ("2".equals(memberBean.getData().getIs_we_chat())) {
                binding.nickName.setText(memberBean.getData().getWeChat_nickname());
            } else {
                binding.nickName.setText(memberBean.getData().getNickname());
            }
        } else {
            binding.nickName.setText(memberBean.getData().getNickname());
        }

        // Avatar order: the member's own image if set; else the WeChat image when bound; else the
        // launcher icon. Remote loads fall back to that icon on error, and every case is
        // center-cropped with corners rounded by the dp_122 dimension.
        if (TextUtils.isEmpty(memberBean.getData().getUser_img())) {
            if ("2".equals(memberBean.getData().getIs_we_chat())) {
                Glide.with(requireContext()).load(memberBean.getData().getWeChat_img())
                        .error(R.mipmap.ic_launcher_round)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_122))))
                        .into(binding.userIcon);
            } else {
                Glide.with(requireContext()).load(R.mipmap.ic_launcher_round)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_122)))).into(binding.userIcon);
            }
        } else {
            Glide.with(requireContext()).load(memberBean.getData().getUser_img())
                    .error(R.mipmap.ic_launcher_round)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_122))))
                    .into(binding.userIcon);
        }

        // "2" marks the member as verified, and the verification row then stops taking taps.
        if ("2".equals(memberBean.getData().getIs_identity())) {
            binding.authStatus.setText("已认证");
            binding.rlRealNameAuth.setClickable(false);
        } else {
            binding.authStatus.setText("未认证");
            binding.rlRealNameAuth.setClickable(true);
        }

        // "2" for is_we_chat marks WeChat as bound and disables that row.
        if ("2".equals(memberBean.getData().getIs_we_chat())) {
            binding.bindWechatStatus.setText("已绑定");
            binding.rlBindWechat.setClickable(false);
        } else {
            binding.bindWechatStatus.setText("未绑定");
            binding.rlBindWechat.setClickable(true);
        }

        // The payment-binding row reads is_identity, the same flag as the verification row, so the
        // two rows always show the same state.
        if ("2".equals(memberBean.getData().getIs_identity())) {
            binding.bindAlipayStatus.setText("已绑定");
            binding.rlBindAlipay.setClickable(false);
        } else {
            binding.bindAlipayStatus.setText("未绑定");
            binding.rlBindAlipay.setClickable(true);
        }
    }

    @Override
    protected void initListeners() {
        // Every row shares onClick, which dispatches on the view id.
        binding.rlUserIcon.setOnClickListener(this);
        binding.rlNickName.setOnClickListener(this);
        binding.rlRealNameAuth.setOnClickListener(this);
        binding.rlPaySetting.setOnClickListener(this);
        binding.rlModifyPhone.setOnClickListener(this);
        binding.rlBindWechat.setOnClickListener(this);
        binding.rlBindAlipay.setOnClickListener(this);
        binding.rlClearCache.setOnClickListener(this);
        binding.signOut.setOnClickListener(this);
        binding.rlVersionName.setOnClickListener(this);
        binding.rlLogOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A view id not listed here does nothing.
        switch (v.getId()) {

            case R.id.rl_log_out:
                logoutAccount();
                break;

            case R.id.rl_pay_setting:
                paySetting();
                break;

            case R.id.rl_clear_cache:
                clearCache();
                break;

            case R.id.sign_out:
                signOut();
                break;

            case R.id.rl_modify_phone:
                updatePhoneNo();
                break;

            case R.id.rl_real_name_auth:
                realNameAuth();
                break;

            case R.id.rl_bind_alipay:
                bindAliPay();
                break;

            case R.id.rl_bind_wechat:
                bindWechat();
                break;

            case R.id.rl_nick_name:
                updateNickName();
                break;

            case R.id.rl_user_icon:
                updateUserIcon();
                break;

            case R.id.rl_version_name:
                checkUpdate();
                break;
        }
    }

    private void logoutAccount() {
        // Pages are opened by their registered name string, so each name must match a page name
        // exactly.
        openPage("注销账号");

    }

    private void paySetting() {
        openPage("支付设置");
    }

    private void clearCache() {
        // The cache is cleared only on confirm; the size label is recomputed right after, so it
        // shows what remains.
        ClearCacheDialog clearCacheDialog = new ClearCacheDialog(requireContext());
        clearCacheDialog.setOnConfirmListener(() -> {
            AppUtils.clearAllCache(requireContext());
            binding.cacheSize.setText(AppUtils.getTotalCacheSize(requireContext()));
            clearCacheDialog.dismiss();
        });
        clearCacheDialog.show();
    }

    private void signOut() {
        confirmSignOutDialog = new ConfirmSignOutDialog(requireContext());
        confirmSignOutDialog.setOnConfirmListener(() -> {
            // The dialog closes before the request is sent; success comes back as SIGN_OUT in
            // onCommonData, which calls onSignOut.
            confirmSignOutDialog.dismiss();
            JsonObject jsonObject = JsonUtils.createPostJson();
            mPresenter.commonData(RequestType.SIGN_OUT, jsonObject);
        });
        confirmSignOutDialog.show();
    }

    private void onSignOut() {
        // Token cleanup runs before the hosting activity is finished, so nothing on this screen
        // outlives the signed-out state.
        TokenUtils.handleLogoutSuccess(requireActivity());
        ToastUtils.toast("退出成功");
        requireActivity().finish();
    }


    private void showAlert(Context ctx, String info) {
        // Same alert with no dismiss callback.
        showAlert(ctx, info, null);
    }

    private void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        // A single confirm button with a null listener, so tapping it just closes the alert.
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    private void bindAliPay() {
        // The result is posted to mHandler with what equal to ALI_AUTH_FLAG, which handleMessage
        // turns into an alert.
        AlipayUtils.aliPayAuth(requireContext(), mHandler, "", requireActivity(), ALI_AUTH_FLAG);
    }

    private void bindWechat() {
        // No result is read here; the profile refresh happens when a "wxAuth" EventBus message
        // reaches eventReceive.
        WechatUtils.wechatAuth(requireContext());
    }

    private void updatePhoneNo() {
        openPage("修改手机");
    }

    private void realNameAuth() {
        openPage("autonym");
    }


    private void updateNickName() {
        AppUtils.getMemberInfo();

        // Opens with empty text; a saved nickname goes to updateName, and the dialog stays open
        // until onUpdateName dismisses it after the server confirms.
        modifyNickNameDialog = new ModifyNickNameDialog(requireContext(), "");
        modifyNickNameDialog.setOnSaveListener(nickname -> updateName(nickname));
        modifyNickNameDialog.show();
    }

    private void updateName(String name) {
        // Base POST body from JsonUtils plus the new nickname; success returns as MODIFY_NAME in
        // onCommonData.
        JsonObject jsonObject = JsonUtils.createPostJson();
        jsonObject.addProperty("nickname", name);

        mPresenter.commonData(RequestType.MODIFY_NAME, jsonObject);
    }

    private void updateUserIcon() {
        PictureSelectDialog selectDialog = new PictureSelectDialog(requireContext(), R.style.ActionSheetDialogStyle);
        selectDialog.setOnItemClickListener(which -> {
            if (which == PictureType.CAMERA) {
                // Camera capture is cropped square to 400×400 and reported back under
                // REQUEST_CAMERA_CODE.
                ISCameraConfig config = new ISCameraConfig.Builder()
                        .needCrop(true) // 裁剪功能
                        .cropSize(1, 1, 400, 400)
                        .build();
                ISNav.getInstance().toCameraActivity(SettingFragment.this, config, REQUEST_CAMERA_CODE);
            } else if (which == PictureType.ALBUM) {
                // Album pick allows one image, no in-list camera and the same square 400×400 crop,
                // reported back under REQUEST_LIST_CODE.
                ISListConfig config = new ISListConfig.Builder()
                        .multiSelect(false) // 是否多选
                        .rememberSelected(false)
                        .btnBgColor(Color.GRAY)
                        .btnTextColor(AppUtils.getMainColor())
                        .statusBarColor(AppUtils.getMainColor())
                        .backResId(R.mipmap.back_arrow_white)
                        .title("图片")
                        .titleColor(Color.WHITE)
                        .titleBgColor(AppUtils.getMainColor())
                        .cropSize(1, 1, 400, 400)
                        .needCrop(true)
                        .needCamera(false)
                        .maxNum(1)
                        .build();
                ISNav.getInstance().toListActivity(SettingFragment.this, config, REQUEST_LIST_CODE);
            } else if (which == PictureType.CANCEL) {
                selectDialog.dismiss();
            }
        });
        selectDialog.show();
    }

    /**
     * Shared by uploadImage, updateIcon and showMessage; each upload replaces it with a new
     * dialog.
     */
    protected LoadingDialog loadingDialog = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed picker results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The camera screen returns one file path in the "result" extra.
                    String path = intent.getStringExtra("result");
                    uploadImage(new File(path));
                    break;
                case REQUEST_LIST_CODE:
                    // The album returns a list in "result"; each path is uploaded in turn, though
                    // maxNum(1) limits it to one.
                    ArrayList<String> pathList = intent.getStringArrayListExtra("result");
                    for (String pickedPath : pathList) {
                        uploadImage(new File(pickedPath));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadImage(File file) {
        // A new loading dialog per upload; updateIcon or showMessage closes it when the server
        // answers.
        loadingDialog = new LoadingDialog(requireContext(), "上传中...");
        // Every upload is labelled image/jpg whatever the file's real format.
        MediaType mediaType = MediaType.parse("image/jpg");
        RequestBody requestBody = RequestBody.create(file, mediaType);

        loadingDialog.show();
        // Form fields: the user id from Constant, the channel code from buildChannel, and the file
        // under a "user_portrait_" prefix plus its own name.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("userId", Constant.USER_ID_VALUE)
                .addFormDataPart("channelId", buildChannel())
                .addFormDataPart("file", "user_portrait_" + file.getName(), requestBody)
                .build();
        // Success returns as UPLOAD_FILE in onCommonData, which calls updateIcon.
        mPresenter.uploadFile(multipartBody);
    }

    /**
     * Maps the channel_id string resource to a numeric code: eight known names map to "2" through
     * "9" in the order listed, and any other value, including an unknown channel, gives "10".
     */
    private String buildChannel() {
        String channelId = getResources().getString(R.string.channel_id);
        switch (channelId) {
            case "huawei":
                return "2";
            case "xiaomi":
                return "3";
            case "vivo":
                return "4";
            case "oppo":
                return "5";
            case "baidu":
                return "6";
            case "yingyongbao":
                return "7";
            case "wandoujia":
                return "8";
            case "douyin":
                return "9";
            default:
                return "10";
        }
    }

    private void checkUpdate() {
        JsonObject jsonObject = JsonUtils.createPostJson();
        // Sends the fixed version number 71; onCheckUpdate compares the server's versionCode with
        // the same constant.
        jsonObject.addProperty("versionNumber", String.valueOf(71));
        // The status field is always sent as "0".
        jsonObject.addProperty("status", "0");

        updatePresenter.checkUpdate(jsonObject);
    }

    @Override
    public void showMessage(String message) {
        // Closing the spinner here means any message reported while an upload is in progress also
        // ends the loading state.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        ToastUtils.toast(message);
    }

    private void updateIcon() {
        ToastUtils.toast("修改成功");
        // Only reached after uploadImage, which is what makes loadingDialog non-null here.
        loadingDialog.dismiss();

        refreshMemberInfo();
    }

    private void onUpdateName() {
        ToastUtils.toast("修改成功");
        // Dismisses the dialog opened in updateNickName, which stays open until this success
        // callback.
        modifyNickNameDialog.dismiss();
        refreshMemberInfo();
    }

    private void refreshMemberInfo() {
        // An empty base POST body is enough; the response reaches onMemberInfo, which caches and
        // repaints.
        JsonObject jsonObject = JsonUtils.createPostJson();
        memberPresenter.memberInfo(jsonObject);
    }

    /**
     * The what value mHandler matches; bindAliPay passes the same constant to the auth call.
     */
    private final int  ALI_AUTH_FLAG =2;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayAuthResult authResult = new AliPayAuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // Success needs resultStatus "9000" and resultCode "200" to match exactly;
                    // anything else, including null, shows the failure alert. Both alerts append
                    // the result object's string form.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(requireContext(), "授权成功" + "-->" + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showAlert(requireContext(), "授权失败" + "-->" + authResult);
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * The two request codes must differ so onActivityResult can tell camera results from album
     * results.
     */
    public final int REQUEST_CAMERA_CODE = 1245;
    public final int REQUEST_LIST_CODE = 1246;

    @Override
    public void onCommonData(int type, BaseData data) {
        // Other request types are ignored here.
        switch (type) {
            case RequestType.SIGN_OUT:
                onSignOut();
                break;
            case RequestType.MODIFY_NAME:
                onUpdateName();
                break;
            case RequestType.UPLOAD_FILE:
                updateIcon();
                break;
        }
    }

    @Override
    public void onCheckUpdate(AppUpdateBean appUpdateBean) {
        // A null result is dropped silently, with no toast.
        if (appUpdateBean==null){
            return;
        }

        // Example: a server versionCode of 72 opens the update dialog; 71 or lower shows the
        // already-latest toast.
        if(appUpdateBean.getVersionCode()>71){
            UpdateConfig updateConfig = new UpdateConfig();
            UiConfig uiConfig = new UiConfig();
            // The custom UI type makes the updater use view_update_dialog_custom, whose
            // new_version and app_size views are filled in onInitUpdateUi.
            uiConfig.setUiType("CUSTOM");
            uiConfig.setCustomLayoutId(R.layout.view_update_dialog_custom);
            UpdateAppUtils
                    .getInstance()
                    .apkUrl(appUpdateBean.getAndroidLink())
                    .updateContent(""+appUpdateBean.getUpdateContent())
                    .uiConfig(uiConfig)
                    .updateConfig(updateConfig)
                    .setOnInitUiListener(new OnInitUiListener() {
                        @Override
                        @SingleClick
                        public void onInitUpdateUi(View v, UpdateConfig config, UiConfig uiConfig) {
                            if (v!=null) {
                                TextView newVersionTv = v.findViewById(R.id.new_version);
                                TextView appSizeTv = v.findViewById(R.id.app_size);
                                newVersionTv.setText("最新版本：" + appUpdateBean.getVersionNumber());
                                // A null or empty size shows "0 M" rather than a blank label.
                                if(appUpdateBean.getSizes()!=null&& appUpdateBean.getSizes().length()!=0){
                                    appSizeTv.setText("新版本大小：" + appUpdateBean.getSizes() + "M");
                                }else{
                                    appSizeTv.setText("新版本大小：0 M");
                                }
                            }
                        }

                    })
                    .setUpdateDownloadListener(new UpdateDownloadListener() {
                        // All download callbacks are empty, so this screen shows no progress or
                        // errors of its own while downloading.
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onDownload(int progress) {

                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    })
                    .update();
        }else{
            ToastUtils.toast("当前已是最新版本");
        }
    }

    @Override
    public void onMemberInfo(MemberBean memberBean) {
        // Caching first lets initViews paint this same member the next time the screen opens,
        // before the server answers.
        AppUtils.setMemberInfo(memberBean);
        initMemberInfo(memberBean);
    }
}
