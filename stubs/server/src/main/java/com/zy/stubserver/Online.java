// Stand-in for the school's API server (which can't be had): OnlineService (osg): meetings and live
// classes, their materials, hosts and members, favourites, chat groups and tokens, join and
// speaking statistics, and the system notices of the meeting part.
package com.zy.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.stubserver.StubServer.Auth;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Every reply is ApiResponse {code, msg, data}. Tables: meetings (isMeeting 1 = meeting/course,
 * 2 = live; type 1 = Agora, 2 = Aliyun; meetingProcess 0 not started, 1 running, 2 ended;
 * hostOnlineId names the host; joinCode is asked for when isToken is 1), materials,
 * meetingFavors, chatGroups, joinStats, speakStats, systemNotices (one row per recipient).
 * Agora / chat tokens are made here (the stand-ins of those SDKs accept any).
 */
final class Online {
    private final StubServer s;
    private final Store db;

    Online(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
        String p = "/osg/";
        s.on("GET", p + "app/meeting/listPage", Auth.FUSE, this::meetings);
        s.on("GET", p + "app/meeting/{meetingId}/host", Auth.FUSE, this::host);
        s.on("GET", p + "agora/key/osgV2", Auth.FUSE, this::agora);
        s.on("GET", p + "app/meeting/materials", Auth.FUSE, this::materials);
        s.on("GET", p + "app/meeting/materials/{materialId}", Auth.FUSE, this::material);
        s.on("GET", p + "app/noticeMessage/getNoticeMessageByType", Auth.FUSE, this::notices);
        s.on("GET", p + "app/noticeMessage/getIsExistUnread", Auth.FUSE,
                r -> Reply.ok(db.where("systemNotices", n -> mine(r, n) && n.getIntValue("isReader") == 0).size()));
        s.on("GET", p + "app/noticeMessage/updateReadById", Auth.FUSE, this::readNotice);
        s.on("GET", p + "app/noticeMessage/isAllRead", Auth.FUSE, this::readAll);
        s.on("DELETE", p + "app/noticeMessage/deleteNotice", Auth.FUSE, this::deleteNotice);
        s.on("GET", p + "app/user/getCollectMeeting", Auth.FUSE, this::favors);
        s.on("POST", p + "app/meetingAdvance/{meetingId}/advance", Auth.FUSE, r -> favor(r, true));
        s.on("POST", p + "app/meetingAdvance/{meetingId}/cancelAdvance", Auth.FUSE, r -> favor(r, false));
        s.on("POST", p + "app/rongcloud/queryGroupUser", Auth.FUSE, this::group);
        s.on("POST", p + "app/rongcloud/queryUserInfo", Auth.FUSE, this::chatUser);
        s.on("POST", p + "app/rongcloud/getToken", Auth.FUSE, this::chatToken);
        s.on("POST", p + "app/rongcloud/groupCreateAndJoin", Auth.FUSE, this::joinGroup);
        s.on("POST", p + "app/meeting/join", Auth.FUSE, r -> join(r, false));
        s.on("POST", p + "app/meeting/quickJoin", Auth.FUSE, r -> join(r, true));
        s.on("POST", p + "app/meeting/join/stats", Auth.FUSE, r -> stats(r, "joinStats", "meetingJoinTraceId"));
        s.on("POST", p + "app/meeting/host/stats", Auth.FUSE, r -> stats(r, "speakStats", "meetingHostJoinTraceId"));
        s.on("POST", p + "app/meeting/{meetingId}/leave/temp", Auth.FUSE, this::leaveTemp);
        s.on("POST", p + "app/meeting/{meetingId}/end", Auth.FUSE, this::end);
    }

    private static String online(Req r) {
        return r.user.getString("onlineId");
    }

    private boolean mine(Req r, JSONObject notice) {
        return online(r) != null && online(r).equals(notice.getString("onlineId"));
    }

    private JSONObject meeting(String id) {
        try {
            return db.need("meetings", Long.parseLong(id.trim()), "会议");
        } catch (NumberFormatException e) {
            throw new Req.Bad(404, "会议不存在");
        }
    }

