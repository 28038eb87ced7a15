/*
 * Declares the client's HTTP endpoints for Retrofit. Every endpoint is a POST, so each one passes
 * through the header step in RetrofitServiceManager. All take a Gson JsonObject as the JSON body
 * except changeAvatar, which takes a prebuilt RequestBody. All return
 * Observable<BaseResponse<...>> for ApiService.compose to unwrap. Paths begin with a slash, so
 * Retrofit resolves each one against the host and port of the base URL the instance was built
 * with; the last path equals the one in APIs.GAME_MINTAGE.
 */
package com.lanravan.minigame.api.service;

import com.lanravan.minigame.entity.AppUpdateBean;
import com.lanravan.minigame.entity.BillBean;
import com.lanravan.minigame.entity.CollectCardBean;
import com.lanravan.minigame.entity.DailyTaskBean;
import com.lanravan.minigame.entity.InviteConfig;
import com.lanravan.minigame.entity.MainMenu;
import com.lanravan.minigame.entity.MemberBean;
import com.lanravan.minigame.entity.MyLuck;
import com.lanravan.minigame.entity.NewTaskBean;
import com.lanravan.minigame.entity.PayBean;
import com.lanravan.minigame.entity.PayListBean;
import com.lanravan.minigame.entity.RedPacketBean;
import com.lanravan.minigame.entity.RollAd;
import com.lanravan.minigame.entity.SecondList;
import com.lanravan.minigame.entity.SysNotiBean;
import com.lanravan.minigame.entity.SystemMsgBean;
import com.lanravan.minigame.entity.TaskBean;
import com.lanravan.minigame.entity.TaskList;
import com.lanravan.minigame.entity.WithdrawRecord;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.entity.base.BaseResponse;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations. The interface holds no
 * base URL of its own, so reaching a different host needs an instance built for that base URL.
 */
public interface CommonService {

    // 邀请好友
    @POST("/invite")
    Observable<BaseResponse<BaseData>> inviteFriend(@Body JsonObject params);

    // 邀请码
    @POST("/invitation")
    Observable<BaseResponse<InviteConfig>> inputInvite(@Body JsonObject params);

    // 获取好友邀请返利配置
    @POST("/userFriend")
    Observable<BaseResponse<InviteConfig>> queryInviteConfig(@Body JsonObject params);

    /**
     * Gson decodes the response's data array into a list of strings; businessCo and agentCo below
     * share this shape.
     */
    @POST("/Mall/select/getAdvertise")
    Observable<BaseResponse<List<String>>> adCo(@Body JsonObject params);

    // 兑换
    @POST("/conversion")
    Observable<BaseResponse<BaseData>> convertCard(@Body JsonObject params);

    /**
     * Same List<String> data shape as adCo, under the /Mall/select prefix.
     */
    @POST("/Mall/select/getCooperation")
    Observable<BaseResponse<List<String>>> businessCo(@Body JsonObject params);

    /**
     * Same List<String> data shape as adCo and businessCo.
     */
    @POST("/Mall/select/getActingPromotion")
    Observable<BaseResponse<List<String>>> agentCo(@Body JsonObject params);

    /**
     * Same List<String> data shape as the three calls above, under the /Mall/verify prefix.
     */
    @POST("/Mall/verify/Verified ")
    Observable<BaseResponse<List<String>>> realNameAuth(@Body JsonObject params);

    // 账单
    @POST("/Mall/user/getbills")
    Observable<BaseResponse<BillBean>> billList(@Body JsonObject params);

    // 集卡记录
    @POST("/clipList")
    Observable<BaseResponse<CollectCardBean>> clipList(@Body JsonObject params);

    // 集卡
    @POST("/takeClip")
    Observable<BaseResponse<SecondList>> takeClip(@Body JsonObject params);

    // 卖卡
    @POST("/sellClip")
    Observable<BaseResponse<BaseData>> sellCard(@Body JsonObject params);

    // 获取滚动公告
    @POST("/game/announcement/list")
    Observable<BaseResponse<SystemMsgBean>> querySystemMsg(@Body JsonObject params);

    // 查询充值列表
    @POST("/UserLogin/verify/updatePassword")
    Observable<BaseResponse<BaseData>> queryRechargeList(@Body JsonObject params);

    // 充值
    @POST("/pay/AggregatePayment")
    Observable<BaseResponse<PayBean>> recharge(@Body JsonObject params);

    /**
     * data is a single MyLuck object, whereas the next two calls decode lists of WithdrawRecord.
     */
    @POST("/pay/RedEnvelopeTotal")
    Observable<BaseResponse<MyLuck>> queryMyLuck(@Body JsonObject params);

    @POST("/game/opinion/queryRedEnvelope")
    Observable<BaseResponse<List<WithdrawRecord>>> luckDetail(@Body JsonObject params);

    /**
     * Shares the WithdrawRecord list type with luckDetail, so both responses must fit that one
     * Gson mapping.
     */
    @POST("/game/opinion/getgoldBill")
    Observable<BaseResponse<List<WithdrawRecord>>> withdrawRecord(@Body JsonObject params);

