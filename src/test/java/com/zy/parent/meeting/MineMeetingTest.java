/*
 * Robolectric tests of the "my meetings" screen, which holds one fragment of favoured live classes
 * and one of favoured meetings, both filled from the stub server. With the seeded data, the live
 * list holds one class and the meeting list is empty. One test removes a favour through the
 * screen's heart; the other adds one through a direct server call. Both then check the list, and
 * the first also checks the server.
 */
package com.zy.parent.meeting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dranorio.teaching.ui.meeting.MineMeetingActivity;
import com.dranorio.teaching.ui.meeting.frg.MineMeetingCloudFragment;
import com.dranorio.teaching.ui.meeting.frg.MineMeetingLiveFragment;
import com.google.android.material.tabs.TabLayout;
import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** "My meetings": the favoured lives and meetings, and cancelling a reminder there. */
@RunWith(RobolectricTestRunner.class)
public class MineMeetingTest {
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
    public void theFavouredLiveIsListedAndItsHeartRemovesIt() throws Exception {
        MineMeetingActivity screen = Robolectric.buildActivity(MineMeetingActivity.class).setup().get();
        // Only the two list fragments are counted, since the fragment manager may also hold other
        // fragments.
        AppServer.await(() -> screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineMeetingLiveFragment || f instanceof MineMeetingCloudFragment).count() == 2);
        View lives = MeetingTabTest.find(screen.getSupportFragmentManager(), MineMeetingLiveFragment.class).requireView();
        View meetings = MeetingTabTest.find(screen.getSupportFragmentManager(), MineMeetingCloudFragment.class).requireView();
        AppServer.await(() -> MeetingTabTest.shows(lives, "绘本共读直播课") && MeetingTabTest.shows(meetings, "暂无教室！"));

        // The live row's heart is the same toggle as on the meeting tab. Here it cancels the
        // favour, so the row leaves the list and the empty-state text takes its place.
        MeetingTabTest.tapHeart(lives.findViewById(R.id.rcy_list), "绘本共读直播课");
        AppServer.await(() -> "取消开课提醒".equals(AppServer.toast()));
        AppServer.await(() -> MeetingTabTest.shows(lives, screen.getString(R.string.no_data)));
        assertFalse(MeetingTabTest.shows(lives, "绘本共读直播课"));
        assertFalse(MeetingApi.favours(server, "13800000001").contains("绘本共读直播课"));
    }

    @Test
    public void aMeetingFavouredElsewhereShowsWhenItsTabIsSelected() throws Exception {
        MineMeetingActivity screen = Robolectric.buildActivity(MineMeetingActivity.class).setup().get();
        AppServer.await(() -> screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineMeetingLiveFragment || f instanceof MineMeetingCloudFragment).count() == 2);
        View meetings = MeetingTabTest.find(screen.getSupportFragmentManager(), MineMeetingCloudFragment.class).requireView();
        AppServer.await(() -> MeetingTabTest.shows(meetings, "暂无教室！"));

        // The favour is made on the server directly, behind the screen's back, so the meeting list
        // that is already loaded does not show it yet.
        MeetingApi.post(server, "13800000001", "osg/app/meetingAdvance/1/advance");
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Selecting the meeting tab is what brings the new favour into the list; the test waits
        // for it to appear.
        tabs.getTabAt(1).select();
        AppServer.await(() -> MeetingTabTest.shows(meetings, "家长会：新学期安排"));
    }
}
