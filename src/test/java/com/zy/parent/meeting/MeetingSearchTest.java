/*
 * Opens the search screen directly with a flag that limits results to lives or to meetings. It
 * types keywords, taps the action button, and reads the results container as it fills from the
 * stub server. The same action button closes the screen when the box is empty. Each test starts
 * the server and signs a user in first.
 */
package com.zy.parent.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dranorio.teaching.ui.meeting.MeetingSearchActivity;
import com.dranorio.teaching.ui.meeting.RoomActivity;
import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Searching meetings or lives by keyword, as the lists' search bars open it. */
@RunWith(RobolectricTestRunner.class)
public class MeetingSearchTest {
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

    private static MeetingSearchActivity open(int flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingSearchActivity.class)
                .putExtra("arg_type", flag);
        return Robolectric.buildActivity(MeetingSearchActivity.class, intent).setup().get();
    }

    private static View search(MeetingSearchActivity screen, String keywords) {
        ((EditText) screen.findViewById(R.id.edit_search)).setText(keywords);
        // With text in the box, the action runs the search. Results arrive asynchronously, so
        // callers wait on the returned container.
        screen.findViewById(R.id.txt_action).performClick();
        return screen.findViewById(R.id.container);
    }

    @Test
    public void aKeywordFindsTheLiveAndItsRowJoins() {
        JoinMeetingTest.grantMicAndCamera();
        MeetingSearchActivity screen = open(MeetingSearchActivity.FLAG_LIVE);
        View results = search(screen, "绘本");
        AppServer.await(() -> MeetingTabTest.shows(results, "绘本共读直播课"));

        // The heart toggles the live's start reminder, and the expected toast means the reminder
        // was on before the tap.
        MeetingTabTest.tapHeart(screen.findViewById(R.id.rcy_list), "绘本共读直播课");
        AppServer.await(() -> "取消开课提醒".equals(AppServer.toast()));

        // A result row joins as it does in the tab: a code dialog, then RoomActivity.
        MeetingTabTest.row(screen.findViewById(R.id.rcy_list), "绘本共读直播课").performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_content)).setText("246810");
        dialog.findViewById(R.id.btn_positive).performClick();
        AppServer.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(RoomActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMeetingSearchDoesNotFindLivesAndShowsTheEmptyView() {
        MeetingSearchActivity screen = open(MeetingSearchActivity.FLAG_CLOUD);
        View results = search(screen, "绘本");
        // Searching meetings with a live's keyword finds nothing and shows the empty text.
        AppServer.await(() -> MeetingTabTest.shows(results, "暂无教室哦～"));
        View found = search(screen, "家长会");
        AppServer.await(() -> MeetingTabTest.shows(found, "家长会：新学期安排"));
        // A later hit replaces the empty view in the same container.
        assertFalse(MeetingTabTest.shows(found, "暂无教室哦～"));
    }

    @Test
    public void withoutTextTheActionCancelsTheSearch() {
        MeetingSearchActivity screen = open(MeetingSearchActivity.FLAG_CLOUD);
        TextView action = screen.findViewById(R.id.txt_action);
        ((EditText) screen.findViewById(R.id.edit_search)).setText("家");
        // The action reads as search while the box holds text.
        assertEquals(screen.getString(R.string.search), action.getText().toString());
        ((EditText) screen.findViewById(R.id.edit_search)).setText("");
        // Once the box is emptied, the same button finishes the screen instead of searching.
        action.performClick();
        assertTrue(screen.isFinishing());
    }
}
