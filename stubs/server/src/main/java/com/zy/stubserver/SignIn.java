// Stand-in for the school's API server (which can't be had): sign-in (uaa), the signed-in user
// (center), the version check, and the unread counts of FuseService.
package com.zy.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.stubserver.StubServer.Auth;

import java.security.SecureRandom;
import java.util.Map;

final class SignIn {
    private final StubServer s;
    private final Store db;
    private final SecureRandom random = new SecureRandom();

    SignIn(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
        s.on("GET", "/uaa/app/message", Auth.NONE, this::message);
        s.on("POST", "/uaa/oauth/token", Auth.NONE, this::token);
        s.on("GET", "/center/app/center/getLoginUserInfo", Auth.FUSE, r -> Reply.ok(userInfo(r.user)));
        s.on("GET", "/garden/app/parent/getParentInfo", Auth.API, r -> Reply.ok(userInfo(r.user)));
        s.on("POST", "/url", Auth.API, r -> Reply.ok(userInfo(r.user)));
        s.on("PUT", "/center/app/center/saveUserInfo", Auth.FUSE, this::saveUserInfo);
        s.on("GET", "/center/app/center/getWeChatInfo", Auth.FUSE, this::wechatInfo);
        s.on("POST", "/center/app/center/checkUserMobile", Auth.FUSE,
                r -> checkMobile(r.user, r.json().getLongValue("userId"), r.json().getString("cellphone"), r.json().getString("code")));
        s.on("PUT", "/center/app/center/updateUserMobile", Auth.FUSE,
                r -> updateMobile(r.user, r.json().getLongValue("userId"), r.json().getString("cellphone"), r.json().getString("code")));
        s.on("GET", "/garden/app/parent/checkParentMobile", Auth.API,
                r -> checkMobile(r.user, r.ql("parentId", 0), r.q("mobile"), r.q("code")));
        s.on("GET", "/garden/app/parent/updateParentMobile", Auth.API,
                r -> updateMobile(r.user, r.ql("parentId", 0), r.q("mobile"), r.q("code")));
        s.on("POST", "/yoyo/device/checkVersion", Auth.NONE, this::checkVersion);
    }

