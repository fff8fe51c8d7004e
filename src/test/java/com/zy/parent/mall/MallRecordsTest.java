/*
 * Checks the gold records screen and the class leaderboard against a stub server that is signed in
 * before each test. The records tests open the start and end date pickers, sometimes move the
 * month wheel back, and confirm each picker. They then press the screen's own confirm to query
 * that period and poll until rows or the empty view appear. Every poll goes through until, which
 * adds a 100 ms pause so background work can reach the UI between checks.
 */
package com.zy.parent.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.mall.CurrencyDetailsActivity;
import com.zy.parent.model.mall.LeaderboardActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The gold records of a period and the class leaderboard. */
@RunWith(RobolectricTestRunner.class)
public class MallRecordsTest {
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
     * Each check first lets 100 ms pass, so replies and list layouts have time to reach the UI
     * between polls.
     */
    private static void until(java.util.function.BooleanSupplier condition) {
        AppServer.await(() -> {
            AppServer.pass(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /**
     * Collects every NumberPicker under the view, depth first and in child order, so the list
     * follows the layout's order.
     */
    private static void wheels(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker) into.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** Picks a date in the open date picker: the day `back` wheel steps before today's month. */
    private static void pickMonthBack(CurrencyDetailsActivity activity, int back) {
        List<NumberPicker> found = new ArrayList<>();
        wheels(activity.getWindow().getDecorView(), found);
        // The second picker found is taken as the month wheel, which depends on the picker
        // dialog's layout order.
        NumberPicker month = found.get(1);
        int now = month.getValue();
        // The value is clamped to the wheel's minimum. For example, with now 1, back 1 and a
        // minimum of 1, now - back is 0, so the month stays at 1.
        int to = Math.max(month.getMinValue(), now - back);
        month.setValue(to);
        // setValue alone fires no change listener, so the listener is called by hand with the old
        // and new values, as a user's scroll would.
        shadowOf(month).getOnValueChangeListener().onValueChange(month, now, to);
    }

    private static void confirmPicker(CurrencyDetailsActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The picker is the last child of the content view, and its tv_confirm accepts the date
        // shown.
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void theGoldRecordsOfAPeriodAreListed() {
        CurrencyDetailsActivity records = Robolectric.buildActivity(CurrencyDetailsActivity.class,
                new Intent().putExtra("gold", "120")).setup().get();
        assertEquals("120", ((TextView) records.findViewById(R.id.tv_gold)).getText().toString());
        records.findViewById(R.id.tv_start_time).performClick();
        // Unlike the empty-period test, where both dates keep their defaults and nothing is found,
        // the start moves back a month here.
        pickMonthBack(records, 1);
        confirmPicker(records);
        records.findViewById(R.id.tv_end_time).performClick();
        confirmPicker(records);
        // This tv_confirm is the screen's own query button, not the picker's.
        records.findViewById(R.id.tv_confirm).performClick();
        RecyclerView list = records.findViewById(R.id.re_view);
        until(() -> list.getChildCount() > 0);
        List<String> texts = AppServer.texts(list);
        assertTrue(texts.toString(), texts.contains("完成任务：每天阅读20分钟"));
    }

    @Test
    public void aPeriodWithNoRecordsShowsTheEmptyView() {
        CurrencyDetailsActivity records = Robolectric.buildActivity(CurrencyDetailsActivity.class,
                new Intent().putExtra("gold", "120")).setup().get();
        records.findViewById(R.id.tv_start_time).performClick();
        confirmPicker(records);
        records.findViewById(R.id.tv_end_time).performClick();
        confirmPicker(records);
        records.findViewById(R.id.tv_confirm).performClick();
        until(() -> records.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theLeaderboardRanksTheClass() {
        LeaderboardActivity board = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
        // The header name is checked at once, unlike the list and the rank, which are polled.
        assertEquals("小明", ((TextView) board.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView list = board.findViewById(R.id.rc_view);
        until(() -> list.getChildCount() > 0);
        assertTrue(AppServer.texts(list).contains("乐乐"));
        // The rank text is polled until it starts with 第, which shows the ranking has been filled
        // in.
        until(() -> ((TextView) board.findViewById(R.id.tv_ranking)).getText().toString().startsWith("第"));
    }
}
