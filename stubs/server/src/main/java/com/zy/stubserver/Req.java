// Stand-in for the school's API server (which can't be had): one HTTP request as the handlers see it.
package com.zy.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, String> pathParams = new HashMap<>();
    final byte[] body;
    final Headers headers;
    /** The signed-in user row (store table "users"), set by the auth check; null on public calls. */
    JSONObject user;
    private Object parsed;

    Req(String method, String path, String rawQuery, byte[] body, Headers headers) {
        this.method = method;
        this.path = path;
        this.query = parseForm(rawQuery);
        this.body = body;
        this.headers = headers;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** A query parameter, or null when absent or empty. */
    String q(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    int qi(String name, int def) {
        String v = q(name);
        if (v == null) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Bad(name + " 格式错误");
        }
    }

    long ql(String name, long def) {
        String v = q(name);
        if (v == null) return def;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new Bad(name + " 格式错误");
        }
    }

    /** A required numeric query parameter: missing or malformed gives the 400 reply. */
    long need(String name) {
        long v = ql(name, Long.MIN_VALUE);
        if (v == Long.MIN_VALUE) throw new Bad("缺少参数 " + name);
        return v;
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as a JSON object; an empty body gives an empty object, a non-object the 400 reply. */
    JSONObject json() {
        Object o = parsed();
        if (o == null) return new JSONObject();
        if (!(o instanceof JSONObject)) throw new Bad("请求体格式错误");
        return (JSONObject) o;
    }

    JSONArray jsonArray() {
        Object o = parsed();
        if (!(o instanceof JSONArray)) throw new Bad("请求体格式错误");
        return (JSONArray) o;
    }

    private Object parsed() {
        if (parsed == null && body.length > 0) {
            try {
                parsed = JSON.parse(text());
            } catch (RuntimeException e) {
                throw new Bad("请求体不是 JSON");
            }
        }
        return parsed;
    }

    Map<String, String> form() {
        return parseForm(text());
    }

    /** A required field of the JSON body. */
    Object field(JSONObject body, String name) {
        Object v = body.get(name);
        if (v == null || (v instanceof String && ((String) v).isEmpty())) throw new Bad("缺少字段 " + name);
        return v;
    }

    /** A required field of the JSON body, as text. */
    String text(JSONObject body, String name) {
        return String.valueOf(field(body, name));
    }

    /** An app-level error: answered with HTTP 200 and the body code the app reads (400, or the given one). */
    static final class Bad extends RuntimeException {
        final int code;

        Bad(String msg) {
            this(400, msg);
        }

        Bad(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