    private boolean favored(Req r, long meetingId) {
        return db.first("meetingFavors", f -> f.getLongValue("meetingId") == meetingId && online(r).equals(f.getString("onlineId"))) != null;
    }

    /** Meeting, as the app's bean reads it (ids as text, counts and flags computed). */
    private JSONObject view(JSONObject m, Req r) {
        JSONObject o = new JSONObject(true);
        o.putAll(m);
        o.remove("joinCode");
        o.remove("hostOnlineId");
        long id = m.getLongValue("id");
        o.put("id", String.valueOf(id));
        o.put("delFlag", "0");
        o.put("materialsCnt", db.where("materials", x -> x.getLongValue("meetingId") == id).size());
        o.put("isCollection", favored(r, id) ? 1 : 0);
        JSONObject host = db.first("users", u -> m.getString("hostOnlineId").equals(u.getString("onlineId")));
        o.put("userId", m.getString("hostOnlineId"));
        o.put("createById", m.getString("hostOnlineId"));
        o.put("lecturerId", m.getString("hostOnlineId"));
        o.put("lecturerName", host == null ? "" : host.getString("name"));
        o.put("lecturerHeadUrl", host == null ? "" : host.getString("headUrl"));
        o.put("playUrl", s.url() + "live/" + id + ".m3u8");
        o.put("push", "rtmp://127.0.0.1:" + s.port() + "/live/" + id);
        JSONArray pull = new JSONArray();
        pull.add("rtmp://127.0.0.1:" + s.port() + "/live/" + id);
        pull.add(s.url() + "live/" + id + ".flv");
        o.put("pullList", pull);
        o.put("inviteLink", s.url() + "meeting/" + id);
        o.put("inviteContent", "邀请您参加「" + m.getString("title") + "」" + (m.getIntValue("isToken") == 1 ? "，加入码请向主持人索取" : ""));
        return o;
    }

    static JSONObject page(List<JSONObject> all, String pageNo, String pageSize) {
        int no = parse(pageNo, 1), size = parse(pageSize, 10);
        JSONObject o = new JSONObject(true);
        o.put("pageNo", no);
        o.put("pageSize", size);
        o.put("count", all.size());
        o.put("totalPage", (all.size() + size - 1) / size);
        o.put("list", new JSONArray(new ArrayList<>(Store.page(all, no, size))));
        return o;
    }

    private static int parse(String v, int def) {
        if (v == null || v.trim().isEmpty()) return def;
        try {
            int n = Integer.parseInt(v.trim());
            return n > 0 ? n : def;
        } catch (NumberFormatException e) {
            throw new Req.Bad("分页参数错误");
        }
    }

