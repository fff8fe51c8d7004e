/*
 * Drives a task's check-in screens against a stub server that each test starts and signs in to
 * before it runs and stops after. Screens are built from launch intents. The tests then wait for
 * the expected text by polling the texts of the whole window while the clock moves on in 100 ms
 * steps. Rows are found by their text, menus through the latest popup window, and navigation
 * through the next started intent, so each test reads what a user would see and where a tap would
 * lead.
 */
package com.zy.parent.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.task.CompleteTaskActivity;
import com.zy.parent.model.task.TaskPerfectionDetailsActivity;
import com.zy.parent.model.task.TaskPersonalActivity;
import com.zy.parent.model.task.TaskRankingActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A task's check-ins: the child's own list, one check-in's details and the class ranking, as 小明's mother. */
@RunWith(RobolectricTestRunner.class)
public class TaskCheckInsTest {
    /**
     * Replaced in setUp before every test and stopped in tearDown, so no server outlives its test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // The screens below load data as this signed-in account, so the names shown and whether
        // the author's menu appears depend on who signed in.
        AppServer.signIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> texts(Activity activity) {
        return AppServer.texts(activity.getWindow().getDecorView());
    }

    /** Awaits while the clock runs on: the lists load after the pull-to-refresh animation. */
    private static void until(BooleanSupplier condition) {
        // Time is moved on before each check so posted callbacks and animations run. A timeout
        // surfaces from AppServer.await as the AssertionError that awaitText catches.
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static void awaitText(Activity activity, String text) {
        try {
            // The timeout is rethrown with the texts on screen at that moment, keeping the
            // original as its cause.
            until(() -> texts(activity).stream().anyMatch(t -> t.contains(text)));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity), e);
        }
    }

    private static PopupWindow popup() {
        // Only the most recently shown popup is returned, so callers read it right after the tap
        // that opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The list's row whose texts hold the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only attached children are scanned, so a row scrolled out of view is not found. The
        // first row whose joined texts hold the text as a substring wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppServer.texts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
        }
        // Callers use the result directly, so a missing row fails with a NullPointerException.
        return null;
    }

    /** The child's check-ins of task 1 (report 1), opened as the task's details open them. */
    private static TaskPersonalActivity personal() {
        Intent intent = new Intent().putExtra("title", "每天阅读20分钟").putExtra("icon", "").putExtra("name", "小明")
                .putExtra("day", "宝贝已完成任务2天").putExtra("id", 1L).putExtra("isDeadline", false)
                .putExtra("todayIsFinish", false).putExtra("url", "").putExtra("details", "和爸爸妈妈一起读一本绘本，拍照打卡。")
                .putExtra("isFinish", false).putExtra("gold", 2);
        // Opens on the check-in list of task id 1 with the same extras the details screen passes.
        TaskPersonalActivity activity = Robolectric.buildActivity(TaskPersonalActivity.class, intent).setup().get();
        // Waiting for the older check-in's text ensures the rows are in before any lookup.
        awaitText(activity, "读了《好饿的毛毛虫》");
        return activity;
    }

    @Test
    public void aLikeAndACommentOnACheckInShowInTheListNextTime() {
        TaskPersonalActivity activity = personal();
        RecyclerView rows = activity.findViewById(R.id.re_view);
        // numbered from the first day on, as the details count them
        assertTrue(AppServer.texts(row(rows, "今天读了《小王子》")).contains("第1天"));
        assertTrue(AppServer.texts(row(rows, "读了《好饿的毛毛虫》")).contains("第2天"));
        row(rows, "读了《好饿的毛毛虫》").findViewById(R.id.iv_comment).performClick();
        // The popup's like and comment entries are found by view tag, not by id.
        popup().getContentView().findViewWithTag("like").performClick();
        // The popup must close first so the next tap's popup becomes the latest one returned.
        AppServer.await(() -> !popup().isShowing());

        row(rows, "读了《好饿的毛毛虫》").findViewById(R.id.iv_comment).performClick();
        popup().getContentView().findViewWithTag("comment").performClick();
        // The comment entry replaces the menu with an input popup. The wait passes only once the
        // latest popup holds ed_content and is showing, so the old menu is never read.
        until(() -> popup().getContentView().findViewById(R.id.ed_content) != null && popup().isShowing());
        View input = popup().getContentView();
        ((EditText) input.findViewById(R.id.ed_content)).setText("讲得真好");
        input.findViewById(R.id.tv_send).performClick();
        // This only shows the row updated on this screen; the second list below is loaded anew to
        // show the comment was stored.
        until(() -> AppServer.texts(row(rows, "读了《好饿的毛毛虫》")).toString().contains("讲得真好"));

        TaskPersonalActivity again = personal();
        List<String> shown = AppServer.texts(row(again.findViewById(R.id.re_view), "读了《好饿的毛毛虫》"));
        // A comment shows as the author's name, a colon and the text, and the like adds the name
        // as a separate entry.
        assertTrue(shown.toString(), shown.contains("小明妈妈: 讲得真好"));
        assertTrue(shown.toString(), shown.contains("小明妈妈"));
    }

    @Test
    public void aCheckInsDetailsShowItsTextCommentAndLikeAndLeadToEditing() {
        Intent intent = new Intent().putExtra("taskInfoId", 3);
        // A check-in by the signed-in parent, so its ⋯ menu is present.
        TaskPerfectionDetailsActivity activity = Robolectric.buildActivity(TaskPerfectionDetailsActivity.class, intent).setup().get();
        awaitText(activity, "今天读了《小王子》");
        awaitText(activity, "坚持得很好");
        awaitText(activity, "小明爸爸");
        assertTrue(AppServer.texts(activity.findViewById(R.id.layout_like)).contains("赞/评论"));

        activity.findViewById(R.id.layout_more).performClick();
        RecyclerView choices = popup().getContentView().findViewById(R.id.rc_view);
        // The choice list fills after layout, so the test waits for a first row before tapping it.
        AppServer.await(() -> choices.getChildCount() > 0);
        choices.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompleteTaskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("今天读了《小王子》", next.getStringExtra("content"));
        // The first choice opens the editor with the check-in's text and type 1.
        assertEquals(1, next.getIntExtra("type", 0));

        // another parent's check-in shows its text too, without the author's ⋯
        intent = new Intent().putExtra("taskInfoId", 4);
        TaskPerfectionDetailsActivity other = Robolectric.buildActivity(TaskPerfectionDetailsActivity.class, intent).setup().get();
        awaitText(other, "读了《好饿的毛毛虫》");
        assertEquals(View.GONE, other.findViewById(R.id.layout_more).getVisibility());
    }

    @Test
    public void theRankingShowsTheClassesCheckInsAndALikeCountsAtOnce() {
        Intent intent = new Intent().putExtra("title", "每天阅读20分钟").putExtra("id", 1L).putExtra("reportId", 1L)
                .putExtra("isDeadline", false).putExtra("todayIsFinish", false).putExtra("isFinish", false);
        TaskRankingActivity activity = Robolectric.buildActivity(TaskRankingActivity.class, intent).setup().get();
        // This header text appears only once the ranking has loaded.
        awaitText(activity, "人参与打卡");
        assertTrue(texts(activity).toString(), texts(activity).contains("小明"));

        RecyclerView rows = activity.findViewById(R.id.re_view);
        // The first row's text is taken before the like. The wait below passes as soon as any text
        // in that row changes.
        String before = AppServer.texts(rows.getChildAt(0)).toString();
        rows.getChildAt(0).findViewById(R.id.layout_like).performClick();
        until(() -> !AppServer.texts(rows.getChildAt(0)).toString().equals(before));

        activity.findViewById(R.id.tv_bottom_title).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompleteTaskActivity.class.getName(), next.getComponent().getClassName());
        // The bottom button opens the check-in screen for report 1, the same report this ranking
        // was opened with.
        assertEquals(1L, next.getLongExtra("reportId", 0));
    }
}
