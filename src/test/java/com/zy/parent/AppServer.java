package com.zy.parent;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zy.parent.base.RxBus;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.VLoginBinding;
import com.zy.parent.model.login.LoginActivity;
import com.zy.parent.oos.OssUtils;
import com.zy.parent.utils.ActivityUtil;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.SharedPUtils;
import com.zy.stubserver.StubServer;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import java.util.function.BooleanSupplier;

/** For the tests: the server of stubs/server, with the app's server setting pointed at it. */
public final class AppServer {
    private AppServer() {
    }

    /**
     * Starts a fresh server and stores its address as the app's server, as the app's setting does,
     * and as the hosts of its files, pick-ups and face photos.
     * Each test is a new install on a new device: the app's process-wide singletons, which would
     * otherwise outlive the test's application, start empty.
     */
    public static StubServer start() throws Exception {
        reset(SharedPUtils.class, "spUtils");
        reset(SharedPUtils.class, "userinfo");
        reset(SharedPUtils.class, "accountRelated");
        reset(RxBus.class, "defaultInstance");
        reset(OssUtils.class, "instance");
        Field stack = ActivityUtil.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((List<?>) stack.get(null)).clear();
        StubServer server = StubServer.start(0);
        DataUtils.setHttpUrl(server.url());
        Constants.IMAGE_URL = Constants.PICKUP_URL = Constants.FACE_URL = server.url();
        return server;
    }

    private static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Signs a seed user in as the app keeps a signed-in user: the token, and the user the server
     * answers for it, stored through DataUtils.
     */
    public static UserInfo signIn(StubServer server, String mobile) throws Exception {
        String token = server.tokenFor(mobile);
        DataUtils.putFuseToken(token);
        Request request = new Request.Builder().url(server.url() + "center/app/center/getLoginUserInfo")
                .header("Authorization", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            UserInfo user = new Gson().fromJson(reply.get("data"), UserInfo.class);
            DataUtils.initUser(user);
            return user;
        }
    }

    /** On Login: agrees, types the number, asks for a code and types the one the server sent. */
    public static VLoginBinding typeCode(StubServer server, LoginActivity login, String number) {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        VLoginBinding views = login.getMBinding();
        views.editMobile.setText(number);
        views.btnCode.performClick();
        await(() -> server.lastCode(number) != null);
        views.editCode.setText(server.lastCode(number));
        return views;
    }

    /**
     * Runs the main looper, its clock going on as on a device (animations, delayed posts), until
     * the condition holds: replies come back from other threads.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts a person sees on a screen: every visible TextView's text, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(texts(group.getChildAt(i)));
        }
        return texts;
    }

    /** The text of the last toast the app showed (ToastUtil shows its text in a view of its own). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : String.join("", texts(toast.getView()));
    }

    /** Lets the main looper's clock run on, as time passes on a device. */
    public static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
