/*
 * Drives the two-step number change against a stub server that is started and signed in before
 * each test and stopped after it. The first step sends a code to the current number, which is
 * shown masked in a disabled field. Submitting that code moves the view model's type from 0 to 1
 * and enables the field. The second step repeats send-and-submit for the new number, after which
 * the screen toasts, opens login, and the account signs in under the new number. A wrong code
 * leaves type at 0.
 */
package com.zy.parent.my;

import static com.zy.parent.AppServer.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.login.LoginActivity;
import com.zy.parent.model.my.ChangePhoneActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Changing the signed-in number: a code for the old number, then a code for the new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {
    /**
     * A fresh server for each test keeps the codes and sign-ins of one test out of the next.
     */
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

    @Test
    public void theOldNumberIsCheckedThenTheNewOneBound() throws Exception {
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        EditText phone = change.findViewById(R.id.ed_phone);
        EditText code = change.findViewById(R.id.ed_code);
        // The signed-in number is shown with its middle four digits masked, keeping three at the
        // front and four at the end.
        assertEquals("138****0001", phone.getText().toString());

        change.findViewById(R.id.tv_code).performClick();
        // Codes are sent asynchronously, so the test waits until the stub server has recorded one
        // for that number and then reads that exact code back.
        AppServer.await(() -> server.lastCode("13800000001") != null);
        code.setText(server.lastCode("13800000001"));
        change.findViewById(R.id.tv_submit).performClick();
        // Type 1 is the new-number step, reached only once the server accepts the old number's
        // code.
        AppServer.await(() -> Integer.valueOf(1).equals(change.getMViewModel().getType().getValue()));
        assertTrue(phone.isEnabled());

        phone.setText("13800000009");
        change.findViewById(R.id.tv_code).performClick();
        AppServer.await(() -> server.lastCode("13800000009") != null);
        code.setText(server.lastCode("13800000009"));
        change.findViewById(R.id.tv_submit).performClick();
        AppServer.await(() -> shadowOf(change).peekNextStartedActivity() != null);
        assertEquals("修改成功", toast());
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Signing in again with the new number shows the server rebound the same account, because
        // the name is unchanged.
        assertEquals("王丽", AppServer.signIn(server, "13800000009").getName());
    }

    @Test
    public void aWrongCodeKeepsTheOldNumberStep() {
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.ed_code)).setText("0000");
        change.findViewById(R.id.tv_submit).performClick();
        AppServer.await(() -> "验证码错误或已失效".equals(toast()));
        // A rejected code leaves the step at 0, and the number field stays disabled.
        assertEquals(Integer.valueOf(0), change.getMViewModel().getType().getValue());
        assertFalse(change.findViewById(R.id.ed_phone).isEnabled());
    }
}
