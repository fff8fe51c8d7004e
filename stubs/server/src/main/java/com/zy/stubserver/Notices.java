// Stand-in for the school's API server (which can't be had): notices with their read receipts and
// replies, and the messages (news) a child's family receives, with their unread counts.
package com.zy.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.stubserver.StubServer.Auth;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Tables: notices (from a teacher to a class, or to the whole school when classId is 0; "reply" 1
 * asks parents to reply), noticeReads, noticeReplies, news (a message to a child: type 1 likes,
 * 2 comments, 5 prompts, 6 growth; "reserved1" 1 = read; "content" is the JSON text the app's
 * newsMessage() reads: publishType, publishId, details, publisherName/Url, time, noticeMap),
 * noticeSettings (receive on/off).
 */
final class Notices {
    private final StubServer s;
    private final Store db;

    Notices(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
        s.on("GET", "/notice/app/getStudentNewsNotice", Auth.API, this::list);
        s.on("GET", "/notice/app/getStudentSeeNotice", Auth.API, this::see);
        s.on("POST", "/notice/app/saveNotice", Auth.API, this::reply);
        s.on("PUT", "/notice/app/updateNotice", Auth.API, this::editReply);
        s.on("GET", "/notice/app/exportHSSFWorkNotice", Auth.API, this::export);
        s.on("GET", "/notice/app/selectWhetherNotice", Auth.API, this::setting);
        s.on("GET", "/notice/app/getWhetherNotice", Auth.API, this::changeSetting);
        s.on("GET", "/notice/app/getRecipientNotice", Auth.API, this::news);
        s.on("GET", "/notice/app/getReadNotice", Auth.API, this::readNews);
        s.on("GET", "/notice/app/getRecipientNoticeNumber", Auth.API, this::counts);
        s.on("GET", "/notice/app/readAllNotices", Auth.FUSE, this::readAll);
    }

    /** Records a message for a child's family (a like, a comment, ...). */
    static void addNews(Store db, long studentId, int type, JSONObject target, String who, String whoUrl, String details) {
        JSONObject c = new JSONObject(true);
        c.put("publishType", target.getIntValue("publishType"));
        c.put("publishId", target.getLongValue("publishId"));
        c.put("semesterId", 0);
        c.put("details", details);
        c.put("publisherName", who);
        c.put("publisherUrl", whoUrl);
        c.put("time", Store.now());
        JSONObject n = new JSONObject(true);
        n.put("recipientId", studentId);
        n.put("recipientType", 2);
        n.put("type", type);
        n.put("reserved1", 0);
        n.put("time", c.getString("time"));
        n.put("content", c);
        db.insert("news", n);
    }

    private boolean reaches(JSONObject notice, JSONObject student) {
        long classId = notice.getLongValue("classId");
        if (classId != 0) return classId == student.getLongValue("classId");
        JSONObject cls = db.get("classes", student.getLongValue("classId"));
        return cls != null && cls.getLongValue("companyId") == notice.getLongValue("companyId");
    }

    private List<JSONObject> recipients(JSONObject notice) {
        return db.where("students", st -> reaches(notice, st));
    }

    private JSONObject readOf(long noticeId, long studentId) {
        return db.first("noticeReads", x -> x.getLongValue("noticeId") == noticeId && x.getLongValue("studentId") == studentId);
    }

    private JSONObject replyOf(long noticeId, long studentId) {
        return db.first("noticeReplies", x -> x.getLongValue("noticeId") == noticeId && x.getLongValue("studentId") == studentId);
    }

