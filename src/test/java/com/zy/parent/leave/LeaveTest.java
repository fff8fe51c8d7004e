/*
 * Runs the whole leave flow against a stub server that is started for each test and signed into as
 * one parent. One test submits a filled form, finds the new application at the top of the records,
 * and revokes it. The other opens the seeded record's details. The helper form() loads the
 * application form and writes into its fields the same text the date pickers would write.
 */
package com.zy.parent.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.approve.ApproveListActivity;
import com.zy.parent.model.approve.LeaveApplicationActivity;
import com.zy.parent.model.approve.LeaveApprovalActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
    /**
     * Started and signed in before each test and stopped after it, so an application submitted in
     * one test never appears in another.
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

    /**
     * Formats today's date shifted by the given number of days, in the yyyy-MM-dd form the pickers
     * write. day(1) is tomorrow.
     */
    private static String day(int days) {
        // The L suffix makes the product a long. In int arithmetic, days * 86,400,000 would
        // overflow past about 24 days, since 2^31 / 86,400,000 ≈ 24.8.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    /** Fills the form as the pickers do (they write the chosen text into these fields). */
    private static LeaveApprovalActivity form(String hours) {
        LeaveApprovalActivity form = Robolectric.buildActivity(LeaveApprovalActivity.class).setup().get();
        // Waits until the teacher has arrived from the server before filling the form, so loading
        // cannot overwrite the fields set below.
        AppServer.await(() -> ((TextView) form.findViewById(R.id.tv_teacher)).getText().length() > 0);
        ((TextView) form.findViewById(R.id.tv_start_time)).setText(day(1) + " 08:00");
        ((TextView) form.findViewById(R.id.tv_end_time)).setText(day(1) + " 12:00");
        ((EditText) form.findViewById(R.id.ed_hour)).setText(hours);
        ((EditText) form.findViewById(R.id.ed_remark)).setText("去看牙医");
        return form;
    }

    @Test
    public void anApplicationShowsInTheRecordsAndCanBeRevoked() {
        LeaveApprovalActivity form = form("4");
        // The approving teacher shown comes from the stub server's data for this parent.
        assertEquals("李老师", ((TextView) form.findViewById(R.id.tv_teacher)).getText().toString());
        form.findViewById(R.id.tv_release).performClick();
        // Submitting is asynchronous. peekNextStartedActivity leaves the queued intent in place,
        // so getNextStartedActivity on the next line still returns it.
        AppServer.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(ApproveListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("提交成功", AppServer.toast());

        // Builds the records from the intent the form fired, as the app would open them.
        ApproveListActivity records = Robolectric.buildActivity(ApproveListActivity.class, next).setup().get();
        RecyclerView list = records.findViewById(R.id.re_view);
        // Two items means the new application plus the one already seeded. The child count check
        // makes sure rows are laid out before they are read.
        AppServer.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        // Newest first: the new application, waiting for the teacher.
        assertTrue(AppServer.texts(list.getChildAt(0)).containsAll(Arrays.asList(day(1) + " 08:00", day(1) + " 12:00", "待审核")));

        // Revoke the new (pending) one: confirm in the dialog, the row goes.
        list.getChildAt(0).findViewById(R.id.tv_revoke).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The adapter drops to one item only after the server has accepted the revocation.
        AppServer.await(() -> list.getAdapter().getItemCount() == 1);
        // A freshly opened list reloads from the server, so finding only the approved row here
        // shows the revocation was stored, not just hidden.
        ApproveListActivity again = Robolectric.buildActivity(ApproveListActivity.class).setup().get();
        RecyclerView list2 = again.findViewById(R.id.re_view);
        AppServer.await(() -> list2.getChildCount() == 1);
        assertTrue(AppServer.texts(list2.getChildAt(0)).contains("已通过"));
    }

    @Test
    public void aRecordOpensItsDetails() {
        ApproveListActivity records = Robolectric.buildActivity(ApproveListActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.re_view);
        AppServer.await(() -> list.getChildCount() == 1);
        // Tapping the only row, the seeded approved application, opens its detail screen.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(LeaveApplicationActivity.class.getName(), next.getComponent().getClassName());
        LeaveApplicationActivity detail = Robolectric.buildActivity(LeaveApplicationActivity.class, next).setup().get();
        // The details load from the server, so the test waits for the reason line before checking
        // status, approver and duration in the same view tree.
        AppServer.await(() -> AppServer.texts(detail.getWindow().getDecorView()).contains("请假事由：发烧在家休息"));
        assertTrue(AppServer.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("已通过", "审批人：李老师", "请假时长：9")));
    }
}
