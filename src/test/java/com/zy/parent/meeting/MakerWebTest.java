/*
 * Follows the About screen's service-agreement button to the web page activity, then checks the
 * URL its WebView loaded and the title its container shows. It also checks that startAct starts
 * nothing when the address has no scheme. setUp starts the stub server and signs a user in before
 * each test.
 */
package com.zy.parent.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dranorio.teaching.ui.MakerWebActivity;
import com.zy.parent.AppServer;
import com.zy.parent.utils.Constants;
import com.zy.parent.R;
import com.zy.parent.model.my.AboutActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app web page: it opens the url and title its caller gives. */
@RunWith(RobolectricTestRunner.class)
public class MakerWebTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AppServer.signIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static WebView web(MakerWebActivity page) {
        // The WebView is a direct child of this layout, so its children are searched for it, and
        // an AssertionError is thrown if none is a WebView.
        android.view.ViewGroup layout = page.findViewById(R.id.layout);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof WebView) return (WebView) layout.getChildAt(i);
        }
        throw new AssertionError("no web view");
    }

    @Test
    public void theServiceAgreementOpensItsUrlUnderItsTitle() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.btn_agreement_service).performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(MakerWebActivity.class.getName(), intent.getComponent().getClassName());
        MakerWebActivity page = Robolectric.buildActivity(MakerWebActivity.class, intent).setup().get();
        // Robolectric's WebView shadow records the last URL passed to loadUrl.
        assertEquals(Constants.AGREEMENT_USER_URL, shadowOf(web(page)).getLastLoadedUrl());
        // The title is the agreement's string resource, found among the container's texts.
        assertTrue(MeetingTabTest.shows(page.findViewById(R.id.container), page.getString(R.string.agreement_service_title)));
    }

    @Test
    public void anAddressWithoutSchemeOpensNothing() {
        // The address lacks a scheme, so no Intent should be queued on the application.
        MakerWebActivity.Companion.startAct(RuntimeEnvironment.getApplication(), "www.example.com/agreement", "协议");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