    /** NoticeBean: the notice as one child's family sees it. */
    private JSONObject view(JSONObject n, JSONObject st) {
        long id = n.getLongValue("id");
        List<JSONObject> to = recipients(n);
        // a notice asking for replies counts the replies (已回复 / 未回复), any other the reads
        boolean asks = n.getIntValue("reply") == 1;
        int seen = 0;
        for (JSONObject x : to) if ((asks ? replyOf(id, x.getLongValue("id")) : readOf(id, x.getLongValue("id"))) != null) seen++;
        JSONObject teacher = db.get("teachers", n.getLongValue("teacherId"));
        JSONObject cls = db.get("classes", n.getLongValue("classId"));
        JSONObject o = new JSONObject(true);
        o.put("noticeId", id);
        o.put("title", n.getString("title"));
        o.put("content", n.getString("content"));
        o.put("type", n.getIntValue("type"));
        o.put("typeName", n.getIntValue("type") == 1 ? "园所通知" : "班级通知");
        o.put("className", cls == null ? "全园" : cls.getString("name"));
        o.put("teacherId", n.getLongValue("teacherId"));
        o.put("teacherName", teacher == null ? "" : teacher.getString("name"));
        o.put("teacherUrl", teacher == null ? "" : teacher.getString("headUrl"));
        o.put("time", n.getString("time"));
        o.put("reply", n.getIntValue("reply"));
        o.put("replyisMeet", n.getIntValue("reply"));
        o.put("replyContent", SignIn.str(n, "replyContent"));
        o.put("seeNumber", seen);
        o.put("unreadNumber", to.size() - seen);
        o.put("isRead", readOf(id, st.getLongValue("id")) == null ? 0 : 1);
        boolean replied = replyOf(id, st.getLongValue("id")) != null;
        o.put("isReply", replied ? 1 : 0);
        o.put("parentReply", replied ? "yes" : "no");
        return o;
    }

