/*
 * Checks two refusals in the leave feature against a stub server that setUp starts and signs one
 * parent into, and that tearDown stops: the application form's field checks, and the records
 * list's refusal to revoke an approved application. Each test builds an activity through
 * Robolectric, waits for data from the server, clicks, and reads the toast that results.
 */
package com.zy.parent.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.approve.ApproveListActivity;
import com.zy.parent.model.approve.LeaveApprovalActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LeaveRulesTest {
    /**
     * Each test gets its own stub server, started in setUp and stopped in tearDown, so no server
     * state carries from one test to the next.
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
    public void theFormRefusesMissingOrTooShortInput() {
        LeaveApprovalActivity form = Robolectric.buildActivity(LeaveApprovalActivity.class).setup().get();
        // The teacher field is filled from the server, so this wait keeps the clicks from reaching
        // a form that has not finished loading.
        AppServer.await(() -> ((TextView) form.findViewById(R.id.tv_teacher)).getText().length() > 0);
        View submit = form.findViewById(R.id.tv_release);
        submit.performClick();
        // The form checks its fields in a fixed order. With nothing filled in, the start time is
        // asked for first, and each later step fills one more field to reach the next check.
        assertEquals("请选择开始时间", AppServer.toast());
        ((TextView) form.findViewById(R.id.tv_start_time)).setText("2030-01-02 08:00");
        ((TextView) form.findViewById(R.id.tv_end_time)).setText("2030-01-02 09:00");
        submit.performClick();
        assertEquals("请输入时长", AppServer.toast());
        ((EditText) form.findViewById(R.id.ed_hour)).setText("0.2");
        submit.performClick();
        // A duration is present now, but 0.2 is below the 0.5-hour minimum, so it is still
        // refused.
        assertEquals("请假时间最少为0.5小时", AppServer.toast());
        ((EditText) form.findViewById(R.id.ed_hour)).setText("1");
        submit.performClick();
        assertEquals("请输入请假原因", AppServer.toast());
        // No click started another activity, which shows that none of the refused submissions went
        // through.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void anApprovedApplicationCannotBeRevoked() {
        ApproveListActivity records = Robolectric.buildActivity(ApproveListActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.re_view);
        // The signed-in parent's records hold exactly one row, the approved application that
        // LeaveTest also sees.
        AppServer.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.tv_revoke).performClick();
        // Revoking goes through a confirmation dialog. Only its confirm button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppServer.await(() -> "该申请已审核，不能撤销".equals(AppServer.toast()));
        // The server refused the revocation, so the adapter still holds the row.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
