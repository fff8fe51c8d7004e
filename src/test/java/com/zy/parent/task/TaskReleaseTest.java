/*
 * Tests, under Robolectric, how a parent releases a new task: from a blank release screen, or from
 * a template picked in the library, its preview or its search. Each test starts its own stub
 * server and signs a parent in, then drives real activities by clicks. A started screen is never
 * launched by Robolectric, so each step reads the next started intent and builds that activity
 * from it. The earlier screens stay alive, so a pick made in a later screen is checked on the
 * release screen it returned to. Waits poll the screen's texts while stepping the clock 100 ms at
 * a time.
 */
package com.zy.parent.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.task.OrdinaryActivity;
import com.zy.parent.model.task.OrdinaryPreviewActivity;
import com.zy.parent.model.task.ReleaseTaskActivity;
import com.zy.parent.model.task.SearchTaskActivity;
import com.zy.parent.model.task.TaskActivity;
import com.zy.parent.model.task.TaskDetailsDayActivity;
import com.zy.parent.model.task.TaskReleaseActivity;
import com.zy.parent.model.task.TaskTemplateActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Releasing a task, from a blank screen or from a template, as 小明's mother. */
@RunWith(RobolectricTestRunner.class)
public class TaskReleaseTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so no stored task or template choice carries
     * over from one test to the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before the sign-in call, which goes through it.
        server = AppServer.start();
        AppServer.signIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the whole window's decor view, so the title bar and every list row count, not just one
     * widget.
     */
    private static List<String> texts(Activity activity) {
        return AppServer.texts(activity.getWindow().getDecorView());
    }

    /** Awaits while the clock runs on: the lists load after the pull-to-refresh animation. */
    private static void until(BooleanSupplier condition) {
        // Each poll first steps the clock and only then checks, so even a condition that already
        // holds costs one 100 ms step.
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static void awaitText(Activity activity, String text) {
        try {
            // A substring of any one text is enough, so a title inside a longer row text still
            // matches.
            until(() -> texts(activity).stream().anyMatch(t -> t.contains(text)));
        } catch (AssertionError e) {
            // The failed wait is rethrown with the texts on screen at that moment, keeping the
            // original error as its cause.
            throw new AssertionError("no \"" + text + "\" in " + texts(activity), e);
        }
    }

    /** The list's row whose texts hold the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only the rows currently laid out are children, not every adapter item, so a row scrolled
        // out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppServer.texts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
        }
        // A caller that clicks the result then fails with a NullPointerException when the row is
        // missing.
        return null;
    }

    private static String title(TaskReleaseActivity release) {
        // The title field is what a picked template writes into, so it shows which template came
        // back.
        return ((EditText) release.findViewById(R.id.ed_title)).getText().toString();
    }

    /** The template library as the release screen opens it, switched from 小班 to the 大班 templates. */
    private static OrdinaryActivity library(TaskReleaseActivity release) {
        // The template entry must be on the release screen before it is tapped.
        assertTrue(texts(release).contains("任务模板"));
        release.findViewById(R.id.layout_template).performClick();
        // Taking the next started intent removes it from the shadow's queue, and the library is
        // then built from it by hand.
        Intent next = shadowOf(release).getNextStartedActivity();
        assertEquals(OrdinaryActivity.class.getName(), next.getComponent().getClassName());
        OrdinaryActivity library = Robolectric.buildActivity(OrdinaryActivity.class, next).setup().get();
        // A 小班 template showing means the first list has loaded before the age group is switched.
        awaitText(library, "认识数字");
        AppServer.pass(Duration.ofSeconds(1)); // the pull-down header closes
        // The age list row for 大班 is tapped, which reloads the template list for that group.
        row(library.findViewById(R.id.rc_age_view), "大班").performClick();
        awaitText(library, "每天刷牙");
        // The 小班 template must be gone, so the list was replaced, not added to.
        assertTrue(texts(library).toString(), !texts(library).contains("认识数字"));
        return library;
    }

    @Test
    public void aReleasedTaskShowsInTheTaskList() {
        TaskActivity list = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // Waiting for an existing task makes sure the list has loaded before the release screen is
        // opened from it.
        awaitText(list, "每天阅读20分钟");
        list.findViewById(R.id.item2).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TaskReleaseActivity.class.getName(), next.getComponent().getClassName());

        // The controller is kept so the test can later pause, stop and destroy the release screen
        // itself.
        ActivityController<TaskReleaseActivity> screen = Robolectric.buildActivity(TaskReleaseActivity.class, next).setup();
        TaskReleaseActivity release = screen.get();
        // no voice clip on a plain release: no audio widget
        assertEquals(View.GONE, release.findViewById(R.id.layout_audio_bg).getVisibility());
        ((EditText) release.findViewById(R.id.ed_title)).setText("学会系鞋带");
        ((EditText) release.findViewById(R.id.ed_content)).setText("每天自己系一次鞋带。");
        // The screen only finishes once the release has gone through, so the wait below also waits
        // for the server's reply.
        release.findViewById(R.id.tv_release).performClick();
        until(release::isFinishing);
        // As on a device, a finished screen is destroyed soon after, its view model cleared.
        screen.pause().stop().destroy();

        // The task list was never paused or destroyed here, so the new task has to reach it while
        // it stays open.
        awaitText(list, "学会系鞋带");
        assertEquals("创建任务成功", AppServer.toast());
    }

    @Test
    public void aTemplatePickedInTheLibraryFillsTheReleaseScreen() {
        TaskReleaseActivity release = Robolectric.buildActivity(TaskReleaseActivity.class).setup().get();
        OrdinaryActivity library = library(release);
        // Tapping a row only chooses it; 确定 then hands it back to the release screen that opened
        // the library.
        row(library.findViewById(R.id.rc_view), "每天刷牙").performClick();
        library.findViewById(R.id.tv_confirm).performClick();

        assertTrue(library.isFinishing());
        assertEquals("每天刷牙", title(release));
        assertEquals("早晚各刷一次牙，每次两分钟。", ((EditText) release.findViewById(R.id.ed_content)).getText().toString());
        // The day count comes from the template too, not just the title and content.
        assertEquals("7天", ((TextView) release.findViewById(R.id.tv_day)).getText().toString());
    }

    @Test
    public void aPreviewedTemplateIsUsedForTheRelease() {
        TaskReleaseActivity release = Robolectric.buildActivity(TaskReleaseActivity.class).setup().get();
        OrdinaryActivity library = library(release);
        // The preview button inside the row is tapped, not the row itself, so the row is not
        // chosen here.
        row(library.findViewById(R.id.rc_view), "每天刷牙").findViewById(R.id.tv_preview).performClick();
        Intent next = shadowOf(library).getNextStartedActivity();
        assertEquals(OrdinaryPreviewActivity.class.getName(), next.getComponent().getClassName());

        OrdinaryPreviewActivity preview = Robolectric.buildActivity(OrdinaryPreviewActivity.class, next).setup().get();
        assertTrue(texts(preview).toString(), texts(preview).contains("早晚各刷一次牙，每次两分钟。"));
        assertTrue(texts(preview).toString(), texts(preview).contains("7天"));
        // Confirming in the preview alone, without a confirm in the library, fills the release
        // screen.
        preview.findViewById(R.id.tv_confirm).performClick();
        assertTrue(preview.isFinishing());
        assertEquals("每天刷牙", title(release));
    }

    @Test
    public void aTemplateFoundBySearchIsUsedForTheRelease() {
        TaskReleaseActivity release = Robolectric.buildActivity(TaskReleaseActivity.class).setup().get();
        OrdinaryActivity library = library(release);
        library.findViewById(R.id.item1).performClick();
        Intent next = shadowOf(library).getNextStartedActivity();
        assertEquals(SearchTaskActivity.class.getName(), next.getComponent().getClassName());

        SearchTaskActivity search = Robolectric.buildActivity(SearchTaskActivity.class, next).setup().get();
        EditText input = search.findViewById(R.id.ed_content);
        input.setText("家务");
        // The keyboard's search action is sent as the keyboard would send it, since the test has
        // no search button to tap.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitText(search, "帮忙做家务");
        // A template that does not match "家务" must be filtered out, not just pushed down the list.
        assertTrue(texts(search).toString(), !texts(search).contains("每天刷牙"));
        // A height above zero means the view was laid out visibly after the search.
        assertTrue(search.findViewById(R.id.layout_delete).getHeight() > 0);
        // 确定 shows only while a row is chosen
        assertEquals(View.GONE, search.findViewById(R.id.tv_confirm).getVisibility());
        row(search.findViewById(R.id.rc_view), "帮忙做家务").performClick();
        // A short step of the clock lets the newly shown 确定 be laid out before its height is read.
        AppServer.pass(Duration.ofMillis(50));
        assertTrue(search.findViewById(R.id.tv_confirm).getHeight() > 0);
        search.findViewById(R.id.tv_confirm).performClick();
        assertTrue(search.isFinishing());
        assertEquals("帮忙做家务", title(release));
    }

    @Test
    public void theOldTemplateAndReleaseScreensShowTheirDemoRows() {
        TaskTemplateActivity templates = Robolectric.buildActivity(TaskTemplateActivity.class).setup().get();
        // These screens show fixed rows at once: no wait on the server comes before the counts are
        // checked.
        assertEquals(10, ((RecyclerView) templates.findViewById(R.id.rc_view)).getAdapter().getItemCount());
        assertTrue(texts(templates).toString(), texts(templates).contains("生活习惯"));

        ReleaseTaskActivity old = Robolectric.buildActivity(ReleaseTaskActivity.class).setup().get();
        assertEquals(3, ((RecyclerView) old.findViewById(R.id.rc_view)).getAdapter().getItemCount());
        assertTrue(texts(old).toString(), texts(old).contains("发布任务"));

        TaskDetailsDayActivity day = Robolectric.buildActivity(TaskDetailsDayActivity.class).setup().get();
        assertTrue(texts(day).toString(), texts(day).contains("任务详情"));
    }
}