    private Reply meetings(Req r) {
        String title = r.q("title"), type = r.q("type"), kind = r.q("isMeeting");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : db.all("meetings")) {
            if (m.getIntValue("isHide") == 1 || !Store.contains(m.getString("title"), title)) continue;
            if (type != null && !type.equals(m.getString("type"))) continue;
            if (kind != null && !kind.equals(m.getString("isMeeting"))) continue;
            rows.add(view(m, r));
        }
        // running first, then not started (soonest first), then ended (latest first)
        rows.sort((a, b) -> {
            int pa = rank(a), pb = rank(b);
            if (pa != pb) return pa - pb;
            int c = a.getString("startTime").compareTo(b.getString("startTime"));
            return pa == 2 ? -c : c;
        });
        return Reply.ok(page(rows, r.q("pageNo"), r.q("pageSize")));
    }

    private static int rank(JSONObject m) {
        int p = m.getIntValue("meetingProcess");
        return p == 1 ? 0 : p == 0 ? 1 : 2;
    }

    private JSONObject anchor(JSONObject m) {
        JSONObject host = db.first("users", u -> m.getString("hostOnlineId").equals(u.getString("onlineId")));
        JSONObject o = new JSONObject(true);
        o.put("clientUid", String.valueOf(m.getIntValue("hostClientUid") != 0 ? m.getIntValue("hostClientUid") : host == null ? 0 : host.getIntValue("uid")));
        o.put("hostUserId", m.getString("hostOnlineId"));
        o.put("hostUserName", host == null ? "" : host.getString("name"));
        o.put("status", m.getIntValue("hostStatus"));
        return o;
    }

    private Reply host(Req r) {
        return Reply.ok(anchor(meeting(r.pathParams.get("meetingId"))));
    }

    private static String sign(String... parts) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(String.join("|", parts).getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply agora(Req r) {
        String channel = r.q("channel"), account = r.q("account"), role = r.q("role");
        if (channel == null || account == null) return Reply.fail(400, "缺少参数");
        JSONObject m = meeting(channel);
        JSONObject settings = db.db.getJSONObject("settings");
        JSONObject o = new JSONObject(true);
        o.put("isTest", "false");
        o.put("appID", settings.getString("agoraAppId"));
        // The token is "006" followed by a URL-safe Base64 SHA-256 digest of channel, account,
        // role and onlineId. Unlike a token from Agora's own token builder, it carries no app ID
        // and no signature made with an app certificate, so a real Agora SDK would refuse it.
        o.put("token", "006" + sign(channel, account, String.valueOf(role), online(r)));
        o.put("signalingKey", sign("signal", account, online(r)));
        return Reply.ok(o);
    }

    private Reply materials(Req r) {
        JSONObject m = meeting(r.q("meetingId") == null ? "" : r.q("meetingId"));
        List<JSONObject> docs = new ArrayList<>();
        for (JSONObject x : db.where("materials", x -> x.getLongValue("meetingId") == m.getLongValue("id"))) docs.add(doc(x));
        return Reply.ok(page(docs, "1", String.valueOf(Math.max(1, docs.size()))));
    }

    private static JSONObject doc(JSONObject x) {
        JSONObject o = new JSONObject(true);
        o.putAll(x);
        o.put("id", String.valueOf(x.getLongValue("id")));
        JSONArray items = x.getJSONArray("meetingMaterialsPublishList");
        JSONArray out = new JSONArray();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                JSONObject it = new JSONObject(true);
                it.putAll(items.getJSONObject(i));
                it.put("id", x.getLongValue("id") + "-" + (i + 1));
                it.put("materialsId", String.valueOf(x.getLongValue("id")));
                it.put("priority", i + 1);
                out.add(it);
            }
        }
        o.put("meetingMaterialsPublishList", out);
        return o;
    }

    private Reply material(Req r) {
        try {
            return Reply.ok(doc(db.need("materials", Long.parseLong(r.pathParams.get("materialId")), "课件")));
        } catch (NumberFormatException e) {
            return Reply.fail(404, "课件不存在");
        }
    }

    private Reply notices(Req r) {
        String type = r.q("type");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject n : db.where("systemNotices", n -> mine(r, n) && (type == null || type.equals(n.getString("type"))))) {
            JSONObject o = new JSONObject(true);
            o.putAll(n);
            o.remove("onlineId");
            o.put("id", String.valueOf(n.getLongValue("id")));
            rows.add(o);
        }
        rows.sort(Store.newest("time"));
        return Reply.ok(page(rows, r.q("pageNo"), r.q("pageSize")));
    }

    private JSONObject ownNotice(Req r, String id) {
        JSONObject n;
        try {
            n = db.get("systemNotices", Long.parseLong(id == null ? "" : id.trim()));
        } catch (NumberFormatException e) {
            n = null;
        }
        if (n == null || !mine(r, n)) throw new Req.Bad(404, "消息不存在");
        return n;
    }

    private Reply readNotice(Req r) {
        ownNotice(r, r.q("noticeId")).put("isReader", 1);
        return Reply.ok("已读");
    }

    private Reply readAll(Req r) {
        for (JSONObject n : db.where("systemNotices", n -> mine(r, n))) n.put("isReader", 1);
        return Reply.ok("已读");
    }

    private Reply deleteNotice(Req r) {
        db.delete("systemNotices", ownNotice(r, r.q("msgId")).getLongValue("id"));
        return Reply.ok("已删除");
    }

    private Reply favors(Req r) {
        if (r.q("userId") != null && !r.q("userId").equals(online(r))) return Reply.fail(403, "只能查看自己的收藏");
        JSONArray lives = new JSONArray(), meetings = new JSONArray();
        for (JSONObject f : db.where("meetingFavors", f -> online(r).equals(f.getString("onlineId")))) {
            JSONObject m = db.get("meetings", f.getLongValue("meetingId"));
            if (m == null) continue;
            (m.getIntValue("isMeeting") == 2 ? lives : meetings).add(view(m, r));
        }
        JSONObject o = new JSONObject(true);
        o.put("collectLives", lives);
        o.put("collectMeetings", meetings);
        return Reply.ok(o);
    }

    private Reply favor(Req r, boolean add) {
        JSONObject m = meeting(r.pathParams.get("meetingId"));
        long id = m.getLongValue("id");
        if (add == favored(r, id)) return Reply.fail(400, add ? "已收藏" : "未收藏");
        if (add) {
            JSONObject f = new JSONObject(true);
            f.put("onlineId", online(r));
            f.put("meetingId", id);
            f.put("createDate", Store.now());
            db.insert("meetingFavors", f);
        } else {
            db.deleteWhere("meetingFavors", f -> f.getLongValue("meetingId") == id && online(r).equals(f.getString("onlineId")));
        }
        return Reply.ok(add ? "收藏成功" : "已取消收藏");
    }

    private JSONObject groupRow(String groupId) {
        return db.first("chatGroups", g -> groupId.equals(g.getString("groupId")));
    }

    private static JSONObject groupView(JSONObject g) {
        JSONObject o = new JSONObject(true);
        o.put("code", "200");
        o.put("msg", "success");
        o.put("groupId", g.getString("groupId"));
        o.put("groupName", g.getString("groupName"));
        JSONArray users = new JSONArray();
        for (Object u : g.getJSONArray("users")) {
            JSONObject x = new JSONObject(true);
            x.put("id", u.toString());
            users.add(x);
        }
        o.put("users", users);
        return o;
    }

    private Reply group(Req r) {
        String id = r.text(r.json(), "groupId");
        JSONObject g = groupRow(id);
        if (g == null) {
            // A classroom's group is made by the first groupCreateAndJoin: until then it has no one.
            g = new JSONObject(true);
            g.put("groupId", id);
            g.put("users", new JSONArray());
        }
        return Reply.ok(groupView(g));
    }

    private Reply joinGroup(Req r) {
        JSONObject b = r.json();
        String id = r.text(b, "groupId");
        String user = r.text(b, "userId");
        meeting(id);
        JSONObject g = groupRow(id);
        if (g == null) {
            g = new JSONObject(true);
            g.put("groupId", id);
            g.put("groupName", SignIn.str(b, "groupName"));
            g.put("users", new JSONArray());
            db.insert("chatGroups", g);
        }
        if (!g.getJSONArray("users").contains(user)) g.getJSONArray("users").add(user);
        return Reply.ok(groupView(g));
    }

    private Reply chatUser(Req r) {
        String id = r.text(r.json(), "userId");
        JSONObject u = db.first("users", x -> id.equals(x.getString("onlineId")));
        if (u == null) return Reply.fail(404, "用户不存在");
        JSONObject o = new JSONObject(true);
        o.put("code", "200");
        o.put("msg", "success");
        o.put("userName", u.getString("name"));
        o.put("userPortrait", u.getString("headUrl"));
        o.put("createTime", Store.now());
        return Reply.ok(o);
    }

    private Reply chatToken(Req r) {
        String id = r.text(r.json(), "userId");
        if (!id.equals(online(r))) return Reply.fail(403, "只能获取自己的聊天令牌");
        JSONObject o = new JSONObject(true);
        o.put("code", "200");
        o.put("msg", "success");
        // RongCloud issues chat tokens from its own server. This one is only a digest of the user
        // id with a fixed suffix, which RongCloud's SDK would not accept when connecting.
        o.put("token", sign("chat", id) + "@stub.rongcloud");
        return Reply.ok(o);
    }

    /** 0 = host, 1 = participant who may speak (meetings), 2 = audience (live classes). */
    private int role(JSONObject m, Req r) {
        if (m.getString("hostOnlineId").equals(online(r))) return 0;
        return m.getIntValue("isMeeting") == 2 ? 2 : 1;
    }

    /** Joins a classroom; a refusal is code 201 with its reason (the app shows the reason only for 201). */
    private Reply join(Req r, boolean quick) {
        JSONObject b = r.json();
        String code = b.getString("token");
        JSONObject m;
        if (quick) {
            if (code == null || code.isEmpty()) return Reply.fail(201, "请输入加入码");
            m = db.first("meetings", x -> code.equals(x.getString("joinCode")));
            if (m == null) return Reply.fail(201, "加入码错误");
        } else {
            m = meeting(String.valueOf(r.field(b, "meetingId")));
            if (m.getIntValue("isToken") == 1 && !m.getString("hostOnlineId").equals(online(r))
                    && (code == null || !code.equals(m.getString("joinCode")))) {
                return Reply.fail(201, "加入码错误");
            }
        }
        if (m.getIntValue("meetingProcess") == 2) return Reply.fail(201, "会议已结束");
        int role = role(m, r);
        if (role == 0 && m.getIntValue("meetingProcess") == 0) {
            m.put("meetingProcess", 1);
            m.put("meetingStartTime", Store.now());
        }
        if (role == 0) {
            m.put("hostClientUid", b.getIntValue("clientUid"));
            m.put("hostStatus", 1);
        }
        JSONObject o = new JSONObject(true);
        o.put("meeting", view(m, r));
        o.put("hostUser", anchor(m));
        o.put("role", role);
        return Reply.ok(o);
    }

    /** Join/leave (or speak start/stop) record; leaving closes the record named by its trace id. */
    private Reply stats(Req r, String table, String traceKey) {
        JSONObject b = r.json();
        JSONObject m = meeting(String.valueOf(r.field(b, "meetingId")));
        String status = String.valueOf(r.field(b, "status"));
        JSONObject o = new JSONObject(true);
        if ("1".equals(status)) {
            JSONObject x = new JSONObject(true);
            x.put("meetingId", m.getLongValue("id"));
            x.put("onlineId", online(r));
            x.put("uId", b.getString("uId"));
            x.put("type", b.getString("type"));
            x.put("joinTime", Store.now());
            db.insert(table, x);
            o.put("id", String.valueOf(x.getLongValue("id")));
            return Reply.ok(o);
        }
        String trace = b.getString(traceKey);
        if (trace == null) return Reply.fail(400, "缺少字段 " + traceKey);
        JSONObject x;
        try {
            x = db.need(table, Long.parseLong(trace), "记录");
        } catch (NumberFormatException e) {
            return Reply.fail(404, "记录不存在");
        }
        x.put("leaveTime", Store.now());
        x.put("leaveType", b.getString("leaveType"));
        o.put("id", String.valueOf(x.getLongValue("id")));
        return Reply.ok(o);
    }

    private Reply leaveTemp(Req r) {
        JSONObject m = meeting(r.pathParams.get("meetingId"));
        if (role(m, r) != 0) return Reply.fail(403, "只有主持人可以操作");
        JSONObject b = r.json();
        m.put("hostStatus", b.getIntValue("status"));
        JSONObject o = new JSONObject(true);
        o.put("meetingId", String.valueOf(m.getLongValue("id")));
        o.put("status", m.getIntValue("hostStatus"));
        return Reply.ok(o);
    }

    private Reply end(Req r) {
        JSONObject m = meeting(r.pathParams.get("meetingId"));
        if (role(m, r) != 0) return Reply.fail(403, "只有主持人可以结束会议");
        m.put("meetingProcess", 2);
        m.put("hostStatus", 2);
        m.put("totalAttendance", r.qi("attendance", m.getIntValue("totalAttendance")));
        JSONObject o = new JSONObject(true);
        o.put("meetingId", String.valueOf(m.getLongValue("id")));
        o.put("meetingProcess", 2);
        o.put("totalAttendance", m.getIntValue("totalAttendance"));
        return Reply.ok(o);
    }
}
