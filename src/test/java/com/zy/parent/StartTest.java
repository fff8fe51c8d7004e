/*
 * Drives the sign-in paths end to end under Robolectric against a StubServer that setUp starts and
 * tearDown stops around every test. The launch test follows splash to login to home by reading the
 * Intent each screen starts and building the next activity from that Intent, so the screens are
 * joined by their real intents. The other tests start at the login screen or sign in beforehand
 * through AppServer.signIn. Some plant a stale token with DataUtils to check that a refused code
 * or a rejected token ends at login with no stored token.
 */
package com.zy.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.zy.parent.databinding.VLoginBinding;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.model.login.LoginActivity;
import com.zy.parent.model.login.SplashActivity;
import com.zy.parent.model.my.MyInfoActivity;
import com.zy.parent.model.task.TaskActivity;
import com.zy.parent.utils.DataUtils;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Set in setUp and stopped in tearDown; tests that sign in or read issued codes pass it to
     * AppServer.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, while the wait conditions
     * use peekNextStartedActivity, which leaves the intent there for this call to take.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherSignsInWithACodeAndReachesHome() {
        // Builds the intent a home-screen launch sends: the MAIN action, the LAUNCHER category and
        // the app's own package.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.zy.parent");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The splash does not start the next screen at once, so each poll first advances 500 ms
        // through AppServer.pass and then only peeks, leaving the intent queued for next().
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(500));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Intent toLogin = next(splash);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        // Building from toLogin hands the login screen exactly what the splash sent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // The agreement comes first on a new install, then the number and its code.
        VLoginBinding views = AppServer.typeCode(server, login, "13800000001");
        views.btnSubmit.performClick();
        // Sign-in is asynchronous, so this waits until some screen has been started before next()
        // takes it.
        AppServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toHome = next(login);
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        View screen = home.getWindow().getDecorView();
        // Home's header shows the signed-in parent's child, from the server's user reply.
        AppServer.await(() -> AppServer.texts(screen).contains("小明"));
        // All four bottom tab labels must be on screen once Home has loaded.
        assertTrue(AppServer.texts(screen).containsAll(Arrays.asList("首页", "成长足迹", "课堂", "我的")));
    }

    @Test
    public void aNewNumberFillsInTheProfileFirst() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This number leads to the profile screen instead of Home, so the login screen sends a new
        // user there first.
        VLoginBinding views = AppServer.typeCode(server, login, "13900000009");
        views.btnSubmit.performClick();
        AppServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MyInfoActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void theCodeFieldsActionKeySignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        VLoginBinding views = AppServer.typeCode(server, login, "13800000001");
        // a keyboard shows the field's action key, not a return key, and presses it
        EditorInfo keyboard = new EditorInfo();
        views.editCode.onCreateInputConnection(keyboard);
        // A zero result means IME_FLAG_NO_ENTER_ACTION is clear, so the keyboard offers the
        // field's action key.
        assertEquals(0, keyboard.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        // Masking with IME_MASK_ACTION extracts the action the field declared, and firing it must
        // sign in just as the submit button does.
        views.editCode.onEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        AppServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void aStoredTokenGoesStraightToHome() throws Exception {
        // A token is stored before the splash starts, so the splash must skip login.
        AppServer.signIn(server, "13800000001");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(500));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Confirms the agreement dialog and fills the number step by step instead of through
        // typeCode, so the code can be entered wrong on purpose.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        VLoginBinding views = login.getMBinding();
        views.editMobile.setText("13800000001");
        views.btnCode.performClick();
        // Waiting for the success toast makes sure the server has issued a code before lastCode
        // reads it.
        AppServer.await(() -> "获取验证码成功".equals(AppServer.toast()));
        // Picks whichever of two fixed codes differs from the issued one, so the entry is always
        // wrong: an issued 000000 gets 111111, and any other code gets 000000.
        String wrong = server.lastCode("13800000001").equals("000000") ? "111111" : "000000";
        views.editCode.setText(wrong);
        // Clears the earlier toast so the wait below can only see the reply to submit.
        ShadowToast.reset();
        views.btnSubmit.performClick();
        AppServer.await(() -> AppServer.toast() != null);
        assertTrue(AppServer.toast().contains("验证码错误"));
        // A refused code must start no screen and store no token.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(DataUtils.getFuseToken());
    }

    @Test
    public void aSignedOutReplyLogsOut() throws Exception {
        AppServer.signIn(server, "13800000001");
        // Keeps the signed-in state but replaces the token with one the server does not know.
        DataUtils.putFuseToken("bearer stale");
        // The task list asks the school's API, which answers 9999 for a token it doesn't know.
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        AppServer.await(() -> shadowOf(tasks).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), next(tasks).getComponent().getClassName());
        // Logging out must also clear the stale token.
        assertNull(DataUtils.getFuseToken());
    }

    @Test
    public void aRejectedTokenLogsOut() throws Exception {
        AppServer.signIn(server, "13800000001");
        DataUtils.putFuseToken("bearer stale");
        // Same stale token as the test above, but reached through Home's own requests instead of
        // the task list.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppServer.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
    }
}
