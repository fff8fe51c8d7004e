// Stand-in for the school's API server (which can't be had): the kindergarten side of ApiService:
// children, attendance and leave, temperature and morning checks, the one-day report, the pet
// game, the gold mall (goods, orders, addresses, gold), leaderboards, banners and feedback.
package com.zy.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.stubserver.StubServer.Auth;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Garden {
    private final StubServer s;
    private final Store db;

    Garden(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
        // children and classes
        s.on("GET", "/garden/app/student/getStudentById", Auth.API, this::studentById);
        s.on("PUT", "/garden/app/student", Auth.API, this::editStudent);
        s.on("GET", "/garden/app/custType/selectType", Auth.API, r -> Reply.ok(custTypes()));
        // attendance and leave
        s.on("GET", "/attendance/app/student/getOneStudentMonth", Auth.API, this::month);
        s.on("GET", "/attendance/app/student/getStudentArriveLeave", Auth.API, this::arriveLeave);
        s.on("POST", "/attendance/attence/qrCode", Auth.NONE, this::qrCode);
        s.on("GET", "/attendance/app/studentLeave/getTeacherInfoByStudentId", Auth.API, this::leaveTeachers);
        s.on("POST", "/attendance/app/studentLeave/submitApply", Auth.API, this::submitLeave);
        s.on("GET", "/attendance/app/studentLeave/getRecord", Auth.API, this::leaves);
        s.on("GET", "/attendance/app/studentLeave/getRecordDetail", Auth.API, this::leaveDetail);
        s.on("GET", "/attendance/app/studentLeave/revokeApply", Auth.API, this::revokeLeave);
        // health
        s.on("POST", "/yoyo/temperature/getRecordByStudentId", Auth.API, this::temperatures);
        s.on("GET", "/yoyo/temperature/getTemperatureInstall", Auth.API, this::temperatureRange);
        s.on("POST", "/attendance/morningCheckApp/getStudentMorningCheckInfo", Auth.API, this::morningCheck);
        s.on("POST", "/yoyo/rank/getStudentHealthRecord", Auth.API, this::healthRecord);
        s.on("GET", "/yoyo/wechat/studentOneDay", Auth.API, this::oneDay);
        // pet game
        s.on("POST", "/yoyo/pet/getPetList", Auth.API, r -> Reply.ok(new JSONArray(new ArrayList<>(db.all("pets")))));
        s.on("POST", "/yoyo/pet/getStudentPetInfo", Auth.API, this::petInfo);
        s.on("POST", "/yoyo/pet/updateStudentPetPointInfo", Auth.API, this::updatePet);
        // leaderboards
        s.on("POST", "/yoyo/petApp/getClassInfo", Auth.API, this::classBoard);
        s.on("POST", "/yoyo/petApp/getGoldInfo", Auth.API, this::classBoard);
        s.on("POST", "/yoyo/petApp/getClassClickGood", Auth.API, this::giveFlower);
        // gold mall
        s.on("GET", "/yoyo/goldOperation/getStudentGold", Auth.API, this::studentGold);
        s.on("GET", "/yoyo/goldOperation/getGoldOperationDetail", Auth.API, this::goldDetail);
        s.on("POST", "/yoyo/prop/getPropDataList", Auth.API, this::props);
        s.on("POST", "/yoyo/prop/exchangeProp", Auth.API, this::exchangeProp);
        s.on("GET", "/yoyo/goods/getClassify", Auth.API, r -> Reply.ok(new JSONArray(new ArrayList<>(db.all("goodsClassify")))));
        s.on("GET", "/yoyo/goods/getGoods", Auth.API, this::goods);
        s.on("GET", "/yoyo/goods/getSingleGoods", Auth.API, this::singleGoods);
        s.on("POST", "/yoyo/address/getAddressByCustomer", Auth.API, this::addresses);
        s.on("POST", "/yoyo/address/addAddress", Auth.API, r -> saveAddress(r, false));
        s.on("POST", "/yoyo/address/updateAddress", Auth.API, r -> saveAddress(r, true));
        s.on("POST", "/yoyo/address/deleteAddress", Auth.API, this::deleteAddress);
        s.on("POST", "/yoyo/market/order/createGoodsOrder", Auth.API, this::createOrder);
        s.on("GET", "/yoyo/market/order/getGoodsOrder", Auth.API, this::orders);
        // company: banners, links, feedback
        s.on("GET", "/garden/app/companyUrl/getCompanyUrl", Auth.API, r -> banners(b -> b.getIntValue("companyId") == r.qi("companyId", 0)));
        s.on("GET", "/garden/app/companyUrl/getBannerSpread", Auth.API, r -> banners(b -> b.getIntValue("type") == r.qi("type", 1)));
        s.on("POST", "/garden/app/companyUrl/addFeedback", Auth.API, this::feedback);
        // face photo (FaceRecognitionModel's service answers code 0 and "message")
        s.on("POST", "/v1/app/generatefaceByImg", Auth.NONE, this::face);
    }

    // ---- shared shapes ----

    /** A numeric field sent as a number or as text. */
    static long num(Object v) {
        try {
            return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            throw new Req.Bad("参数格式错误: " + v);
        }
    }

    /** The link of a student to a parent ({parentId, custTypeId}), or null. */
    static JSONObject link(JSONObject student, long parentId) {
        JSONArray links = student.getJSONArray("parents");
        if (links == null) return null;
        for (int i = 0; i < links.size(); i++) {
            if (links.getJSONObject(i).getLongValue("parentId") == parentId) return links.getJSONObject(i);
        }
        return null;
    }

    static String typeName(Store db, int custTypeId) {
        JSONObject t = db.get("custTypes", custTypeId);
        return t == null ? "家长" : t.getString("typeName");
    }

    static JSONObject classes(Store db, long classId) {
        JSONObject c = db.get("classes", classId);
        if (c == null) return null;
        JSONObject company = db.get("companies", c.getLongValue("companyId"));
        JSONObject o = new JSONObject(true);
        o.putAll(c);
        o.put("companyName", company == null ? "" : company.getString("name"));
        return o;
    }

    /** StudentBean: the child with its class (and school) under "classes". */
    static JSONObject student(Store db, JSONObject st) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "name", "sex", "born", "headURL", "cardNumber", "parentCardNumber",
                "payState", "nextEffectDate", "classId"}) {
            o.put(k, st.get(k));
        }
        o.put("classes", classes(db, st.getLongValue("classId")));
        return o;
    }

    /** The student, which the caller must be a parent of (or teach). */
    static JSONObject ownStudent(Store db, JSONObject user, long studentId) {
        JSONObject st = db.need("students", studentId, "学生");
        if (user.getLong("parentId") != null && link(st, user.getLongValue("parentId")) != null) return st;
        JSONObject teacher = user.getLong("teacherId") == null ? null : db.get("teachers", user.getLongValue("teacherId"));
        if (teacher != null && teacher.getJSONArray("classIds").contains(st.getInteger("classId"))) return st;
        throw new Req.Bad(403, "无权查看该学生");
    }

    private JSONObject custTypes() {
        JSONObject grouped = new JSONObject(true);
        for (JSONObject t : db.all("custTypes")) {
            String key = t.getString("category");
            if (!grouped.containsKey(key)) grouped.put(key, new JSONArray());
            JSONObject o = new JSONObject(true);
            o.put("id", t.getIntValue("id"));
            o.put("typeName", t.getString("typeName"));
            grouped.getJSONArray(key).add(o);
        }
        return grouped;
    }

    // ---- children ----

    private Reply studentById(Req r) {
        JSONObject st = ownStudent(db, r.user, r.need("stuId"));
        JSONObject o = student(db, st);
        JSONArray parents = new JSONArray();
        for (Object x : st.getJSONArray("parents")) {
            JSONObject l = (JSONObject) x;
            JSONObject u = db.first("users", us -> us.getLongValue("parentId") == l.getLongValue("parentId"));
            JSONObject p = new JSONObject(true);
            p.put("id", l.getLongValue("parentId"));
            p.put("typeId", l.getIntValue("custTypeId"));
            p.put("typeName", typeName(db, l.getIntValue("custTypeId")));
            p.put("mobile", u == null ? "" : u.getString("mobile"));
            p.put("name", u == null ? "" : u.getString("name"));
            parents.add(p);
        }
        o.put("parentFroms", parents);
        return Reply.ok(o);
    }

    private Reply editStudent(Req r) {
        JSONObject b = r.json();
        JSONObject st = ownStudent(db, r.user, num(r.field(b, "id")));
        String name = r.text(b, "name");
        if (b.containsKey("classId") && db.get("classes", b.getLongValue("classId")) == null) return Reply.fail(404, "班级不存在");
        st.put("name", name.trim());
        if (b.containsKey("sex")) st.put("sex", b.getIntValue("sex"));
        if (b.getString("born") != null) st.put("born", b.getString("born"));
        if (b.getString("headURL") != null) st.put("headURL", b.getString("headURL"));
        JSONArray froms = b.getJSONArray("parentFroms");
        if (froms != null) {
            JSONArray links = new JSONArray();
            for (int i = 0; i < froms.size(); i++) {
                JSONObject f = froms.getJSONObject(i);
                String mobile = f.getString("mobile");
                if (!SignIn.isMobile(mobile)) return Reply.fail(400, "家长手机号格式错误");
                if (db.get("custTypes", f.getIntValue("custTypeId")) == null) return Reply.fail(400, "请选择与宝宝的关系");
                JSONObject u = db.first("users", us -> mobile.equals(us.getString("mobile")));
                if (u == null) {
                    u = new JSONObject(true);
                    u.put("mobile", mobile);
                    u.put("name", "");
                    u.put("role", "家长");
                    u.put("headUrl", "");
                    db.insert("users", u);
                    u.put("onlineId", "online_u" + u.getLongValue("id"));
                    u.put("uid", 20000000 + u.getIntValue("id"));
                }
                if (u.getLong("parentId") == null) {
                    long max = 0;
                    for (JSONObject us : db.all("users")) max = Math.max(max, us.getLongValue("parentId"));
                    u.put("parentId", max + 1);
                }
                JSONObject l = new JSONObject(true);
                l.put("parentId", u.getLongValue("parentId"));
                l.put("custTypeId", f.getIntValue("custTypeId"));
                links.add(l);
            }
            // The caller stays linked even if the list left them out.
            long own = r.user.getLongValue("parentId");
            if (own != 0 && link(st, own) != null && links.stream().noneMatch(x -> ((JSONObject) x).getLongValue("parentId") == own)) {
                links.add(0, link(st, own));
            }
            st.put("parents", links);
        }
        return Reply.ok(student(db, st));
    }

    // ---- attendance ----

    private Reply month(Req r) {
        JSONObject st = ownStudent(db, r.user, r.need("studentId"));
        LocalDateTimeRange m = LocalDateTimeRange.month(r.q("queryDate"));
        JSONArray out = new JSONArray();
        for (JSONObject a : db.where("attendance", a -> a.getLongValue("studentId") == st.getLongValue("id") && m.has(a.getString("date")))) {
            out.add(attendance(a));
        }
        return Reply.ok(out);
    }

    private static JSONObject attendance(JSONObject a) {
        JSONObject o = new JSONObject(true);
        o.put("id", a.getLongValue("id"));
        o.put("attendanceDate", a.getString("date"));
        o.put("attendanceStatus", a.getIntValue("attendanceStatus"));
        for (String k : new String[]{"arriveSchool", "arrivePhoto", "arriveParent", "leaveSchool", "leavePhoto", "leaveParent"}) {
            o.put(k, SignIn.str(a, k));
        }
        return o;
    }

    private Reply arriveLeave(Req r) {
        JSONObject st = ownStudent(db, r.user, r.need("studentId"));
        String date = r.q("queryDate") == null ? Store.today() : r.q("queryDate");
        JSONObject a = db.first("attendance", x -> x.getLongValue("studentId") == st.getLongValue("id") && date.equals(x.getString("date")));
        if (a == null || SignIn.str(a, "arriveSchool").isEmpty() && SignIn.str(a, "leaveSchool").isEmpty()) {
            return Reply.none("宝宝还未打卡");
        }
        return Reply.ok(attendance(a));
    }

    /** A pick-up scan at the gate: the first scan of the day is the arrival, the next the leaving. */
    private Reply qrCode(Req r) {
        JSONObject b = r.json();
        long studentId = num(r.field(b, "studentId"));
        JSONObject st = db.need("students", studentId, "学生");
        JSONObject user = db.get("users", b.getLongValue("customerId"));
        if (user == null || link(st, user.getLongValue("parentId")) == null) return Reply.fail(403, "您不是该学生的家长");
        r.field(b, "deviceNum");
        String now = Store.now();
        String date = now.substring(0, 10);
        String who = user.getString("name") + typeName(db, link(st, user.getLongValue("parentId")).getIntValue("custTypeId"));
        JSONObject a = db.first("attendance", x -> x.getLongValue("studentId") == studentId && date.equals(x.getString("date")));
        JSONObject o = new JSONObject(true);
        if (a == null) {
            a = new JSONObject(true);
            a.put("studentId", studentId);
            a.put("date", date);
            a.put("attendanceStatus", 1);
            a.put("arriveSchool", now);
            a.put("arriveParent", who);
            db.insert("attendance", a);
            o.put("type", "arrive");
        } else if (SignIn.str(a, "leaveSchool").isEmpty()) {
            a.put("leaveSchool", now);
            a.put("leaveParent", who);
            o.put("type", "leave");
        } else {
            return Reply.fail(400, "今日已完成接送");
        }
        o.put("time", now);
        o.put("studentName", st.getString("name"));
        return Reply.ok(o);
    }

    private Reply leaveTeachers(Req r) {
        JSONObject st = ownStudent(db, r.user, r.need("studentId"));
        JSONArray out = new JSONArray();
        for (JSONObject t : db.where("teachers", t -> t.getJSONArray("classIds").contains(st.getInteger("classId")))) {
            JSONObject o = new JSONObject(true);
            o.put("id", t.getLongValue("id"));
            o.put("name", t.getString("name"));
            o.put("headUrl", t.getString("headUrl"));
            o.put("postName", t.getString("postName"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    private Reply submitLeave(Req r) {
        JSONObject b = r.json();
        JSONObject st = ownStudent(db, r.user, num(r.field(b, "studentId")));
        for (String k : new String[]{"leaveStartTime", "leaveEndTime", "leaveHour", "leaveType", "remark"}) r.field(b, k);
        int leaveType = (int) num(b.get("leaveType"));
        if (leaveType != 1 && leaveType != 2) return Reply.fail(400, "请选择请假类型");
        JSONObject teacher = db.get("teachers", b.getLongValue("approveId"));
        if (teacher == null || !teacher.getJSONArray("classIds").contains(st.getInteger("classId"))) return Reply.fail(404, "审核人不存在");
        if (Store.parse(b.getString("leaveStartTime")) == null || Store.parse(b.getString("leaveEndTime")) == null) {
            return Reply.fail(400, "请假时间格式错误");
        }
        if (Store.parse(b.getString("leaveEndTime")).isBefore(Store.parse(b.getString("leaveStartTime")))) {
            return Reply.fail(400, "结束时间不能早于开始时间");
        }
        JSONObject l = new JSONObject(true);
        l.put("studentId", st.getLongValue("id"));
        l.put("customerId", r.user.getLongValue("parentId"));
        l.put("customerTel", r.user.getString("mobile"));
        for (String k : new String[]{"leaveStartTime", "leaveEndTime", "leaveHour", "remark"}) l.put(k, b.getString(k));
        l.put("leaveType", leaveType);
        l.put("approveId", teacher.getLongValue("id"));
        l.put("approveName", teacher.getString("name"));
        l.put("applyStatus", 1);
        l.put("applyTime", Store.now());
        db.insert("leaves", l);
        return Reply.ok(leave(l));
    }

    private JSONObject leave(JSONObject l) {
        JSONObject st = db.get("students", l.getLongValue("studentId"));
        JSONObject o = new JSONObject(true);
        o.putAll(l);
        o.put("leaveId", l.getLongValue("id"));
        o.put("name", st == null ? "" : st.getString("name"));
        o.put("url", st == null ? "" : st.getString("headURL"));
        return o;
    }

    private Reply leaves(Req r) {
        JSONObject st = ownStudent(db, r.user, r.need("studentId"));
        List<JSONObject> rows = db.where("leaves", l -> l.getLongValue("studentId") == st.getLongValue("id"));
        rows.sort(Store.newest("applyTime"));
        JSONArray out = new JSONArray();
        for (JSONObject l : rows) out.add(leave(l));
        return Reply.ok(out);
    }

    private Reply leaveDetail(Req r) {
        JSONObject l = db.need("leaves", r.need("leaveId"), "请假记录");
        ownStudent(db, r.user, l.getLongValue("studentId"));
        JSONArray out = new JSONArray();
        out.add(leave(l));
        return Reply.ok(out);
    }

    private Reply revokeLeave(Req r) {
        JSONObject l = db.need("leaves", r.need("id"), "请假记录");
        ownStudent(db, r.user, l.getLongValue("studentId"));
        if (l.getIntValue("applyStatus") != 1) return Reply.fail(400, "该申请已审核，不能撤销");
        db.delete("leaves", l.getLongValue("id"));
        return Reply.ok();
    }

    // ---- health ----

    private JSONObject range(long companyId) {
        JSONObject t = db.first("temperatureSettings", x -> x.getLongValue("companyId") == companyId);
        if (t == null) throw new Req.Bad(404, "园所未设置体温范围");
        return t;
    }

    private Reply temperatures(Req r) {
        JSONObject b = r.json();
        JSONObject st = ownStudent(db, r.user, num(r.field(b, "studentId")));
        String date = b.getString("measureDate") == null ? Store.today() : b.getString("measureDate");
        JSONObject range = range(classes(db, st.getLongValue("classId")).getLongValue("companyId"));
        List<JSONObject> rows = db.where("temperatures", t -> t.getLongValue("studentId") == st.getLongValue("id")
                && t.getString("measureTime").startsWith(date));
        if (rows.isEmpty()) return Reply.none("当日暂无体温记录");
        rows.sort(Comparator.comparing(t -> t.getString("measureTime")));
        JSONArray list = new JSONArray();
        for (JSONObject t : rows) {
            double v = t.getDoubleValue("temperature");
            JSONObject o = new JSONObject(true);
            o.put("id", t.getLongValue("id"));
            o.put("temperature", v);
            o.put("measureTime", t.getString("measureTime"));
            o.put("isNormal", v >= range.getDoubleValue("startTemperature") && v <= range.getDoubleValue("endTemperature"));
            o.put("isOpenWarning", range.getBooleanValue("isOpenWarning"));
            list.add(o);
        }
        JSONObject o = new JSONObject(true);
        o.put("studentId", st.getLongValue("id"));
        o.put("measureDate", date);
        o.put("temperatureList", list);
        return Reply.ok(o);
    }

    private Reply temperatureRange(Req r) {
        JSONObject t = range(r.need("companyId"));
        JSONObject o = new JSONObject(true);
        o.put("companyId", t.getLongValue("companyId"));
        o.put("date", r.q("date"));
        o.put("startTemperature", t.getString("startTemperature"));
        o.put("endTemperature", t.getString("endTemperature"));
        o.put("isOpenWarning", t.getBooleanValue("isOpenWarning"));
        return Reply.ok(o);
    }

    private JSONObject morning(long studentId, String date) {
        return db.first("morningChecks", m -> m.getLongValue("studentId") == studentId && date.equals(m.getString("date")));
    }

    private Reply morningCheck(Req r) {
        JSONObject b = r.json();
        JSONObject st = ownStudent(db, r.user, num(r.field(b, "studentId")));
        String date = b.getString("date") == null ? Store.today() : b.getString("date");
        JSONObject m = morning(st.getLongValue("id"), date);
        if (m == null) return Reply.none("当日暂无晨检记录");
        JSONObject o = new JSONObject(true);
        o.putAll(m);
        o.put("studentName", st.getString("name"));
        return Reply.ok(o);
    }

    private JSONObject report(long studentId, String date) {
        return db.first("oneDayReports", x -> x.getLongValue("studentId") == studentId && date.equals(x.getString("date")));
    }

    private Reply oneDay(Req r) {
        JSONObject st = ownStudent(db, r.user, r.need("studentId"));
        String date = r.q("reportData") == null ? Store.today() : r.q("reportData");
        JSONObject rep = report(st.getLongValue("id"), date);
        if (rep == null) return Reply.none("当日暂无一日报告");
        JSONObject item = new JSONObject(true);
        item.putAll(rep);
        item.put("studentId", st.getLongValue("id"));
        item.put("studentName", st.getString("name"));
        item.put("headURL", st.getString("headURL"));
        JSONArray report = new JSONArray();
        report.add(item);
        JSONObject o = new JSONObject(true);
        o.put("date", date);
        o.put("report", report);
        return Reply.ok(o);
    }

    private Reply healthRecord(Req r) {
        JSONObject b = r.json();
        JSONObject st = ownStudent(db, r.user, num(r.field(b, "studentId")));
        String date = b.getString("queryDate") == null ? Store.today() : b.getString("queryDate");
        JSONObject o = new JSONObject(true);
        o.put("studentId", st.getLongValue("id"));
        o.put("queryDate", date);
        JSONArray temps = new JSONArray();
        for (JSONObject t : db.where("temperatures", t -> t.getLongValue("studentId") == st.getLongValue("id") && t.getString("measureTime").startsWith(date))) {
            temps.add(t);
        }
        o.put("temperatureList", temps);
        o.put("morningCheck", morning(st.getLongValue("id"), date));
        o.put("oneDayReport", report(st.getLongValue("id"), date));
        return Reply.ok(o);
    }

    // ---- pet game ----

    private Reply petInfo(Req r) {
        JSONObject b = r.json();
        JSONObject st = ownStudent(db, r.user, num(r.field(b, "studentId")));
        List<JSONObject> mine = db.where("studentPets", p -> p.getLongValue("studentId") == st.getLongValue("id"));
        mine.sort(Store.newest("adoptTime"));
        JSONObject o = new JSONObject(true);
        o.put("studentId", st.getLongValue("id"));
        o.put("studentName", st.getString("name"));
        o.put("gold", st.getIntValue("gold"));
        JSONArray history = new JSONArray();
        JSONObject current = null;
        for (JSONObject p : mine) {
            JSONObject pet = new JSONObject(true);
            pet.putAll(p);
            JSONObject type = db.get("pets", p.getLongValue("petId"));
            pet.put("petName", type == null ? "" : type.getString("name"));
            if (current == null && !p.getBooleanValue("graduated")) current = pet;
            else history.add(pet);
        }
        o.put("petInfo", current);
        o.put("historyPetInfo", history);
        JSONArray props = new JSONArray();
        props.addAll(db.where("studentProps", p -> p.getLongValue("studentId") == st.getLongValue("id")));
        o.put("studentProp", props);
        return Reply.ok(o);
    }

    /** Names the current pet; a child with no pet adopts the first one. */
    private Reply updatePet(Req r) {
        JSONObject b = r.json();
        JSONObject st = ownStudent(db, r.user, num(r.field(b, "studentId")));
        String nick = r.text(b, "nickName");
        JSONObject pet = db.first("studentPets", p -> p.getLongValue("studentId") == st.getLongValue("id") && !p.getBooleanValue("graduated"));
        if (pet == null) {
            pet = new JSONObject(true);
            pet.put("studentId", st.getLongValue("id"));
            pet.put("petId", db.all("pets").get(0).getLongValue("id"));
            pet.put("point", 0);
            pet.put("level", 1);
            pet.put("graduated", false);
            db.insert("studentPets", pet);
        }
        pet.put("nickName", nick);
        pet.put("adoptTime", b.getString("adoptTime") == null ? Store.now() : b.getString("adoptTime"));
        return Reply.ok(pet);
    }

    // ---- leaderboards ----

    /** Points: 2 for each task check-in, 1 for each red flower received. */
    private int integral(long studentId) {
        int checkins = db.where("taskInfos", t -> t.getLongValue("studentId") == studentId).size();
        int flowers = db.where("flowers", f -> f.getLongValue("studentId") == studentId).size();
        return checkins * 2 + flowers;
    }

    private Reply classBoard(Req r) {
        JSONObject b = r.json();
        long classId = num(r.field(b, "classId"));
        if (db.get("classes", classId) == null) return Reply.fail(404, "班级不存在");
        JSONObject me = r.user.getLong("parentId") == null ? null
                : db.first("students", x -> link(x, r.user.getLongValue("parentId")) != null && x.getLongValue("classId") == classId);
        String today = Store.today();
        JSONArray infos = new JSONArray();
        for (JSONObject st : db.where("students", x -> x.getLongValue("classId") == classId)) {
            long id = st.getLongValue("id");
            JSONObject o = new JSONObject(true);
            o.put("id", id);
            o.put("name", st.getString("name"));
            o.put("photo", st.getString("headURL"));
            o.put("gold", st.getIntValue("gold"));
            o.put("integral", String.valueOf((double) integral(id)));
            o.put("clickGoodCount", db.where("flowers", f -> f.getLongValue("studentId") == id).size());
            boolean given = me != null && db.first("flowers", f -> f.getLongValue("studentId") == id
                    && f.getLongValue("clickStudentId") == me.getLongValue("id") && today.equals(f.getString("date"))) != null;
            o.put("goodCountToday", given);
            o.put("isGoodCountToday", given);
            infos.add(o);
        }
        JSONObject o = new JSONObject(true);
        o.put("classId", classId);
        o.put("studentInfos", infos);
        return Reply.ok(o);
    }

    /** A red flower from the caller's child to a classmate, once a day each. */
    private Reply giveFlower(Req r) {
        JSONObject b = r.json();
        long to = num(r.field(b, "studentId"));
        long from = num(r.field(b, "clickStudentId"));
        ownStudent(db, r.user, from);
        JSONObject target = db.need("students", to, "学生");
        String today = Store.today();
        if (db.first("flowers", f -> f.getLongValue("studentId") == to && f.getLongValue("clickStudentId") == from && today.equals(f.getString("date"))) != null) {
            return Reply.fail(400, "今天已经送过小红花了");
        }
        JSONObject f = new JSONObject(true);
        f.put("studentId", target.getLongValue("id"));
        f.put("clickStudentId", from);
        f.put("clickParentId", r.user.getLongValue("parentId"));
        f.put("parentName", b.getString("parentName"));
        f.put("date", today);
        db.insert("flowers", f);
        return Reply.ok(f);
    }

    // ---- gold mall ----

    private void goldOp(JSONObject st, int gold, int type, String name) {
        JSONObject g = new JSONObject(true);
        g.put("studentId", st.getLongValue("id"));
        g.put("gold", gold);
        g.put("type", type);
        g.put("operationName", name);
        g.put("balance", st.getIntValue("gold"));
        g.put("createDate", Store.now());
        db.insert("goldOperations", g);
    }

    private void spend(JSONObject st, int gold, String what) {
        if (gold < 0) throw new Req.Bad("金币数量错误");
        if (st.getIntValue("gold") < gold) throw new Req.Bad("金币不足");
        st.put("gold", st.getIntValue("gold") - gold);
        goldOp(st, gold, 2, what);
    }

    private Reply studentGold(Req r) {
        JSONObject st = ownStudent(db, r.user, r.need("studentId"));
        JSONObject o = new JSONObject(true);
        o.put("studentId", st.getLongValue("id"));
        o.put("studentGold", st.getIntValue("gold"));
        return Reply.ok(o);
    }

    private Reply goldDetail(Req r) {
        JSONObject st = ownStudent(db, r.user, r.need("studentId"));
        LocalDateTimeRange range = LocalDateTimeRange.between(r.q("startDate"), r.q("endDate"));
        List<JSONObject> rows = db.where("goldOperations", g -> g.getLongValue("studentId") == st.getLongValue("id") && range.has(g.getString("createDate")));
        if (rows.isEmpty()) return Reply.none("暂无金币明细");
        rows.sort(Store.newest("createDate"));
        JSONArray out = new JSONArray();
        for (JSONObject g : rows) {
            JSONObject o = new JSONObject(true);
            o.putAll(g);
            o.put("name", g.getString("operationName"));
            o.put("createTime", g.getString("createDate"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    private Reply props(Req r) {
        JSONObject b = r.json();
        JSONObject st = ownStudent(db, r.user, num(r.field(b, "studentId")));
        int grade = b.containsKey("grade") ? b.getIntValue("grade") : 0;
        JSONArray all = new JSONArray();
        for (JSONObject p : db.all("props")) if (grade == 0 || p.getIntValue("grade") == 0 || p.getIntValue("grade") == grade) all.add(p);
        JSONArray owned = new JSONArray();
        owned.addAll(db.where("studentProps", p -> p.getLongValue("studentId") == st.getLongValue("id")));
        JSONObject o = new JSONObject(true);
        o.put("studentGold", st.getIntValue("gold"));
        o.put("allProp", all);
        o.put("studentProp", owned);
        return Reply.ok(o);
    }

    private Reply exchangeProp(Req r) {
        JSONObject b = r.json();
        JSONObject st = ownStudent(db, r.user, num(r.field(b, "studentId")));
        JSONObject prop = db.need("props", num(r.field(b, "propId")), "道具");
        // the child's level of this type: a prop is bought in turn, each level after the one owned
        int owned = 0;
        for (JSONObject p : db.where("studentProps", x -> x.getLongValue("studentId") == st.getLongValue("id")
                && x.getIntValue("propType") == prop.getIntValue("type"))) owned = Math.max(owned, p.getIntValue("propLevel"));
        if (owned >= prop.getIntValue("level")) return Reply.fail(400, "已拥有该道具");
        if (owned + 1 < prop.getIntValue("level")) return Reply.fail(400, "请依次兑换道具");
        spend(st, prop.getIntValue("gold"), "兑换道具：" + prop.getString("name"));
        JSONObject own = new JSONObject(true);
        own.put("studentId", st.getLongValue("id"));
        own.put("propId", prop.getLongValue("id"));
        own.put("propType", prop.getIntValue("type"));
        own.put("propLevel", prop.getIntValue("level"));
        own.put("mapNumber", prop.getString("mapNumber"));
        own.put("createDate", Store.now());
        db.insert("studentProps", own);
        JSONObject o = new JSONObject(true);
        o.put("studentGold", st.getIntValue("gold"));
        o.put("prop", own);
        return Reply.ok(o);
    }

    private Reply goods(Req r) {
        long classify = r.ql("classifyId", 0);
        List<JSONObject> rows = db.where("goods", g -> classify == 0 || g.getLongValue("classifyId") == classify);
        List<JSONObject> page = Store.page(rows, r.qi("pageNo", 1), r.qi("pageSize", 15));
        return Reply.ok(new JSONArray(new ArrayList<>(page)));
    }

    private Reply singleGoods(Req r) {
        JSONObject g = db.need("goods", r.need("goodsId"), "商品");
        JSONObject o = new JSONObject(true);
        o.putAll(g);
        o.put("reserved", g.getString("content"));
        JSONArray out = new JSONArray();
        out.add(o);
        return Reply.ok(out);
    }

    private Reply addresses(Req r) {
        long customer = r.user.getLongValue("parentId");
        List<JSONObject> rows = db.where("addresses", a -> a.getLongValue("customerId") == customer);
        rows.sort(Comparator.comparing((JSONObject a) -> -a.getIntValue("isDefault")));
        return Reply.ok(new JSONArray(new ArrayList<>(rows)));
    }

    private Reply saveAddress(Req r, boolean update) {
        JSONObject b = r.json();
        long customer = r.user.getLongValue("parentId");
        JSONObject a;
        if (update) {
            a = db.need("addresses", num(r.field(b, "id")), "地址");
            if (a.getLongValue("customerId") != customer) return Reply.fail(403, "无权修改该地址");
        } else {
            a = new JSONObject(true);
            a.put("customerId", customer);
            a.put("userType", 2);
        }
        r.field(b, "contacts");
        r.field(b, "address");
        if (!SignIn.isMobile(b.getString("tel"))) return Reply.fail(400, "请输入正确的手机号");
        for (String k : new String[]{"provinceId", "cityId", "areaId", "isDefault"}) a.put(k, b.getIntValue(k));
        for (String k : new String[]{"address", "contacts", "tel", "post", "reserved1"}) a.put(k, SignIn.str(b, k));
        if (!update) db.insert("addresses", a);
        if (a.getIntValue("isDefault") == 1) {
            for (JSONObject o : db.where("addresses", x -> x.getLongValue("customerId") == customer && x != a)) o.put("isDefault", 0);
        }
        return Reply.ok(a);
    }

    private Reply deleteAddress(Req r) {
        JSONObject a = db.need("addresses", num(r.field(r.json(), "id")), "地址");
        if (a.getLongValue("customerId") != r.user.getLongValue("parentId")) return Reply.fail(403, "无权删除该地址");
        db.delete("addresses", a.getLongValue("id"));
        return Reply.ok();
    }

    private Reply createOrder(Req r) {
        JSONObject b = r.json();
        JSONObject st = ownStudent(db, r.user, num(r.field(b, "studentId")));
        JSONArray detail = b.getJSONArray("orderDetail");
        if (detail == null || detail.isEmpty()) return Reply.fail(400, "请选择商品");
        JSONObject address = db.first("addresses", a -> a.getLongValue("customerId") == r.user.getLongValue("parentId") && a.getIntValue("isDefault") == 1);
        if (address == null) address = db.first("addresses", a -> a.getLongValue("customerId") == r.user.getLongValue("parentId"));
        // changeType 1 (幼儿园兑换) is handed over at the kindergarten: it needs no address
        if (address == null && b.getIntValue("changeType") != 1) return Reply.fail(400, "请先添加收货地址");
        int sumGold = 0;
        double sumAmount = 0;
        JSONArray details = new JSONArray();
        for (int i = 0; i < detail.size(); i++) {
            JSONObject d = detail.getJSONObject(i);
            JSONObject g = db.need("goods", d.getLongValue("goodsId"), "商品");
            int count = d.getIntValue("orderCount");
            if (count <= 0) return Reply.fail(400, "商品数量错误");
            if (g.getIntValue("stockNumber") < count) return Reply.fail(400, g.getString("name") + " 库存不足");
            sumGold += count * g.getIntValue("yoyoprice");
            sumAmount += count * g.getDoubleValue("originalprice");
            JSONObject o = new JSONObject(true);
            o.put("goodsId", g.getLongValue("id"));
            o.put("goodsName", g.getString("name"));
            o.put("url", g.getString("url"));
            o.put("orderCount", count);
            o.put("unitPrice", g.getDoubleValue("originalprice"));
            o.put("yoyoprice", g.getIntValue("yoyoprice"));
            o.put("gold", count * g.getIntValue("yoyoprice"));
            o.put("amount", count * g.getDoubleValue("originalprice"));
            details.add(o);
        }
        spend(st, sumGold, "兑换商品");
        for (int i = 0; i < detail.size(); i++) {
            JSONObject g = db.get("goods", detail.getJSONObject(i).getLongValue("goodsId"));
            g.put("stockNumber", g.getIntValue("stockNumber") - detail.getJSONObject(i).getIntValue("orderCount"));
        }
        JSONObject order = new JSONObject(true);
        order.put("customerId", r.user.getLongValue("parentId"));
        order.put("studentId", st.getLongValue("id"));
        order.put("customerName", b.getString("customerName") == null ? (address == null ? r.user.getString("name") : address.getString("contacts")) : b.getString("customerName"));
        order.put("customerPhone", b.getString("customerPhone") == null ? (address == null ? r.user.getString("mobile") : address.getString("tel")) : b.getString("customerPhone"));
        order.put("address", address == null ? "" : SignIn.str(address, "reserved1") + SignIn.str(address, "address"));
        order.put("payMethod", 3);
        order.put("changeType", b.getIntValue("changeType"));
        order.put("sumGold", sumGold);
        order.put("sumAmount", (int) Math.round(sumAmount));
        order.put("remark", SignIn.str(b, "remark"));
        order.put("status", "1");
        order.put("shipState", 0);
        String now = Store.now();
        order.put("createDate", now);
        order.put("mo_createDate", now);
        order.put("payTime", now);
        order.put("details", details);
        db.insert("orders", order);
        order.put("tradeno", "YY" + now.replaceAll("\\D", "") + order.getLongValue("id"));
        return Reply.ok(order);
    }

    private Reply orders(Req r) {
        long customer = r.user.getLongValue("parentId");
        if (r.ql("customerId", customer) != customer) return Reply.fail(403, "无权查看该订单");
        List<JSONObject> rows = db.where("orders", o -> o.getLongValue("customerId") == customer);
        rows.sort(Store.newest("createDate"));
        return Reply.ok(new JSONArray(new ArrayList<>(Store.page(rows, r.qi("pageNo", 1), 15))));
    }

    // ---- company ----

    /** A web banner's (linkType 3) urlId in the seed is a path on this server: it is answered as its full address. */
    private Reply banners(java.util.function.Predicate<JSONObject> which) {
        JSONArray list = new JSONArray();
        for (JSONObject b : db.where("banners", which)) {
            JSONObject o = new JSONObject(true);
            o.putAll(b);
            String url = SignIn.str(b, "urlId");
            if (b.getIntValue("linkType") == 3 && !url.isEmpty() && !url.contains("://")) o.put("urlId", s.url() + url);
            list.add(o);
        }
        JSONObject o = new JSONObject(true);
        o.put("chuangkeList", list);
        return Reply.ok(o);
    }

    private Reply feedback(Req r) {
        JSONObject b = r.json();
        String content = r.text(b, "content");
        JSONObject f = new JSONObject(true);
        f.putAll(b);
        f.put("content", content.trim());
        f.put("customerId", r.user.getLongValue("parentId"));
        f.put("createDate", Store.now());
        db.insert("feedback", f);
        return Reply.ok(f.getLongValue("id"));
    }

    private Reply face(Req r) {
        JSONObject o = new JSONObject(true);
        if (r.body.length == 0 || r.q("cardNum") == null) {
            o.put("code", 400);
            o.put("message", "请上传照片");
            return Reply.json(200, o);
        }
        String key = "face/" + r.q("schoolId") + "/" + r.q("cardNum") + ".jpg";
        db.files.put(key, Files.firstPart(r));
        o.put("code", 0);
        o.put("message", "上传成功");
        o.put("data", key);
        return Reply.json(200, o);
    }

    /** A date span from request text: "yyyy-MM" is a month, "yyyy-MM-dd" a day; missing ends are open. */
    static final class LocalDateTimeRange {
        final LocalDate from, to;

        LocalDateTimeRange(LocalDate from, LocalDate to) {
            this.from = from;
            this.to = to;
        }

        static LocalDate day(String s, boolean end) {
            if (s == null || s.isEmpty()) return null;
            String t = s.trim().replace('/', '-');
            try {
                if (t.length() == 7) {
                    LocalDate d = LocalDate.parse(t + "-01");
                    return end ? d.plusMonths(1).minusDays(1) : d;
                }
                return LocalDate.parse(t.substring(0, 10));
            } catch (RuntimeException e) {
                throw new Req.Bad("日期格式错误: " + s);
            }
        }

        static LocalDateTimeRange month(String s) {
            // ChildAttendanceModel asks for its "yyyy年MM月" key plus "-01", e.g. "2026年12月-01".
            LocalDate d = day(s == null ? Store.today() : s.replace("年", "-").replace("月", ""), false).withDayOfMonth(1);
            return new LocalDateTimeRange(d, d.plusMonths(1).minusDays(1));
        }

        static LocalDateTimeRange between(String from, String to) {
            return new LocalDateTimeRange(day(from, false), day(to, true));
        }

        boolean has(String stored) {
            if (stored == null || stored.length() < 10) return false;
            LocalDate d = LocalDate.parse(stored.substring(0, 10));
            return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
        }
    }
}
