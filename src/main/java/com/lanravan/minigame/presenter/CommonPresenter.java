/*
 * Turns an integer request type plus a JSON body into one network call, then hands the outcome to
 * an attached view. commonData is the entry point: its switch picks a private helper by type. Each
 * helper chooses a service, either one of the two built in the constructor or one built on the
 * spot for another base URL, wraps the call with ApiService.compose and subscribes. On success the
 * view gets onCommonData with the same type it asked for, so one view can tell its replies apart;
 * on failure it gets showMessage with text from ExceptionUtils. The view reference set by takeView
 * and cleared by dropView is the only mutable state, and every callback checks it for null before
 * use.
 */
package com.lanravan.minigame.presenter;

import com.lanravan.minigame.api.APIs;
import com.lanravan.minigame.api.RetrofitServiceManager;
import com.lanravan.minigame.api.common.ApiService;
import com.lanravan.minigame.api.service.CommonService;
import com.lanravan.minigame.base.CommonContract;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.utils.ExceptionUtils;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;

/**
 * T only types the view accepted by takeView; the field below keeps that view without its type
 * argument, and nothing else in the class uses T.
 */
public class CommonPresenter<T> implements CommonContract.Presenter<T> {

    /**
     * Null until takeView and again after dropView. Every callback reads it when the reply
     * arrives, not when the request starts, so a reply that lands after dropView is dropped
     * without any notice.
     */
    private CommonContract.View mView;
    /**
     * Built once per presenter with the caller's returnType. Used by logout, inviteConfig,
     * inputInvite, the three card helpers, inviteFriend, invitation and queryRechargeList.
     */
    private final CommonService commonService9096;//服务
    /**
     * Built once per presenter with the caller's returnType. Used by mainMenu, secondMenu,
     * signOut, getPhoneCode, login and memberInfo.
     */
    private final CommonService commonService9090;//服务

    /**
     * returnType only reaches the two cached services. The helpers that build a service per call
     * always pass ReturnType.JSON, so this argument has no effect on them.
     */
    public CommonPresenter(String returnType) {
        commonService9096 = RetrofitServiceManager.getRetrofit(APIs.BASE_URL_9096, returnType).create(CommonService.class);
        commonService9090 = RetrofitServiceManager.getRetrofit(APIs.BASE_URL_9090, returnType).create(CommonService.class);
    }


