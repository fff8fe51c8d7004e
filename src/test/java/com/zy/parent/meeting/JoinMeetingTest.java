/*
 * Checks how a row tap, or the header's quick-join button on the home screen's meeting tab, ends
 * in a RoomActivity start. openTab builds HomeActivity, waits for the tab's two child lists, and
 * returns the row with the given title. It stores the activity and the tab in fields that
 * awaitStarted and later taps rely on, so every test calls it before them. A join dialog's
 * positive button leads to the room, whose Intent carries a MeetingJoin under "arg_data".
 * Microphone and camera permissions are granted up front in every test except the one that checks
 * the hint shown without them.
 */
package com.zy.parent.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.core.util.DataUtil;
import com.dranorio.teaching.bean.MeetingJoin;
import com.dranorio.teaching.ui.meeting.MeetingSettingActivity;
import com.dranorio.teaching.ui.meeting.RoomActivity;
import com.dranorio.teaching.ui.meeting.frg.MeetingCloudFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingLiveFragment;
import com.dranorio.teaching.util.JoinMeetingUtil;
import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.home.HomeActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Joining a classroom from the meeting tab: the permission hint, the no-code / code / quick-join dialogs. */
@RunWith(RobolectricTestRunner.class)
public class JoinMeetingTest {
    private StubServer server;
    /**
     * Set by openTab, and the started activities are read from its shadow.
     */
    private HomeActivity home;
    /**
     * Set by openTab, and reused for the live list and the header button.
     */
    private MeetingFragment tab;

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
     * Package-visible so that the search test can grant the same permissions. Without them, a row
     * tap shows the microphone hint first, as withoutMicPermissionAHintOffersSettingsOrEntering
     * checks.
     */
    static void grantMicAndCamera() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    private View openTab(Class<? extends androidx.fragment.app.Fragment> list, String title) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab = MeetingTabTest.find(home.getSupportFragmentManager(), MeetingFragment.class);
        // Both child lists must exist before one of them is looked up by class.
        AppServer.await(() -> tab.getChildFragmentManager().getFragments().size() == 2);
        View view = MeetingTabTest.find(tab.getChildFragmentManager(), list).requireView();
        // Rows load from the server, so wait until the wanted title is shown.
        AppServer.await(() -> MeetingTabTest.shows(view, title));
        return MeetingTabTest.row(view.findViewById(R.id.rcy_list), title);
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test if the tap opened no dialog or if that dialog is already dismissed.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    private Intent awaitStarted() {
        // Joining waits on a server check, so poll until a start is queued, then consume it.
        AppServer.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    private static MeetingJoin join(Intent intent) {
        assertEquals(RoomActivity.class.getName(), intent.getComponent().getClassName());
        // The target class is checked first, so a wrong screen fails before the Parcelable extra
        // is read.
        return intent.getParcelableExtra("arg_data");
    }

    @Test
    public void aMeetingWithoutCodeIsJoinedFromItsRowAsParticipant() {
        grantMicAndCamera();
        openTab(MeetingCloudFragment.class, "家长会：新学期安排").performClick();
        dialog().findViewById(R.id.btn_positive).performClick();
        MeetingJoin join = join(awaitStarted());
        assertEquals("1", join.getId());
        // Joining from a meeting row gives role 1, while the quick join below gives role 2.
        assertEquals(1, join.getRole());
        assertEquals("家长会：新学期安排", join.getMeeting().getTitle());
    }

    @Test
    public void aLiveWithCodeIsJoinedWithItsCodeAndTheCodeIsOfferedNextTime() {
        grantMicAndCamera();
        openTab(MeetingLiveFragment.class, "绘本共读直播课").performClick();
        Dialog dialog = dialog();
        EditText code = dialog.findViewById(R.id.edit_content);
        assertEquals(View.VISIBLE, code.getVisibility());
        code.setText("246810");
        dialog.findViewById(R.id.btn_positive).performClick();
        MeetingJoin join = join(awaitStarted());
        assertEquals("2", join.getId());
        assertTrue(join.isLive());
        // The code is saved as id, a colon, then the code, here live 2 with 246810. The next
        // dialog for the same live uses it to prefill the field.
        assertEquals("2:246810", DataUtil.INSTANCE.getStr(JoinMeetingUtil.DATA_MEETING_CODE));

        // Opening the same live again must offer the saved code.
        MeetingTabTest.row(MeetingTabTest.find(tab.getChildFragmentManager(), MeetingLiveFragment.class)
                .requireView().findViewById(R.id.rcy_list), "绘本共读直播课").performClick();
        assertEquals("246810", ((EditText) dialog().findViewById(R.id.edit_content)).getText().toString());
    }

    @Test
    public void aWrongOrEmptyCodeDoesNotEnterTheRoom() {
        grantMicAndCamera();
        openTab(MeetingLiveFragment.class, "绘本共读直播课").performClick();
        Dialog dialog = dialog();
        // An empty code is rejected with a toast while the dialog stays open.
        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals("加入码不能为空", AppServer.toast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edit_content)).setText("111111");
        dialog.findViewById(R.id.btn_positive).performClick();
        // A wrong code produces this toast, and no room is started.
        AppServer.await(() -> "加入码错误".equals(AppServer.toast()));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theOtherWayOfTheNoCodeDialogAsksForACode() {
        grantMicAndCamera();
        openTab(MeetingCloudFragment.class, "家长会：新学期安排").performClick();
        // The negative button of the no-code dialog opens a second dialog with a code field.
        dialog().findViewById(R.id.btn_negative).performClick();
        Dialog codeDialog = dialog();
        assertEquals(View.VISIBLE, codeDialog.findViewById(R.id.edit_content).getVisibility());
        assertTrue(MeetingTabTest.shows(codeDialog.getWindow().getDecorView(), "请输入加入码"));
    }

    @Test
    public void anEndedMeetingIsRefused() {
        grantMicAndCamera();
        openTab(MeetingCloudFragment.class, "上学期期末汇报").performClick();
        // The ended meeting gets past the dialog but is then refused with a toast.
        dialog().findViewById(R.id.btn_positive).performClick();
        AppServer.await(() -> "会议已结束".equals(AppServer.toast()));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void withoutMicPermissionAHintOffersSettingsOrEntering() {
        View row = openTab(MeetingCloudFragment.class, "家长会：新学期安排");
        row.performClick();
        Dialog hint = dialog();
        assertTrue(MeetingTabTest.shows(hint.getWindow().getDecorView(), "检测到麦克风关闭，请去教室设置打开？"));
        // The hint's positive button opens the classroom settings.
        hint.findViewById(R.id.btn_positive).performClick();
        assertEquals(MeetingSettingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        row.performClick();
        dialog().findViewById(R.id.btn_negative).performClick(); // 进入教室
        // Entering anyway brings up the normal join dialog, whose positive button reaches the
        // room.
        dialog().findViewById(R.id.btn_positive).performClick();
        assertEquals("1", join(awaitStarted()).getId());
    }

    @Test
    public void quickJoinFromTheHeaderFindsTheLiveByItsCode() {
        grantMicAndCamera();
        openTab(MeetingLiveFragment.class, "绘本共读直播课");
        // The header button takes a code and finds the live by that code, without any row being
        // tapped.
        tab.requireView().findViewById(R.id.img_join).performClick();
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.edit_content)).setText("246810");
        dialog.findViewById(R.id.btn_positive).performClick();
        MeetingJoin join = join(awaitStarted());
        assertEquals("2", join.getId());
        assertEquals(2, join.getRole());
    }
}
