/*
 * Checks two edges of the notice search against the stub server, signed in as the same parent as
 * the other notice tests: a query that finds nothing, and a blank one. search sets the words and
 * fires IME_ACTION_SEARCH on the input directly, so the screen's editor-action listener runs as if
 * the keyboard's search key had been pressed. Results come back after a clock-driven delay, so the
 * waits move time on 100 ms before each check.
 */
package com.zy.parent.notice;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.notice.SearchNoticeActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The notice search's rules: an empty result shows the empty view, a blank search clears the list. */
@RunWith(RobolectricTestRunner.class)
public class NoticeRulesTest {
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

    private static void search(SearchNoticeActivity activity, String words) {
        EditText input = activity.findViewById(R.id.ed_content);
        input.setText(words);
        // Sends the search action code itself, not the action the input is set up with.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyViewAndABlankOneClearsTheList() {
        SearchNoticeActivity activity = Robolectric.buildActivity(SearchNoticeActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rc_view);
        search(activity, "运动会");
        // A single hit for "运动会" shows a real search ran first, so the empty list after the blank
        // query comes from clearing and not from never having searched.
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(100));
            return rows.getAdapter().getItemCount() == 1;
        });

        search(activity, "   ");
        // Read without letting any time pass: the blank search must empty the list and keep the
        // empty view hidden straight away.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_no_data).getVisibility());

        AppServer.pass(Duration.ofSeconds(1)); // the last search's pull-down header closes
        search(activity, "游泳");
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(100));
            return activity.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE;
        });
        // Both the visible empty view and a count of 0 are needed: the earlier single hit must not
        // be left behind by the no-hit search.
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
