/*
 * Exercises LoginBindActivity, the screen that ties a phone number to a WeChat account, by
 * starting it with the extras Login would send rather than going through Login itself. The screen
 * has two starting modes: an openid alone for an account with no number, or a union id plus a
 * mobile for a bound account's first WeChat login. Tests ask for a code, read it back from the
 * stub server with lastCode, and submit it. They then check the activity's result, the user and
 * token stored in DataUtils, and what Login shows next. No account is signed in during setUp; the
 * one test that needs a token signs in itself.
 */
package com.zy.parent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.databinding.VLoginBindBinding;
import com.zy.parent.model.login.LoginActivity;
import com.zy.parent.model.login.LoginBindActivity;
import com.zy.parent.model.my.MyInfoActivity;
import com.zy.parent.utils.DataUtils;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Binding a number to a WeChat account after a WeChat sign-in (started by LoginActivity). */
@RunWith(RobolectricTestRunner.class)
public class LoginBindTest {
    /**
     * A new server is started for each test; unlike the library tests, no account is signed in up
     * front.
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

    /** The screen as Login starts it for an account with no number (reply 10005, openid in msg). */
    private static LoginBindActivity forUnbound(String openId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginBindActivity.class)
                .putExtra("arg_id", openId);
        return Robolectric.buildActivity(LoginBindActivity.class, intent).setup().get();
    }

    /** The screen as Login starts it on a bound account's first WeChat login. */
    private static LoginBindActivity forFirstLogin(String unionId, String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginBindActivity.class)
                .putExtra("arg_wechat_union_id", unionId).putExtra("arg_mobile", mobile);
        return Robolectric.buildActivity(LoginBindActivity.class, intent).setup().get();
    }

    /** Asks a code for the number and types it in. */
    private void enterCode(VLoginBindBinding views, String mobile) {
        views.btnCode.performClick();
        // Waits for the success toast so that the code has been issued before lastCode is read;
        // reading it sooner could give null.
        AppServer.await(() -> "获取验证码成功".equals(AppServer.toast()));
        views.editCode.setText(server.lastCode(mobile));
    }

    @Test
    public void aNewNumberIsBoundAndItsProfileStartsFromWeChat() {
        LoginBindActivity bind = forUnbound("wx_openid_new");
        VLoginBindBinding views = bind.getMBinding();
        // In new-number mode the button for binding a different number is hidden.
        assertEquals(View.GONE, views.btnBindOther.getVisibility());
        views.editMobile.setText("13900000021");
        enterCode(views, "13900000021");
        views.btnSubmit.performClick();
        AppServer.await(() -> shadowOf(bind).peekNextStartedActivityForResult() != null);
        IntentForResult info = shadowOf(bind).getNextStartedActivityForResult();
        assertEquals(MyInfoActivity.class.getName(), info.intent.getComponent().getClassName());
        // The profile is started with request code 100, which is the code later fed back to the
        // bind screen through receiveResult.
        assertEquals(100, info.requestCode);
        // The bind itself stores the user with the new number before the profile is filled in.
        assertEquals("13900000021", DataUtils.getUserInfo().getCellphone());

        // The new user has no name: the profile offers the bound WeChat's nickname.
        MyInfoActivity profile = Robolectric.buildActivity(MyInfoActivity.class, info.intent).setup().get();
        EditText name = profile.findViewById(R.id.ed_name);
        // The name field is filled later with the WeChat nickname, so it is polled rather than
        // read once.
        AppServer.await(() -> "新朋友".equals(name.getText().toString()));
        profile.findViewById(R.id.layout_addres).performClick();
        ViewGroup content = profile.findViewById(android.R.id.content);
        // The area picker is added as the last child of the content view, so that child's confirm
        // button accepts the default choice; the profile is not saved without an area.
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_confirm).performClick();
        profile.findViewById(R.id.bt_save).performClick();
        AppServer.await(profile::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());

        // Hands the profile's OK back to the bind screen, which then finishes with OK itself.
        shadowOf(bind).receiveResult(info.intent, Activity.RESULT_OK, null);
        assertTrue(bind.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
    }

    @Test
    public void anotherNumberCanBeBoundInsteadOfTheAccountsOwn() {
        LoginBindActivity bind = forFirstLogin("wx_union_zhang", "13800000003");
        VLoginBindBinding views = bind.getMBinding();
        // In first-login mode the account's number is shown but the field is locked.
        assertFalse(views.editMobile.isEnabled());
        // Switching to another number hides the switch button, unlocks the field and clears it, as
        // the next three checks show.
        views.btnBindOther.performClick();
        assertEquals(View.GONE, views.btnBindOther.getVisibility());
        assertTrue(views.editMobile.isEnabled());
        assertEquals("", views.editMobile.getText().toString());
        views.editMobile.setText("13800000001");
        enterCode(views, "13800000001");
        // The code went only to the newly typed number; the account's original number never got
        // one.
        assertNull(server.lastCode("13800000003"));
        views.btnSubmit.performClick();
        AppServer.await(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // Once 13800000001 is bound, the stored user is that number's profile, named 王丽.
        assertEquals("王丽", DataUtils.getUserInfo().getName());

        // The number bound is the one Login offers next time.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Confirms Login's opening dialog so the form with its prefilled number field is showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("13800000001", login.getMBinding().editMobile.getText().toString());
    }

    @Test
    public void aWrongCodeIsRefused() {
        LoginBindActivity bind = forFirstLogin("wx_union_zhang", "13800000003");
        VLoginBindBinding views = bind.getMBinding();
        enterCode(views, "13800000003");
        // Picks whichever of two six-digit strings differs from the real code, so the wrong code
        // can never be the right one by chance.
        String wrong = server.lastCode("13800000003").equals("000000") ? "111111" : "000000";
        views.editCode.setText(wrong);
        // Toasts are reset first so the wait below sees only the toast from this submit, not the
        // earlier code-sent toast.
        ShadowToast.reset();
        views.btnSubmit.performClick();
        AppServer.await(() -> AppServer.toast() != null);
        assertTrue(AppServer.toast().contains("验证码错误"));
        assertFalse(bind.isFinishing());
        // A refused code leaves no token stored.
        assertNull(DataUtils.getFuseToken());
    }

    @Test
    public void aBadNumberGetsNoCode() {
        LoginBindActivity bind = forUnbound("wx_openid_new");
        VLoginBindBinding views = bind.getMBinding();
        // Seven digits are too few for a number, so the screen should refuse it before sending
        // anything.
        views.editMobile.setText("1380000");
        ShadowToast.reset();
        views.btnCode.performClick();
        // The toast is read at once without waiting, so the check happens before any request, and
        // lastCode confirms the server issued no code.
        assertTrue(AppServer.toast().contains("请输入正确手机号"));
        assertNull(server.lastCode("1380000"));
    }

    @Test
    public void backDropsTheHalfDoneSignIn() throws Exception {
        // Login has already stored the token of the account whose first WeChat login this is.
        AppServer.signIn(server, "13800000003");
        LoginBindActivity bind = forFirstLogin("wx_union_zhang", "13800000003");
        // Back must clear the token stored by the sign-in above and end the screen with
        // RESULT_CANCELED, leaving Login signed out.
        bind.onBackPressed();
        assertTrue(bind.isFinishing());
        assertNull(DataUtils.getFuseToken());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bind).getResultCode());
    }

    @Test
    public void withoutAWeChatAccountTheScreenCloses() {
        Intent noUnion = new Intent(RuntimeEnvironment.getApplication(), LoginBindActivity.class)
                .putExtra("arg_mobile", "13800000003");
        // Without a union id the mobile alone is not enough, and the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(LoginBindActivity.class, noUnion).setup().get().isFinishing());
    }
}
