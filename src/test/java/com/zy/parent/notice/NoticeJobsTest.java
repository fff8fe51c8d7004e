/*
 * Drives the notice screens under Robolectric against a stub server, which setUp starts and signs
 * into as "13800000001" before each test and tearDown stops after it. Each test builds an activity
 * directly, taps its views, then reads the Intent that screen recorded as started, both to check
 * where it leads and to feed it into the next activity. Lists fill asynchronously, so checks go
 * through until and awaitText, which move time on between polls. openFromList links the list
 * screen to the details screen: it returns the Intent the list fired, so the details tests open
 * exactly the notice the list passed on.
 */
package com.zy.parent.notice;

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

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.notice.InternalNotificationActivity;
import com.zy.parent.bean.NoticeBean;
import com.zy.parent.model.notice.NoticeHomeActivity;
import com.zy.parent.model.notice.SearchNoticeActivity;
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

/** The notice screens' jobs, signed in as the mother of 小明 (大一班). */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {
    /**
     * A new server is made for every test in setUp and stopped in tearDown, so no server state
     * carries from one test to the next.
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
     * Gathers the texts of the whole window through AppServer.texts, so the assertions see
     * toolbar, list rows and bars together.
     */
    private static List<String> texts(Activity activity) {
        return AppServer.texts(activity.getWindow().getDecorView());
    }

    /** Awaits while the clock runs on: the lists load after the pull-to-refresh animation. */
    private static void until(BooleanSupplier condition) {
        // Every poll first moves time on by 100 ms and only then checks, so a delayed load gets
        // the clock time it waits for before each look.
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static void awaitText(Activity activity, String text) {
        try {
            until(() -> texts(activity).stream().anyMatch(t -> t.contains(text)));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity), e);
        }
    }

    /** The notice list as the tool grid opens it; tapping a notice opens its details. */
    private Intent openFromList(String title) {
        NoticeHomeActivity home = Robolectric.buildActivity(NoticeHomeActivity.class).setup().get();
        awaitText(home, title);
        RecyclerView rows = home.findViewById(R.id.re_view);
        // Only rows attached as children are searched, so the title has to sit within the laid-out
        // part of the list; each row whose texts include the title is clicked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (AppServer.texts(row).contains(title)) row.findViewById(R.id.layout_bg).performClick();
        }
        // The click does not start anything for real; the shadow records the Intent, which the
        // tests later pass to buildActivity.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(InternalNotificationActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void noticeListShowsTheClassAndSchoolNotices() {
        NoticeHomeActivity home = Robolectric.buildActivity(NoticeHomeActivity.class).setup().get();
        // Waiting for one title means the list has loaded, so the following checks run against a
        // filled list rather than an empty one.
        awaitText(home, "放假通知");
        assertTrue(texts(home).toString(), texts(home).contains("亲子活动报名"));
        // contains compares whole texts, so this fails only if some view shows exactly that notice
        // title.
        assertFalse(texts(home).toString(), texts(home).contains("明天带水杯"));
    }

    @Test
    public void aReplyToANoticeIsSentAndShownAsReplied() {
        // The Intent comes from the list rather than being built by hand, so the details screen
        // gets whatever extras the list supplies.
        Intent details = openFromList("亲子活动报名");
        InternalNotificationActivity activity = Robolectric.buildActivity(InternalNotificationActivity.class, details).setup().get();
        awaitText(activity, "本周六举行亲子运动会");
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_excel)).getDrawable());
        // a notice asking for replies counts the replies of the class's two children: 乐乐's so far
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("1人已回复", "1人未回复")));
        // Typing into tv_content and tapping tv_confirm sends the reply.
        TextView input = activity.findViewById(R.id.tv_content);
        input.setText("参加");
        activity.findViewById(R.id.tv_confirm).performClick();
        TextView confirm = activity.findViewById(R.id.tv_confirm);
        // The confirm button switching to "已回复" marks that the server's answer arrived; the counts
        // are read only after it, and must move from 1 and 1 to 2 and 0.
        until(() -> "已回复".contentEquals(confirm.getText()));
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("2人已回复", "0人未回复")));

        // A second screen from the same Intent loads again from the server, showing the reply was
        // stored and not just drawn locally.
        InternalNotificationActivity again = Robolectric.buildActivity(InternalNotificationActivity.class, details).setup().get();
        TextView input2 = again.findViewById(R.id.tv_content);
        // On reopening, the input's hint rather than any text says that this family has already
        // replied.
        until(() -> "您/您的家人已回复".contentEquals(input2.getHint()));
        assertTrue(texts(again).toString(), texts(again).containsAll(List.of("2人已回复", "0人未回复")));
    }

    @Test
    public void aNoticeThatAsksForNoAnswerShowsNoAnswerBar() {
        Intent details = openFromList("放假通知");
        InternalNotificationActivity activity = Robolectric.buildActivity(InternalNotificationActivity.class, details).setup().get();
        awaitText(activity, "本周五下午放假");
        // isShown is false when the bar or any of its parents is hidden, so either way of hiding
        // it passes.
        assertFalse(activity.findViewById(R.id.layout_input).isShown());
        // Like the other contains checks, this matches whole texts only: a longer text that
        // includes "回复" would not fail it.
        assertFalse(texts(activity).toString(), texts(activity).contains("回复"));
    }

    @Test
    public void searchingNoticesFindsThemByTitleAndOpensOne() {
        NoticeHomeActivity home = Robolectric.buildActivity(NoticeHomeActivity.class).setup().get();
        // item2 on the home screen starts the search screen; the test checks only the Intent it
        // records.
        home.findViewById(R.id.item2).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchNoticeActivity.class.getName(), search.getComponent().getClassName());

        SearchNoticeActivity activity = Robolectric.buildActivity(SearchNoticeActivity.class, search).setup().get();
        EditText input = activity.findViewById(R.id.ed_content);
        input.setText("放假");
        // the keyboard's action key: the one the input asks for
        input.onEditorAction(input.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        awaitText(activity, "放假通知");
        assertFalse(texts(activity).toString(), texts(activity).contains("亲子活动报名"));

        RecyclerView rows = activity.findViewById(R.id.rc_view);
        // Child 0 is the first row on screen; the earlier check left out the other notice, so this
        // row is the holiday notice.
        rows.getChildAt(0).findViewById(R.id.layout_bg).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InternalNotificationActivity.class.getName(), next.getComponent().getClassName());
        // The details screen receives the whole notice as the Serializable "item" extra, and its
        // title shows the right row was opened.
        assertEquals("放假通知", ((NoticeBean) next.getSerializableExtra("item")).getTitle());
    }
}
