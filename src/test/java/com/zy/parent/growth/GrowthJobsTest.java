/*
 * Exercises the growth message list, its two detail screens, search and the child's daily index
 * against the seeded server. awaitText polls by advancing time 100 ms and then looking for a
 * substring in every text on the screen. On timeout it rethrows with the texts it did see. row
 * finds a laid-out list row by its text, and month rebuilds the month label the server writes, so
 * a test can tap a given message and check the extras it sends. One test opens a detail and then
 * reopens the list, so it relies on the read state kept by that test's server.
 */
package com.zy.parent.growth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.growthreport.ChildIndexActivity;
import com.zy.parent.model.upmessage.GrowingMessageActivity;
import com.zy.parent.model.upmessage.MessageDetailsActivity;
import com.zy.parent.model.upmessage.MonthlyMessageDetailsActivity;
import com.zy.parent.model.upmessage.SearchGrowingMessageActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** Growth messages and the growth report, signed in as the mother of 小明. */
@RunWith(RobolectricTestRunner.class)
public class GrowthJobsTest {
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

    private static List<String> texts(Activity activity) {
        // Reads the texts of the activity's whole window, headers as well as list rows.
        return AppServer.texts(activity.getWindow().getDecorView());
    }

    private static void awaitText(Activity activity, String text) {
        try {
            AppServer.await(() -> {
                // Each poll advances time 100 ms first, so delayed posts and replies have a chance
                // to land.
                AppServer.pass(Duration.ofMillis(100));
                // Matches substrings, so a text only has to contain the wanted words.
                return texts(activity).stream().anyMatch(t -> t.contains(text));
            });
        } catch (AssertionError e) {
            // Replaces await's bare AssertionError with one naming the missing text and listing
            // what was shown, keeping the original as its cause.
            throw new AssertionError("no \"" + text + "\" in " + texts(activity), e);
        }
    }

    @Test
    public void growingMessagesShowTheTeachersMessages() {
        GrowingMessageActivity activity = Robolectric.buildActivity(GrowingMessageActivity.class).setup().get();
        awaitText(activity, "小明本学期进步很大");
        awaitText(activity, "本学期 学期寄语");
    }

    @Test
    public void childIndexShowsTodaysOneDayReport() {
        ChildIndexActivity activity = Robolectric.buildActivity(ChildIndexActivity.class).setup().get();
        awaitText(activity, "今日已饮水3杯");
        awaitText(activity, "小便2次，大便0次");
        awaitText(activity, "洗手2次");
    }
    /** The list's row whose texts hold the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Searches only laid-out children and returns the first match; a row that is absent or off
        // screen gives null, and a caller that clicks it then throws NullPointerException.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppServer.texts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The month of the seed's monthly message (five days ago), as the server writes it. */
    private static String month() {
        // Example: five days back in yyyy-MM-dd, cut to its first seven characters, gives yyyy-MM;
        // in the first five days of a month this is the previous month.
        return LocalDate.now().minusDays(5).toString().substring(0, 7);
    }

    @Test
    public void theMonthlyMessageShowsBesideTheTermOneAndOpensItsDetails() {
        GrowingMessageActivity activity = Robolectric.buildActivity(GrowingMessageActivity.class).setup().get();
        awaitText(activity, "这个月每天按时入园");
        awaitText(activity, month() + " 月度寄语");
        awaitText(activity, "小明本学期进步很大");

        row(activity.findViewById(R.id.re_view), "这个月每天按时入园").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonthlyMessageDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The monthly message sends id 6 and its month as "date"; the term message below sends id
        // 5 and semesterId 1.
        assertEquals(6L, next.getLongExtra("id", 0));
        assertEquals(month(), next.getStringExtra("date"));

        AppServer.pass(Duration.ofMillis(100));
        row(activity.findViewById(R.id.re_view), "小明本学期进步很大").performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5L, next.getLongExtra("id", 0));
        assertEquals(1L, next.getLongExtra("semesterId", 0));
    }

    @Test
    public void termMessageDetailsShowTheEvaluationAndTags() {
        // Opens the details directly with the same extras the list sends for the term message.
        Intent intent = new Intent().putExtra("semesterId", 1L).putExtra("date", "本学期").putExtra("id", 5L);
        MessageDetailsActivity activity = Robolectric.buildActivity(MessageDetailsActivity.class, intent).setup().get();
        awaitText(activity, "小明本学期进步很大，乐于助人，喜欢阅读。");
        // List.contains needs a whole text equal to the label, which is stricter than awaitText's
        // substring match.
        assertTrue(texts(activity).toString(), texts(activity).contains("本学期 学期寄语"));
        assertTrue(texts(activity).toString(), texts(activity).contains("爱阅读"));

        // the list shows the opened message as read next time, the other one as unread
        GrowingMessageActivity list = Robolectric.buildActivity(GrowingMessageActivity.class).setup().get();
        awaitText(list, "这个月每天按时入园");
        awaitText(list, "小明本学期进步很大");
        RecyclerView rows = list.findViewById(R.id.re_view);
        // The message body only finds the row; the read marker must be one of that row's own
        // texts.
        assertTrue(AppServer.texts(row(rows, "小明本学期进步很大")).toString(), AppServer.texts(row(rows, "小明本学期进步很大")).contains("已读"));
        assertTrue(AppServer.texts(row(rows, "这个月每天按时入园")).toString(), AppServer.texts(row(rows, "这个月每天按时入园")).contains("未读"));
    }

    @Test
    public void monthlyMessageDetailsShowTheMonthsMessage() {
        Intent intent = new Intent().putExtra("date", month()).putExtra("id", 6L);
        MonthlyMessageDetailsActivity activity = Robolectric.buildActivity(MonthlyMessageDetailsActivity.class, intent).setup().get();
        awaitText(activity, "这个月每天按时入园，午睡很好。");
        assertTrue(texts(activity).toString(), texts(activity).contains(month() + " 月度寄语"));
    }

    @Test
    public void searchingFindsOnlyTheMessagesHoldingTheWords() {
        SearchGrowingMessageActivity activity = Robolectric.buildActivity(SearchGrowingMessageActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.ed_content);
        input.setText("午睡");
        // The search runs on the field's search action, as a keyboard would fire it.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitText(activity, "这个月每天按时入园");
        // The term message must not appear anywhere on screen, because noneMatch checks every
        // text.
        assertTrue(texts(activity).toString(), texts(activity).stream().noneMatch(t -> t.contains("本学期进步很大")));
    }
}