    static boolean isMobile(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    /** Makes a code for the number, keeps it and logs it (there is no SMS). */
    private Reply message(Req r) {
        String mobile = r.q("mobile");
        if (!isMobile(mobile)) return Reply.fail(400, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        db.codes.put(mobile, code);
        s.log("sign-in code for " + mobile + ": " + code);
        return Reply.ok("验证码已发送");
    }

    private boolean takeCode(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(db.codes.get(mobile))) return false;
        db.codes.remove(mobile);
        return true;
    }

    /**
     * The token call (form fields of FuseService.login / ApiService.getLogin). Number + code signs
     * in (a new number becomes a new user with no name, who the app sends to fill in the profile);
     * with "id" (WeChat openid) or "unionId" it also binds that WeChat account. client_id
     * "weChat_parent" signs in with a WeChat auth code: an account with no bound number answers
     * code 10005 with the openid in msg, which starts the app's bind screen.
     */
    private Reply token(Req r) {
        Map<String, String> f = r.form();
        if (!"password".equals(f.get("grant_type"))) return tokenError(400, "不支持的授权类型");
        String username = f.get("username");
        if ("weChat_parent".equals(f.get("client_id"))) {
            if (username == null || username.isEmpty()) return tokenError(400, "微信授权码为空");
            JSONObject wx = db.first("wechat", w -> username.equals(w.getString("code")));
            if (wx == null) {
                wx = new JSONObject(true);
                wx.put("code", username);
                wx.put("nickname", "微信用户");
                wx.put("headImgUrl", "");
                wx.put("sexMan", true);
                wx.put("userId", null);
                wx.put("firstLogin", true);
                db.insert("wechat", wx);
                wx.put("openId", "wx_openid_" + wx.getLongValue("id"));
                wx.put("unionId", "wx_union_" + wx.getLongValue("id"));
            }
            if (wx.getLong("userId") == null) return tokenError(10005, wx.getString("openId"));
            JSONObject user = db.need("users", wx.getLongValue("userId"), "用户");
            user.put("wechatFirstLogin", wx.getBooleanValue("firstLogin"));
            return tokenReply(user);
        }
        String mobile = username;
        if (!isMobile(mobile)) return tokenError(400, "请输入正确的手机号");
        if (!takeCode(mobile, f.get("password"))) return tokenError(400, "验证码错误或已失效");
        JSONObject user = db.first("users", u -> mobile.equals(u.getString("mobile")));
        if (user == null) {
            user = new JSONObject(true);
            user.put("mobile", mobile);
            user.put("name", "");
            user.put("role", "新用户");
            user.put("headUrl", "");
            user.put("sex", 0);
            user.put("birthday", "");
            db.insert("users", user);
            user.put("onlineId", "online_u" + user.getLongValue("id"));
            user.put("uid", 20000000 + user.getIntValue("id"));
            s.log("new user " + mobile + " (id " + user.getLongValue("id") + ")");
        }
        String openId = f.get("id"), unionId = f.get("unionId");
        if (openId != null && !openId.isEmpty() || unionId != null && !unionId.isEmpty()) {
            JSONObject wx = db.first("wechat", w -> openId != null && openId.equals(w.getString("openId"))
                    || unionId != null && unionId.equals(w.getString("unionId")));
            if (wx == null) return tokenError(404, "微信账号不存在");
            wx.put("userId", user.getLongValue("id"));
            wx.put("firstLogin", false);
            user.put("wechatFirstLogin", false);
        }
        return tokenReply(user);
    }

    private Reply tokenReply(JSONObject user) {
        JSONObject t = new JSONObject(true);
        t.put("access_token", s.issueToken(user.getLongValue("id")));
        t.put("token_type", "bearer");
        t.put("refresh_token", java.util.UUID.randomUUID().toString());
        t.put("expires_in", String.valueOf(StubServer.TOKEN_TTL_MS / 1000 - 1));
        t.put("scope", "app");
        t.put("code", 200);
        t.put("msg", "登录成功");
        return Reply.json(200, t);
    }

    private static Reply tokenError(int code, String msg) {
        JSONObject t = new JSONObject(true);
        t.put("code", code);
        t.put("msg", msg);
        return Reply.json(200, t);
    }

    /** The signed-in user in the shape of UserInfo (getLoginUserInfo and getParentInfo). */
    JSONObject userInfo(JSONObject user) {
        JSONObject o = new JSONObject(true);
        o.put("id", user.getLongValue("id"));
        o.put("name", user.getString("name"));
        o.put("headUrl", str(user, "headUrl"));
        o.put("cellphone", user.getString("mobile"));
        o.put("mobile", user.getString("mobile"));
        o.put("sex", user.getIntValue("sex"));
        o.put("birthday", str(user, "birthday"));
        for (String level : new String[]{"province", "city", "area"}) {
            o.put(level + "Id", user.getIntValue(level + "Id"));
            JSONObject area = db.get("areas", user.getIntValue(level + "Id"));
            o.put(level + "Name", area == null ? str(user, level + "Name") : area.getString("name"));
        }
        o.put("onlineId", user.getString("onlineId"));
        o.put("uid", user.getIntValue("uid"));
        o.put("chatName", user.getString("name"));
        o.put("chatAlias", user.getString("role"));
        JSONObject wx = db.first("wechat", w -> w.getLongValue("userId") == user.getLongValue("id"));
        o.put("unionId", wx == null ? null : wx.getString("unionId"));
        o.put("wechatFirstLogin", user.getBooleanValue("wechatFirstLogin"));
        o.put("isWechatFirstLogin", user.getBooleanValue("wechatFirstLogin"));
        JSONArray types = new JSONArray();
        JSONObject parent = null;
        if (user.getLong("parentId") != null) {
            long parentId = user.getLongValue("parentId");
            for (JSONObject st : db.all("students")) {
                JSONObject link = Garden.link(st, parentId);
                if (link == null) continue;
                JSONObject t = new JSONObject(true);
                t.put("type", link.getIntValue("custTypeId"));
                t.put("typeId", link.getIntValue("custTypeId"));
                t.put("typeName", Garden.typeName(db, link.getIntValue("custTypeId")));
                t.put("student", Garden.student(db, st));
                types.add(t);
            }
            parent = new JSONObject(true);
            parent.put("id", parentId);
            parent.put("name", user.getString("name"));
            parent.put("mobile", user.getString("mobile"));
            parent.put("types", types);
        }
        o.put("parent", parent);
        o.put("types", types);
        boolean cStyle = types.isEmpty();
        o.put("cStyle", cStyle);
        o.put("isCStyle", cStyle);
        o.put("parentId", user.getLongValue("parentId"));
        o.put("typeId", cStyle ? 1 : 2);
        JSONObject first = types.isEmpty() ? null : types.getJSONObject(0).getJSONObject("student");
        o.put("studentId", first == null ? 0 : first.getIntValue("id"));
        o.put("babyName", first == null ? "" : first.getString("name"));
        o.put("companyId", first == null ? 0 : first.getJSONObject("classes").getIntValue("companyId"));
        o.put("select", 0);
        return o;
    }

    static String str(JSONObject o, String k) {
        String v = o.getString(k);
        return v == null ? "" : v;
    }

    private Reply saveUserInfo(Req r) {
        JSONObject b = r.json();
        if (b.getLongValue("id") != r.user.getLongValue("id")) return Reply.fail(403, "只能修改自己的资料");
        String name = b.getString("name");
        if (name == null || name.trim().isEmpty()) return Reply.fail(400, "请输入姓名");
        JSONObject u = r.user;
        u.put("name", name.trim());
        for (String k : new String[]{"headUrl", "birthday"}) if (b.containsKey(k)) u.put(k, b.getString(k));
        for (String k : new String[]{"sex", "provinceId", "cityId", "areaId"}) if (b.containsKey(k)) u.put(k, b.getIntValue(k));
        return Reply.ok("保存成功");
    }

    private Reply wechatInfo(Req r) {
        JSONObject wx = db.first("wechat", w -> w.getLongValue("userId") == r.user.getLongValue("id"));
        if (wx == null) return Reply.fail(404, "未绑定微信");
        JSONObject o = new JSONObject(true);
        o.put("nickname", wx.getString("nickname"));
        o.put("headImgUrl", wx.getString("headImgUrl"));
        o.put("sexMan", wx.getBooleanValue("sexMan"));
        o.put("isSexMan", wx.getBooleanValue("sexMan"));
        o.put("unionId", wx.getString("unionId"));
        return Reply.ok(o);
    }

    /** The id sent is the user's id (FuseService) or parent id (ApiService); both name the caller. */
    private static boolean isSelf(JSONObject user, long id) {
        return id == user.getLongValue("id") || id != 0 && id == user.getLongValue("parentId");
    }

    private Reply checkMobile(JSONObject user, long id, String mobile, String code) {
        if (!isSelf(user, id)) return Reply.fail(403, "无权修改该账号");
        if (mobile == null || !mobile.equals(user.getString("mobile"))) return Reply.fail(400, "原手机号不正确");
        if (!takeCode(mobile, code)) return Reply.fail(400, "验证码错误或已失效");
        user.put("mobileChecked", true);
        return Reply.ok("验证成功");
    }

    private Reply updateMobile(JSONObject user, long id, String mobile, String code) {
        if (!isSelf(user, id)) return Reply.fail(403, "无权修改该账号");
        if (!user.getBooleanValue("mobileChecked")) return Reply.fail(400, "请先验证原手机号");
        if (!isMobile(mobile)) return Reply.fail(400, "请输入正确的手机号");
        if (db.first("users", u -> mobile.equals(u.getString("mobile")) && u != user) != null) return Reply.fail(400, "该手机号已被使用");
        if (!takeCode(mobile, code)) return Reply.fail(400, "验证码错误或已失效");
        user.put("mobile", mobile);
        user.remove("mobileChecked");
        return Reply.ok("修改成功");
    }

    private Reply checkVersion(Req r) {
        JSONObject b = r.json();
        String appCode = b.getString("appCode");
        String clientType = b.getString("clientType");
        JSONObject v = db.first("versions", x -> x.getString("appCode").equals(appCode)
                && (clientType == null || x.getString("clientType").equals(clientType)));
        if (v == null) return Reply.fail(404, "没有该应用的版本信息");
        JSONObject o = new JSONObject(true);
        o.putAll(v);
        o.remove("id");
        o.put("serverURL", s.url());
        o.put("downURL", s.url() + "download/" + v.getString("file"));
        o.remove("file");
        return Reply.ok(o);
    }
}
