/*
 * Checks the growth message filter and what the detail and search screens show when nothing
 * matches or nothing is asked. until polls a condition, advancing 100 ms before each check.
 * awaitText builds on until and, on timeout, rethrows with the screen's texts. filter opens the
 * title popup and clicks one of its options by id. The filter test first waits for the other kind
 * of message to vanish and only then asserts that the chosen kind remains.
 */
package com.zy.parent.growth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.upmessage.GrowingMessageActivity;
import com.zy.parent.model.upmessage.MessageDetailsActivity;
import com.zy.parent.model.upmessage.SearchGrowingMessageActivity;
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

/** The growth messages' filter, and what the screens show when there is nothing to show. */
@RunWith(RobolectricTestRunner.class)
public class GrowthRulesTest {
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
        return AppServer.texts(activity.getWindow().getDecorView());
    }

    private static void until(BooleanSupplier condition) {
        // Advancing before each check lets queued work and server replies run between polls.
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static void awaitText(Activity activity, String text) {
        try {
            until(() -> texts(activity).stream().anyMatch(t -> t.contains(text)));
        } catch (AssertionError e) {
            // Keeps await's error as the cause and adds the missing text and everything that was
            // shown.
            throw new AssertionError("no \"" + text + "\" in " + texts(activity), e);
        }
    }

    /** Chooses a filter in the title's popup: layout_graduation = monthly, layout_option = term. */
    private static void filter(GrowingMessageActivity activity, int option) {
        activity.findViewById(R.id.layout_center).performClick();
        // The popup is taken as the latest one the application shadow recorded, so it must be the
        // one the title tap just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(option).performClick();
    }

    @Test
    public void theFilterKeepsOnlyTheMonthlyOrOnlyTheTermMessages() {
        GrowingMessageActivity activity = Robolectric.buildActivity(GrowingMessageActivity.class).setup().get();
        awaitText(activity, "小明本学期进步很大");
        awaitText(activity, "这个月每天按时入园");

        filter(activity, R.id.layout_graduation);
        // Old rows can stay until the filtered reply arrives, so this waits for the dropped kind
        // to vanish before checking that the kept kind is still there.
        until(() -> !texts(activity).toString().contains("小明本学期进步很大"));
        awaitText(activity, "这个月每天按时入园");
        // The kind label must appear as a whole text of its own.
        assertTrue(texts(activity).toString(), texts(activity).contains("月度寄语"));

        filter(activity, R.id.layout_option);
        until(() -> !texts(activity).toString().contains("这个月每天按时入园"));
        awaitText(activity, "小明本学期进步很大");
        assertTrue(texts(activity).toString(), texts(activity).contains("学期寄语"));
    }

    @Test
    public void aMessageThatIsNotThereSaysSo() {
        // Asks for id 99, which the seed does not hold, so the screen must say the message does
        // not exist.
        Intent intent = new Intent().putExtra("semesterId", 1L).putExtra("date", "本学期").putExtra("id", 99L);
        MessageDetailsActivity activity = Robolectric.buildActivity(MessageDetailsActivity.class, intent).setup().get();
        awaitText(activity, "该消息不存在");
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyViewAndABlankOneAsksNothing() {
        SearchGrowingMessageActivity activity = Robolectric.buildActivity(SearchGrowingMessageActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.ed_content);
        input.setText("游泳");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A query that matches nothing must end on the empty view.
        until(() -> activity.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);

        // A query of spaces only must be treated as blank.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Advances a full second without polling, since nothing should change: a blank query must
        // not search, must not show the empty view, and must list no message.
        AppServer.pass(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertFalse(texts(activity).toString(), texts(activity).toString().contains("寄语"));
    }
}
