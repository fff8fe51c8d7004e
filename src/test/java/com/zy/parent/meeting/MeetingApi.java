package com.zy.parent.meeting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zy.stubserver.StubServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the server holds, read over its own API as a seed user (for checking what a screen did). */
final class MeetingApi {
    private MeetingApi() {
    }

    static JsonObject get(StubServer server, String mobile, String path) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .header("Authorization", server.tokenFor(mobile)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static JsonObject post(StubServer server, String mobile, String path) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .header("Authorization", server.tokenFor(mobile))
                .post(okhttp3.RequestBody.create(new byte[0], null)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The user's favourites (meetings and lives) as text. */
    static String favours(StubServer server, String mobile) throws Exception {
        return get(server, mobile, "osg/app/user/getCollectMeeting").get("data").toString();
    }

    /** The meeting of the list with this id, as the list gives it. */
    static JsonObject meeting(StubServer server, String mobile, String id) throws Exception {
        for (com.google.gson.JsonElement e : get(server, mobile, "osg/app/meeting/listPage?pageSize=50")
                .getAsJsonObject("data").getAsJsonArray("list")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no meeting " + id);
    }
}