    @Override
    public void takeView(CommonContract.View<T> view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void commonData(int type, JsonObject jsonObject) {
        switch (type) {
            case RequestType.INVITE://邀请好友
                inviteFriend(type, jsonObject);
                break;
            case RequestType.LOG_OUT://登出
                logout(type, jsonObject);
                break;
            // Both withdraw-list types reach the same endpoint. Only the echoed type lets the view
            // tell which list a reply belongs to.
            case RequestType.COIN_WITHDRAW_LIST:
            case RequestType.LUCK_WITHDRAW_LIST:
                payWithdrawList(type, jsonObject);
                break;
            case RequestType.INVITE_CONFIG://邀请配置
                inviteConfig(type, jsonObject);
                break;
            case RequestType.LUCK_DETAIL:
                luckDetail(type, jsonObject);
                break;
            case RequestType.WITHDRAW_RECORD:
                withdrawRecord(type, jsonObject);
                break;
            case RequestType.FEEDBACK:
                feedback(type, jsonObject);
                break;
            case RequestType.ADD_ADDRESS:
                addAddress(type, jsonObject);
                break;
            case RequestType.EDIT_GET_CODE:
                editGetCode(type, jsonObject);
                break;
            case RequestType.INPUT_INVITE:
                inputInvite(type, jsonObject);
                break;
            case RequestType.PAY_LIST:
                payList(type, jsonObject);
                break;
            case RequestType.MEMBER_INFO:
                memberInfo(type, jsonObject);
                break;
            case RequestType.MINI_GAME_MINTAGE:
                miniGameMintage(type, jsonObject);
                break;
            // invitation calls the same inviteFriend endpoint on the same service as the INVITE
            // case; the two differ only in the type echoed back to the view.
            case RequestType.INVITATION:
                invitation(type, jsonObject);
                break;
            case RequestType.CONVERT_CARD:
                convertCard(type, jsonObject);
                break;
            case RequestType.TAKE_CLIP://领取卡牌
                takeClip(type, jsonObject);
                break;
            case RequestType.CLIP_LIST://卡牌列表
                clipList(type, jsonObject);
                break;
            case RequestType.MAIN_MENU://大游戏一级目录
                mainMenu(type, jsonObject);
                break;
            case RequestType.SECOND_MENU://大游戏二级目录
                secondMenu(type, jsonObject);
                break;
            case RequestType.SIGN_OUT://退出大金游戏
                signOut(type, jsonObject);
                break;
            case RequestType.GET_CODE://大金游戏 9090 获取验证码
                getPhoneCode(type, jsonObject);
                break;
            case RequestType.LOGIN://大金游戏 9090登录
                login(type, jsonObject);
                break;
            case RequestType.MODIFY_NAME:
                modifyNickName(type, jsonObject);
                break;
            case RequestType.MODIFY_PHONE:
                modifyPhoneNo(type, jsonObject);
                break;
            case RequestType.MODIFY_PAY_PWD:
                modifyPayPwd(type, jsonObject);
                break;
            case RequestType.REAL_NAME_AUTH:
                realNameAuth(type, jsonObject);
                break;
            //访客接口
            case RequestType.BUSINESS_CO:
                businessCo(type, jsonObject);
                break;
            // Served by agentAd, which calls the service's agentCo method.
            case RequestType.AGENT_AD:
                agentAd(type, jsonObject);
                break;
            case RequestType.AD_CO:
                adCo(type, jsonObject);
                break;
            case RequestType.WITHDRAW:
                withdraw(type, jsonObject);
                break;
            case RequestType.QUERY_CHARGE:
                queryRechargeList(type, jsonObject);
                break;
            case RequestType.RECHARGE:
                recharge(type, jsonObject);
                break;
            case RequestType.SYS_MSG:
                querySystemMsg(type, jsonObject);
                break;
            // Served by queryBillList, which calls billList on a per-call service for
            // BASE_URL_249_8081.
            case RequestType.BILL:
                queryBillList(type, jsonObject);
                break;
        }
    }

    /**
     * Shape shared by every helper below: compose the call, then subscribe with two callbacks. The
     * first forwards the reply together with its type; the second forwards only a message. Because
     * the error path drops the type, a view running several requests at once cannot tell from
     * showMessage which one failed.
     */
    private void logout(int type, JsonObject jsonObject) {
        ApiService.compose(commonService9096.logout(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Same shape as logout, against the cached 9096 service.
     */
    private void inviteConfig(int type, JsonObject jsonObject) {
        ApiService.compose(commonService9096.queryInviteConfig(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Unlike the cached services, this builds a new CommonService from
     * RetrofitServiceManager.getRetrofit(BASE_URL_109_8091, ReturnType.JSON) on each call. Whether
     * the underlying Retrofit is reused is decided inside RetrofitServiceManager, not here.
     */
    private void luckDetail(int type, JsonObject jsonObject) {
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, ReturnType.JSON).create(CommonService.class).luckDetail(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Per-call service for BASE_URL_109_8091, as in luckDetail. The reply reaches the view under
     * WITHDRAW_RECORD.
     */
    private void withdrawRecord(int type, JsonObject jsonObject) {
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, ReturnType.JSON).create(CommonService.class).withdrawRecord(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Per-call service for BASE_URL_109_8091; jsonObject is passed to feedback as given, with no
     * checks in this class.
     */
    private void feedback(int type, JsonObject jsonObject) {
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, ReturnType.JSON).create(CommonService.class).feedback(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Cached 9096 service, so the response format follows the constructor's returnType rather than
     * forced JSON.
     */
    private void inputInvite(int type, JsonObject jsonObject) {
        ApiService.compose(commonService9096.inputInvite(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Per-call BASE_URL_109_8091 service with forced JSON.
     */
    private void addAddress(int type, JsonObject jsonObject) {
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, ReturnType.JSON).create(CommonService.class).addAddress(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Same shape as its neighbours. The success value is named response rather than baseData, but
     * it is still forwarded untouched.
     */
    private void editGetCode(int type, JsonObject jsonObject) {
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, ReturnType.JSON).create(CommonService.class).editGetCode(jsonObject))
                .subscribe(response -> {
                    if (mView != null) {
                        mView.onCommonData(type, response);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * The only helper that targets BASE_URL_8087; like the other per-call helpers, it forces
     * ReturnType.JSON.
     */
    private void miniGameMintage(int type, JsonObject jsonObject) {
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_8087, ReturnType.JSON).create(CommonService.class).miniGameMintage(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Per-call BASE_URL_109_8091 service; the reply comes back under PAY_LIST.
     */
    private void payList(int type, JsonObject jsonObject) {
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, ReturnType.JSON).create(CommonService.class).payList(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Serves both COIN_WITHDRAW_LIST and LUCK_WITHDRAW_LIST. The body goes to payWithdrawList as
     * given, so anything that tells the two lists apart for the server must already be in
     * jsonObject.
     */
    private void payWithdrawList(int type, JsonObject jsonObject) {
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, ReturnType.JSON).create(CommonService.class).payWithdrawList(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Cached 9096 service, shared with takeClip and convertCard.
     */
    private void clipList(int type, JsonObject jsonObject) {
        ApiService.compose(commonService9096.clipList(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Cached 9096 service; the reply is echoed under TAKE_CLIP.
     */
    private void takeClip(int type, JsonObject jsonObject) {
        ApiService.compose(commonService9096.takeClip(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Cached 9096 service; the reply is echoed under CONVERT_CARD.
     */
    private void convertCard(int type, JsonObject jsonObject) {
        ApiService.compose(commonService9096.convertCard(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Cached 9090 service. The reply, named mainMenu here, is forwarded as is under MAIN_MENU.
     */
    private void mainMenu(int type, JsonObject jsonObject) {
        ApiService.compose(commonService9090.mainMenu(jsonObject))
                .subscribe(mainMenu -> {
                    if (mView != null) {
                        mView.onCommonData(type, mainMenu);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Cached 9090 service; the reply goes to the view under SECOND_MENU with no local processing.
     */
    private void secondMenu(int type, JsonObject jsonObject) {
        ApiService.compose(commonService9090.secondMenu(jsonObject))
                .subscribe(list -> {
                    if (mView != null) {
                        mView.onCommonData(type, list);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Cached 9090 service. This class clears no state on sign-out; it only forwards the reply.
     */
    private void signOut(int type, JsonObject jsonObject) {
        ApiService.compose(commonService9090.signOut(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    @Override
    public void uploadFile(RequestBody requestBody) {
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, ReturnType.JSON).create(CommonService.class).changeAvatar(requestBody))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(RequestType.UPLOAD_FILE, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Cached 9090 service; the reply is echoed under GET_CODE.
     */
    private void getPhoneCode(int type, JsonObject jsonObject) {
        ApiService.compose(commonService9090.getPhoneCode(jsonObject))
                .subscribe(member -> {
                    if (mView != null) {
                        mView.onCommonData(type, member);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Cached 9090 service. The reply, named member, goes to the view unprocessed; this class keeps
     * nothing from it.
     */
    private void login(int type, JsonObject jsonObject) {
        ApiService.compose(commonService9090.login(jsonObject))
                .subscribe(member -> {
                    if (mView != null) {
                        mView.onCommonData(type, member);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Per-call BASE_URL_109_8091 service, like modifyPhoneNo and modifyPayPwd below.
     */
    private void modifyNickName(int type, JsonObject jsonObject) {
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, ReturnType.JSON).create(CommonService.class).modifyNickName(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Per-call BASE_URL_109_8091 service; the reply is echoed under MODIFY_PHONE.
     */
    private void modifyPhoneNo(int type, JsonObject jsonObject) {
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, ReturnType.JSON).create(CommonService.class).modifyPhoneNo(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Per-call BASE_URL_109_8091 service; the reply is echoed under MODIFY_PAY_PWD.
     */
    private void modifyPayPwd(int type, JsonObject jsonObject) {
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, ReturnType.JSON).create(CommonService.class).modifyPayPwd(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Per-call service for BASE_URL_249_8081, the base URL also used by the visitor helpers and
     * queryBillList.
     */
    private void realNameAuth(int type, JsonObject jsonObject) {
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_249_8081, ReturnType.JSON).create(CommonService.class).realNameAuth(jsonObject))
                .subscribe(list -> {
                    if (mView != null) {
                        mView.onCommonData(type, list);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Cached 9096 service. invitation below makes this same call, so the two differ only in the
     * type echoed back.
     */
    private void inviteFriend(int type, JsonObject jsonObject) {
        ApiService.compose(commonService9096.inviteFriend(jsonObject))
                .subscribe(info -> {
                    if (mView != null) {
                        mView.onCommonData(type, info);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Calls the same memberInfo endpoint on 9090 as MemberPresenter.memberInfo, but delivers
     * through onCommonData with the MEMBER_INFO type.
     */
    private void memberInfo(int type, JsonObject jsonObject) {
        ApiService.compose(commonService9090.memberInfo(jsonObject))
                .subscribe(member -> {
                    if (mView != null) {
                        mView.onCommonData(type, member);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    /**
     * Calls inviteFriend, not an invitation endpoint, and reports under INVITATION.
     */
    private void invitation(int type, JsonObject jsonObject) {
        ApiService.compose(commonService9096.inviteFriend(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    //访客游戏 商户
    private void businessCo(int type, JsonObject jsonObject) {
        // Per-call BASE_URL_249_8081 service with forced JSON.
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_249_8081, ReturnType.JSON).create(CommonService.class).businessCo(jsonObject))
                .subscribe(list -> {
                    if (mView != null) {
                        mView.onCommonData(type, list);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    //访客游戏 平台
    private void agentAd(int type, JsonObject jsonObject) {
        // Calls agentCo on a per-call BASE_URL_249_8081 service and reports under AGENT_AD.
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_249_8081, ReturnType.JSON).create(CommonService.class).agentCo(jsonObject))
                .subscribe(list -> {
                    if (mView != null) {
                        mView.onCommonData(type, list);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }


    //访客游戏 广告
    private void adCo(int type, JsonObject jsonObject) {
        // Per-call BASE_URL_249_8081 service; the reply is echoed under AD_CO.
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_249_8081, ReturnType.JSON).create(CommonService.class).adCo(jsonObject))
                .subscribe(list -> {
                    if (mView != null) {
                        mView.onCommonData(type, list);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    //提现
    private void withdraw(int type, JsonObject jsonObject) {
        // Per-call BASE_URL_109_8091 service. The body goes out as given, with no amount checks in
        // this class.
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, ReturnType.JSON).create(CommonService.class).withdraw(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    //充值列表
    private void queryRechargeList(int type, JsonObject jsonObject) {
        // Uses the cached 9096 service, while recharge below builds a per-call BASE_URL_109_8091
        // service, so the list and the recharge go to different base URLs.
        ApiService.compose(commonService9096.queryRechargeList(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    //充值
    private void recharge(int type, JsonObject jsonObject) {
        // Per-call BASE_URL_109_8091 service; the reply is echoed under RECHARGE.
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, ReturnType.JSON).create(CommonService.class).recharge(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    private void querySystemMsg(int type, JsonObject jsonObject) {
        // Per-call BASE_URL_109_8091 service; the reply is echoed under SYS_MSG.
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, ReturnType.JSON).create(CommonService.class).querySystemMsg(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    //帐单列表
    private void queryBillList(int type, JsonObject jsonObject) {
        // Calls billList on a per-call BASE_URL_249_8081 service and reports under BILL.
        ApiService.compose(RetrofitServiceManager.getRetrofit(APIs.BASE_URL_249_8081, ReturnType.JSON).create(CommonService.class).billList(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onCommonData(type, baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }
}
