// Stand-in for the school's API server (which can't be had): the in-memory store, loaded from seed.json.
package com.zy.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables are JSON arrays of rows (JSON objects with a numeric "id"), kept exactly as the seed
 * names them. A seed string "@N" or "@N HH:mm[:ss]" is a date N days from the day the store is
 * loaded (N may be negative), so the seed stays current: "@-1 08:05" = yesterday 08:05:00,
 * "@-5#month" = the month (yyyy-MM) of five days ago.
 */
final class Store {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final List<String> SHARED_IDS = List.of("traces", "taskInfos");
    private static final Pattern REL = Pattern.compile("@(-?\\d+)(?: (\\d{1,2}):(\\d{2})(?::(\\d{2}))?|(#month))?");

    final JSONObject db;
    /** Sign-in codes by mobile (kept until used or replaced). */
    final Map<String, String> codes = new HashMap<>();
    /** Issued tokens: access_token -> {userId, expires (epoch ms)}. */
    final Map<String, long[]> tokens = new HashMap<>();
    /** Uploaded files by object key. */
    final Map<String, byte[]> files = new HashMap<>();

    Store(InputStream seed) throws IOException {
        String text = new String(seed.readAllBytes(), StandardCharsets.UTF_8);
        db = JSON.parseObject(text, Feature.OrderedField);
        resolveDates(db, LocalDate.now());
    }

    private static void resolveDates(Object node, LocalDate today) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            for (Map.Entry<String, Object> e : o.entrySet()) {
                if (e.getValue() instanceof String) e.setValue(resolve((String) e.getValue(), today));
                else resolveDates(e.getValue(), today);
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.size(); i++) {
                if (a.get(i) instanceof String) a.set(i, resolve((String) a.get(i), today));
                else resolveDates(a.get(i), today);
            }
        }
    }

    private static String resolve(String s, LocalDate today) {
        Matcher m = REL.matcher(s);
        if (!m.matches()) return s;
        LocalDate d = today.plusDays(Long.parseLong(m.group(1)));
        if (m.group(5) != null) return d.format(DateTimeFormatter.ofPattern("yyyy-MM"));
        if (m.group(2) == null) return d.format(DATE);
        int sec = m.group(4) == null ? 0 : Integer.parseInt(m.group(4));
        return d.atTime(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), sec).format(TIME);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().format(DATE);
    }

    /** "yyyy-MM-dd HH:mm:ss" (or a date alone) read back; null or malformed gives null. */
    static LocalDateTime parse(String s) {
        if (s == null || s.isEmpty()) return null;
        String t = s.trim().replace('/', '-').replaceAll("\\s+", " ");
        try {
            if (t.length() == 10) return LocalDate.parse(t, DATE).atStartOfDay();
            if (t.length() == 16) t = t + ":00";
            return LocalDateTime.parse(t, TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Reformats a stored date-time with another pattern (e.g. "yyyy/MM/dd HH:mm"). */
    static String format(String stored, String pattern) {
        LocalDateTime t = parse(stored);
        return t == null ? stored : t.format(DateTimeFormatter.ofPattern(pattern));
    }

    /** The live rows of a table (a missing table is created empty). */
    List<JSONObject> all(String table) {
        JSONArray a = db.getJSONArray(table);
        if (a == null) {
            a = new JSONArray();
            db.put(table, a);
        }
        List<JSONObject> rows = new ArrayList<>(a.size());
        for (int i = 0; i < a.size(); i++) rows.add(a.getJSONObject(i));
        return rows;
    }

    List<JSONObject> where(String table, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : all(table)) if (p.test(row)) out.add(row);
        return out;
    }

    JSONObject first(String table, Predicate<JSONObject> p) {
        for (JSONObject row : all(table)) if (p.test(row)) return row;
        return null;
    }

    JSONObject get(String table, long id) {
        return first(table, r -> r.getLongValue("id") == id);
    }

    /** The row, or the 404 reply the app shows when the id is unknown. */
    JSONObject need(String table, long id, String what) {
        JSONObject row = get(table, id);
        if (row == null) throw new Req.Bad(404, what + "不存在");
        return row;
    }

    /**
     * Adds a row with the next free id. Check-ins (taskInfos) and footprint entries (traces) share
     * one id space: the app takes a check-in's footprint entry for the check-in itself.
     */
    JSONObject insert(String table, JSONObject row) {
        long max = 0;
        for (String t : SHARED_IDS.contains(table) ? SHARED_IDS : List.of(table)) {
            for (JSONObject r : all(t)) max = Math.max(max, r.getLongValue("id"));
        }
        return insert(table, row, max + 1);
    }

    /** Adds a row with the given id (a check-in's footprint entry takes the check-in's id). */
    JSONObject insert(String table, JSONObject row, long id) {
        all(table);
        row.put("id", id);
        db.getJSONArray(table).add(row);
        return row;
    }

    boolean delete(String table, long id) {
        return db.getJSONArray(table).removeIf(o -> ((JSONObject) o).getLongValue("id") == id);
    }

    int deleteWhere(String table, Predicate<JSONObject> p) {
        JSONArray a = db.getJSONArray(table);
        if (a == null) return 0;
        int before = a.size();
        a.removeIf(o -> p.test((JSONObject) o));
        return before - a.size();
    }

    /** Newest first by the given date-time field. */
    static Comparator<JSONObject> newest(String field) {
        return Comparator.comparing((JSONObject r) -> String.valueOf(r.getString(field))).reversed();
    }

    /** One page (1-based) of a list; a page past the end is empty. */
    static <T> List<T> page(List<T> list, int page, int size) {
        if (size <= 0) return list;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static boolean contains(String haystack, String needle) {
        return needle == null || needle.isEmpty() || (haystack != null && haystack.contains(needle));
    }
}
