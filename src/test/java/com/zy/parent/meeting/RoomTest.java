/*
 * Robolectric tests of the classroom itself, run as a teacher who hosts the seeded meetings and as
 * a mother who joins them. enter signs in, drives the join dialog and builds RoomActivity from the
 * intent that dialog starts. The fragment placed in the container shows which room was chosen:
 * Agora rooms for meeting 1, streaming and player rooms for live class 2, anchor or viewer by
 * role. awaitEntered waits for the chat's join notice, and tool waits out the toolbar's tap
 * filter, which runs on wall-clock time.
 */
package com.zy.parent.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.teaching.bean.MeetingMember;
import com.dranorio.teaching.ui.meeting.MeetingSearchActivity;
import com.dranorio.teaching.ui.meeting.RoomActivity;
import com.dranorio.teaching.ui.meeting.frg.AgoraAnchorFragment;
import com.dranorio.teaching.ui.meeting.frg.AgoraViewerFragment;
import com.dranorio.teaching.ui.meeting.frg.LiveAnchorFragment;
import com.dranorio.teaching.ui.meeting.frg.LiveViewerFragment;
import com.dranorio.teaching.util.JoinMeetingUtil;
import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.bean.UserInfo;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The classroom: which room the program picks, entering it, chat, members, documents and leaving. */
@RunWith(RobolectricTestRunner.class)
public class RoomTest {
    /**
     * Mobile numbers of the two seeded users; the teacher is the host of meetings 1 and 2.
     */
    private static final String TEACHER = "13800000002";
    private static final String MOTHER = "13800000001";
    private StubServer server;
    /**
     * Set by enter to the signed-in user, whose chat name and UID the tests read.
     */
    private UserInfo user;
    /**
     * Controller of the last room entered. enter overwrites it, so a test that enters twice must
     * destroy the first room itself.
     */
    private ActivityController<RoomActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        JoinMeetingTest.grantMicAndCamera();
    }

    @After
    public void tearDown() {
        // Runs the room's lifecycle down before the server stops; this is skipped when a test
        // never entered a room.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /** Joins as the program does (a list row's join dialog) and enters the room it starts. */
    private RoomActivity enter(String mobile, String meetingId, String code) throws Exception {
        // Signs in first, because the join call and the room both act as the signed-in user.
        user = AppServer.signIn(server, mobile);
        MeetingSearchActivity host = Robolectric.buildActivity(MeetingSearchActivity.class).setup().get();
        // The third argument is true only when a code is given. In that case the dialog's
        // edit_content field gets the code typed in before confirming.
        JoinMeetingUtil.INSTANCE.checkSettingAndJoin(host, meetingId, code != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (code != null) ((EditText) dialog.findViewById(R.id.edit_content)).setText(code);
        dialog.findViewById(R.id.btn_positive).performClick();
        // The room starts only after the join request is answered, so the test waits until the
        // host screen has started an activity.
        AppServer.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        controller = Robolectric.buildActivity(RoomActivity.class, intent).setup();
        return controller.get();
    }

    private static Fragment room(RoomActivity activity) {
        // RoomActivity places its room fragment after setup, so the container is polled until it
        // holds one.
        AppServer.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits until the room has entered: signalling joined and the chat signed in (its join notice shows). */
    private static View awaitEntered(Fragment room) {
        View view = room.requireView();
        // Entering takes several asynchronous steps. Passing 50 ms per poll lets them run until
        // the chat panel shows a line containing the join notice.
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(50));
            return MeetingTabTest.showsPart(view.findViewById(com.qiniu.sdk.R.id.chat_vChatPanel), "加入了教室");
        });
        return view;
    }

    /** Taps a room tool (the toolbar drops taps closer than 500 ms of wall-clock time). */
    private static void tool(View room, int id) throws InterruptedException {
        // Only a real sleep counts against the toolbar's wall-clock check. 510 ms keeps each tap
        // just past the 500 ms limit, and the 100 ms passed afterwards lets the tap's effects run.
        Thread.sleep(510);
        room.findViewById(id).performClick();
        AppServer.pass(Duration.ofMillis(100));
    }

    @Test
    public void theHostOfAMeetingEntersTheAgoraRoomAndChatMessagesComeBackInTheList() throws Exception {
        RoomActivity activity = enter(TEACHER, "1", null);
        Fragment room = room(activity);
        assertTrue(room instanceof AgoraAnchorFragment);
        View view = awaitEntered(room);
        // The loading cover is hidden only once entering has finished. After that, the host line
        // names the signed-in teacher by chat name.
        AppServer.await(() -> view.findViewById(R.id.v_loading).getVisibility() == View.GONE);
        assertTrue(MeetingTabTest.shows(view, "主持人：" + user.getChatName()));

        ((EditText) view.findViewById(com.qiniu.sdk.R.id.chat_editChatMsg)).setText("大家好，准备开始");
        view.findViewById(com.qiniu.sdk.R.id.chat_btnChatSend).performClick();
        AppServer.await(() -> MeetingTabTest.shows(view.findViewById(com.qiniu.sdk.R.id.chat_vChatPanel), "大家好，准备开始"));
        // A sent message appears in the chat panel, and the input field is cleared.
        assertEquals("", ((EditText) view.findViewById(com.qiniu.sdk.R.id.chat_editChatMsg)).getText().toString());

        // × hides the chat and, still shown, opens it again
        View close = view.findViewById(com.qiniu.sdk.R.id.chat_closeChat);
        close.performClick();
        assertFalse(view.findViewById(com.qiniu.sdk.R.id.chat_vChatPanel).isShown());
        assertTrue(close.isShown());
        close.performClick();
        assertTrue(view.findViewById(com.qiniu.sdk.R.id.chat_vChatPanel).isShown());
        assertTrue(view.findViewById(com.qiniu.sdk.R.id.chat_editChatMsg).isShown());
    }

    @Test
    public void theHostSeesARaisedHandInTheMemberListAndCallsTheMember() throws Exception {
        RoomActivity activity = enter(TEACHER, "1", null);
        View view = awaitEntered(room(activity));
        // With no one else in the room, the member tool only shows a toast.
        tool(view, com.qiniu.sdk.R.id.tools_vToolAttendee);
        AppServer.await(() -> "没有参会人".equals(AppServer.toast()));

        // A participant raises a hand: the signalling delivers its member message to the host.
        MeetingMember mother = new MeetingMember(20000001, "王丽");
        mother.setHand(true);
        mother.setAlias("家长");
        // The message goes through the activity's signalling API to the host's own UID, so it
        // arrives as if a member in the room had raised a hand.
        activity.getAgoraAPI().messageInstantSend(String.valueOf(user.getUID()), user.getUID(), mother.toMsgJson(), "");
        AppServer.pass(Duration.ofMillis(50));

        tool(view, com.qiniu.sdk.R.id.tools_vToolAttendee);
        AppServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && MeetingTabTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "王丽"));
        Dialog members = ShadowDialog.getLatestDialog();
        // The dialog title counts the one member. Her row's call button asks for confirmation
        // before the call goes out.
        assertTrue(MeetingTabTest.shows(members.getWindow().getDecorView(), "所有参会人 (1）"));
        RecyclerView list = members.findViewById(com.qiniu.sdk.R.id.rcy_list);
        MeetingTabTest.row(list, "王丽").findViewById(R.id.room_group_i_btnCall).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(MeetingTabTest.shows(confirm.getWindow().getDecorView(), "王丽请求连麦"));
        confirm.findViewById(R.id.btn_positive).performClick();
        // The call goes out as the channel's calling_audience: the host's toolbar then offers to end the speech.
        AppServer.await(() -> MeetingTabTest.shows(view, "结束发言"));
    }

    @Test
    public void theHostPicksACoursewareDocumentAndStepsItsPages() throws Exception {
        RoomActivity activity = enter(TEACHER, "1", null);
        View view = awaitEntered(room(activity));
        tool(view, com.qiniu.sdk.R.id.tools_vToolDocument);
        AppServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && MeetingTabTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新学期安排"));
        Dialog docs = ShadowDialog.getLatestDialog();
        assertTrue(MeetingTabTest.shows(docs.getWindow().getDecorView(), "课件 (1)"));
        RecyclerView list = docs.findViewById(com.qiniu.sdk.R.id.rcy_list);
        // Tapping a row's mask selects that document. Confirm then closes the picker and shows the
        // document over the room, starting at page 1 of 2.
        MeetingTabTest.row(list, "新学期安排").findViewById(R.id.v_mask).performClick();
        docs.findViewById(R.id.room_doc_btnConfirm).performClick();
        assertTrue(!docs.isShowing());
        assertEquals(View.VISIBLE, view.findViewById(R.id.room_doc_container).getVisibility());
        assertTrue(MeetingTabTest.shows(view, "(第1/2页)"));

        tool(view, com.qiniu.sdk.R.id.tools_vToolDocumentNext);
        assertTrue(MeetingTabTest.shows(view, "(第2/2页)"));
        // Stepping past the last page stays on page 2 and only shows a toast.
        tool(view, com.qiniu.sdk.R.id.tools_vToolDocumentNext);
        AppServer.await(() -> "当前是最后一张了".equals(AppServer.toast()));
        tool(view, com.qiniu.sdk.R.id.tools_vToolDocumentClose);
        assertEquals(View.GONE, view.findViewById(R.id.room_doc_container).getVisibility());
    }

    @Test
    public void theHostEndsTheClassroomAfterAskingTwice() throws Exception {
        RoomActivity activity = enter(TEACHER, "1", null);
        View view = awaitEntered(room(activity));
        tool(view, com.qiniu.sdk.R.id.tools_vToolQuit);
        // The host is asked twice. The first exit opens a second dialog warning that everyone will
        // leave, and only that dialog's exit ends the room.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(MeetingTabTest.shows(again.getWindow().getDecorView(), "结束教室后，所有人都会离开"));
        again.findViewById(R.id.btn_exit).performClick();
        AppServer.await(activity::isFinishing);
        // The server's meeting record then has meetingProcess 2.
        assertEquals(2, MeetingApi.meeting(server, TEACHER, "1").get("meetingProcess").getAsInt());
    }

    @Test
    public void aParticipantOfAMeetingGetsTheAgoraViewerRoomAndCanLeave() throws Exception {
        // Entering the same meeting as a non-host gives the viewer room. Leaving by back press
        // also needs a confirmation.
        RoomActivity activity = enter(MOTHER, "1", null);
        Fragment room = room(activity);
        assertTrue(room instanceof AgoraViewerFragment);
        awaitEntered(room);
        activity.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_positive).performClick();
        AppServer.await(activity::isFinishing);
    }

    @Test
    public void aLiveClassGivesItsHostTheStreamingRoomAndItsAudienceThePlayerRoom() throws Exception {
        RoomActivity host = enter(TEACHER, "2", null);
        Fragment hostRoom = room(host);
        assertTrue(hostRoom instanceof LiveAnchorFragment);
        awaitEntered(hostRoom);
        // The host room is run down here because the next enter replaces controller, which leaves
        // tearDown to end only the viewer.
        controller.pause().stop().destroy();

        // The viewer's join dialog asks for a code, which enter types in.
        RoomActivity viewer = enter(MOTHER, "2", "246810");
        Fragment viewerRoom = room(viewer);
        assertTrue(viewerRoom instanceof LiveViewerFragment);
        awaitEntered(viewerRoom);
    }
}
