// Plain stand-in of the app's backend for this project: the in-memory state (users by mobile,
// tokens, gold, luck, diamonds, cards, tasks, invites, addresses, forms, withdrawals, orders) and
// one handler per path. Every answer is computed from this state and the seed; nothing is canned.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Backend {

    /** An answer other than 200: the app shows msg (400) or asks for a new login (403). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        JsonElement handle(Req r);
    }

    private record Route(boolean needsUser, Handler handler) {
    }

    /** One request: JSON body (or multipart parts), the token's user (null on open paths). */
    static final class Req {
        final JsonObject body;
        final Map<String, byte[]> parts;
        final User user;
        final String token;

        Req(JsonObject body, Map<String, byte[]> parts, User user, String token) {
            this.body = body;
            this.parts = parts;
            this.user = user;
            this.token = token;
        }

        String param(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                byte[] part = parts.get(key);
                return part == null ? "" : new String(part, StandardCharsets.UTF_8).trim();
            }
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        int intParam(String key, int fallback) {
            try {
                return Integer.parseInt(param(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    static final class User {
        String id;
        String mobile;
        String nickname;
        String isWeChat = "1";
        String weChatNickname = "";
        String userImg = "";
        String weChatImg = "";
        String isIdentity = "1";
        String openId = "";
        String identityName = "";
        String identityNumber = "";
        String payPwd = "";
        String inviteCode;
        String invitedBy = "";
        String channelId = "";
        String created;
        int gold;
        int luck;
        int luckTotal;
        int luckOut;
        int diamonds;
        int draws;
        int drawCount;
        long redPacketDay = -1;
        final List<String[]> cards = new ArrayList<>();           // {card id, kind id}
        final List<String> friends = new ArrayList<>();           // user ids that used my code
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<Entry> ledger = new ArrayList<>();
        final Map<String, long[]> tasks = new HashMap<>();        // task type -> {epoch day, times done}
    }

    /** One change of a balance: cur is gold, diamond, luck or draw. */
    record Entry(String cur, int delta, String reason, String time) {
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, User> byMobile = new LinkedHashMap<>();
    private final Map<String, User> byId = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Long> loggedInAt = new HashMap<>();          // token -> millis
    private final Map<String, String[]> codes = new HashMap<>();          // mobile -> {code, millis}
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> taskDefs = new LinkedHashMap<>(); // type -> seed item
    private final Set<String> dailyTasks = new HashSet<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> forms = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Deque<JsonObject> rollAds = new ArrayDeque<>();
    private final Set<String> wxCodesUsed = new HashSet<>();
    private final Map<String, String> wxTokens = new HashMap<>();         // access_token -> openid
    private final SecureRandom random = new SecureRandom();
    private JsonObject latestVersion;
    private int nextUserId = 10001;
    private int nextSeq = 1;

    Backend(JsonObject seed) {
        this.seed = seed;
        this.latestVersion = seed.getAsJsonObject("version");
        for (Map.Entry<String, JsonElement> tab : seed.getAsJsonObject("second_list").entrySet()) {
            for (JsonElement row : tab.getValue().getAsJsonArray()) {
                String code = str(row.getAsJsonObject(), "code_bit");
                if (!"everyday".equals(code) && !"new_hand".equals(code)) {
                    continue;
                }
                for (JsonElement item : row.getAsJsonObject().getAsJsonArray("three_list")) {
                    String type = str(item.getAsJsonObject(), "type");
                    taskDefs.put(type, item.getAsJsonObject());
                    if ("everyday".equals(code)) {
                        dailyTasks.add(type);
                    }
                }
            }
        }
        // sign-in, profile and money
        open("/code", this::sendCode);
        open("/game/getVerificationCode", this::sendCode);
        open("/login", this::login);
        auth("/userMsg", r -> member(r.user, r.token));
        auth("/logout", this::logout);
        auth("/aancellation", this::cancelAccount);
        auth("/game/user/editNickName", this::editNickName);
        auth("/game/changeAvatar", this::changeAvatar);
        auth("/game/editMobile", this::editMobile);
        auth("/game/editPaypwd", this::editPayPwd);
        auth("/game/user/edit", this::bindWechat);
        auth("/Mall/verify/Verified", this::realName);
        auth("/game/address/add", this::addAddress);
        auth("/game/opinion/add", this::addFeedback);
        auth("/Mall/select/getCooperation", r -> form(r, "3"));
        auth("/Mall/select/getActingPromotion", r -> form(r, "2"));
        auth("/Mall/select/getAdvertise", r -> form(r, "1"));
        // menus, messages, version
        open("/menuList", r -> seed.get("main_menu"));
        open("/secondList", this::secondList);
        open("/game/announcement/getSystemAnn", this::systemNotice);
        open("/game/announcement/list", this::messages);
        open("/game/update/getVersion", this::version);
        open("/allClipList", this::rollAd);
        // tasks, red packet, rewards
        open("/taskList", this::taskList);
        auth("/dailyTask", r -> taskStates(r.user, true));
        auth("/clipUser", r -> taskStates(r.user, false));
        auth("/accomplishTask", this::accomplishTask);
        auth("/redPacket", this::redPacket);
        open("/adReward", this::adReward);
        open("/api/player/sdktobeans", this::gameCoins);
        open("/3699Dreamworks/player/sdktobeans", this::gameCoins);
        // invites
        auth("/userFriend", r -> inviteConfig(r.user));
        auth("/invitation", this::inputInvite);
        auth("/invite", this::inviteStatus);
        // cards
        auth("/clipList", r -> cardBean(r.user));
        auth("/takeClip", this::takeClip);
        auth("/sellClip", this::sellClip);
        auth("/conversion", this::conversion);
        // pay, withdraw, bills
        open("/pay/list", r -> list(seed.getAsJsonArray("pay_list")));
        open("/pay/listSDKCWithdrawConfig", r -> list(seed.getAsJsonArray("2".equals(r.param("type")) ? "withdraw_luck" : "withdraw_gold")));
        auth("/pay/AggregatePayment", this::recharge);
        auth("/pay/RedEnvelopeTotal", this::myLuck);
        auth("/pay/withdraw/funds", this::withdraw);
        auth("/game/opinion/getgoldBill", this::withdrawRecords);
        auth("/game/opinion/queryRedEnvelope", this::luckRecords);
        auth("/Mall/user/getbills", this::bills);
    }

    private void open(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    private void auth(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    // ---------------------------------------------------------------- plumbing

    synchronized JsonObject call(String path, String authorization, String contentType, byte[] raw) {
        Route route = routes.get(path);
        if (route == null) {
            return envelope(404, "接口不存在", null);
        }
        JsonObject body = new JsonObject();
        Map<String, byte[]> parts = new HashMap<>();
        if (contentType.startsWith("multipart/")) {
            parts = StubServer.multipart(raw, contentType);
        } else if (raw.length > 0) {
            try {
                JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                } else if (!parsed.isJsonNull()) {
                    return envelope(400, "请求格式错误", null);
                }
            } catch (RuntimeException e) {
                return envelope(400, "请求格式错误", null);
            }
        }
        String token = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "").trim();
        // -Dstub.login.seconds=N: a login lasts N seconds, then its token is unknown (unset: for ever).
        String lasts = System.getProperty("stub.login.seconds");
        if (lasts != null && System.currentTimeMillis() - loggedInAt.getOrDefault(token, 0L) >= Long.parseLong(lasts) * 1000) {
            tokens.remove(token);
        }
        User user = tokens.get(token);
        if (route.needsUser() && user == null) {
            return envelope(403, "登录已失效", null);
        }
        try {
            JsonElement data = route.handler().handle(new Req(body, parts, user, token));
            // -Dstub.empty=PATH: that path's list comes back empty.
            data = path.equals(System.getProperty("stub.empty")) ? list(new JsonArray()) : data;
            return envelope(200, "ok", data == null ? new JsonObject() : data.deepCopy());
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static Fail bad(String msg) {
        return new Fail(400, msg);
    }

    synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /** What is kept for the mobile's user (identity, addresses, feedback, forms) as JSON, or null. */
    synchronized String state(String mobile) {
        User u = byMobile.get(mobile);
        if (u == null) {
            return null;
        }
        JsonObject o = obj("isIdentity", u.isIdentity, "identityName", u.identityName, "identityNumber", u.identityNumber);
        JsonArray addresses = new JsonArray();
        u.addresses.forEach(addresses::add);
        o.add("addresses", addresses);
        JsonArray mine = new JsonArray();
        feedback.stream().filter(f -> u.id.equals(str(f, "userId"))).forEach(mine::add);
        o.add("feedback", mine);
        JsonArray applied = new JsonArray();
        forms.stream().filter(f -> u.id.equals(str(f, "userId"))).forEach(applied::add);
        o.add("forms", applied);
        return o.toString();
    }

    byte[] avatar(String key) {
        return avatars.get(key);
    }

    // ---------------------------------------------------------------- WeChat's own API

    synchronized JsonObject wechat(String path, Map<String, String> q) {
        if ("/sns/oauth2/access_token".equals(path)) {
            String code = q.getOrDefault("code", "");
            // WeChat checks the appid and secret against a registered app and lets a code live
            // five minutes. Here any non-empty appid passes and the secret is not read. A code
            // only has to be unused and paired with grant_type authorization_code.
            if (q.getOrDefault("appid", "").isEmpty()) {
                return wxError(40013, "invalid appid");
            }
            if (code.isEmpty() || !"authorization_code".equals(q.get("grant_type")) || !wxCodesUsed.add(code)) {
                return wxError(40029, "invalid code");
            }
            // WeChat gives one user the same openid for an app on every login. Here the openid is
            // derived from appid and code, so each new code yields a new openid. Binding again
            // with it through /game/user/edit therefore looks like a different WeChat account.
            String openid = "o" + sha(q.get("appid") + "/" + code).substring(0, 27);
            String accessToken = hex(16);
            wxTokens.put(accessToken, openid);
            JsonObject o = new JsonObject();
            o.addProperty("access_token", accessToken);
            // WeChat rejects an access token after these 7200 seconds; here the token stays valid
            // in wxTokens for as long as the process runs.
            o.addProperty("expires_in", 7200);
            // This refresh token is never accepted. WeChat renews tokens at
            // /sns/oauth2/refresh_token, and that path gets 40066 here.
            o.addProperty("refresh_token", hex(16));
            o.addProperty("openid", openid);
            o.addProperty("scope", "snsapi_userinfo");
            return o;
        }
        if ("/sns/userinfo".equals(path)) {
            String openid = wxTokens.get(q.getOrDefault("access_token", ""));
            if (openid == null || !openid.equals(q.get("openid"))) {
                return wxError(40001, "invalid credential, access_token is invalid or not latest");
            }
            JsonObject o = new JsonObject();
            o.addProperty("openid", openid);
            // WeChat returns the user's own profile with an https headimgurl. Here the nickname is
            // 微信用户 plus the openid's last four characters, and the image is a relative path.
            o.addProperty("nickname", "微信用户" + openid.substring(openid.length() - 4));
            o.addProperty("sex", 0);
            o.addProperty("province", "");
            o.addProperty("city", "");
            o.addProperty("country", "CN");
            o.addProperty("headimgurl", "/img/wx_" + openid + ".png");
            o.add("privilege", new JsonArray());
            return o;
        }
        return wxError(40066, "invalid url");
    }

    private static JsonObject wxError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }

    // ---------------------------------------------------------------- sign-in and profile

    private JsonElement sendCode(Req r) {
        String mobile = r.param("mobile");
        if (mobile.isEmpty()) {
            throw bad("手机号不能为空");
        }
        if (!isMobile(mobile)) {
            throw bad("请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastCodes.put(mobile, code);
        System.out.println("[stub-server] SMS code for " + mobile + ": " + code);
        return new JsonObject();
    }

    /** Checks the SMS code sent to this mobile (valid 10 minutes); callers remove it on success. */
    private void checkCode(String mobile, String code) {
        if (code.isEmpty()) {
            throw bad("验证码不能为空");
        }
        String[] sent = codes.get(mobile);
        if (sent == null || !sent[0].equals(code)
                || System.currentTimeMillis() - Long.parseLong(sent[1]) > 10 * 60 * 1000) {
            throw bad("验证码错误");
        }
    }

    private JsonElement login(Req r) {
        String mobile = r.param("mobile");
        if (mobile.isEmpty()) {
            throw bad("手机号不能为空");
        }
        checkCode(mobile, r.param("authCode"));
        codes.remove(mobile);
        User u = byMobile.get(mobile);
        if (u == null) {
            u = new User();
            u.id = String.valueOf(nextUserId++);
            u.mobile = mobile;
            u.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
            u.created = now();
            u.inviteCode = newInviteCode();
            u.channelId = r.param("channelId");
            byMobile.put(mobile, u);
            byId.put(u.id, u);
            credit(u, "gold", seed.getAsJsonObject("new_user").get("gold").getAsInt(), "新人奖励");
        }
        String token = hex(16);
        tokens.put(token, u);
        loggedInAt.put(token, System.currentTimeMillis());
        return member(u, token);
    }

    private JsonObject member(User u, String token) {
        JsonObject m = new JsonObject();
        m.addProperty("token", token);
        m.add("data", obj("id", u.id, "mobile", u.mobile, "nickname", u.nickname, "is_we_chat", u.isWeChat,
                "weChat_nickname", u.weChatNickname, "user_img", u.userImg, "weChat_img", u.weChatImg,
                "is_identity", u.isIdentity, "gold", String.valueOf(u.gold)));
        m.add("lead_info", obj("leadUrl", str(seed, "lead_url")));
        return m;
    }

    private JsonElement logout(Req r) {
        tokens.remove(r.token);
        return new JsonObject();
    }

    private JsonElement cancelAccount(Req r) {
        User u = r.user;
        tokens.values().removeIf(x -> x == u);
        byMobile.remove(u.mobile);
        byId.remove(u.id);
        return new JsonObject();
    }

    private JsonElement editNickName(Req r) {
        String name = r.param("nickname");
        if (name.isEmpty()) {
            throw bad("昵称不能为空");
        }
        if (name.length() > 16) {
            throw bad("昵称不能超过16个字");
        }
        r.user.nickname = name;
        return new JsonObject();
    }

    private JsonElement changeAvatar(Req r) {
        byte[] file = r.parts.get("file");
        if (file == null || file.length == 0) {
            throw bad("请选择图片");
        }
        String key = "u" + r.user.id + "_" + (nextSeq++) + ".jpg";
        avatars.put(key, file);
        r.user.userImg = "/avatar/" + key;
        return obj("user_img", r.user.userImg);
    }

    private JsonElement editMobile(Req r) {
        User u = r.user;
        String mobile = r.param("mobile");
        String newMobile = r.param("newMobile");
        if (mobile.isEmpty()) {
            throw bad("请输入手机号");
        }
        if (!mobile.equals(u.mobile)) {
            throw bad("原手机号与当前账号不符");
        }
        checkCode(mobile, r.param("code"));
        if (!isMobile(newMobile)) {
            throw bad("请输入正确的新手机号");
        }
        if (byMobile.containsKey(newMobile)) {
            throw bad("该手机号已被注册");
        }
        codes.remove(mobile);
        byMobile.remove(u.mobile);
        u.mobile = newMobile;
        byMobile.put(newMobile, u);
        tokens.values().removeIf(x -> x == u);
        return new JsonObject();
    }

    private JsonElement editPayPwd(Req r) {
        String mobile = r.param("mobile");
        if (!mobile.equals(r.user.mobile)) {
            throw bad("手机号与当前账号不符");
        }
        checkCode(mobile, r.param("code"));
        String pwd = r.param("payPwd");
        if (pwd.isEmpty()) {
            throw bad("请输入密码");
        }
        if (!pwd.equals(r.param("newPaypwd"))) {
            throw bad("两次密码不一致，请重新输入");
        }
        codes.remove(mobile);
        r.user.payPwd = sha(pwd);
        return new JsonObject();
    }

    private JsonElement bindWechat(Req r) {
        User u = r.user;
        if (!"2".equals(r.param("isWeChat"))) {
            u.isWeChat = "1";
            u.openId = "";
            u.weChatNickname = "";
            u.weChatImg = "";
            return new JsonObject();
        }
        String openid = r.param("weChatOpenId");
        if (openid.isEmpty()) {
            throw bad("微信授权信息缺失");
        }
        for (User other : byId.values()) {
            if (other != u && openid.equals(other.openId)) {
                throw bad("该微信已绑定其他账号");
            }
        }
        u.isWeChat = "2";
        u.openId = openid;
        u.weChatNickname = r.param("weChatNickname");
        u.weChatImg = r.param("weChatImg");
        advance(u, typeOf("we_chat"));
        return new JsonObject();
    }

    private JsonElement realName(Req r) {
        User u = r.user;
        String name = r.param("identityName");
        String number = r.param("identityNumber").toUpperCase();
        if ("2".equals(u.isIdentity)) {
            throw bad("已完成实名认证");
        }
        if (name.isEmpty()) {
            throw bad("请输入真实姓名");
        }
        if (number.isEmpty()) {
            throw bad("请输入身份证号");
        }
        if (!isIdNumber(number)) {
            throw bad("请输入正确的身份证号");
        }
        u.isIdentity = "2";
        u.identityName = name;
        u.identityNumber = number;
        advance(u, typeOf("autonym"));
        message(u, "实名认证成功", "您已完成实名认证。");
        JsonArray a = new JsonArray();
        a.add(name.charAt(0) + "*".repeat(name.length() - 1));
        return a;
    }

    private JsonElement addAddress(Req r) {
        User u = r.user;
        String consignee = r.param("consignee");
        String mobile = r.param("mobile");
        String city = r.param("city");
        String full = r.param("fullAddress");
        if (consignee.isEmpty()) {
            throw bad("请输入收货人");
        }
        if (mobile.isEmpty()) {
            throw bad("请输入手机号");
        }
        if (!isMobile(mobile)) {
            throw bad("请输入正确的手机号");
        }
        if (city.isEmpty()) {
            throw bad("请选择所在区域");
        }
        if (full.isEmpty()) {
            throw bad("请输入详细地址");
        }
        boolean isDefault = "1".equals(r.param("defaultAddress")) || u.addresses.isEmpty();
        if (isDefault) {
            u.addresses.forEach(a -> a.addProperty("defaultAddress", "0"));
        }
        JsonObject a = obj("id", String.valueOf(nextSeq++), "consignee", consignee, "mobile", mobile, "city", city,
                "fullAddress", full, "defaultAddress", isDefault ? "1" : "0");
        u.addresses.add(a);
        advance(u, typeOf("address"));
        return obj("id", str(a, "id"));
    }

    private JsonElement addFeedback(Req r) {
        String opinion = r.param("opinion");
        if (opinion.isEmpty()) {
            throw bad("请输入反馈内容");
        }
        if (opinion.length() > 300) {
            throw bad("反馈内容不能超过300字");
        }
        JsonObject f = obj("id", String.valueOf(nextSeq++), "userId", r.user.id, "mobile", r.param("mobile"),
                "opinion", opinion, "createTime", now());
        feedback.add(f);
        message(r.user, "反馈已收到", "感谢您的反馈，我们会尽快处理。");
        return obj("id", str(f, "id"));
    }

    /** Cooperation forms: featType 1 advertising, 2 agent promotion, 3 business. */
    private JsonElement form(Req r, String featType) {
        String name = r.param("applicantName");
        String phone = r.param("phone");
        if (name.isEmpty()) {
            throw bad("请输入申请人姓名");
        }
        if (phone.isEmpty()) {
            throw bad("请输入联系方式");
        }
        if (!isMobile(phone)) {
            throw bad("请输入正确的手机号");
        }
        if ("3".equals(featType) && r.param("teamworkRemark").isEmpty()) {
            throw bad("请输入合作类型描述");
        }
        if (!"3".equals(featType) && r.param("location").isEmpty()) {
            throw bad("请选择所在区域");
        }
        JsonObject f = r.body.deepCopy();
        f.addProperty("id", String.valueOf(nextSeq++));
        f.addProperty("featType", featType);
        f.addProperty("userId", r.user.id);
        f.addProperty("createTime", now());
        forms.add(f);
        JsonArray a = new JsonArray();
        a.add(str(f, "id"));
        return a;
    }

    // ---------------------------------------------------------------- menus and messages

    private JsonElement secondList(Req r) {
        JsonElement rows = seed.getAsJsonObject("second_list").get(r.param("type"));
        JsonArray data = new JsonArray();
        if (rows != null) {
            for (JsonElement row : rows.getAsJsonArray()) {
                JsonObject copy = row.getAsJsonObject().deepCopy();
                for (JsonElement item : copy.getAsJsonArray("three_list")) {
                    item.getAsJsonObject().remove("total_degree");
                }
                data.add(copy);
            }
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** The latest release when its code is above the one the app sends, else the app's own version. */
    private JsonElement version(Req r) {
        int current = r.intParam("versionNumber", 0);
        if (latestVersion.get("versionCode").getAsInt() > current) {
            return latestVersion;
        }
        JsonObject same = obj("versionNumber", "", "androidLink", "", "updateContent", "", "sizes", "");
        same.addProperty("versionCode", current);
        return same;
    }

    /** Makes this the latest release; its apk is /download/minigame-NUMBER.apk. */
    synchronized void release(int versionCode, String versionNumber) {
        JsonObject v = latestVersion.deepCopy();
        v.addProperty("versionCode", versionCode);
        v.addProperty("versionNumber", versionNumber);
        v.addProperty("androidLink", "/download/minigame-" + versionNumber + ".apk");
        latestVersion = v;
    }

    private JsonElement systemNotice(Req r) {
        JsonObject n = seed.getAsJsonObject("notice").deepCopy();
        n.addProperty("userid", r.user == null ? r.param("userId") : r.user.id);
        n.addProperty("appId", r.param("appId"));
        n.addProperty("channelId", r.user == null ? "" : r.user.channelId);
        return n;
    }

    /** Seed messages plus the token user's own, newest first, page by page. */
    private JsonElement messages(Req r) {
        List<JsonObject> all = new ArrayList<>();
        seed.getAsJsonArray("messages").forEach(m -> all.add(m.getAsJsonObject()));
        if (r.user != null) {
            all.addAll(r.user.messages);
        }
        java.util.Collections.reverse(all); // later first among equal times
        all.sort((a, b) -> str(b, "startTime").compareTo(str(a, "startTime")));
        JsonObject o = new JsonObject();
        o.add("list", page(r, all, true));
        return o;
    }

    private void message(User u, String title, String content) {
        u.messages.add(obj("startTime", now(), "systemTitle", title, "systemContent", content));
    }

    private JsonElement rollAd(Req r) {
        JsonArray data = new JsonArray();
        rollAds.forEach(data::add);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private void roll(User u, String what) {
        String m = u.mobile;
        rollAds.addFirst(obj("nickname", u.nickname, "game_name", what,
                "username", m.length() >= 7 ? m.substring(0, 3) + "****" + m.substring(m.length() - 4) : m,
                "we_chat_nickname", u.weChatNickname));
        while (rollAds.size() > 20) {
            rollAds.removeLast();
        }
    }

    // ---------------------------------------------------------------- tasks

    private String typeOf(String codeBit) {
        for (Map.Entry<String, JsonObject> e : taskDefs.entrySet()) {
            if (codeBit.equals(str(e.getValue(), "code_bit"))) {
                return e.getKey();
            }
        }
        return "";
    }

    private int done(User u, String type) {
        long[] p = u.tasks.get(type);
        if (p == null || (dailyTasks.contains(type) && p[0] != LocalDate.now().toEpochDay())) {
            return 0;
        }
        return (int) p[1];
    }

    /** whether "1": can still be done (the app shows the action), "2": finished for now. */
    private JsonObject taskStatus(User u, String type) {
        int total = num(taskDefs.get(type), "total_degree");
        int done = done(u, type);
        return obj("whether", done >= total ? "2" : "1", "total_degree", String.valueOf(total),
                "number", String.valueOf(Math.max(0, total - done)));
    }

    /** Moves a task on by one and pays its award; false when unknown or already finished. */
    private boolean advance(User u, String type) {
        JsonObject def = taskDefs.get(type);
        if (def == null || done(u, type) >= num(def, "total_degree")) {
            return false;
        }
        u.tasks.put(type, new long[]{LocalDate.now().toEpochDay(), done(u, type) + 1});
        String name = str(def, "three_name");
        if ("1".equals(str(def, "award_type"))) {
            credit(u, "gold", num(def, "gold"), "任务奖励：" + name);
        } else {
            credit(u, "draw", num(def, "reward_number"), "任务奖励：" + name);
        }
        roll(u, "完成了" + name);
        return true;
    }

    /** TaskStatus; with "finish":"1" the task is moved on first. */
    private JsonElement accomplishTask(Req r) {
        String type = r.param("type");
        if (!taskDefs.containsKey(type)) {
            throw bad("任务不存在");
        }
        if ("1".equals(r.param("finish")) && !advance(r.user, type)) {
            throw bad("任务已完成");
        }
        return taskStatus(r.user, type);
    }

    private JsonElement taskList(Req r) {
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonObject> e : taskDefs.entrySet()) {
            JsonObject d = e.getValue();
            JsonObject t = new JsonObject();
            t.addProperty("id", num(d, "task_id"));
            t.addProperty("task_name", str(d, "three_name"));
            t.addProperty("gold", num(d, "gold"));
            t.addProperty("type", num(d, "type"));
            t.addProperty("reward_number", num(d, "reward_number"));
            t.addProperty("code_bit", str(d, "code_bit"));
            t.addProperty("more_type", dailyTasks.contains(e.getKey()) ? 1 : 2);
            data.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private JsonElement taskStates(User u, boolean daily) {
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonObject> e : taskDefs.entrySet()) {
            if (dailyTasks.contains(e.getKey()) == daily) {
                JsonObject s = taskStatus(u, e.getKey());
                s.addProperty("type", e.getKey());
                s.addProperty("code_bit", str(e.getValue(), "code_bit"));
                s.addProperty("three_name", str(e.getValue(), "three_name"));
                data.add(s);
            }
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** RedPacketBean: get "1" while today's packet is not yet taken. */
    private JsonElement redPacket(Req r) {
        JsonObject p = seed.getAsJsonObject("red_packet");
        boolean taken = r.user.redPacketDay == LocalDate.now().toEpochDay();
        return obj("get", taken ? "0" : "1", "number", str(p, "number"), "type", str(p, "type"));
    }

    /**
     * The reward notice an ad network sends its publisher's server after a watched reward ad. The
     * body is the ad's extra info {userId: "APPID_userId", taskId, type}: a red-packet type takes
     * today's packet as luck, otherwise taskId (the task type the app passes) moves that task on.
     */
    private JsonElement adReward(Req r) {
        // The notice is read as plain fields with no signature check. Pangle's server-side reward
        // callback signs each notice and gives it a trans_id for telling repeats apart; neither is
        // read here.
        User u = userFromBody(r);
        JsonObject p = seed.getAsJsonObject("red_packet");
        if (!r.param("type").isEmpty() && r.param("type").equals(str(p, "type"))) {
            if (u.redPacketDay == LocalDate.now().toEpochDay()) {
                throw bad("今日红包已领取");
            }
            u.redPacketDay = LocalDate.now().toEpochDay();
            credit(u, "luck", num(p, "number"), "红包奖励");
            roll(u, "领取了红包");
            return obj("luck", String.valueOf(u.luck));
        }
        // The ad network's own task ids (the app's video reward) are mapped to a task type.
        String taskId = seed.getAsJsonObject("ad_tasks").has(r.param("taskId")) ? str(seed.getAsJsonObject("ad_tasks"), r.param("taskId")) : r.param("taskId");
        if (!advance(u, taskId)) {
            throw bad("奖励无效");
        }
        return taskStatus(u, taskId);
    }

    /** Coins from the mini-game centre: {userId "APPID_userId", toBeans, gameId}. */
    private JsonElement gameCoins(Req r) {
        User u = r.user != null && r.param("userId").isEmpty() ? r.user : userFromBody(r);
        int coins = r.intParam("toBeans", -1);
        if (coins <= 0 || coins > 10000) {
            throw bad("金币数量错误");
        }
        credit(u, "gold", coins, "小游戏奖励" + (r.param("gameId").isEmpty() ? "" : "（" + r.param("gameId") + "）"));
        advance(u, typeOf("little_game"));
        return obj("gold", String.valueOf(u.gold));
    }

    private User userFromBody(Req r) {
        String id = r.param("userId");
        User u = byId.get(id.substring(id.lastIndexOf('_') + 1));
        if (u == null) {
            throw bad("用户不存在");
        }
        return u;
    }

    // ---------------------------------------------------------------- invites

    private JsonObject inviteConfig(User u) {
        JsonObject seedInvite = seed.getAsJsonObject("invite");
        JsonObject friendTask = taskDefs.getOrDefault(typeOf("friend"), new JsonObject());
        JsonObject inviteTask = taskDefs.getOrDefault(typeOf("invite"), new JsonObject());
        JsonObject o = new JsonObject();
        o.addProperty("award_type", str(friendTask, "award_type"));
        o.addProperty("gold", award(friendTask));
        o.addProperty("invite_award_type", str(inviteTask, "award_type"));
        o.addProperty("invite_gold", award(inviteTask));
        o.addProperty("code", u.inviteCode);
        o.add("task_data", seedInvite.get("task_data"));
        JsonObject share = seedInvite.getAsJsonObject("share").deepCopy();
        share.addProperty("url", str(share, "url") + "?code=" + u.inviteCode);
        o.add("share", share);
        JsonArray friends = new JsonArray();
        for (String id : u.friends) {
            User f = byId.get(id);
            if (f != null) {
                // "1" shows 未完成邀请 until the friend has also passed real-name verification.
                friends.add(obj("nickname", f.nickname, "create_time", f.created,
                        "is_invite", "2".equals(f.isIdentity) ? "2" : "1"));
            }
        }
        o.add("data", friends);
        return o;
    }

    private static String award(JsonObject task) {
        return "1".equals(str(task, "award_type")) ? str(task, "gold") : str(task, "reward_number");
    }

    /** {Code}: binds the token user to the code's owner once; both get their task award. */
    private JsonElement inputInvite(Req r) {
        User u = r.user;
        String code = r.param("Code").toUpperCase();
        if (code.isEmpty()) {
            throw bad("请输入邀请码");
        }
        if (!u.invitedBy.isEmpty()) {
            throw bad("您已填写过邀请码");
        }
        if (code.equals(u.inviteCode)) {
            throw bad("不能填写自己的邀请码");
        }
        User owner = null;
        for (User x : byId.values()) {
            if (code.equals(x.inviteCode)) {
                owner = x;
            }
        }
        if (owner == null) {
            throw bad("邀请码不存在");
        }
        u.invitedBy = owner.id;
        owner.friends.add(u.id);
        advance(u, typeOf("invite"));
        advance(owner, typeOf("friend"));
        message(owner, "好友加入", u.nickname + "填写了您的邀请码。");
        return inviteConfig(u);
    }

    private JsonElement inviteStatus(Req r) {
        return obj("invited", r.user.invitedBy.isEmpty() ? "1" : "2", "count", String.valueOf(r.user.friends.size()));
    }

    private String newInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(letters.charAt(random.nextInt(letters.length())));
            }
            String code = sb.toString();
            if (byId.values().stream().noneMatch(x -> code.equals(x.inviteCode))) {
                return code;
            }
        }
    }

    // ---------------------------------------------------------------- cards

    private JsonObject cards() {
        return seed.getAsJsonObject("cards");
    }

    private int kindsOwned(User u) {
        Set<String> kinds = new HashSet<>();
        u.cards.forEach(c -> kinds.add(c[1]));
        return kinds.size();
    }

    private boolean canExchange(User u) {
        return u.drawCount >= num(cards(), "number") || kindsOwned(u) == cards().getAsJsonArray("kinds").size();
    }

    /** CollectCardBean of the user. */
    private JsonObject cardBean(User u) {
        JsonObject c = cards();
        JsonObject o = new JsonObject();
        o.addProperty("card_number", String.valueOf(kindsOwned(u)));
        o.add("draw_data", obj("diamond", str(c, "diamond"), "number", str(c, "number")));
        o.add("packet", c.get("packet"));
        o.addProperty("is_clip", u.drawCount >= num(c, "number") ? "2" : "1");
        o.addProperty("amount", String.valueOf(u.drawCount));
        o.addProperty("card", String.valueOf(u.draws));
        o.addProperty("red_bag", award(taskDefs.getOrDefault(typeOf("friend"), new JsonObject())));
        o.addProperty("expend_gold", str(c, "expend_gold"));
        o.add("quick_card", c.get("quick_card"));
        JsonArray data = new JsonArray();
        for (JsonElement k : c.getAsJsonArray("kinds")) {
            String kind = str(k.getAsJsonObject(), "id");
            JsonArray ids = new JsonArray();
            u.cards.stream().filter(x -> x[1].equals(kind)).forEach(x -> ids.add(x[0]));
            JsonObject card = obj("sum", String.valueOf(ids.size()), "clip_img", str(k.getAsJsonObject(), "clip_img"),
                    "img", str(c, "empty_img"));
            card.add("ids", ids);
            data.add(card);
        }
        o.add("data", data);
        return o;
    }

    /** type "1" pays expend_gold, type "2" uses a free draw; answers SecondList {img, clip_img, amount, num}. */
    private JsonElement takeClip(Req r) {
        User u = r.user;
        String type = r.param("type");
        if ("1".equals(type)) {
            int cost = num(cards(), "expend_gold");
            if (u.gold < cost) {
                throw bad("金币不足");
            }
            credit(u, "gold", -cost, "抽卡");
        } else if ("2".equals(type)) {
            if (u.draws <= 0) {
                throw bad("抽卡次数不足");
            }
            credit(u, "draw", -1, "抽卡");
        } else {
            throw bad("抽卡类型错误");
        }
        JsonArray kinds = cards().getAsJsonArray("kinds");
        JsonObject kind = kinds.get(random.nextInt(kinds.size())).getAsJsonObject();
        String cardId = "c" + (nextSeq++);
        u.cards.add(new String[]{cardId, str(kind, "id")});
        u.drawCount++;
        roll(u, "抽到了" + str(kind, "name") + "卡");
        long same = u.cards.stream().filter(x -> x[1].equals(str(kind, "id"))).count();
        return obj("img", str(kind, "clip_img"), "clip_img", str(kind, "clip_img"),
                "amount", String.valueOf(u.drawCount), "num", String.valueOf(same));
    }

    private JsonElement sellClip(Req r) {
        User u = r.user;
        String clipId = r.param("clipId");
        String[] card = u.cards.stream().filter(x -> x[0].equals(clipId)).findFirst().orElse(null);
        if (card == null) {
            throw bad("您还没有这张卡片");
        }
        u.cards.remove(card);
        credit(u, "gold", num(cards(), "sell_gold"), "出售卡片");
        return obj("gold", String.valueOf(u.gold));
    }

    /** All kinds collected: one of each is used; else enough draws: the draw progress is used. */
    private JsonElement conversion(Req r) {
        User u = r.user;
        if (!canExchange(u)) {
            throw bad("再抽卡" + (num(cards(), "number") - u.drawCount) + "次即可兑换");
        }
        JsonArray kinds = cards().getAsJsonArray("kinds");
        if (kindsOwned(u) == kinds.size()) {
            for (JsonElement k : kinds) {
                String kind = str(k.getAsJsonObject(), "id");
                u.cards.stream().filter(x -> x[1].equals(kind)).findFirst().ifPresent(u.cards::remove);
            }
        } else {
            u.drawCount -= num(cards(), "number");
        }
        int diamonds = num(cards(), "diamond");
        credit(u, "diamond", diamonds, "集卡兑换");
        roll(u, "兑换了" + diamonds + "钻石");
        return obj("diamond", String.valueOf(u.diamonds));
    }

    // ---------------------------------------------------------------- pay, withdraw, bills

    private static JsonObject list(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("list", items);
        return o;
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Makes an unpaid order; nothing here ever marks it paid (billing is not stood in for). */
    private JsonElement recharge(Req r) {
        String way = r.param("code");
        if (!"1".equals(way) && !"2".equals(way)) {
            throw bad("请选择支付方式");
        }
        JsonObject item = find(seed.getAsJsonArray("pay_list"), r.param("id"));
        if (item == null) {
            throw bad("充值档位不存在");
        }
        String orderNo = "P" + LocalDateTime.now().format(STAMP) + (nextSeq++);
        String nonce = hex(16);
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject wx = seed.getAsJsonObject("wechat_pay");
        String prepayId = "wx" + orderNo;
        String paySign;
        String signType;
        // A real WeChat Pay app payment is signed with the merchant key (MD5 or HMAC-SHA256) or an
        // RSA key, and its prepay id comes from WeChat's order API. Here the sign is the plain
        // SHA-1 of the joined fields and the prepay id is "wx" plus the order number, so WeChat
        // would not accept them.
        if ("1".equals(way)) {
            paySign = sha("appid=" + str(wx, "appId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + str(wx, "partnerId") + "&prepayid=" + prepayId + "&timestamp=" + timeStamp).toUpperCase();
            signType = "SHA1";
        } else {
            // Alipay's RSA2 order string carries an RSA signature over SHA-256, made with the
            // merchant's private key, plus fields such as app_id and biz_content. Here sign is the
            // SHA-1 hex of these four joined fields.
            String order = "out_trade_no=" + orderNo + "&total_amount=" + str(item, "money") + "&subject="
                    + str(item, "gold") + "gold&timestamp=" + timeStamp;
            paySign = order + "&sign=" + sha(order);
            signType = "RSA2";
        }
        orders.add(obj("orderNo", orderNo, "userId", r.user.id, "itemId", str(item, "id"), "money", str(item, "money"),
                "gold", str(item, "gold"), "way", way, "status", "待支付", "createTime", now()));
        JsonObject response = obj("nonceStr", nonce, "paySign", paySign, "prePayId", prepayId,
                "partnerId", str(wx, "partnerId"), "signType", signType, "timeStamp", timeStamp);
        JsonObject o = new JsonObject();
        o.add("response", response);
        return o;
    }

    private JsonElement myLuck(Req r) {
        return obj("total", String.valueOf(r.user.luckTotal), "amount", String.valueOf(r.user.luck),
                "convert", String.valueOf(r.user.luckOut));
    }

    /** {code 1 Alipay / 2 WeChat, id, wallet "1" gold | "0" luck}; the request stays 审核中. */
    private JsonElement withdraw(Req r) {
        User u = r.user;
        String way = r.param("code");
        if (!"1".equals(way) && !"2".equals(way)) {
            throw bad("请选择提现方式");
        }
        boolean gold = "1".equals(r.param("wallet"));
        JsonObject item = find(seed.getAsJsonArray(gold ? "withdraw_gold" : "withdraw_luck"), r.param("id"));
        if (item == null) {
            throw bad("提现档位不存在");
        }
        int cost = num(item, "gold");
        String money = str(item, "money");
        if (gold) {
            if (!"2".equals(u.isWeChat)) {
                throw bad("请先绑定微信");
            }
            if (!"2".equals(u.isIdentity)) {
                throw bad("请先完成实名认证");
            }
            String signIn = typeOf("sign_in");
            if (!signIn.isEmpty() && done(u, signIn) == 0) {
                throw bad("请前往活动页签到");
            }
            if (u.gold < cost) {
                throw bad("金币余额不足");
            }
            credit(u, "gold", -cost, "金币提现");
        } else {
            if (u.luck < cost) {
                throw bad("幸运值不足");
            }
            credit(u, "luck", -cost, "幸运值提现");
        }
        String wayName = "1".equals(way) ? "支付宝" : "微信";
        u.withdrawals.add(obj("recReason", (gold ? "金币提现 " : "幸运值提现 ") + money + "元", "questNum", "审核中（" + wayName + "）",
                "createTime", now(), "temporaryTime", now(), "gameName", "-" + cost, "recIntegral", "-" + cost));
        message(u, "提现申请已提交", "您申请提现" + money + "元（" + wayName + "），正在审核中。");
        roll(u, "申请提现" + money + "元");
        return obj("id", str(item, "id"));
    }

    /** WithdrawRecord list of the user's withdrawals, newest first; paged when page is sent. */
    private JsonElement withdrawRecords(Req r) {
        List<JsonObject> all = new ArrayList<>(r.user.withdrawals);
        java.util.Collections.reverse(all);
        return page(r, all, false);
    }

    /** WithdrawRecord list of the user's luck changes, newest first. */
    private JsonElement luckRecords(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (Entry e : r.user.ledger) {
            if ("luck".equals(e.cur())) {
                String amount = (e.delta() > 0 ? "+" : "") + e.delta();
                all.add(0, obj("recReason", e.reason(), "questNum", "幸运值", "createTime", e.time(),
                        "temporaryTime", e.time(), "gameName", amount, "recIntegral", amount));
            }
        }
        return page(r, all, false);
    }

    /** BillBean: type "2" gold, "1" diamonds; withdraw = total spent, remaining = balance. */
    private JsonElement bills(Req r) {
        User u = r.user;
        String cur = "1".equals(r.param("type")) ? "diamond" : "gold";
        List<JsonObject> all = new ArrayList<>();
        int spent = 0;
        for (Entry e : u.ledger) {
            if (cur.equals(e.cur())) {
                spent += e.delta() < 0 ? -e.delta() : 0;
                all.add(0, obj("memName", e.reason(), "questNum", "diamond".equals(cur) ? "钻石" : "金币",
                        "createTime", e.time(), "goodsName", (e.delta() > 0 ? "+" : "") + e.delta()));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("withdraw", String.valueOf(spent));
        o.addProperty("remaining", String.valueOf("diamond".equals(cur) ? u.diamonds : u.gold));
        o.add("list", page(r, all, true));
        return o;
    }

    private static JsonArray page(Req r, List<JsonObject> all, boolean always) {
        int size = Math.max(1, r.intParam("size", 10));
        int page = Math.max(1, r.intParam("page", 1));
        int from = always || !r.param("page").isEmpty() ? (page - 1) * size : 0;
        int to = always || !r.param("page").isEmpty() ? Math.min(all.size(), from + size) : all.size();
        JsonArray a = new JsonArray();
        for (int i = from; i < to; i++) {
            a.add(all.get(i));
        }
        return a;
    }

    private void credit(User u, String cur, int delta, String reason) {
        switch (cur) {
            case "gold" -> u.gold += delta;
            case "diamond" -> u.diamonds += delta;
            case "draw" -> u.draws += delta;
            default -> {
                u.luck += delta;
                if (delta > 0) {
                    u.luckTotal += delta;
                } else {
                    u.luckOut -= delta;
                }
            }
        }
        u.ledger.add(new Entry(cur, delta, reason, now()));
    }

    // ---------------------------------------------------------------- small helpers

    private static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static boolean isMobile(String s) {
        return s.matches("1\\d{10}");
    }

    /** 18-character resident ID number with its check character. */
    private static boolean isIdNumber(String s) {
        if (!s.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == s.charAt(17);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String sha(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
