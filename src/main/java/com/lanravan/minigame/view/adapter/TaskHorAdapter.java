/*
 * Lays out task entries as cards sized so three fit across the screen. Each card shows an icon
 * picked by code, the title and the gold reward. Every bind also posts the task type and user id
 * to the accomplishTask endpoint with device and auth headers, so each scroll or refresh that
 * binds a row sends one request. Taps go to the ItemOnClickInterface set through
 * setItemOnClickInterface, which must be set before a tap.
 */
package com.lanravan.minigame.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.SecondList;
import com.lanravan.minigame.entity.TaskStatus;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.utils.NetWorkUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.xuexiang.xutil.data.DateUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TaskHorAdapter extends BaseQuickAdapter<SecondList.Second.Three_list, BaseViewHolder> {
    private Context mContext;
    private int mItemCount;

    private ItemOnClickInterface mItemOnClickInterface;

    public TaskHorAdapter(Context context, int itemCount) {
        super(R.layout.item_fragment_hor_task);
        mContext = context;
        mItemCount = itemCount;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SecondList.Second.Three_list item) {
        // Request body: app id, this item's task type and the stored user id. A missing user id is
        // sent as an empty string.
        Map<String, String> map = new HashMap<>();
        map.put("appId", Constant.APP_ID);
        map.put("type", item.getType());
        map.put("userId", MMKVUtils.getString(Constant.USER_ID, ""));

        JSONObject json = new JSONObject(map);

        // 创建 HttpHeaders
        HttpHeaders httpHeaders = new HttpHeaders();
        // Headers carry device id, brand, OS version, a fixed app version and device type, the
        // local IP, and the current time in milliseconds as "timer". The saved token goes in
        // Authorization and is empty if no token is stored.
        httpHeaders.put("deviceId", AppUtils.getDeviceId());
        httpHeaders.put("mobileType", AppUtils.getDeviceBrand());
        httpHeaders.put("osType", AppUtils.getSystemVersion());
        httpHeaders.put("appVersion", "3.0.1");
        httpHeaders.put("deviceType", "2");
        httpHeaders.put("ip", NetWorkUtils.getIPAddress(true));
        httpHeaders.put("timer", String.valueOf(DateUtils.getNowMills()));
        httpHeaders.put("Authorization", MMKVUtils.getString(Constant.TOKEN, ""));
        httpHeaders.put("returnType", ReturnType.JSON);

        // tag(this) groups the request under this adapter so OkGo can cancel it by tag. With
        // CacheMode.NO_CACHE every bind goes to the network.
        OkGo.<String>post("https://203.0.113.10:9096/accomplishTask")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers(httpHeaders)
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TaskStatus taskStatus = new Gson().fromJson(response.body(), TaskStatus.class);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request is only logged, and the card still renders from the
                        // item's own fields.
                        Log.e("出错", "-->" + response.message());
                    }

                });

        LinearLayout linearLayout = helper.getView(R.id.task_bg);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // Card width comes from screen width minus 76dp of margins, split in three. For example,
        // at 1080 px with dp2px(76) = 228, the width is (1080 - 228) / 3 = 284 px, and integer
        // division drops any remainder.
        layoutParams.width = (AppUtils.getScreenWidth() - AppUtils.dp2px(76)) / 3;
        linearLayout.setLayoutParams(layoutParams);
        ImageView iconImg = helper.getView(R.id.task_icon);
        Glide.with(mContext).load(buildIcon(item.getCode_bit())).into(iconImg);
        helper.setText(R.id.task_title, item.getThree_name()); // 标题
        // The gold value is concatenated as-is, so a null gold shows "+null".
        helper.setText(R.id.task_gold_num, "+" + item.getGold()); // 奖励金币
        // The item's type is passed twice, once as typeId and once as type.
        linearLayout.setOnClickListener(v -> mItemOnClickInterface.onItemClick(item.getType(), v, item.getCode_bit(), item.getThree_name(), item.getType()));
    }

    /**
     * The default label sits with sign_in, so unknown codes get the sign-in icon. demo_game and
     * little_game share the play-game icon. A null code throws NullPointerException.
     */
    private int buildIcon(String code) {
        switch (code) {

            case "sign_in":         //每日签到
            default:
                return R.mipmap.active_sign_in;
            case "min_video":          //观看视频
                return R.mipmap.active_watch;
            case "demo_game":
            case "little_game":             //玩游戏赚金币
                return R.mipmap.active_play_game;
            case "voice":      //天天语音
                return R.mipmap.active_voice_luck;
            case "invite":        //输入邀请码
                return R.mipmap.active_input_invite;
            case "address":      //完善资料
                return R.mipmap.add_address;
            case "friend":              //邀请好友
                return R.mipmap.active_invite;
            case "we_chat":       //绑定微信
                return R.mipmap.active_bind_wx;
            case "autonym":       //实名认证
                return R.mipmap.active_r_n_auth;
            case "short":              //看短剧得金币
                return R.mipmap.active_watch_video;
        }
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.mItemOnClickInterface = itemOnClickInterface;
    }

    public interface ItemOnClickInterface {
        void onItemClick(String typeId, View view, String code, String title, String type);
    }
}
