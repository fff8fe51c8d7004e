/*
 * Checks the child's attendance, morning check and temperature screens against the server's seeded
 * records, with a parent signed in before each test. The helper day computes dates relative to
 * now, so they line up with the seed's relative days: today, yesterday and three days back. The
 * helper text reads a TextView by id. Every screen loads asynchronously, so each test first waits
 * through AppServer.await for a visible result and only then asserts.
 */
package com.zy.parent.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.childattendance.ChildAttendanceActivity;
import com.zy.parent.model.morningreport.ChildCheckDetailsActivity;
import com.zy.parent.model.temperature.ChildDetectActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The child's attendance, morning check and temperature screens (tool grid 10, 9, 12). */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    /**
     * Set in setUp after a fresh start and sign-in, and stopped in tearDown.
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

    private static String day(int days) {
        // Shifts now by whole days and formats the result as yyyy-MM-dd; the long literal makes
        // the multiply run in long arithmetic. day(0) is today and day(-3) three days back.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    private static String text(android.app.Activity activity, int id) {
        // Casts the found view, so the id must name a TextView or the cast throws
        // ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void attendanceShowsTodaysArrival() {
        ChildAttendanceActivity activity = Robolectric.buildActivity(ChildAttendanceActivity.class).setup().get();
        // The arrival time shows that today's record has loaded; the asserts below rely on it.
        AppServer.await(() -> text(activity, R.id.tv_start_time).contains("08:10"));
        assertEquals("王丽妈妈", text(activity, R.id.tv_start_name));
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_date)).getDrawable());
        // No departure is recorded yet: the placeholder text shows, and the end-name badge is
        // INVISIBLE, so it is hidden but still takes up its space.
        assertEquals("暂无记录", text(activity, R.id.tv_end_time));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout_end_name_bg).getVisibility());
        // The month's count of normal days (today and yesterday in the seed, when in this month).
        AppServer.await(() -> !text(activity, R.id.tv_zy).equals("0"));
    }

    @Test
    public void aDayOfTheCalendarCanBeTappedAndShowsItsRecords() {
        ChildAttendanceActivity activity = Robolectric.buildActivity(ChildAttendanceActivity.class).setup().get();
        AppServer.await(() -> text(activity, R.id.tv_start_time).contains("08:10"));
        // yesterday (arrived 08:05), or on the 1st of a month the 2nd, with no record yet
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Example: on the 15th the test looks for the cell labelled 14; on the 1st it falls back
        // to 2.
        String day = String.valueOf(today > 1 ? today - 1 : 2);
        RecyclerView grid = activity.findViewById(R.id.re_view);
        View cell = null;
        // Only attached children are scanned, and a later match replaces an earlier one, so if two
        // cells share the label the last one is tapped.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (day.equals(((TextView) grid.getChildAt(i).findViewById(R.id.tv_day)).getText().toString())) cell = grid.getChildAt(i);
        }
        // A height above zero shows the cell was laid out; on failure the message lists every text
        // in the grid.
        assertTrue(AppServer.texts(grid).toString(), cell != null && cell.getHeight() > 0);
        cell.performClick();
        // Tapping the day must replace today's arrival time with that day's record or with the
        // no-record placeholder.
        AppServer.await(() -> text(activity, R.id.tv_start_time).contains(today > 1 ? "08:05" : "暂无记录"));
    }

    @Test
    public void morningCheckShowsTodaysItems() {
        ChildCheckDetailsActivity activity = Robolectric.buildActivity(ChildCheckDetailsActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.re_view);
        // Waits for all ten items in the adapter and at least one laid-out row before reading any
        // row's text.
        AppServer.await(() -> rows.getAdapter().getItemCount() == 10 && rows.getChildCount() > 0);
        String shown = AppServer.texts(rows).toString();
        assertTrue(shown, shown.contains("体温") && shown.contains("36.6"));
        // The screen writes the date with slashes, so today's yyyy-MM-dd has its dashes replaced
        // before comparing.
        assertEquals(day(0).replace("-", "/"), text(activity, R.id.tv_date));
    }

    @Test
    public void temperatureShowsTheDaysReadingsAndTheRange() {
        ChildDetectActivity activity = Robolectric.buildActivity(ChildDetectActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rc_view);
        // Exactly two rows means the two readings of today.
        AppServer.await(() -> rows.getChildCount() == 2);
        String shown = AppServer.texts(rows).toString();
        assertTrue(shown, shown.contains("36.6") && shown.contains("36.8"));
        AppServer.await(() -> text(activity, R.id.tv_bottom_content).equals("当前日期正常体温范围为：36.0℃~37.3℃"));
    }

    @Test
    public void aDayWithoutReadingsShowsTheEmptyView() {
        // Asks for the day three days back, for which the seed holds no readings.
        Intent intent = new Intent().putExtra("date", day(-3));
        ChildDetectActivity activity = Robolectric.buildActivity(ChildDetectActivity.class, intent).setup().get();
        AppServer.await(() -> activity.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rc_view)).getAdapter().getItemCount());
    }
}
