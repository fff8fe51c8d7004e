/*
 * Robolectric tests of the meeting part's notice list. setUp has a plain caller activity run
 * NewsSystemActivity's startAct, then builds the screen from the intent that was sent. It waits
 * until the list shows both seeded notices, a meeting reminder and a system notice. One test opens
 * the unread reminder, which marks it read on the server and offers to join the room. The other
 * deletes the system notice through a long-press menu.
 */
package com.zy.parent.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.teaching.ui.meeting.RoomActivity;
import com.dranorio.teaching.ui.news.NewsSystemActivity;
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

/** System notices of the meeting part (nothing in the app starts the screen: it is opened as its startAct does). */
@RunWith(RobolectricTestRunner.class)
public class NewsSystemTest {
    private StubServer server;
    private NewsSystemActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AppServer.signIn(server, "13800000001");
        // A bare Activity is enough as the caller. startAct's intent is captured from its shadow
        // and used to build the screen, so the extras are the ones startAct puts in.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        NewsSystemActivity.Companion.startAct(caller, NewsSystemActivity.FLAG_CLOUD);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        screen = Robolectric.buildActivity(NewsSystemActivity.class, intent).setup().get();
        list = screen.findViewById(R.id.rcy_list);
        AppServer.await(() -> MeetingTabTest.shows(list, "会议提醒") && MeetingTabTest.shows(list, "系统公告"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tappingAnUnreadMeetingNoticeMarksItReadAndOffersToJoin() throws Exception {
        // Mic and camera are granted first, as RoomTest does before entering a room, because
        // accepting the dialog below goes on to start the room.
        JoinMeetingTest.grantMicAndCamera();
        View row = MeetingTabTest.row(list, "会议提醒");
        // vReadFlag marks an unread notice. It is visible before the tap and must be hidden
        // afterwards.
        assertEquals(View.VISIBLE, row.findViewById(R.id.vReadFlag).getVisibility());
        row.findViewById(R.id.vItem).performClick();
        AppServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The server's copy of the notice now carries isReader 1 next to noticeType 1.
        assertTrue(MeetingApi.get(server, "13800000001", "osg/app/noticeMessage/getNoticeMessageByType")
                .toString().contains("\"isReader\":1,\"noticeType\":1"));
        // The row's flag can update after the dialog appears. Time is passed in 20 ms steps and
        // the row is looked up again on each poll.
        AppServer.await(() -> {
            AppServer.pass(java.time.Duration.ofMillis(20));
            return MeetingTabTest.row(list, "会议提醒").findViewById(R.id.vReadFlag).getVisibility() != View.VISIBLE;
        });

        Dialog join = ShadowDialog.getLatestDialog();
        join.findViewById(R.id.btn_positive).performClick();
        AppServer.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(RoomActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLongPressDeletesTheNotice() throws Exception {
        View item = MeetingTabTest.row(list, "系统公告").findViewById(R.id.vItem);
        // The long press opens a PopupWindow whose list holds the actions. Its first item deletes
        // the notice from both the list and the server, while the other notice stays.
        item.performLongClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = pop.getContentView().findViewById(R.id.list);
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        AppServer.await(() -> !MeetingTabTest.shows(list, "系统公告"));
        assertTrue(MeetingTabTest.shows(list, "会议提醒"));
        assertFalse(MeetingApi.get(server, "13800000001", "osg/app/noticeMessage/getNoticeMessageByType")
                .toString().contains("系统公告"));
    }
}
