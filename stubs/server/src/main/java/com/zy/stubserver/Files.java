// Stand-in for the school's API server (which can't be had): the file store that stands in for the
// app's object storage (OssUtils uploads) and the multipart calls.
package com.zy.stubserver;

import com.zy.stubserver.StubServer.Auth;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * POST /oss/upload stores the bytes and answers {code 200, data: object key}; the key is what the
 * app keeps (it prefixes its image host). The bytes come from the first file part of a
 * multipart/form-data body (any field name), or are the raw body. Optional "dir" (query or form
 * field, e.g. yoyo_project/upload/image/) and "name" (file name, for the extension) shape the key.
 * GET /{key} serves the stored bytes back, or else a file the server holds under
 * src/main/resources/files/{key} (the update package, the banner's web page).
 */
final class Files {
    private final StubServer s;

    Files(StubServer s) {
        this.s = s;
    }

    void register() {
        s.on("POST", "/oss/upload", Auth.NONE, this::upload);
    }

    private Reply upload(Req r) {
        byte[] bytes = firstPart(r);
        if (bytes.length == 0) return Reply.fail(400, "文件为空");
        String dir = r.q("dir") != null ? r.q("dir") : formField(r, "dir");
        if (dir == null) dir = "yoyo_project/upload/file/";
        if (!dir.endsWith("/")) dir += "/";
        String name = r.q("name") != null ? r.q("name") : partFileName(r);
        String ext = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : "";
        String key = dir.replaceAll("^/+", "") + UUID.randomUUID().toString().replace("-", "") + ext;
        s.store.files.put(key, bytes);
        s.log("stored upload " + key + " (" + bytes.length + " bytes)");
        return Reply.envelope(200, "上传成功", key);
    }

    /** Stored bytes for GET /{key}, else a file the server holds (resources/files/{key}), or null. */
    static Reply download(Store store, String path) throws IOException {
        String key = path.replaceAll("^/+", "");
        byte[] b = store.files.get(key);
        if (b == null && !key.isEmpty() && !key.endsWith("/")) {
            try (InputStream held = Files.class.getResourceAsStream("/files/" + key)) {
                if (held != null) b = held.readAllBytes();
            }
        }
        if (b == null) return null;
        String lower = path.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".mp4") ? "video/mp4" : lower.endsWith(".mp3") ? "audio/mpeg"
                : lower.endsWith(".html") ? "text/html;charset=UTF-8" : lower.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
        return new Reply(200, type, b);
    }

    private static String boundary(Req r) {
        String ct = r.header("Content-Type");
        if (ct == null || !ct.toLowerCase().startsWith("multipart/")) return null;
        for (String p : ct.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) return p.substring(9).replace("\"", "");
        }
        return null;
    }

    /** The parts of a multipart body as [headers, bytes] pairs. */
    private static java.util.List<Object[]> parts(Req r) {
        java.util.List<Object[]> out = new java.util.ArrayList<>();
        String b = boundary(r);
        if (b == null) return out;
        byte[] body = r.body;
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            out.add(new Object[]{headers, Arrays.copyOfRange(body, headerEnd + 4, next - 2)});
            pos = next;
        }
        return out;
    }

    /** The first file part of a multipart body, or the raw body when it is not multipart. */
    static byte[] firstPart(Req r) {
        if (boundary(r) == null) return r.body;
        for (Object[] p : parts(r)) if (((String) p[0]).contains("filename=")) return (byte[]) p[1];
        return new byte[0];
    }

    private static String partFileName(Req r) {
        for (Object[] p : parts(r)) {
            String h = (String) p[0];
            int i = h.indexOf("filename=\"");
            if (i >= 0) return h.substring(i + 10, h.indexOf('"', i + 10));
        }
        return null;
    }

    private static String formField(Req r, String name) {
        for (Object[] p : parts(r)) {
            String h = (String) p[0];
            if (h.contains("name=\"" + name + "\"") && !h.contains("filename=")) return new String((byte[]) p[1], StandardCharsets.UTF_8);
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