    // 获取红包信息
    @POST("/redPacket")
    Observable<BaseResponse<RedPacketBean>> redPacketInfo(@Body JsonObject params);

    /**
     * data maps to AppUpdateBean, and the request already carries the appVersion header that
     * CommonParams adds.
     */
    @POST("/game/update/getVersion")
    Observable<BaseResponse<AppUpdateBean>> checkAppUpdate(@Body JsonObject params);

    // 支付列表
    @POST("/pay/list")
    Observable<BaseResponse<PayListBean>> payList(@Body JsonObject params);

    // 提现列表
    @POST("/pay/listSDKCWithdrawConfig")
    Observable<BaseResponse<PayListBean>> payWithdrawList(@Body JsonObject params);

    // 发起提现
    @POST("/pay/withdraw/funds")
    Observable<BaseResponse<BaseData>> withdraw(@Body JsonObject params);

    // 获取短信验证码
    @POST("/code")
    Observable<BaseResponse<MemberBean>> getPhoneCode(@Body JsonObject params);

    /**
     * Returns the same MemberBean data type as getPhoneCode and login, under the /game prefix.
     */
    @POST("/game/getVerificationCode")
    Observable<BaseResponse<MemberBean>> editGetCode(@Body JsonObject params);

    // 登录
    @POST("/login")
    Observable<BaseResponse<MemberBean>> login(@Body JsonObject params);

    // 绑定微信
    @POST("/game/user/edit")
    Observable<BaseResponse<BaseData>> bindWechat(@Body JsonObject params);

    // 修改昵称
    @POST("/game/user/editNickName")
    Observable<BaseResponse<BaseData>> modifyNickName(@Body JsonObject params);

    // 每日任务
    @POST("/dailyTask")
    Observable<BaseResponse<DailyTaskBean>> dailyTask(@Body JsonObject params);

    // 新人任务
    @POST("/clipUser")
    Observable<BaseResponse<NewTaskBean>> clipUser(@Body JsonObject params);

    // 简单任务
    @POST("/taskList")
    Observable<BaseResponse<TaskList>> taskList(@Body JsonObject params);

    // 完成任务
    @POST("/accomplishTask")
    Observable<BaseResponse<TaskBean>> accomplishTask(@Body JsonObject params);

    /**
     * data maps to MainMenu, while secondMenu below and takeClip both use the SecondList type.
     */
    @POST("/menuList")
    Observable<BaseResponse<MainMenu>> mainMenu(@Body JsonObject params);

    /**
     * Same SecondList data type as takeClip, so Gson maps both responses onto one class.
     */
    @POST("/secondList")
    Observable<BaseResponse<SecondList>> secondMenu(@Body JsonObject params);

    /**
     * Returns BaseData; any code other than 200 reaches the subscriber as an ApiException carrying
     * the server's msg.
     */
    @POST("/game/address/add")
    Observable<BaseResponse<BaseData>> addAddress(@Body JsonObject params);

    /**
     * Decodes data as RedPacketBean, the same type redPacketInfo uses.
     */
    @POST("/aancellation")
    Observable<BaseResponse<RedPacketBean>> logout(@Body JsonObject params);

    /**
     * 轮播图
     */

    @POST("/allClipList")
    Observable<BaseResponse<RollAd>> activeRollAd(@Body JsonObject params);

    /**
     * 系统通知
     */
    @POST("/game/announcement/getSystemAnn")
    Observable<BaseResponse<SysNotiBean>> sysNoti(@Body JsonObject params);

    /**
     * Decodes data as MemberBean, as login does, so the same fields fill from either response.
     */
    @POST("/userMsg")
    Observable<BaseResponse<MemberBean>> memberInfo(@Body JsonObject params);
    /**
     * 意见反馈
     */
    @POST("/game/opinion/add")
    Observable<BaseResponse<BaseData>> feedback(@Body JsonObject params);

    /**
     * 修改头像
     */
    @POST("/game/changeAvatar")
    Observable<BaseResponse<BaseData>> changeAvatar(@Body RequestBody params);

    /**
     * 绑定支付宝
     */
    @POST("/game/alipay/sign")
    Observable<BaseResponse<BaseData>> bindAliPay(@Body JsonObject params);

    /**
     * 修改支付密码
     */
    @POST("/game/editPaypwd")
    Observable<BaseResponse<BaseData>> modifyPayPwd(@Body JsonObject params);

    /**
     * 修改手机号
     */
    @POST("/game/editMobile")
    Observable<BaseResponse<BaseData>> modifyPhoneNo(@Body JsonObject params);

    /**
     * 退出登录
     */
    @POST("/logout")
    Observable<BaseResponse<BaseData>> signOut(@Body JsonObject params);


    //上传该游戏币

    @POST("/3699Dreamworks/player/sdktobeans")
    Observable<BaseResponse<BaseData>> miniGameMintage(@Body JsonObject params);
}
