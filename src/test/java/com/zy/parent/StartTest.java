package com.zy.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zy.parent.databinding.VLoginBinding;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.model.login.LoginActivity;
import com.zy.parent.model.login.SplashActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherSignsInWithACodeAndReachesHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.zy.parent");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(500));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Intent toLogin = next(splash);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // The agreement comes first on a new install.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        VLoginBinding views = login.getMBinding();
        views.editMobile.setText("13800000001");
        views.btnCode.performClick();
        AppServer.await(() -> server.lastCode("13800000001") != null);
        views.editCode.setText(server.lastCode("13800000001"));
        views.btnSubmit.performClick();
        AppServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toHome = next(login);
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        AppServer.await(() -> true);
    }
}
