/*
 * Exercises the Mine tab inside the home screen against a stub server that each test signs in to
 * itself. Three helpers support the tests: one lets the clock run while waiting, one finds the
 * tab's fragment once its view exists, and one clicks a view and reports which activity was
 * started. One test checks that the user's data loads and that each menu entry and the avatar open
 * their screens, with the child entry carrying the child and its index. The other checks that a
 * user with no child starts nothing from the avatar.
 */
package com.zy.parent.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dranorio.teaching.ui.meeting.MineMeetingActivity;
import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.bean.TypesBean;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.model.my.EditChildActivity;
import com.zy.parent.model.my.FeedbackActivity;
import com.zy.parent.model.my.MineFragment;
import com.zy.parent.model.my.MyInfoActivity;
import com.zy.parent.model.my.OrderActivity;
import com.zy.parent.model.my.SettingActivity;
import com.zy.parent.model.my.SwitchIdentityActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab of the home screen: the signed-in user and the menu. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Awaits the condition while the clock runs on (the refresh layout loads after its animation). */
    private static void until(java.util.function.BooleanSupplier condition) {
        // Each poll first advances the clock by 100 ms, so work posted with a delay gets to run
        // between checks.
        AppServer.await(() -> {
            AppServer.pass(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static MineFragment mine(HomeActivity home) {
        // The fragment can be attached before its view is created, so the wait requires a non-null
        // view before findViewById is used on it.
        until(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) return true;
            }
            return false;
        });
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        // Reached only if no MineFragment is in the list, which the wait above has just ruled out.
        throw new AssertionError();
    }

    private static String opens(HomeActivity home, View mine, int id) {
        mine.findViewById(id).performClick();
        // getNextStartedActivity consumes the intent, so each call to opens sees only what its own
        // click started; null means nothing was started.
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsTheUserAndItsMenuOpensEachScreen() throws Exception {
        AppServer.signIn(server, "13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View view = mine(home).getView();
        // The wait needs both the child's name and a menu label, so the user data is bound and not
        // just the layout inflated.
        until(() -> AppServer.texts(view).containsAll(java.util.Arrays.asList("小明", "我的资料")));

        assertEquals(MyInfoActivity.class.getName(), opens(home, view, R.id.txt_menu_data));
        assertEquals(OrderActivity.class.getName(), opens(home, view, R.id.txt_menu_order));
        assertEquals(SettingActivity.class.getName(), opens(home, view, R.id.txt_menu_setting));
        assertEquals(FeedbackActivity.class.getName(), opens(home, view, R.id.txt_menu_feedback));
        assertEquals(MineMeetingActivity.class.getName(), opens(home, view, R.id.txt_menu_meeting));
        assertEquals(SwitchIdentityActivity.class.getName(), opens(home, view, R.id.img_head));

        view.findViewById(R.id.txt_menu_baby).performClick();
        Intent baby = shadowOf(home).getNextStartedActivity();
        assertEquals(EditChildActivity.class.getName(), baby.getComponent().getClassName());
        // The child travels as a serialized TypesBean under "item", and "position" is its index
        // among the user's children, here 0.
        TypesBean child = (TypesBean) baby.getSerializableExtra("item");
        assertEquals("小明", child.getStudent().getName());
        assertEquals(0, baby.getIntExtra("position", -1));
    }

    @Test
    public void aTeacherWithNoChildCannotSwitchIdentity() throws Exception {
        AppServer.signIn(server, "13800000002");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View view = mine(home).getView();
        until(() -> AppServer.texts(view).contains("我的资料"));
        // Intents left over from setup are cleared, so the null below reflects only the avatar
        // click.
        shadowOf(home).clearNextStartedActivities();
        view.findViewById(R.id.img_head).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
