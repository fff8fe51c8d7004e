/*
 * Runs WeChat sign-in end to end without a real WeChat. A WeChat package is installed in the
 * package manager, and the auth request the app sends is read back from the started intent.
 * WeChat's reply is rebuilt with the OpenSDK's own MMessageActV2 channel, sent from a context that
 * reports WeChat's package. The delivered intent starts WXEntryActivity, and the tests then check
 * whether Login starts LoginBindActivity for result, goes home, or does nothing. A cancelled auth,
 * a reply not sent through WeChat's channel, and a device without WeChat must each leave no token.
 */
package com.zy.parent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.model.login.LoginActivity;
import com.zy.parent.model.login.LoginBindActivity;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.wxapi.WXEntryActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat sign-in as the program joins it: Login's WeChat button asks WeChat (the served OpenSDK)
 * for auth, WeChat answers by starting the app's WXEntryActivity, which hands the result to Login,
 * which signs in with the code.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {
    private StubServer server;
    /**
     * The Robolectric application. Its shadow collects intents started from the application
     * context, which is where both the WeChat request and the SDK's delivery are found.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A device with WeChat on it (the app asks WeChat with the signature check off). */
    private void installWeChat() {
        // Only the package names are set; with the signature check off, no signatures are needed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    private LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Confirms Login's opening agreement dialog so the form, including the WeChat button, can
        // be used.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        return login;
    }

    /** Taps the WeChat button and returns the auth request the app sent to WeChat. */
    private SendAuth.Req askWeChat(LoginActivity login) {
        login.getMBinding().imgWechat.performClick();
        // The request is started from the application context, so it is read from the app's shadow
        // and not from the activity's.
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Rebuilding the request from the extras recovers the state and transaction that the reply
        // has to carry back.
        return new SendAuth.Req(toWeChat.getExtras());
    }

    /**
     * WeChat's answer: the SendAuth.Resp's bundle sent through the OpenSDK's own channel
     * (MMessageActV2, which adds the content and its checksum) from WeChat's package, to the
     * app's entry activity; the intent is then delivered to WXEntryActivity.
     */
    private void answer(SendAuth.Req req, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The reply carries the request's state and transaction, as WeChat's own answer would.
        resp.state = req.state;
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The content names the app's WeChat app id; MMessageActV2 uses it with the bundle when it
        // adds the checksum.
        args.content = "weixin://sendresp?appid=" + Constants.WX_ID;
        args.bundle = bundle;
        // Sends from a context that reports WeChat's package name, so the intent appears to come
        // from WeChat.
        ContextWrapper wechat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        assertTrue(MMessageActV2.send(wechat, args));
        Intent delivered = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), delivered.getComponent().getClassName());
        // Clears the queue so later checks on the app's shadow see only what happens after the
        // delivery.
        shadowOf(app).clearNextStartedActivities();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, delivered).setup().get();
        // The SDK accepted the intent and the entry screen passed the result on and closed.
        assertTrue(entry.isFinishing());
    }

    private IntentForResult awaitStartedForResult(Activity activity) {
        // The result reaches Login by another path, so the next start-for-result is polled for
        // instead of read at once.
        AppServer.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void anUnboundWeChatAccountBindsANumberThenSignsStraightIn() {
        installWeChat();
        LoginActivity login = openLogin();
        SendAuth.Req req = askWeChat(login);
        assertEquals("snsapi_userinfo", req.scope);
        answer(req, BaseResp.ErrCode.ERR_OK, "wx-code-new");
        IntentForResult bind = awaitStartedForResult(login);
        assertEquals(LoginBindActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertEquals(LoginActivity.REQUEST_BIND, bind.requestCode);
        // The openid arrives as ARG_ID, which is the bind screen's new-number mode.
        assertEquals("wx_openid_new", bind.intent.getStringExtra(LoginBindActivity.ARG_ID));

        // A number is bound to it there; Login goes home, and next time WeChat signs straight in.
        LoginBindActivity binding = Robolectric.buildActivity(LoginBindActivity.class, bind.intent).setup().get();
        binding.getMBinding().editMobile.setText("13800000001");
        binding.getMBinding().btnCode.performClick();
        // Here the code is polled for on the server, instead of waiting for the toast as
        // LoginBindTest does.
        AppServer.await(() -> server.lastCode("13800000001") != null);
        binding.getMBinding().editCode.setText(server.lastCode("13800000001"));
        binding.getMBinding().btnSubmit.performClick();
        AppServer.await(binding::isFinishing);
        // The bind screen was built on its own, so its result is passed to Login by hand.
        shadowOf(login).receiveResult(bind.intent, shadowOf(binding).getResultCode(), null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // The agreement was accepted on the first visit.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        answer(askWeChat(again), BaseResp.ErrCode.ERR_OK, "wx-code-new");
        // The account now has a number, so the same WeChat code leads straight to HomeActivity
        // with a plain start rather than one for result.
        AppServer.await(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("王丽", DataUtils.getUserInfo().getName());
    }

    @Test
    public void aBoundAccountsFirstWeChatLoginConfirmsItsNumberThenGoesHome() {
        installWeChat();
        LoginActivity login = openLogin();
        answer(askWeChat(login), BaseResp.ErrCode.ERR_OK, "wx-code-zhang");
        IntentForResult bind = awaitStartedForResult(login);
        assertEquals(LoginBindActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertEquals("wx_union_zhang", bind.intent.getStringExtra(LoginBindActivity.ARG_WECHAT_UNION_ID));
        assertEquals("13800000003", bind.intent.getStringExtra(LoginBindActivity.ARG_MOBILE));

        // The bind screen shows the number hidden; its code confirms it and Login goes home.
        LoginBindActivity confirm = Robolectric.buildActivity(LoginBindActivity.class, bind.intent).setup().get();
        // The number is shown masked, keeping the first three and last four digits: 13800000003
        // becomes 138****0003.
        assertEquals("138****0003", confirm.getMBinding().editMobile.getText().toString());
        confirm.getMBinding().btnCode.performClick();
        AppServer.await(() -> server.lastCode("13800000003") != null);
        confirm.getMBinding().editCode.setText(server.lastCode("13800000003"));
        confirm.getMBinding().btnSubmit.performClick();
        AppServer.await(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        shadowOf(login).receiveResult(bind.intent, shadowOf(confirm).getResultCode(), null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aCancelledWeChatAuthSignsNobodyIn() {
        installWeChat();
        LoginActivity login = openLogin();
        SendAuth.Req req = askWeChat(login);
        ShadowToast.reset();
        // A user-cancelled reply carries no code, and Login must answer it with a failure toast.
        answer(req, BaseResp.ErrCode.ERR_USER_CANCEL, null);
        AppServer.await(() -> AppServer.toast() != null);
        assertTrue(AppServer.toast().contains("微信登录失败"));
        // Lets a second pass so that any late sign-in would show up before the checks that nothing
        // started.
        AppServer.pass(java.time.Duration.ofSeconds(1));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(DataUtils.getFuseToken());
    }

    @Test
    public void aResultNotSentByWeChatIsIgnored() {
        installWeChat();
        LoginActivity login = openLogin();
        SendAuth.Req req = askWeChat(login);
        // This reply is built without MMessageActV2, so it lacks the content and checksum that
        // WeChat's channel adds, and it is started directly at the entry screen.
        SendAuth.Resp forged = new SendAuth.Resp();
        forged.code = "wx-code-zhang";
        forged.state = req.state;
        Bundle bundle = new Bundle();
        forged.toBundle(bundle);
        Intent intent = new Intent(app, WXEntryActivity.class).putExtras(bundle);
        // The entry screen still finishes, but Login must not act on the result.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
        AppServer.pass(java.time.Duration.ofSeconds(1));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(DataUtils.getFuseToken());
    }

    @Test
    public void withoutWeChatTheButtonSaysSo() {
        // installWeChat is not called here, so the package manager has no WeChat package.
        LoginActivity login = openLogin();
        ShadowToast.reset();
        login.getMBinding().imgWechat.performClick();
        assertTrue(AppServer.toast().contains("您还未安装微信客户端"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
