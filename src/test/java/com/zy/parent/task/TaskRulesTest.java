/*
 * Tests the refusals and empty states of the task screens under Robolectric, each against a fresh
 * stub server with a parent signed in. Refusals are checked by what does not happen: the screen
 * does not finish, no toast appears, or no next activity is started. Screens that read intent
 * extras are given hand-built intents in place of a previous screen's. Waits step the clock in 100
 * ms polls, and settle gives a full second of real time for replies that should change nothing.
 */
package com.zy.parent.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.task.OrdinaryActivity;
import com.zy.parent.model.task.SearchTaskHomeActivity;
import com.zy.parent.model.task.TaskPerfectionDetailsActivity;
import com.zy.parent.model.task.TaskPersonalActivity;
import com.zy.parent.model.task.TaskRankingActivity;
import com.zy.parent.model.task.TaskReleaseActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The rules the task screens keep: what they refuse, what they show when there is nothing. */
@RunWith(RobolectricTestRunner.class)
public class TaskRulesTest {
    /**
     * Created per test in setUp and stopped in tearDown, so each test sees the server's starting
     * data.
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
     * The texts of every view in the window, read through the app's helper.
     */
    private static List<String> texts(Activity activity) {
        return AppServer.texts(activity.getWindow().getDecorView());
    }

    /**
     * Each poll steps the clock 100 ms before checking, so lists that load after an animation get
     * to appear.
     */
    private static void until(BooleanSupplier condition) {
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static void awaitText(Activity activity, String text) {
        try {
            until(() -> texts(activity).stream().anyMatch(t -> t.contains(text)));
        } catch (AssertionError e) {
            // The error names the missing text and lists what the screen did show, keeping the
            // failed wait as its cause.
            throw new AssertionError("no \"" + text + "\" in " + texts(activity), e);
        }
    }

    /** Lets a second of replies arrive, for checks that nothing happened. */
    private static void settle() {
        // The end is real time, not the stepped clock, so the number of 100 ms steps taken depends
        // on how fast each poll runs.
        long end = System.currentTimeMillis() + 1000;
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(100));
            return System.currentTimeMillis() > end;
        });
    }

    @Test
    public void aTaskWithoutATitleIsNotReleased() {
        TaskReleaseActivity release = Robolectric.buildActivity(TaskReleaseActivity.class).setup().get();
        ((EditText) release.findViewById(R.id.ed_content)).setText("每天自己系一次鞋带。");
        // Only the content is filled in and the title is left empty before release is tapped.
        release.findViewById(R.id.tv_release).performClick();
        settle();
        // Both the screen staying open and the absence of any toast show that no release went
        // through.
        assertFalse(release.isFinishing());
        assertNull(AppServer.toast());
    }

    @Test
    public void confirmingWithoutATemplateAsksForOne() {
        OrdinaryActivity library = Robolectric.buildActivity(OrdinaryActivity.class).setup().get();
        // Tapping confirm with nothing chosen gives a toast asking for a template and leaves the
        // library open.
        library.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择一个模板", AppServer.toast());
        assertFalse(library.isFinishing());
    }

    @Test
    public void aTaskDoneTodayOrEndedCannotBeCheckedInAgain() {
        // The extras stand in for what the task list would pass; todayIsFinish true marks today's
        // check-in as done.
        Intent today = new Intent().putExtra("id", 1L).putExtra("title", "每天阅读20分钟").putExtra("todayIsFinish", true);
        TaskPersonalActivity done = Robolectric.buildActivity(TaskPersonalActivity.class, today).setup().get();
        assertTrue(texts(done).toString(), texts(done).contains("今日任务已完成"));
        done.findViewById(R.id.tv_bottom_title).performClick();
        // A null next intent means the bottom button started no check-in screen.
        assertNull(shadowOf(done).getNextStartedActivity());

        // isDeadline true marks the task as ended, and the ranking screen is then checked the same
        // way.
        Intent ended = new Intent().putExtra("id", 2L).putExtra("reportId", 2L).putExtra("title", "认识颜色").putExtra("isDeadline", true);
        TaskRankingActivity over = Robolectric.buildActivity(TaskRankingActivity.class, ended).setup().get();
        assertTrue(texts(over).toString(), texts(over).contains("任务已结束"));
        over.findViewById(R.id.tv_bottom_title).performClick();
        assertNull(shadowOf(over).getNextStartedActivity());
    }

    @Test
    public void theRankingOfATaskNobodyCheckedInShowsTheEmptyView() {
        Intent intent = new Intent().putExtra("id", 3L).putExtra("reportId", 3L).putExtra("title", "自己整理玩具");
        TaskRankingActivity activity = Robolectric.buildActivity(TaskRankingActivity.class, intent).setup().get();
        // The count of zero participants appearing shows the ranking reply has arrived before the
        // empty view is checked.
        awaitText(activity, "共有0人参与打卡");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void aDeletedCheckInShowsAsDeleted() {
        // The id is put as an int, unlike the long ids in the other intents.
        Intent intent = new Intent().putExtra("taskInfoId", 99);
        TaskPerfectionDetailsActivity activity = Robolectric.buildActivity(TaskPerfectionDetailsActivity.class, intent).setup().get();
        awaitText(activity, "已被删除");
    }

    @Test
    public void searchingForATaskThatIsNotThereShowsTheEmptyView() {
        SearchTaskHomeActivity activity = Robolectric.buildActivity(SearchTaskHomeActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.ed_content);
        input.setText("游泳");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait is on the empty view's visibility itself, since an empty result has no row text
        // to wait for.
        until(() -> activity.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
    }
}
