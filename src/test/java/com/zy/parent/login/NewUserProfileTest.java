/*
 * Follows a number the server has never seen from Login's code sign-in into MyInfoActivity and
 * back. signInNewNumber types the code with AppServer.typeCode, submits it, and captures the
 * profile intent that Login starts for result. The tests build the profile from that intent, then
 * save it or abandon it and feed the outcome back to Login with receiveResult. Saving needs both a
 * name and an area, and a cancelled profile must sign the user out while leaving Login open.
 */
package com.zy.parent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.model.login.LoginActivity;
import com.zy.parent.model.my.MyInfoActivity;
import com.zy.parent.utils.DataUtils;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** A new number signs in, fills in the profile (MyInfoActivity), and Login then goes home. */
@RunWith(RobolectricTestRunner.class)
public class NewUserProfileTest {
    /**
     * The profile for this number starts with an empty name, so Login treats the person signing in
     * with it as a new user.
     */
    private static final String NUMBER = "13900000031";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs the new number in on Login; returns the profile screen Login asks for. */
    private IntentForResult signInNewNumber(LoginActivity login) {
        AppServer.typeCode(server, login, NUMBER).btnSubmit.performClick();
        AppServer.await(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        IntentForResult info = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(MyInfoActivity.class.getName(), info.intent.getComponent().getClassName());
        // The request code is checked so that the later receiveResult reaches Login's profile
        // branch.
        assertEquals(LoginActivity.REQUEST_DATA_SET, info.requestCode);
        // Clearing the queue of started activities means a later getNextStartedActivity sees only
        // what Login starts after the result, such as HomeActivity, or null.
        shadowOf(login).clearNextStartedActivities();
        return info;
    }

    private static void pickArea(MyInfoActivity profile) {
        // Opens the area picker, which is added as the last child of the content view; its confirm
        // keeps the default choice.
        profile.findViewById(R.id.layout_addres).performClick();
        ViewGroup content = profile.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void theSavedProfileLeadsHome() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        IntentForResult info = signInNewNumber(login);
        MyInfoActivity profile = Robolectric.buildActivity(MyInfoActivity.class, info.intent).setup().get();
        assertEquals(NUMBER, ((TextView) profile.findViewById(R.id.tv_phone)).getText().toString());
        EditText name = profile.findViewById(R.id.ed_name);
        assertEquals("", name.getText().toString());
        name.setText("赵敏");
        pickArea(profile);
        String area = ((TextView) profile.findViewById(R.id.tv_addres)).getText().toString();
        // A picked area is shown with a dash between its parts, and the assertion message prints
        // the actual text if it is not.
        assertTrue(area, area.contains("-"));
        profile.findViewById(R.id.bt_save).performClick();
        AppServer.await(profile::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        assertEquals("赵敏", DataUtils.getUserInfo().getName());

        // Passing the profile's own result code back lets Login go on to HomeActivity and finish.
        shadowOf(login).receiveResult(info.intent, shadowOf(profile).getResultCode(), null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Signing in again loads the profile from the server, which shows the name was saved there
        // and not only on the device.
        assertEquals("赵敏", AppServer.signIn(server, NUMBER).getName());
    }

    @Test
    public void aProfileWithoutAnAreaIsNotSaved() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MyInfoActivity profile = Robolectric.buildActivity(MyInfoActivity.class, signInNewNumber(login).intent)
                .setup().get();
        ((EditText) profile.findViewById(R.id.ed_name)).setText("赵敏");
        ShadowToast.reset();
        profile.findViewById(R.id.bt_save).performClick();
        // The area check runs before any request, so the toast is read at once without waiting.
        assertEquals("请选择地区", AppServer.toast());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void leavingTheProfileUnsavedSignsOut() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        IntentForResult info = signInNewNumber(login);
        // A cancelled profile must clear the token and the code field, start nothing, and keep
        // Login open for another try.
        shadowOf(login).receiveResult(info.intent, Activity.RESULT_CANCELED, null);
        assertNull(DataUtils.getFuseToken());
        assertEquals("", login.getMBinding().editCode.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
