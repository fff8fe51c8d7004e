/*
 * Covers the pet screen and the notification setting against a signed-in stub server. A
 * Robolectric shadow replaces UnityPlayer's message call, so messages the screen sends to the
 * scene are recorded in a static map. The pet test reads that map to check the data sent, renames
 * the pet, lets the clock run, and checks that no error toast appeared. It then walks the title
 * switch and back navigation. The notification test turns the setting on through a confirm dialog
 * and reopens the screen to see the stored value.
 */
package com.zy.parent.my;

import static com.zy.parent.AppServer.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.unity3d.player.UnityPlayer;
import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.my.NotificationManagementActivity;
import com.zy.parent.model.my.PetActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The pet screen (up to the Unity player) and the notification setting. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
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

    /** The scene's end of UnityPlayer.UnitySendMessage: the last message to each of its methods. */
    @Implements(UnityPlayer.class)
    public static class Scene extends ShadowViewGroup {
        /**
         * The map is static because the shadowed method is static, and each method name keeps only
         * its latest message.
         */
        static final Map<String, String> received = new HashMap<>();

        @Implementation
        protected static void UnitySendMessage(String gameObject, String methodName, String message) {
            // Recording the message instead of forwarding it means no native player is needed for
            // the screen to run.
            received.put(methodName, message);
        }
    }

    @Test
    @Config(shadows = Scene.class)
    public void thePetScreenSwitchesBetweenItsPetsAndBack() throws Exception {
        PetActivity pet = Robolectric.buildActivity(PetActivity.class).setup().get();
        TextView title = pet.findViewById(R.id.tv_base_title);
        // Once the scene has loaded, the screen hands it the seed's pet, its props and the day's health.
        AppServer.await(() -> Scene.received.keySet().containsAll(Arrays.asList("GetStudentPetInfo", "GetPropDataList", "GetStudentHealthRecord")));
        assertTrue(Scene.received.get("GetPetList").contains("小恐龙"));
        assertTrue(Scene.received.get("GetStudentPetInfo").contains("阿龙"));
        assertTrue(Scene.received.get("GetPropDataList").contains("小帽子"));
        assertTrue(Scene.received.get("GetStudentHealthRecord").contains("36.6"));
        pet.changeNickName("小龙");
        // Twenty rounds of 100 ms on the clock plus a short real sleep let the rename's request
        // finish on background threads and its reply be handled.
        for (int i = 0; i < 20; i++) {
            AppServer.pass(java.time.Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // Every reply the pet's data needs was accepted: an error reply would show its message.
        assertNull(toast());
        pet.findViewById(R.id.tv_base_right_title).performClick();
        assertEquals("我的宠物", title.getText().toString());
        // The first back press returns from the pet list to the main view without finishing; only
        // the second closes the activity.
        pet.onBackPressed();
        assertEquals("宝宝宠物", title.getText().toString());
        assertFalse(pet.isFinishing());
        pet.onBackPressed();
        assertTrue(pet.isFinishing());
    }

    /** Clicks the last visible view that shows the text. */
    private static boolean click(android.view.View view, String text) {
        // Invisible views and their whole subtree are skipped, so hidden views with matching text
        // are never clicked.
        if (view.getVisibility() != android.view.View.VISIBLE) return false;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Children are visited last to first, so a view drawn on top, such as a dialog added
            // after the page content, is matched before earlier ones.
            for (int i = group.getChildCount() - 1; i >= 0; i--) if (click(group.getChildAt(i), text)) return true;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return true;
        }
        return false;
    }

    @Test
    public void theNotificationSettingIsShownAndChanged() {
        NotificationManagementActivity notify = Robolectric.buildActivity(NotificationManagementActivity.class).setup().get();
        TextView status = notify.findViewById(R.id.tv_status);
        // The initial status comes from the server, so waiting for the off state confirms the seed
        // before changing it.
        AppServer.await(() -> "关闭".equals(status.getText().toString()));
        notify.findViewById(R.id.layout_status).performClick();
        // The confirm button is found by its text anywhere under the content view; false means no
        // visible view showed it.
        assertTrue(click(notify.findViewById(android.R.id.content), "确定"));
        assertEquals("开启", status.getText().toString());

        // A new instance loads the status again, so the on state here shows the change was saved
        // and not only displayed.
        NotificationManagementActivity again = Robolectric.buildActivity(NotificationManagementActivity.class).setup().get();
        TextView shown = again.findViewById(R.id.tv_status);
        AppServer.await(() -> "开启".equals(shown.getText().toString()));
    }
}
