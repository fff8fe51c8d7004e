/*
 * Walks the task screens as a signed-in parent against a stub server: the task list and its
 * ongoing and ended filters, a task's details and its day strip, checking in with photos, a
 * refused check-in and searching. JUnit gives every test a new server in setUp and stops it in
 * tearDown. Loaded data is awaited by moving the clock on in 100 ms steps until the expected text
 * shows, and navigation is checked through the next started intent. Photos are handed to the
 * check-in screen by calling its private result listener through reflection, and what was saved is
 * read back with a direct HTTP call to the server.
 */
package com.zy.parent.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.task.CompleteTaskActivity;
import com.zy.parent.model.task.SearchTaskHomeActivity;
import com.zy.parent.model.task.TaskPersonalActivity;
import com.zy.parent.model.task.TaskActivity;
import com.zy.parent.model.task.TaskDetailsActivity;
import com.zy.parent.model.task.TaskRankingActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** The task screens' jobs, signed in as the mother of 小明 (大一班). */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // Every screen asks the server as this account, which decides the child and the tasks that
        // are listed.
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
    private static void until(java.util.function.BooleanSupplier condition) {
        // The clock moves on 100 ms before each check so the refresh animation and posted work
        // finish. A timeout comes back as an AssertionError, which awaitText wraps.
        AppServer.await(() -> {
            AppServer.pass(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static void awaitText(Activity activity, String text) {
        try {
            until(() -> texts(activity).stream().anyMatch(t -> t.contains(text)));
        } catch (AssertionError e) {
            // The message lists everything on screen at timeout, so a miss shows what did load.
            throw new AssertionError("no \"" + text + "\" in " + texts(activity), e);
        }
    }

    @Test
    public void taskListShowsTheChildsTasksAndOpensOne() {
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // The list loads by itself after setup, and one title appearing shows the rows are in.
        awaitText(activity, "每天阅读20分钟");
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.contains("自己整理玩具"));
        assertTrue(shown.toString(), shown.contains("认识颜色"));
        assertTrue(shown.toString(), shown.contains("已结束的任务"));
        assertTrue(shown.toString(), !shown.contains("画一幅画"));

        RecyclerView rows = activity.findViewById(R.id.re_view);
        // Taps the content area of every row holding the title. getNextStartedActivity returns the
        // first intent started, here that row's.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (AppServer.texts(row).contains("每天阅读20分钟")) row.findViewById(R.id.layout_content).performClick();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The row passes its user-task id, 1, as userTaskId.
        assertEquals(1L, next.getLongExtra("userTaskId", 0));

        // 已结束 lists the ended task alone, under its title
        activity.findViewById(R.id.layout_center).performClick();
        // layout_center opens a filter popup, and its layout_option entry selects the ended tasks.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_option).performClick();
        // Both halves are awaited so the old list is not read before the filtered reply replaces
        // it.
        until(() -> texts(activity).contains("认识颜色") && !texts(activity).contains("每天阅读20分钟"));
        assertTrue(texts(activity).toString(), texts(activity).contains("已结束的任务"));

        // 正在进行 lists the tasks before their end date, not the ended 认识颜色 the child did not finish
        activity.findViewById(R.id.layout_center).performClick();
        // layout_graduation in the same popup switches back to the ongoing tasks.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_graduation).performClick();
        until(() -> !texts(activity).contains("认识颜色") && texts(activity).contains("每天阅读20分钟"));
        assertTrue(texts(activity).toString(), texts(activity).contains("自己整理玩具"));
    }

    @Test
    public void taskDetailsShowTheCheckInsAndLeadToCheckingIn() {
        Intent intent = new Intent().putExtra("userTaskId", 1L);
        TaskDetailsActivity activity = Robolectric.buildActivity(TaskDetailsActivity.class, intent).setup().get();
        awaitText(activity, "今天读了《小王子》");
        // the teacher's task shows its title and content
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("每天阅读20分钟", "和爸爸妈妈一起读一本绘本，拍照打卡。")));
        assertTrue(texts(activity).contains("读了《好饿的毛毛虫》"));
        // each check-in tells the days done up to it
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("已完成任务1天", "已完成任务2天")));
        assertTrue(texts(activity).contains("去完成任务"));
        // no recording on this task; each check-in's ⋯ (like/comment) shows its picture
        assertEquals(View.GONE, activity.findViewById(R.id.layout_audio_bg).getVisibility());
        // A drawable on iv_comment shows the row's ⋯ picture was set.
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_comment)).getDrawable());

        activity.findViewById(R.id.tv_bottom_title).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompleteTaskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1L, next.getLongExtra("reportId", 0));
        // The details hand report 1 and 2 gold on to the check-in screen.
        assertEquals(2, next.getIntExtra("gold", 0));

        View ranking = activity.findViewById(R.id.layout_rank);
        assertTrue(AppServer.texts(ranking).contains("任务排行"));
        ranking.performClick();
        assertEquals(TaskRankingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void taskDetailsShowEveryCheckInUntilTheDayStripIsOpened() {
        Intent intent = new Intent().putExtra("userTaskId", 1L);
        TaskDetailsActivity activity = Robolectric.buildActivity(TaskDetailsActivity.class, intent).setup().get();
        awaitText(activity, "今天读了《小王子》");
        View days = activity.findViewById(R.id.rv_date);
        // isShown also checks ancestors, so this fails if the strip or any parent is hidden. The
        // strip stays hidden, and the label reads 全部打卡, until layout_day is tapped.
        assertFalse(days.isShown());
        assertTrue(texts(activity).contains("全部打卡"));
        activity.findViewById(R.id.layout_day).performClick();
        assertTrue(days.isShown());
        assertTrue(texts(activity).contains("按天查看"));
        // 50 ms lets the strip lay out its day rows, and more than one child means several days
        // are drawn.
        AppServer.pass(java.time.Duration.ofMillis(50));
        assertTrue(((RecyclerView) days).getChildCount() > 1);
    }

    @Test
    public void aDayTappedBeforeTheLastDaysReplyShowsNoneOfThatDaysCheckIns() {
        Intent intent = new Intent().putExtra("userTaskId", 1L);
        TaskDetailsActivity activity = Robolectric.buildActivity(TaskDetailsActivity.class, intent).setup().get();
        awaitText(activity, "今天读了《小王子》");
        activity.findViewById(R.id.layout_day).performClick();
        AppServer.pass(java.time.Duration.ofMillis(50));
        RecyclerView days = activity.findViewById(R.id.rv_date);
        // the n-th day with that many check-ins, as drawn after the last tap
        java.util.function.BiFunction<String, Integer, View> day = (count, n) -> {
            days.measure(View.MeasureSpec.makeMeasureSpec(days.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(days.getHeight(), View.MeasureSpec.EXACTLY));
            days.layout(days.getLeft(), days.getTop(), days.getRight(), days.getBottom());
            List<View> found = new java.util.ArrayList<>();
            for (int i = 0; i < days.getChildCount(); i++) {
                View row = days.getChildAt(i);
                if (count.contentEquals(((TextView) row.findViewById(R.id.tv_number)).getText())) found.add(row);
            }
            return found.get(n);
        };
        day.apply("0人", 0).performClick();
        AppServer.pass(java.time.Duration.ofMillis(50));
        // a day with a check-in, and at once a day without one, before the first day's reply is in
        day.apply("1人", 0).performClick();
        day.apply("0人", 1).performClick();
        // A real-time second, read from System.currentTimeMillis, gives both replies time to
        // arrive while await keeps polling.
        long replied = System.currentTimeMillis() + 1000;
        AppServer.await(() -> System.currentTimeMillis() > replied);
        assertTrue(activity.findViewById(R.id.layout_no_data).isShown());
        // Both the empty view and a zero-item adapter are checked, so a stale list behind a shown
        // empty view would still fail.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rc_view)).getAdapter().getItemCount());
    }

    @Test
    public void checkingInUploadsThePhotoAndTheCheckInShowsInTheChildsList() throws Exception {
        Intent intent = new Intent().putExtra("gold", 2).putExtra("reportId", 1L);
        CompleteTaskActivity activity = Robolectric.buildActivity(CompleteTaskActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.ed_content)).setText("今天读了《三只小猪》");
        // The picked file is a temporary file holding three bytes, and the screen uploads whatever
        // path the media carries.
        File photo = File.createTempFile("book", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        pick(activity, media);
        activity.findViewById(R.id.tv_release).performClick();
        // The screen finishes itself once the check-in is saved, so isFinishing marks success.
        until(activity::isFinishing);

        Intent personal = new Intent().putExtra("id", 1L).putExtra("title", "每天阅读20分钟");
        TaskPersonalActivity list = Robolectric.buildActivity(TaskPersonalActivity.class, personal).setup().get();
        awaitText(list, "今天读了《三只小猪》");
        // Reads the saved check-in for report 1 and student 201 straight from the server. The
        // assert then checks content, gold and an uploaded image path as stored, not only what the
        // list shows.
        String stored = call("growth/app/taskReport/getStudentCheckInfo?taskReportId=1&studentId=201");
        assertTrue(stored, stored.contains("\"content\":\"今天读了《三只小猪》\",\"gold\":2,\"clockInTime\"") && stored.contains("\"infoURLs\":[\"yoyo_project/upload/image/"));
    }

    @Test
    public void aCheckInRejectedAfterUploadIsRejectedAgainWithTwoPicturesTakenOff() throws Exception {
        Intent intent = new Intent().putExtra("gold", 2).putExtra("reportId", 1L);
        CompleteTaskActivity activity = Robolectric.buildActivity(CompleteTaskActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.ed_content)).setText("今天读了《三只小猪》");
        for (int i = 0; i < 3; i++) {
            File photo = File.createTempFile("book", ".jpg");
            // The last byte differs, so the three picked photos are distinct files with distinct
            // contents.
            Files.write(photo.toPath(), new byte[]{1, 2, (byte) i});
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            pick(activity, media);
        }
        // 小明's father checks in from his phone first
        okhttp3.RequestBody body = okhttp3.RequestBody.create("{\"reportId\":1,\"content\":\"读了《猜猜我有多爱你》\",\"infoURLs\":\"\",\"gold\":2,\"studentId\":201}",
                okhttp3.MediaType.get("application/json"));
        // The same child's other parent posts a check-in directly with their own token, so this
        // screen's release finds today already checked in.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "growth/app/taskReport")
                .header("Authorization", server.tokenFor("13800000003")).post(body).build()).execute().close();

        TextView release = activity.findViewById(R.id.tv_release);
        release.performClick();
        // The refusal shows the toast and re-enables the release button. Both are awaited so the
        // next tap does not hit a disabled button.
        until(() -> "今日已打卡".equals(AppServer.toast()) && release.isEnabled());
        RecyclerView grid = activity.findViewById(R.id.rc_view);
        for (int i = 0; i < 2; i++) {
            // Removes the first tile each time, with 50 ms between for the grid to redraw. After
            // two removals the grid reports 2 items.
            grid.getChildAt(0).findViewById(R.id.layout_delete).performClick();
            AppServer.pass(java.time.Duration.ofMillis(50));
        }
        assertEquals(2, grid.getAdapter().getItemCount());
        // Clears the first refusal's toast, so the wait below can only pass on the toast from the
        // second release.
        ShadowToast.reset();
        release.performClick();
        until(() -> "今日已打卡".equals(AppServer.toast()));
        // After the second refusal the screen stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void searchingTheChildsTasksFindsThemByNameAndOpensOne() {
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        tasks.findViewById(R.id.item1).performClick();
        // item1 starts the search screen, and that intent is reused to build it.
        Intent search = shadowOf(tasks).getNextStartedActivity();
        assertEquals(SearchTaskHomeActivity.class.getName(), search.getComponent().getClassName());

        SearchTaskHomeActivity activity = Robolectric.buildActivity(SearchTaskHomeActivity.class, search).setup().get();
        EditText input = activity.findViewById(R.id.ed_content);
        input.setText("玩具");
        // Sends the IME search action, as the keyboard's search key would, to start the query.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitText(activity, "自己整理玩具");
        assertTrue(texts(activity).toString(), !texts(activity).contains("每天阅读20分钟"));

        RecyclerView rows = activity.findViewById(R.id.rc_view);
        rows.getChildAt(0).findViewById(R.id.layout_content).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The found task's row passes userTaskId 3.
        assertEquals(3L, next.getLongExtra("userTaskId", 0));
    }

    /** What the server now answers for a call, asked as the signed-in user. */
    private String call(String path) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.url() + path)
                .header("Authorization", com.zy.parent.utils.DataUtils.getFuseToken()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // try-with-resources closes the response once its body is read.
            return response.body().string();
        }
    }

    /** Hands the picked media to the screen as the picture selector does. */
    @SuppressWarnings("unchecked")
    private static void pick(Activity activity, LocalMedia media) throws Exception {
        // getDeclaredField looks only at the concrete activity class, so the field named listener
        // must be declared there. Renaming it fails with NoSuchFieldException. Calling onResult
        // with a one-item list hands over one picked item per call, as the selector does.
        java.lang.reflect.Field f = activity.getClass().getDeclaredField("listener");
        f.setAccessible(true);
        ((OnResultCallbackListener<LocalMedia>) f.get(activity)).onResult(Collections.singletonList(media));
    }
}
