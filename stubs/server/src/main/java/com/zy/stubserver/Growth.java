// Stand-in for the school's API server (which can't be had): the growth side of ApiService: tasks
// with their reports (check-ins), comments and likes, the class album and each child's growth
// footprint, growth messages, task templates, the resource library and the tool order.
package com.zy.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.stubserver.StubServer.Auth;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Store tables: userTasks (a task: class-wide from a teacher, taskSource 1, or a parent's own for
 * one child, taskSource 2), taskReports (a child's progress on a task), taskInfos (one check-in),
 * traces (footprint entries: type 1 photos, 2 task check-in, under the check-in's id, 3 growth
 * message; class album photos have isClassAlbum), likes and comments (growthType 1 = trace,
 * 2 = check-in), news (the messages a child's family receives), messageReads (a parent's read of
 * a growth message), resources, collections, modelTasks, toolsOrders.
 */
final class Growth {
    private static final String DETAIL = "yyyy/MM/dd HH:mm";
    private final StubServer s;
    private final Store db;

    Growth(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
        s.on("GET", "/growth/app/taskReport/getTaskReportList", Auth.API, this::taskList);
        s.on("GET", "/growth/app/userTask/getUserTaskInfoByIdForParent", Auth.API, this::taskDetail);
        s.on("GET", "/growth/app/userTask/getTaskInfosById", Auth.API, this::taskCheckins);
        s.on("GET", "/growth/app/userTask/getTaskDayListAndNum", Auth.API, this::taskDay);
        s.on("GET", "/growth/app/taskReport/getTaskInfoById", Auth.API, this::checkinDetail);
        s.on("GET", "/growth/app/taskReport/getStudentCheckInfo", Auth.API, this::reportCheckins);
        s.on("GET", "/growth/app/taskReport/clickLike", Auth.API, this::likeReport);
        s.on("POST", "/growth/app/taskReport", Auth.API, this::checkIn);
        s.on("PUT", "/growth/app/taskReport", Auth.API, this::editCheckIn);
        s.on("DELETE", "/growth/app/taskReport", Auth.API, this::deleteCheckIn);
        s.on("GET", "/growth/app/userTask/getUserTaskGold", Auth.API, r -> Reply.ok(db.db.getJSONObject("settings").getIntValue("taskGold")));
        s.on("GET", "/growth/app/userTask/getUserTaskRankById", Auth.API, this::ranking);
        s.on("POST", "/growth/app/userTask", Auth.API, this::addTasks);
        s.on("PUT", "/growth/app/userTask", Auth.API, this::editTasks);
        s.on("DELETE", "/growth/app/userTask", Auth.API, this::deleteTask);
        s.on("GET", "/growth/app/modelTask/getModelTaskList", Auth.API, this::models);
        s.on("GET", "/growth/app/modelTask/getModelTaskById", Auth.API, this::model);
        s.on("GET", "/growth/app/toolsOrder", Auth.API, this::toolsOrder);
        s.on("POST", "/growth/app/toolsOrder", Auth.API, this::saveToolsOrder);
        // album and footprint
        s.on("GET", "/growth/app/album/parentAlbumHome", Auth.API, this::album);
        s.on("POST", "/growth/app/album/publishAlbum", Auth.API, r -> publish(r, true));
        s.on("POST", "/growth/app/growthTrace/publish", Auth.API, r -> publish(r, false));
        s.on("POST", "/growth/app/album/putIntoGrowthTrace", Auth.API, r -> publish(r, false));
        s.on("POST", "/growth/app/album/editAlbum", Auth.API, this::editAlbum);
        s.on("GET", "/growth/app/album/deleteAlbum", Auth.API, this::deleteAlbum);
        s.on("GET", "/growth/app/growthTrace/getStudentGrowthTrace", Auth.API, this::footprint);
        s.on("GET", "/growth/app/growthTrace/getTraceDetail", Auth.API, this::traceDetail);
        s.on("POST", "/growth/app/like/giveLike", Auth.API, this::giveLike);
        s.on("GET", "/growth/app/like/getLiker", Auth.API, this::likers);
        s.on("GET", "/growth/app/comment/showComment", Auth.API, this::comments);
        s.on("POST", "/growth/app/comment/writeComment", Auth.API, this::writeComment);
        s.on("GET", "/growth/app/comment/deleteComment", Auth.API, this::deleteComment);
        // growth messages
        s.on("GET", "/growth/app/message/showMessage", Auth.API, this::messages);
        s.on("GET", "/growth/app/message/getStudentMessageById", Auth.API, this::messageById);
        s.on("GET", "/growth/app/message/getSemesterMessageByStudentId", Auth.API, r -> messageOf(r, t -> String.valueOf(r.need("semesterId")).equals(t.getString("semesterId"))));
        s.on("GET", "/growth/app/message/getMonthMessageByStudentId", Auth.API, r -> messageOf(r, t -> t.getString("semesterId") == null && r.q("date") != null && r.q("date").equals(t.getString("date"))));
        // resource library
        s.on("GET", "/growth/app/resourceInfo/getResourceColumn", Auth.API, this::columns);
        s.on("GET", "/growth/app/resourceInfo/getResourceByTypeId", Auth.API, r -> resources(r, x -> x.getLongValue("columnId") == r.ql("typeId", 0)));
        s.on("GET", "/growth/app/resourceInfo/getSearchResourcePage", Auth.API, r -> resources(r, x -> r.qi("type", 0) == 0 || x.getIntValue("typeId") == r.qi("type", 0)));
        s.on("GET", "/growth/app/resourceInfo/getCollectionPage", Auth.API, r -> resources(r, x -> collected(r.user, x.getLongValue("id"))));
        s.on("GET", "/growth/app/resourceInfo/setCollection", Auth.API, this::setCollection);
        s.on("GET", "/growth/app/resourceInfo/setNumberView", Auth.API, this::viewed);
    }

    // ---- who is asking ----

    private long parentId(Req r) {
        return r.user.getLongValue("parentId");
    }

    private String displayName(JSONObject user, long studentId) {
        JSONObject st = db.get("students", studentId);
        JSONObject l = st == null ? null : Garden.link(st, user.getLongValue("parentId"));
        if (l == null) return user.getString("name");
        return st.getString("name") + Garden.typeName(db, l.getIntValue("custTypeId"));
    }

    /** The caller must have (or teach) a child in the same class as this student. */
    private void classmate(Req r, long studentId) {
        JSONObject st = db.need("students", studentId, "学生");
        for (JSONObject mine : db.all("students")) {
            if (mine.getLongValue("classId") != st.getLongValue("classId")) continue;
            try {
                Garden.ownStudent(db, r.user, mine.getLongValue("id"));
                return;
            } catch (Req.Bad notMine) {
                // try the next classmate
            }
        }
        throw new Req.Bad(403, "无权查看");
    }

    // ---- tasks ----

    private boolean visible(JSONObject task, JSONObject student) {
        if (task.getIntValue("taskSource") == 2) return task.getLongValue("studentId") == student.getLongValue("id");
        return task.getLongValue("classId") == student.getLongValue("classId");
    }

    /** The child's report on a task, made on first sight (a class task reaches every child). */
    private JSONObject report(JSONObject task, long studentId) {
        JSONObject rep = db.first("taskReports", x -> x.getLongValue("userTaskId") == task.getLongValue("id") && x.getLongValue("studentId") == studentId);
        if (rep == null) {
            rep = new JSONObject(true);
            rep.put("userTaskId", task.getLongValue("id"));
            rep.put("studentId", studentId);
            db.insert("taskReports", rep);
        }
        return rep;
    }

    private JSONObject reportView(JSONObject rep) {
        long id = rep.getLongValue("id");
        List<JSONObject> infos = db.where("taskInfos", i -> i.getLongValue("reportId") == id);
        JSONObject task = db.get("userTasks", rep.getLongValue("userTaskId"));
        String today = Store.today();
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("userTaskId", rep.getLongValue("userTaskId"));
        o.put("studentId", rep.getLongValue("studentId"));
        o.put("finishDays", infos.size());
        boolean finished = task != null && infos.size() >= Math.max(1, task.getIntValue("taskDay"));
        o.put("isFinish", finished);
        o.put("todayIsFinish", infos.stream().anyMatch(i -> i.getString("clockInTime").startsWith(today)));
        o.put("likeNum", db.where("reportLikes", l -> l.getLongValue("reportId") == id).size());
        return o;
    }

    private boolean ended(JSONObject task) {
        LocalDateTime end = Store.parse(task.getString("endDate"));
        return end != null && !LocalDateTime.now().isBefore(end);
    }

    /** BoosterTaskBean / TaskDetailsBean: the task, its sender and this child's report. */
    private JSONObject taskView(JSONObject task, JSONObject student, String timePattern) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "name", "content", "type", "taskDay", "gold", "taskSource", "grade", "classId", "senderId"}) {
            o.put(k, task.get(k));
        }
        o.put("startTime", Store.format(task.getString("startTime"), timePattern));
        o.put("endDate", Store.format(task.getString("endDate"), timePattern));
        o.put("days", task.getIntValue("taskDay"));
        o.put("taskURLs", task.getJSONArray("taskURLs") == null ? new JSONArray() : task.getJSONArray("taskURLs"));
        o.put("voiUrls", task.getJSONArray("voiUrls") == null ? new JSONArray() : task.getJSONArray("voiUrls"));
        JSONObject sender = task.getIntValue("taskSource") == 2
                ? db.first("users", u -> u.getLongValue("parentId") == task.getLongValue("senderId"))
                : db.get("teachers", task.getLongValue("senderId"));
        o.put("senderName", sender == null ? "" : task.getIntValue("taskSource") == 2 ? displayName(sender, task.getLongValue("studentId")) : sender.getString("name"));
        o.put("headURL", sender == null ? "" : sender.getString("headUrl"));
        JSONObject cls = db.get("classes", student.getLongValue("classId"));
        o.put("className", cls == null ? "" : cls.getString("name"));
        o.put("time", Store.format(task.getString("startTime"), "yyyy-MM-dd"));
        o.put("currentStatus", 0);
        JSONObject rep = reportView(report(task, student.getLongValue("id")));
        o.put("taskReport", rep);
        o.put("passStatus", rep.getBooleanValue("isFinish"));
        o.put("isDeadline", ended(task));
        return o;
    }

    private Reply taskList(Req r) {
        JSONObject st = Garden.ownStudent(db, r.user, r.need("studentId"));
        String name = r.q("taskName");
        int isFinish = r.qi("isFinish", 2);
        String source = r.q("taskResource");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : db.where("userTasks", t -> visible(t, st) && Store.contains(t.getString("name"), name)
                && (source == null || source.equals(t.getString("taskSource"))))) {
            // isFinish 0 = ongoing, 1 = ended (by the task's end date), 2 = all
            if (isFinish == 2 || (isFinish == 1) == ended(t)) rows.add(t);
        }
        // ongoing first (newest start first), then ended ones (newest start first)
        rows.sort(Comparator.comparing((JSONObject t) -> ended(t)).thenComparing(Store.newest("startTime")));
        List<JSONObject> page = Store.page(rows, r.qi("correctPage", 1), r.qi("pageSize", 15));
        if (page.isEmpty() && name != null) return Reply.none("没有找到相关任务");
        Map<String, JSONArray> ing = new LinkedHashMap<>(), end = new LinkedHashMap<>();
        for (JSONObject t : page) {
            String date = Store.format(t.getString("startTime"), "yyyy-MM-dd");
            (ended(t) ? end : ing).computeIfAbsent(date, k -> new JSONArray()).add(taskView(t, st, "yyyy-MM-dd HH:mm:ss"));
        }
        JSONObject o = new JSONObject(true);
        o.put("ing", groups(ing));
        o.put("end", groups(end));
        o.put("count", page.size());
        return Reply.ok(o);
    }

    private static JSONArray groups(Map<String, JSONArray> byDate) {
        JSONArray out = new JSONArray();
        byDate.forEach((date, list) -> {
            JSONObject g = new JSONObject(true);
            g.put("date", date);
            g.put("list", list);
            out.add(g);
        });
        return out;
    }

    private Reply taskDetail(Req r) {
        JSONObject st = Garden.ownStudent(db, r.user, r.need("studentId"));
        JSONObject task = db.get("userTasks", r.need("userTaskId"));
        JSONObject o = new JSONObject(true);
        if (task == null || !visible(task, st)) return Reply.ok(o); // no "info": the app shows "deleted"
        o.put("info", taskView(task, st, DETAIL));
        Map<String, Integer> perDay = new LinkedHashMap<>();
        for (JSONObject i : checkinsOf(task)) perDay.merge(i.getString("clockInTime").substring(0, 10), 1, Integer::sum);
        JSONArray dates = new JSONArray();
        perDay.forEach((d, n) -> {
            JSONObject x = new JSONObject(true);
            x.put("date", d);
            x.put("count", n);
            dates.add(x);
        });
        o.put("dateList", dates);
        return Reply.ok(o);
    }

    private List<JSONObject> checkinsOf(JSONObject task) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rep : db.where("taskReports", x -> x.getLongValue("userTaskId") == task.getLongValue("id"))) {
            out.addAll(db.where("taskInfos", i -> i.getLongValue("reportId") == rep.getLongValue("id")));
        }
        out.sort(Store.newest("clockInTime"));
        return out;
    }

    /** TaskDetailsCommentBean / TaskPerfectionDetailsBean: a check-in with its comments and likes. */
    private JSONObject checkinView(JSONObject info, Req r) {
        JSONObject o = new JSONObject(true);
        long id = info.getLongValue("id");
        for (String k : new String[]{"id", "reportId", "studentId", "parentId", "content", "gold", "clockInTime"}) o.put(k, info.get(k));
        o.put("infoURLs", info.getJSONArray("infoURLs") == null ? new JSONArray() : info.getJSONArray("infoURLs"));
        // the report's check-ins up to this one
        o.put("finishDays", db.where("taskInfos", i -> i.getLongValue("reportId") == info.getLongValue("reportId")
                && i.getString("clockInTime").compareTo(info.getString("clockInTime")) <= 0).size());
        JSONObject author = db.first("users", u -> u.getLongValue("parentId") == info.getLongValue("parentId"));
        o.put("parentName", author == null ? "" : displayName(author, info.getLongValue("studentId")));
        o.put("parentHeadURL", author == null ? "" : author.getString("headUrl"));
        JSONObject rep = db.get("taskReports", info.getLongValue("reportId"));
        o.put("userTaskId", rep == null ? 0 : rep.getLongValue("userTaskId"));
        o.put("growthCommentList", commentList(id, 2));
        JSONArray likes = likeList(id, 2);
        o.put("growthLikeList", likes);
        o.put("likeNum", likes.size());
        o.put("like", likedBy(id, 2, r));
        o.put("isLike", o.getBooleanValue("like"));
        o.put("commenterId", o.get("parentId"));
        o.put("commenterName", o.get("parentName"));
        o.put("commenterType", 2);
        return o;
    }

    private Reply taskCheckins(Req r) {
        JSONObject st = Garden.ownStudent(db, r.user, r.need("studentId"));
        JSONObject task = db.need("userTasks", r.need("userTaskId"), "任务");
        if (!visible(task, st)) return Reply.fail(403, "无权查看该任务");
        JSONArray out = new JSONArray();
        for (JSONObject i : Store.page(checkinsOf(task), r.qi("correctPage", 1), r.qi("pageSize", 15))) out.add(checkinView(i, r));
        return Reply.ok(out);
    }

    private Reply taskDay(Req r) {
        JSONObject st = Garden.ownStudent(db, r.user, r.need("studentId"));
        JSONObject task = db.need("userTasks", r.need("userTaskId"), "任务");
        if (!visible(task, st)) return Reply.fail(403, "无权查看该任务");
        String date = r.q("checkDate") == null ? Store.today() : r.q("checkDate");
        List<JSONObject> day = new ArrayList<>();
        for (JSONObject i : checkinsOf(task)) if (i.getString("clockInTime").startsWith(date)) day.add(i);
        JSONArray list = new JSONArray();
        for (JSONObject i : Store.page(day, r.qi("correctPage", 1), r.qi("pageSize", 15))) list.add(checkinView(i, r));
        JSONObject o = new JSONObject(true);
        o.put("date", date);
        o.put("num", day.size());
        o.put("commentList", list);
        return Reply.ok(o);
    }

    private Reply checkinDetail(Req r) {
        JSONObject info = db.get("taskInfos", r.need("TaskInfoId"));
        if (info == null) return Reply.ok(new JSONObject()); // no "clockInTime": the app shows "deleted"
        classmate(r, info.getLongValue("studentId"));
        return Reply.ok(checkinView(info, r));
    }

    private Reply reportCheckins(Req r) {
        JSONObject rep = db.need("taskReports", r.need("taskReportId"), "任务报告");
        Garden.ownStudent(db, r.user, r.need("studentId"));
        List<JSONObject> infos = db.where("taskInfos", i -> i.getLongValue("reportId") == rep.getLongValue("id"));
        // first day first: the child's page numbers its rows by position (第1天 on top)
        infos.sort(Store.newest("clockInTime").reversed());
        JSONArray out = new JSONArray();
        for (JSONObject i : infos) out.add(checkinView(i, r));
        return Reply.ok(out);
    }

    private Reply likeReport(Req r) {
        JSONObject rep = db.need("taskReports", r.need("taskReportId"), "任务报告");
        long liker = r.need("likerId");
        int type = r.qi("likerType", 2);
        JSONObject mine = db.first("reportLikes", l -> l.getLongValue("reportId") == rep.getLongValue("id") && l.getLongValue("likerId") == liker && l.getIntValue("likerType") == type);
        boolean liked;
        if (mine != null) {
            db.delete("reportLikes", mine.getLongValue("id"));
            liked = false;
        } else {
            JSONObject l = new JSONObject(true);
            l.put("reportId", rep.getLongValue("id"));
            l.put("likerId", liker);
            l.put("likerType", type);
            l.put("likeTime", Store.now());
            db.insert("reportLikes", l);
            liked = true;
        }
        JSONObject o = new JSONObject(true);
        o.put("isLike", liked);
        o.put("likeNumber", db.where("reportLikes", l -> l.getLongValue("reportId") == rep.getLongValue("id")).size());
        return Reply.ok(o);
    }

    private static JSONArray urls(Object v) {
        JSONArray out = new JSONArray();
        if (v instanceof JSONArray) {
            for (Object x : (JSONArray) v) if (x != null && !x.toString().isEmpty()) out.add(x.toString());
        } else if (v != null) {
            String t = v.toString().trim();
            if (t.startsWith("[")) return urls(JSON.parseArray(t));
            for (String u : t.split(",")) if (!u.trim().isEmpty()) out.add(u.trim());
        }
        return out;
    }

    private Reply checkIn(Req r) {
        JSONObject b = r.json();
        JSONObject rep = db.need("taskReports", Garden.num(r.field(b, "reportId")), "任务报告");
        JSONObject st = Garden.ownStudent(db, r.user, rep.getLongValue("studentId"));
        JSONObject task = db.need("userTasks", rep.getLongValue("userTaskId"), "任务");
        if (ended(task)) return Reply.fail(400, "任务已结束");
        LocalDateTime start = Store.parse(task.getString("startTime"));
        if (start != null && LocalDateTime.now().isBefore(start)) return Reply.fail(400, "任务尚未开始");
        JSONObject view = reportView(rep);
        if (view.getBooleanValue("isFinish")) return Reply.fail(400, "任务已完成");
        if (view.getBooleanValue("todayIsFinish")) return Reply.fail(400, "今日已打卡");
        int gold = Math.max(0, b.getIntValue("gold"));
        JSONObject info = new JSONObject(true);
        info.put("reportId", rep.getLongValue("id"));
        info.put("studentId", st.getLongValue("id"));
        info.put("parentId", parentId(r));
        info.put("content", SignIn.str(b, "content"));
        info.put("infoURLs", urls(b.get("infoURLs")));
        info.put("gold", gold);
        info.put("clockInTime", Store.now());
        db.insert("taskInfos", info);
        earn(st, gold, "完成任务：" + task.getString("name"));
        addTaskTrace(task, info, st, r);
        JSONObject o = new JSONObject(true);
        o.put("id", info.getLongValue("id"));
        o.put("reportId", rep.getLongValue("id"));
        o.put("clockInTime", info.getString("clockInTime"));
        o.put("gold", gold);
        return Reply.ok(o);
    }

    private void earn(JSONObject st, int gold, String what) {
        if (gold <= 0) return;
        st.put("gold", st.getIntValue("gold") + gold);
        JSONObject g = new JSONObject(true);
        g.put("studentId", st.getLongValue("id"));
        g.put("gold", gold);
        g.put("type", 1);
        g.put("operationName", what);
        g.put("balance", st.getIntValue("gold"));
        g.put("createDate", Store.now());
        db.insert("goldOperations", g);
    }

    /** The footprint entry of a check-in (type 2), under the check-in's id; its trace text is the task with this check-in. */
    private void addTaskTrace(JSONObject task, JSONObject info, JSONObject st, Req r) {
        JSONObject t = new JSONObject(true);
        t.put("type", 2);
        t.put("userType", 2);
        t.put("publisherId", info.getLongValue("parentId"));
        t.put("publisherName", displayName(r.user, st.getLongValue("id")));
        t.put("publisherUrl", r.user.getString("headUrl"));
        t.put("studentId", st.getLongValue("id"));
        t.put("classId", st.getLongValue("classId"));
        t.put("isClassAlbum", false);
        t.put("isTrace", true);
        t.put("taskInfoId", info.getLongValue("id"));
        t.put("traceTime", info.getString("clockInTime"));
        t.put("urls", info.getJSONArray("infoURLs"));
        db.insert("traces", t, info.getLongValue("id"));
    }

    private JSONObject ownCheckin(Req r, long id) {
        JSONObject info = db.need("taskInfos", id, "打卡记录");
        if (info.getLongValue("parentId") != parentId(r)) throw new Req.Bad(403, "只能修改自己的打卡");
        return info;
    }

    private Reply editCheckIn(Req r) {
        JSONObject b = r.json();
        JSONObject info = ownCheckin(r, Garden.num(r.field(b, "id")));
        info.put("content", SignIn.str(b, "content"));
        info.put("infoURLs", urls(b.get("infoURLs")));
        int extra = b.getIntValue("gold") - info.getIntValue("gold");
        if (extra > 0) {
            info.put("gold", b.getIntValue("gold"));
            earn(db.get("students", info.getLongValue("studentId")), extra, "补充打卡图文");
        }
        JSONObject t = db.first("traces", x -> x.getLongValue("taskInfoId") == info.getLongValue("id"));
        if (t != null) t.put("urls", info.getJSONArray("infoURLs"));
        return Reply.ok(checkinView(info, r));
    }

    private Reply deleteCheckIn(Req r) {
        JSONObject info = ownCheckin(r, r.need("taskInfoId"));
        long id = info.getLongValue("id");
        db.delete("taskInfos", id);
        db.deleteWhere("traces", t -> t.getLongValue("taskInfoId") == id);
        db.deleteWhere("likes", l -> l.getLongValue("growthTraceId") == id && l.getIntValue("growthType") == 2);
        db.deleteWhere("comments", c -> c.getLongValue("growthTraceId") == id && c.getIntValue("growthType") == 2);
        return Reply.ok();
    }

    private Reply ranking(Req r) {
        JSONObject task = db.need("userTasks", r.need("userTaskId"), "任务");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject rep : db.where("taskReports", x -> x.getLongValue("userTaskId") == task.getLongValue("id"))) {
            JSONObject v = reportView(rep);
            if (v.getIntValue("finishDays") == 0) continue;
            JSONObject st = db.get("students", rep.getLongValue("studentId"));
            if (st == null) continue;
            JSONObject o = new JSONObject(true);
            o.put("id", st.getLongValue("id"));
            o.put("reportId", rep.getLongValue("id"));
            o.put("studentId", st.getLongValue("id"));
            o.put("name", st.getString("name"));
            o.put("headURL", st.getString("headURL"));
            o.put("finishDays", v.getIntValue("finishDays"));
            o.put("likeNum", v.getIntValue("likeNum"));
            boolean liked = db.first("reportLikes", l -> l.getLongValue("reportId") == rep.getLongValue("id") && l.getLongValue("likerId") == r.user.getLongValue("id")) != null;
            o.put("like", liked);
            o.put("isLike", liked);
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JSONObject o) -> -o.getIntValue("finishDays")).thenComparing(o -> -o.getIntValue("likeNum")));
        return Reply.ok(new JSONArray(new ArrayList<>(rows)));
    }

    private Reply addTasks(Req r) {
        JSONArray list = r.jsonArray();
        if (list.isEmpty()) return Reply.fail(400, "任务为空");
        JSONArray ids = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject b = list.getJSONObject(i);
            JSONObject st = Garden.ownStudent(db, r.user, Garden.num(r.field(b, "studentId")));
            String name = r.text(b, "name");
            int days = b.getIntValue("taskDay");
            if (days <= 0) return Reply.fail(400, "任务天数错误");
            LocalDateTime start = Store.parse(b.getString("startTime"));
            if (start == null) start = LocalDateTime.now();
            LocalDateTime end = Store.parse(b.getString("endDate"));
            if (end == null) end = start.plusDays(days);
            JSONObject t = new JSONObject(true);
            t.put("name", name.trim());
            t.put("content", SignIn.str(b, "content"));
            t.put("type", b.getIntValue("type"));
            t.put("taskSource", 2);
            t.put("taskDay", days);
            t.put("gold", b.getIntValue("gold"));
            t.put("grade", b.getIntValue("grade"));
            t.put("classId", st.getLongValue("classId"));
            t.put("studentId", st.getLongValue("id"));
            t.put("senderId", parentId(r));
            t.put("startTime", start.format(Store.TIME));
            t.put("endDate", end.format(Store.TIME));
            t.put("taskURLs", urls(b.get("taskURLs")));
            t.put("voiUrls", b.getJSONArray("voiUrls") == null ? new JSONArray() : b.getJSONArray("voiUrls"));
            t.put("createDate", Store.now());
            db.insert("userTasks", t);
            report(t, st.getLongValue("id"));
            ids.add(t.getLongValue("id"));
        }
        return Reply.ok(ids);
    }

    private Reply editTasks(Req r) {
        JSONArray list = r.jsonArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject b = list.getJSONObject(i);
            JSONObject t = db.need("userTasks", Garden.num(r.field(b, "id")), "任务");
            if (t.getIntValue("taskSource") != 2 || t.getLongValue("senderId") != parentId(r)) return Reply.fail(403, "只能编辑自己发布的任务");
            String name = r.text(b, "name");
            t.put("name", name.trim());
            if (b.containsKey("content")) t.put("content", SignIn.str(b, "content"));
            if (b.containsKey("taskURLs")) t.put("taskURLs", urls(b.get("taskURLs")));
            if (b.containsKey("voiUrls")) t.put("voiUrls", b.getJSONArray("voiUrls") == null ? new JSONArray() : b.getJSONArray("voiUrls"));
        }
        return Reply.ok();
    }

    private Reply deleteTask(Req r) {
        JSONObject t = db.need("userTasks", r.need("userTaskId"), "任务");
        if (t.getIntValue("taskSource") != 2 || t.getLongValue("senderId") != parentId(r)) return Reply.fail(403, "只能删除自己发布的任务");
        for (JSONObject rep : db.where("taskReports", x -> x.getLongValue("userTaskId") == t.getLongValue("id"))) {
            for (JSONObject info : db.where("taskInfos", i -> i.getLongValue("reportId") == rep.getLongValue("id"))) {
                long id = info.getLongValue("id");
                db.deleteWhere("traces", x -> x.getLongValue("taskInfoId") == id);
                db.deleteWhere("likes", l -> l.getLongValue("growthTraceId") == id && l.getIntValue("growthType") == 2);
                db.deleteWhere("comments", c -> c.getLongValue("growthTraceId") == id && c.getIntValue("growthType") == 2);
                db.delete("taskInfos", id);
            }
            db.delete("taskReports", rep.getLongValue("id"));
        }
        db.delete("userTasks", t.getLongValue("id"));
        return Reply.ok();
    }

    private static JSONObject modelView(JSONObject m) {
        JSONObject o = new JSONObject(true);
        o.putAll(m);
        o.put("days", m.getIntValue("taskDay"));
        return o;
    }

    private Reply models(Req r) {
        String name = r.q("name");
        int grade = r.qi("grade", 0), modelType = r.qi("modelType", 0);
        long type = r.ql("type", 0);
        List<JSONObject> rows = db.where("modelTasks", m -> Store.contains(m.getString("name"), name)
                && (grade == 0 || m.getIntValue("grade") == grade) && (type == 0 || m.getLongValue("lableId") == type)
                && (modelType == 0 || m.getIntValue("modelType") == modelType));
        JSONArray out = new JSONArray();
        for (JSONObject m : Store.page(rows, r.qi("currentPage", 1), r.qi("pageSize", 15))) out.add(modelView(m));
        return Reply.ok(out);
    }

    private Reply model(Req r) {
        JSONObject m = db.need("modelTasks", r.need("modelTaskId"), "任务模板");
        JSONArray out = new JSONArray();
        out.add(modelView(m));
        return Reply.ok(out);
    }

    private JSONObject toolsRow(Req r) {
        long owner = r.need("classIdOrStudentId");
        int typeId = r.qi("typeId", 2);
        if (typeId == 2) Garden.ownStudent(db, r.user, owner);
        return db.first("toolsOrders", t -> t.getLongValue("ownerId") == owner && t.getIntValue("typeId") == typeId);
    }

    private Reply toolsOrder(Req r) {
        JSONObject row = toolsRow(r);
        return Reply.ok(row == null ? "" : row.getString("toolsOrder"));
    }

    private Reply saveToolsOrder(Req r) {
        String order = r.q("toolsOrder");
        if (order == null || !order.matches("\\d+(,\\d+)*")) return Reply.fail(400, "应用顺序格式错误");
        JSONObject row = toolsRow(r);
        if (row == null) {
            row = new JSONObject(true);
            row.put("ownerId", r.need("classIdOrStudentId"));
            row.put("typeId", r.qi("typeId", 2));
            db.insert("toolsOrders", row);
        }
        row.put("toolsOrder", order);
        return Reply.ok(order);
    }

    // ---- album, footprint, likes, comments ----

    private String traceText(JSONObject t) {
        if (t.getIntValue("type") != 2) return t.getJSONObject("trace") == null ? "{}" : t.getJSONObject("trace").toJSONString();
        // a check-in: the task with this check-in under taskReport.taskInfos
        JSONObject info = db.get("taskInfos", t.getLongValue("taskInfoId"));
        JSONObject rep = info == null ? null : db.get("taskReports", info.getLongValue("reportId"));
        JSONObject task = rep == null ? null : db.get("userTasks", rep.getLongValue("userTaskId"));
        JSONObject st = db.get("students", t.getLongValue("studentId"));
        if (task == null || st == null) return "{}";
        JSONObject o = taskView(task, st, "yyyy-MM-dd HH:mm:ss");
        JSONArray infos = new JSONArray();
        JSONObject view = checkinView(info, null);
        infos.add(view);
        o.getJSONObject("taskReport").put("taskInfos", infos);
        return o.toJSONString();
    }

    /** PhotoBean / FileBean / GrowingMessageBean: one footprint or album entry. */
    private JSONObject traceView(JSONObject t, Req r) {
        long id = t.getLongValue("id");
        int growthType = t.getIntValue("type") == 2 ? 2 : 1;
        long likeTarget = t.getIntValue("type") == 2 ? t.getLongValue("taskInfoId") : id;
        JSONObject o = new JSONObject(true);
        o.put("traceId", id);
        for (String k : new String[]{"type", "userType", "publisherId", "publisherName", "publisherUrl", "studentId", "classId",
                "isClassAlbum", "traceTime", "status"}) {
            o.put(k, t.get(k));
        }
        JSONObject cls = db.get("classes", t.getLongValue("classId"));
        o.put("className", cls == null ? "" : cls.getString("name"));
        o.put("trace", traceText(t));
        o.put("urls", t.getJSONArray("urls") == null ? new JSONArray() : t.getJSONArray("urls"));
        o.put("likeNum", likeList(likeTarget, growthType).size());
        o.put("isLike", likedBy(likeTarget, growthType, r));
        o.put("like", o.getBooleanValue("isLike"));
        o.put("commentNum", commentList(likeTarget, growthType).size());
        if (t.getIntValue("type") == 3) {
            JSONObject m = t.getJSONObject("trace");
            o.put("semesterId", m.getString("semesterId") == null ? 0 : m.getLongValue("semesterId"));
            o.put("evaluate", m.getString("evaluate"));
            if (r != null && messageRead(id, r) != null) {
                JSONObject read = new JSONObject(true);
                read.putAll(m);
                read.put("customerReadId", parentId(r));
                o.put("trace", read.toJSONString());
            }
        }
        return o;
    }

    private Reply album(Req r) {
        long classId = r.ql("classId", 0);
        if (classId == 0) {
            JSONObject st = Garden.ownStudent(db, r.user, r.need("studentId"));
            classId = st.getLongValue("classId");
        }
        long cls = classId;
        String text = r.q("text");
        int userType = r.qi("userType", 0); // 0 = all, 1 = teachers, 2 = parents
        List<JSONObject> rows = db.where("traces", t -> t.getIntValue("type") == 1 && t.getBooleanValue("isClassAlbum")
                && t.getLongValue("classId") == cls && Store.contains(t.getJSONObject("trace").getString("text"), text)
                && (userType == 0 || t.getIntValue("userType") == userType));
        rows.sort(Store.newest("traceTime"));
        JSONArray out = new JSONArray();
        for (JSONObject t : Store.page(rows, r.qi("currentPage", 1), r.qi("pageSize", 15))) out.add(traceView(t, r));
        return Reply.ok(out);
    }

    private Reply publish(Req r, boolean classAlbum) {
        JSONObject b = r.json();
        JSONObject st = Garden.ownStudent(db, r.user, Garden.num(r.field(b, "studentId")));
        JSONArray urls = urls(b.get("urls"));
        String text = SignIn.str(b, "text");
        if (urls.isEmpty() && text.trim().isEmpty()) return Reply.fail(400, "请输入内容或选择图片");
        JSONObject t = new JSONObject(true);
        t.put("type", 1);
        t.put("userType", 2);
        t.put("publisherId", parentId(r));
        t.put("publisherName", displayName(r.user, st.getLongValue("id")));
        t.put("publisherUrl", r.user.getString("headUrl"));
        t.put("studentId", st.getLongValue("id"));
        t.put("classId", st.getLongValue("classId"));
        t.put("isClassAlbum", classAlbum || b.getBooleanValue("isClassAlbum"));
        t.put("isTrace", !classAlbum || b.getBooleanValue("isTrace"));
        JSONObject trace = new JSONObject(true);
        trace.put("text", text);
        t.put("trace", trace);
        t.put("traceTime", Store.now());
        t.put("urls", urls);
        t.put("status", 1);
        db.insert("traces", t);
        return Reply.ok(traceView(t, r));
    }

    private JSONObject ownTrace(Req r, long id) {
        JSONObject t = db.need("traces", id, "动态");
        if (t.getIntValue("userType") != 2 || t.getLongValue("publisherId") != parentId(r)) throw new Req.Bad(403, "只能修改自己发布的动态");
        return t;
    }

    private Reply editAlbum(Req r) {
        JSONObject b = r.json();
        JSONObject t = ownTrace(r, Garden.num(r.field(b, "traceId")));
        if (t.getIntValue("type") != 1) return Reply.fail(400, "该动态不能编辑");
        t.getJSONObject("trace").put("text", SignIn.str(b, "text"));
        if (b.containsKey("urls")) t.put("urls", urls(b.get("urls")));
        return Reply.ok(traceView(t, r));
    }

    private Reply deleteAlbum(Req r) {
        JSONObject t = ownTrace(r, r.need("traceId"));
        long id = t.getLongValue("id");
        db.delete("traces", id);
        db.deleteWhere("likes", l -> l.getLongValue("growthTraceId") == id && l.getIntValue("growthType") == 1);
        db.deleteWhere("comments", c -> c.getLongValue("growthTraceId") == id && c.getIntValue("growthType") == 1);
        return Reply.ok();
    }

    private Reply footprint(Req r) {
        JSONObject st = Garden.ownStudent(db, r.user, r.need("studentId"));
        List<JSONObject> rows = db.where("traces", t -> t.getLongValue("studentId") == st.getLongValue("id") && t.getBooleanValue("isTrace"));
        rows.sort(Store.newest("traceTime"));
        JSONArray out = new JSONArray();
        for (JSONObject t : Store.page(rows, r.qi("currentPage", 1), r.qi("pageSize", 15))) out.add(traceView(t, r));
        return Reply.ok(out);
    }

    private Reply traceDetail(Req r) {
        JSONObject t = db.need("traces", r.need("traceId"), "动态");
        if (t.getLongValue("studentId") != 0) classmate(r, t.getLongValue("studentId"));
        return Reply.ok(traceView(t, r));
    }

    private JSONArray likeList(long target, int growthType) {
        List<JSONObject> rows = db.where("likes", l -> l.getLongValue("growthTraceId") == target && l.getIntValue("growthType") == growthType);
        rows.sort(Store.newest("likeTime"));
        return new JSONArray(new ArrayList<>(rows));
    }

    private boolean likedBy(long target, int growthType, Req r) {
        if (r == null) return false;
        long me = parentId(r);
        return db.first("likes", l -> l.getLongValue("growthTraceId") == target && l.getIntValue("growthType") == growthType
                && l.getLongValue("likerId") == me && l.getIntValue("likerType") == 2) != null;
    }

    private JSONArray commentList(long target, int growthType) {
        List<JSONObject> rows = db.where("comments", c -> c.getLongValue("growthTraceId") == target && c.getIntValue("growthType") == growthType);
        rows.sort(Comparator.comparing(c -> c.getString("commentTime")));
        return new JSONArray(new ArrayList<>(rows));
    }

    /** The owner (student, publisher) of a like or comment target, for the news it makes. */
    private JSONObject target(long id, int growthType) {
        JSONObject o = new JSONObject(true);
        if (growthType == 2) {
            JSONObject info = db.need("taskInfos", id, "打卡记录");
            JSONObject rep = db.get("taskReports", info.getLongValue("reportId"));
            o.put("studentId", info.getLongValue("studentId"));
            o.put("publisherId", info.getLongValue("parentId"));
            o.put("publishType", 2);
            o.put("publishId", rep == null ? 0 : rep.getLongValue("userTaskId"));
        } else {
            JSONObject t = db.need("traces", id, "动态");
            o.put("studentId", t.getLongValue("studentId"));
            o.put("publisherId", t.getLongValue("publisherId"));
            o.put("publishType", 1);
            o.put("publishId", t.getLongValue("id"));
        }
        return o;
    }

    private Reply giveLike(Req r) {
        JSONObject b = r.json();
        long id = Garden.num(r.field(b, "growthTraceId"));
        int growthType = b.getIntValue("growthType") == 2 ? 2 : 1;
        JSONObject target = target(id, growthType);
        long me = parentId(r);
        JSONObject mine = db.first("likes", l -> l.getLongValue("growthTraceId") == id && l.getIntValue("growthType") == growthType
                && l.getLongValue("likerId") == me && l.getIntValue("likerType") == 2);
        boolean liked;
        if (mine != null) {
            db.delete("likes", mine.getLongValue("id"));
            liked = false;
        } else {
            JSONObject l = new JSONObject(true);
            l.put("growthTraceId", id);
            l.put("growthType", growthType);
            l.put("likerId", me);
            l.put("likerName", b.getString("likerName") == null ? r.user.getString("name") : b.getString("likerName"));
            l.put("likerType", 2);
            l.put("studentId", b.getLongValue("studentId"));
            JSONObject owner = db.first("users", u -> u.getLongValue("parentId") == target.getLongValue("publisherId"));
            l.put("beLikerId", target.getLongValue("publisherId"));
            l.put("beLikerName", owner == null ? "" : owner.getString("name"));
            l.put("likeTime", Store.now());
            db.insert("likes", l);
            liked = true;
            if (target.getLongValue("publisherId") != me) {
                Notices.addNews(db, target.getLongValue("studentId"), 1, target, l.getString("likerName"), r.user.getString("headUrl"), "赞了你的动态");
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("isLike", liked);
        o.put("likeNumber", likeList(id, growthType).size());
        return Reply.ok(o);
    }

    private Reply likers(Req r) {
        long id = r.need("traceId");
        int type = r.qi("type", 1);
        target(id, type == 2 ? 2 : 1);
        return Reply.ok(likeList(id, type == 2 ? 2 : 1));
    }

    private Reply comments(Req r) {
        long id = r.need("traceId");
        int type = r.qi("type", 1) == 2 ? 2 : 1;
        target(id, type);
        return Reply.ok(commentList(id, type));
    }

    private Reply writeComment(Req r) {
        JSONObject b = r.json();
        long id = Garden.num(r.field(b, "growthTraceId"));
        int growthType = b.getIntValue("growthType") == 2 ? 2 : 1;
        String text = r.text(b, "comment");
        JSONObject target = target(id, growthType);
        JSONObject c = new JSONObject(true);
        c.put("growthTraceId", id);
        c.put("growthType", growthType);
        c.put("studentId", b.getLongValue("studentId"));
        c.put("commenterId", parentId(r));
        c.put("commenterName", b.getString("commenterName") == null ? r.user.getString("name") : b.getString("commenterName"));
        c.put("commenterType", 2);
        c.put("beCommenterId", b.getLongValue("beCommenterId"));
        c.put("beCommenterName", SignIn.str(b, "beCommenterName"));
        c.put("beCommenterType", b.getIntValue("beCommenterType"));
        c.put("beCommentStudentId", b.getLongValue("beCommentStudentId"));
        c.put("comment", text.trim());
        c.put("commentTime", Store.now());
        db.insert("comments", c);
        long notify = c.getLongValue("beCommenterId") != 0 ? c.getLongValue("beCommentStudentId") : target.getLongValue("studentId");
        if (notify != 0 && (c.getLongValue("beCommenterId") != 0 ? c.getLongValue("beCommenterId") : target.getLongValue("publisherId")) != parentId(r)) {
            Notices.addNews(db, notify, 2, target, c.getString("commenterName"), r.user.getString("headUrl"), c.getString("comment"));
        }
        return Reply.ok(c);
    }

    private Reply deleteComment(Req r) {
        JSONObject c = db.need("comments", r.need("commentId"), "评论");
        if (c.getLongValue("growthTraceId") != r.need("traceId")) return Reply.fail(400, "评论与动态不符");
        if (c.getLongValue("commenterId") != parentId(r) || c.getIntValue("commenterType") != 2) return Reply.fail(403, "只能删除自己的评论");
        db.delete("comments", c.getLongValue("id"));
        return Reply.ok();
    }

    // ---- growth messages ----

    private Reply messages(Req r) {
        JSONObject st = Garden.ownStudent(db, r.user, r.need("studentId"));
        String text = r.q("text");
        List<JSONObject> rows = db.where("traces", t -> t.getIntValue("type") == 3 && t.getLongValue("studentId") == st.getLongValue("id")
                && (text == null || Store.contains(t.getJSONObject("trace").toJSONString(), text)));
        rows.sort(Store.newest("traceTime"));
        JSONArray out = new JSONArray();
        for (JSONObject t : rows) out.add(traceView(t, r));
        return Reply.ok(out);
    }

    /** This parent's read of a growth message, or null. */
    private JSONObject messageRead(long traceId, Req r) {
        return db.first("messageReads", x -> x.getLongValue("traceId") == traceId && x.getLongValue("parentId") == parentId(r));
    }

    /** MessageDetailsBean / MonthlyMessageDetailsBean, as a one-element array; opening it records this parent's read. */
    private JSONArray messageArray(JSONObject t, Req r) {
        if (messageRead(t.getLongValue("id"), r) == null) {
            JSONObject read = new JSONObject(true);
            read.put("traceId", t.getLongValue("id"));
            read.put("parentId", parentId(r));
            read.put("time", Store.now());
            db.insert("messageReads", read);
        }
        JSONObject o = traceView(t, r);
        JSONObject m = t.getJSONObject("trace");
        o.put("evaluate", m.getString("evaluate"));
        o.put("number", m.getIntValue("number"));
        o.put("labelId", m.getString("taglib"));
        o.put("customerReadId", parentId(r));
        JSONArray out = new JSONArray();
        out.add(o);
        return out;
    }

    private Reply messageById(Req r) {
        JSONObject t = db.get("traces", r.need("messageId"));
        if (t == null || t.getIntValue("type") != 3) return Reply.ok(new JSONArray());
        Garden.ownStudent(db, r.user, t.getLongValue("studentId"));
        return Reply.ok(messageArray(t, r));
    }

    private Reply messageOf(Req r, java.util.function.Predicate<JSONObject> which) {
        JSONObject st = Garden.ownStudent(db, r.user, r.need("studentId"));
        JSONObject t = db.first("traces", x -> x.getIntValue("type") == 3 && x.getLongValue("studentId") == st.getLongValue("id") && which.test(x.getJSONObject("trace")));
        return Reply.ok(t == null ? new JSONArray() : messageArray(t, r));
    }

    // ---- resource library ----

    private Reply columns(Req r) {
        int type = r.qi("type", 1);
        return Reply.ok(new JSONArray(new ArrayList<>(db.where("resourceColumns", c -> c.getIntValue("type") == type))));
    }

    private boolean collected(JSONObject user, long resourceId) {
        return db.first("collections", c -> c.getLongValue("userId") == user.getLongValue("id") && c.getLongValue("resourceId") == resourceId) != null;
    }

    private Reply resources(Req r, java.util.function.Predicate<JSONObject> which) {
        String name = r.q("name");
        List<JSONObject> rows = db.where("resources", x -> which.test(x) && Store.contains(x.getString("resourceName"), name));
        JSONArray out = new JSONArray();
        for (JSONObject x : Store.page(rows, r.qi("currentPage", 1), r.qi("pageSize", 15))) {
            JSONObject o = new JSONObject(true);
            o.putAll(x);
            JSONObject col = db.get("resourceColumns", x.getLongValue("columnId"));
            o.put("typeName", col == null ? "" : col.getString("name"));
            o.put("isCollection", collected(r.user, x.getLongValue("id")) ? 1 : 0);
            o.put("isDel", false);
            out.add(o);
        }
        return Reply.ok(out);
    }

    private Reply setCollection(Req r) {
        JSONObject res = db.need("resources", r.need("resourceId"), "资源");
        long flag = r.need("isCollection");
        long user = r.user.getLongValue("id");
        db.deleteWhere("collections", c -> c.getLongValue("userId") == user && c.getLongValue("resourceId") == res.getLongValue("id"));
        if (flag == 1) {
            JSONObject c = new JSONObject(true);
            c.put("userId", user);
            c.put("resourceId", res.getLongValue("id"));
            c.put("createDate", Store.now());
            db.insert("collections", c);
        }
        JSONObject o = new JSONObject(true);
        o.put("id", res.getLongValue("id"));
        o.put("isCollection", flag == 1 ? 1 : 0);
        return Reply.ok(o);
    }

    private Reply viewed(Req r) {
        JSONObject res = db.need("resources", r.need("resourceId"), "资源");
        res.put("watchCount", res.getIntValue("watchCount") + 1);
        return Reply.ok(res.getIntValue("watchCount"));
    }
}
