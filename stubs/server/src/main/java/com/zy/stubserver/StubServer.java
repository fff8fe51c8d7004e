// Stand-in for the school's API server (which can't be had): a small HTTP server on 127.0.0.1 that
// answers every call of ApiService, FuseService and OnlineService from an in-memory store.
package com.zy.stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start in-process with {@code StubServer.start(0)} (any free port), give the app
 * {@link #url()} as its server address, stop with {@link #stop()}. {@code main} runs it alone.
 * <p>
 * Tokens: /uaa/oauth/token issues {access_token, token_type "bearer"}; every other call (except
 * the sign-in code, the token and the version check) wants the header
 * {@code Authorization: bearer <access_token>} (the "bearer " prefix may be left out). When it is
 * missing, unknown or expired, ApiService calls get {code: 9999} (ApiConstants.SIGN_OUT) and
 * FuseService/OnlineService calls get HTTP 401 with {code: 401}, which both sides turn into a
 * logout.
 */
public final class StubServer {
    /** How a route checks the caller. */
    enum Auth { NONE, API, FUSE }

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Auth auth;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Auth auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final long TOKEN_TTL_MS = 12L * 3600 * 1000;

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    private final PrintStream log;
    private final Map<String, Route> exact = new HashMap<>();
    private final List<Route> patterned = new ArrayList<>();

    private StubServer(int port, PrintStream log) throws IOException {
        this.log = log;
        try (InputStream seed = StubServer.class.getResourceAsStream("/seed.json")) {
            if (seed == null) throw new IOException("seed.json missing from the classpath");
            store = new Store(seed);
        }
        new SignIn(this).register();
        new Garden(this).register();
        new Growth(this).register();
        new Notices(this).register();
        new Online(this).register();
        new Files(this).register();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port), logging to stdout. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, System.out);
    }

    /** The address to give the app (DataUtils.setHttpUrl), e.g. "http://127.0.0.1:8686/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last sign-in code made for this number and not yet used, or null. */
    public String lastCode(String mobile) {
        synchronized (store) {
            return store.codes.get(mobile);
        }
    }

    /** A valid token for a seed user, as the app would hold it ("bearer ..."); for tests. */
    public String tokenFor(String mobile) {
        synchronized (store) {
            JSONObject user = store.first("users", u -> mobile.equals(u.getString("mobile")));
            if (user == null) throw new IllegalArgumentException("no user with mobile " + mobile);
            return "bearer " + issueToken(user.getLongValue("id"));
        }
    }

    String issueToken(long userId) {
        String token = java.util.UUID.randomUUID().toString();
        store.tokens.put(token, new long[]{userId, System.currentTimeMillis() + TOKEN_TTL_MS});
        return token;
    }

    void log(String line) {
        log.println("[stub-server] " + line);
        log.flush();
    }

    /** Registers a handler; "{name}" in the path matches one segment, read with r.pathParams. */
    void on(String method, String path, Auth auth, Handler handler) {
        if (!path.contains("{")) {
            exact.put(method + " " + path, new Route(method, null, null, auth, handler));
            return;
        }
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuffer re = new StringBuffer();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(re, "([^/]+)");
        }
        m.appendTail(re);
        patterned.add(new Route(method, Pattern.compile(re.toString()), names, auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getPath();
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Req req = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), body, ex.getRequestHeaders());
            reply = dispatch(req);
        } catch (Req.Bad bad) {
            reply = Reply.fail(bad.code, bad.getMessage());
        } catch (Exception e) {
            log("error on " + ex.getRequestMethod() + " " + path + ": " + e);
            reply = Reply.fail(500, "服务器错误: " + e.getMessage());
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Req req) throws Exception {
        Route route = exact.get(req.method + " " + req.path);
        if (route == null) {
            for (Route r : patterned) {
                Matcher m = r.pattern.matcher(req.path);
                if (r.method.equals(req.method) && m.matches()) {
                    for (int i = 0; i < r.names.size(); i++) req.pathParams.put(r.names.get(i), m.group(i + 1));
                    route = r;
                    break;
                }
            }
        }
        if (route == null && "GET".equals(req.method)) {
            synchronized (store) {
                Reply file = Files.download(store, req.path);
                if (file != null) return file;
            }
        }
        if (route == null) {
            log("no such call: " + req.method + " " + req.path);
            Reply fail = Reply.fail(404, "接口不存在: " + req.method + " " + req.path);
            return new Reply(404, fail.type, fail.body);
        }
        synchronized (store) {
            if (route.auth != Auth.NONE) {
                req.user = caller(req);
                if (req.user == null) {
                    if (route.auth == Auth.API) return Reply.fail(9999, "登录信息失效，请重新登录");
                    JSONObject o = new JSONObject(true);
                    o.put("code", 401);
                    o.put("msg", "登录信息失效，请重新登录");
                    o.put("data", null);
                    return Reply.json(401, o);
                }
            }
            return route.handler.handle(req);
        }
    }

    /** The user whose live token is in the Authorization header, or null. */
    private JSONObject caller(Req req) {
        String h = req.header("Authorization");
        if (h == null) return null;
        String token = h.trim();
        if (token.regionMatches(true, 0, "bearer ", 0, 7)) token = token.substring(7).trim();
        long[] t = store.tokens.get(token);
        if (t == null) return null;
        if (t[1] < System.currentTimeMillis()) {
            store.tokens.remove(token);
            return null;
        }
        return store.get("users", t[0]);
    }

    /** Runs the server on its own: {@code StubServer [port]} (default 8686). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8686;
        StubServer server = start(port);
        server.log("listening at " + server.url() + " (give the app this address as its server setting)");
        synchronized (server.store) {
            for (JSONObject u : server.store.all("users")) {
                server.log("sign-in number " + u.getString("mobile") + ": " + u.getString("name")
                        + " (" + u.getString("role") + ")");
            }
        }
        server.log("codes for GET /uaa/app/message?mobile=... are printed here; Ctrl+C stops");
        Thread.currentThread().join();
    }
}
