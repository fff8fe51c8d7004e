// Stand-in for the school's API server (which can't be had): one HTTP reply, and the envelope the app parses.
package com.zy.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;

/**
 * Every call of the three interfaces is answered as {code, msg, data}: ApiService's screens read
 * code 200 (201 = nothing found), and FuseService/OnlineService parse the same body into
 * ApiResponse (success = code 200). Errors keep HTTP 200 and carry their code and msg in the body,
 * which is how both sides show them; only a missing or stale token differs (see StubServer).
 */
final class Reply {
    final int status;
    final String type;
    final byte[] body;

    Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    static Reply json(int status, Object value) {
        String s = JSON.toJSONString(value, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
        return new Reply(status, "application/json;charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
    }

    static Reply envelope(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("data", data);
        return json(200, o);
    }

    static Reply ok(Object data) {
        return envelope(200, "操作成功", data);
    }

    static Reply ok() {
        return ok(null);
    }

    /** Code 201: the query found nothing (the screens show their empty state for it). */
    static Reply none(String msg) {
        return envelope(201, msg, null);
    }

    static Reply fail(int code, String msg) {
        return envelope(code, msg, null);
    }
}