    private Reply list(Req r) {
        JSONObject st = Garden.ownStudent(db, r.user, r.need("studentId"));
        String title = r.q("title");
        int type = r.qi("type", 0), state = r.qi("state", 0);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject n : db.all("notices")) {
            if (!reaches(n, st) || !Store.contains(n.getString("title") + n.getString("content"), title)) continue;
            if (type != 0 && n.getIntValue("type") != type) continue;
            boolean read = readOf(n.getLongValue("id"), st.getLongValue("id")) != null;
            boolean replied = replyOf(n.getLongValue("id"), st.getLongValue("id")) != null;
            // state: 1 read, 2 unread, 3 replied, 4 asks for a reply and has none yet
            if (state == 1 && !read || state == 2 && read || state == 3 && !replied || state == 4 && (n.getIntValue("reply") == 0 || replied)) continue;
            rows.add(n);
        }
        rows.sort(Store.newest("time"));
        JSONArray out = new JSONArray();
        for (JSONObject n : Store.page(rows, r.qi("currentPage", 1), r.qi("pageSize", 15))) out.add(view(n, st));
        return Reply.ok(out);
    }

    private static JSONObject name(String n) {
        JSONObject o = new JSONObject(true);
        o.put("name", n);
        return o;
    }

    /** Opens a notice: marks it read for the child and answers the receipts and replies. */
    private Reply see(Req r) {
        JSONObject n = db.need("notices", r.need("noticeId"), "通知");
        JSONObject st = Garden.ownStudent(db, r.user, r.need("studentId"));
        if (!reaches(n, st)) return Reply.fail(403, "无权查看该通知");
        long id = n.getLongValue("id");
        if (readOf(id, st.getLongValue("id")) == null) {
            JSONObject read = new JSONObject(true);
            read.put("noticeId", id);
            read.put("studentId", st.getLongValue("id"));
            read.put("time", Store.now());
            db.insert("noticeReads", read);
        }
        JSONObject o = view(n, st);
        JSONArray readMap = new JSONArray(), noReadMap = new JSONArray(), notReplied = new JSONArray();
        for (JSONObject x : recipients(n)) {
            long sid = x.getLongValue("id");
            (readOf(id, sid) == null ? noReadMap : readMap).add(name(x.getString("name")));
            if (n.getIntValue("reply") == 1 && replyOf(id, sid) == null) notReplied.add(name(x.getString("name")));
        }
        o.put("readMap", readMap);
        o.put("noReadMap", noReadMap);
        o.put("teacherNoticeMap", notReplied);
        JSONArray refs = new JSONArray();
        JSONArray urls = n.getJSONArray("urls");
        if (urls != null) {
            for (Object u : urls) {
                JSONObject ref = new JSONObject(true);
                String url = u.toString();
                ref.put("type", url.endsWith(".mp4") ? 2 : 1);
                ref.put("url", url);
                refs.add(ref);
            }
        }
        o.put("refUrlList", refs);
        JSONArray replies = new JSONArray();
        List<JSONObject> rs = db.where("noticeReplies", x -> x.getLongValue("noticeId") == id);
        rs.sort(java.util.Comparator.comparing(x -> x.getString("datetime")));
        for (JSONObject x : rs) replies.add(replyView(x, r));
        o.put("replytemplateMap", replies);
        o.put("replytemplateUrlList", new JSONArray());
        o.put("url", "");
        return Reply.ok(o);
    }

    private JSONObject replyView(JSONObject x, Req r) {
        JSONObject o = new JSONObject(true);
        o.put("replyId", x.getLongValue("id"));
        for (String k : new String[]{"studentId", "datetime", "content", "replyUserId", "replyUserName", "replyUserUrl"}) o.put(k, x.get(k));
        o.put("edit", x.getLongValue("replyUserId") == r.user.getLongValue("parentId"));
        return o;
    }

    private Reply reply(Req r) {
        JSONObject b = r.json();
        JSONObject n = db.need("notices", Garden.num(r.field(b, "noticeId")), "通知");
        JSONObject st = Garden.ownStudent(db, r.user, Garden.num(r.field(b, "studentId")));
        String content = r.text(b, "content");
        if (n.getIntValue("reply") != 1) return Reply.fail(400, "该通知无需回复");
        if (replyOf(n.getLongValue("id"), st.getLongValue("id")) != null) return Reply.fail(400, "您/您的家人已回复");
        JSONObject x = new JSONObject(true);
        x.put("noticeId", n.getLongValue("id"));
        x.put("studentId", st.getLongValue("id"));
        x.put("studentName", st.getString("name"));
        x.put("relationship", SignIn.str(b, "relationship"));
        x.put("content", content.trim());
        x.put("replyUserId", r.user.getLongValue("parentId"));
        x.put("replyUserName", b.getString("replyUserName") == null ? r.user.getString("name") : b.getString("replyUserName"));
        x.put("replyUserUrl", b.getString("replyUserUrl") == null ? r.user.getString("headUrl") : b.getString("replyUserUrl"));
        x.put("datetime", Store.now());
        db.insert("noticeReplies", x);
        if (readOf(n.getLongValue("id"), st.getLongValue("id")) == null) {
            JSONObject read = new JSONObject(true);
            read.put("noticeId", n.getLongValue("id"));
            read.put("studentId", st.getLongValue("id"));
            read.put("time", Store.now());
            db.insert("noticeReads", read);
        }
        return Reply.ok(replyView(x, r));
    }

    private Reply editReply(Req r) {
        JSONObject b = r.json();
        JSONObject x = db.need("noticeReplies", Garden.num(r.field(b, "replyId")), "回复");
        if (x.getLongValue("noticeId") != Garden.num(r.field(b, "noticeId"))) return Reply.fail(400, "回复与通知不符");
        Garden.ownStudent(db, r.user, x.getLongValue("studentId"));
        x.put("content", (r.text(b, "content")).trim());
        x.put("datetime", Store.now());
        return Reply.ok(replyView(x, r));
    }

    /** The replies as a sheet (tab-separated, opens in a spreadsheet); answers its address. */
    private Reply export(Req r) {
        JSONObject n = db.need("notices", r.need("noticeId"), "通知");
        StringBuilder sheet = new StringBuilder("学生\t关系\t回复人\t回复内容\t时间\n");
        for (JSONObject x : db.where("noticeReplies", x -> x.getLongValue("noticeId") == n.getLongValue("id"))) {
            sheet.append(x.getString("studentName")).append('\t').append(SignIn.str(x, "relationship")).append('\t')
                    .append(x.getString("replyUserName")).append('\t').append(x.getString("content")).append('\t')
                    .append(x.getString("datetime")).append('\n');
        }
        String key = "export/notice-" + n.getLongValue("id") + ".xls";
        db.files.put(key, sheet.toString().getBytes(StandardCharsets.UTF_8));
        return Reply.ok(s.url() + key);
    }

    private JSONObject settingRow(Req r) {
        long user = r.need("userId");
        int type = r.qi("recipientType", 2);
        JSONObject row = db.first("noticeSettings", x -> x.getLongValue("userId") == user && x.getIntValue("recipientType") == type);
        if (row == null) {
            row = new JSONObject(true);
            row.put("userId", user);
            row.put("recipientType", type);
            row.put("state", 1);
            db.insert("noticeSettings", row);
        }
        return row;
    }

    private Reply setting(Req r) {
        JSONObject row = settingRow(r);
        JSONObject o = new JSONObject(true);
        o.put("id", row.getIntValue("state"));
        o.put("userId", row.getLongValue("userId"));
        return Reply.ok(o);
    }

    private Reply changeSetting(Req r) {
        int state = (int) r.need("id");
        if (state != 0 && state != 1) return Reply.fail(400, "参数错误");
        settingRow(r).put("state", state);
        return Reply.ok(state);
    }

    private Reply news(Req r) {
        JSONObject st = Garden.ownStudent(db, r.user, r.need("userId"));
        int type = r.qi("type", 0);
        List<JSONObject> rows = db.where("news", n -> n.getLongValue("recipientId") == st.getLongValue("id") && (type == 0 || n.getIntValue("type") == type));
        rows.sort(Store.newest("time"));
        JSONArray out = new JSONArray();
        for (JSONObject n : Store.page(rows, r.qi("currentPage", 1), r.qi("pageSize", 15))) {
            JSONObject o = new JSONObject(true);
            o.putAll(n);
            JSONObject c = n.getJSONObject("content");
            if (c.getIntValue("publishType") == 0) {
                JSONObject notice = db.get("notices", c.getLongValue("publishId"));
                c = (JSONObject) c.clone();
                c.put("noticeMap", notice == null ? null : view(notice, st));
            }
            o.put("content", c.toJSONString());
            o.put("semesterId", c.getLongValue("semesterId"));
            o.put("semesterName", SignIn.str(c, "semesterName"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    private Reply readNews(Req r) {
        JSONObject n = db.need("news", r.need("id"), "消息");
        Garden.ownStudent(db, r.user, n.getLongValue("recipientId"));
        n.put("reserved1", 1);
        return Reply.ok();
    }

    /** Unread counts by type; with onlineId also the unread system notices (type 7). */
    private Reply counts(Req r) {
        long userId = r.ql("userId", 0);
        // a user with no child (a teacher, a new user) has only the system notices
        long student = userId == 0 ? 0 : Garden.ownStudent(db, r.user, userId).getLongValue("id");
        JSONArray out = new JSONArray();
        for (int type : new int[]{1, 2, 5, 6}) {
            JSONObject o = new JSONObject(true);
            o.put("type", type);
            o.put("typeNumber", db.where("news", n -> n.getLongValue("recipientId") == student
                    && n.getIntValue("type") == type && n.getIntValue("reserved1") == 0).size());
            out.add(o);
        }
        String online = r.q("onlineId");
        if (online != null) {
            JSONObject o = new JSONObject(true);
            o.put("type", 7);
            o.put("typeNumber", db.where("systemNotices", n -> online.equals(n.getString("onlineId")) && n.getIntValue("isReader") == 0).size());
            out.add(o);
        }
        return Reply.ok(out);
    }

    private Reply readAll(Req r) {
        long userId = r.ql("yoyoUserId", 0);
        long student = userId == 0 ? 0 : Garden.ownStudent(db, r.user, userId).getLongValue("id");
        int n = 0;
        for (JSONObject x : db.where("news", x -> x.getLongValue("recipientId") == student && x.getIntValue("reserved1") == 0)) {
            x.put("reserved1", 1);
            n++;
        }
        String online = r.q("onlineId");
        if (online != null) {
            for (JSONObject x : db.where("systemNotices", x -> online.equals(x.getString("onlineId")))) x.put("isReader", 1);
        }
        return Reply.ok(String.valueOf(n));
    }
}
