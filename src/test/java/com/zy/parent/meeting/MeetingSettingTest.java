/*
 * Robolectric tests of the classroom settings screen, each run against its own stub server with a
 * parent signed in. The mic, camera and beauty switches write their state to the RoomUtil
 * singleton, and a newly built screen reads those values back into its switches. The first test
 * grants both permissions in the shadow application up front, so the switches change at once. The
 * other two leave the permissions ungranted, so turning mic or camera on first sends a permission
 * request, and the answer is fed back through onRequestPermissionsResult.
 */
package com.zy.parent.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.CompoundButton;

import com.dranorio.teaching.ui.meeting.MeetingSettingActivity;
import com.dranorio.teaching.util.RoomUtil;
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
import org.robolectric.shadows.ShadowActivity;

/** Classroom settings: the mic / camera / beauty defaults and the permissions the first two need. */
@RunWith(RobolectricTestRunner.class)
public class MeetingSettingTest {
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

    @Test
    public void switchesStoreTheRoomDefaultsAndShowThemNextTime() {
        // The permissions are granted before the screen is built, so the clicks below need no
        // permission round trip.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MeetingSettingActivity screen = Robolectric.buildActivity(MeetingSettingActivity.class).setup().get();
        CompoundButton mic = screen.findViewById(R.id.switch_mic);
        CompoundButton camera = screen.findViewById(R.id.switch_camera);
        CompoundButton beauty = screen.findViewById(R.id.switch_beauty);
        // Nothing is stored yet, so every switch starts off.
        assertFalse(mic.isChecked() || camera.isChecked() || beauty.isChecked());

        mic.performClick();
        camera.performClick();
        beauty.performClick();
        // Each click writes straight through to RoomUtil, which the room reads its defaults from.
        assertTrue(RoomUtil.INSTANCE.isMicEnable() && RoomUtil.INSTANCE.isCameraEnable() && RoomUtil.INSTANCE.isBeautyEnable());

        // A second instance reads the stored defaults, so mic and camera come up checked. Tapping
        // beauty there turns the stored value back off.
        MeetingSettingActivity again = Robolectric.buildActivity(MeetingSettingActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_mic)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_camera)).isChecked());
        ((CompoundButton) again.findViewById(R.id.switch_beauty)).performClick();
        assertFalse(RoomUtil.INSTANCE.isBeautyEnable());
    }

    @Test
    public void turningTheMicOnAsksForItsPermissionAndARefusalTurnsItBackOff() {
        MeetingSettingActivity screen = Robolectric.buildActivity(MeetingSettingActivity.class).setup().get();
        CompoundButton mic = screen.findViewById(R.id.switch_mic);
        // No permission is granted in this test, so the click only requests RECORD_AUDIO under
        // request code 204. The stored value stays off until the answer arrives.
        mic.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(204, request.requestCode);
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        assertFalse(RoomUtil.INSTANCE.isMicEnable());

        // A denial fed back under the same request code unchecks the switch, keeps the value off
        // and shows the refusal toast the test waits for.
        screen.onRequestPermissionsResult(204, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(mic.isChecked());
        assertFalse(RoomUtil.INSTANCE.isMicEnable());
        AppServer.await(() -> "麦克风权限打开失败".equals(AppServer.toast()));
    }

    @Test
    public void aGrantedCameraPermissionTurnsTheCameraOn() {
        MeetingSettingActivity screen = Robolectric.buildActivity(MeetingSettingActivity.class).setup().get();
        ((CompoundButton) screen.findViewById(R.id.switch_camera)).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(201, request.requestCode);
        // The grant is set in the shadow application as well as reported in the result array. A
        // permission check the screen makes at this point then also sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.onRequestPermissionsResult(201, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(RoomUtil.INSTANCE.isCameraEnable());
    }
}
