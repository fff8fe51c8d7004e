/*
 * Robolectric tests of the meeting tab inside the home screen, each run against its own stub
 * server with a parent signed in. The tab hosts two child fragments, one listing meetings and one
 * listing live classes, and both fill from the server. Tests wait for both fragments before
 * reading their views. The static helpers here find fragments by type, match the texts collected
 * by AppServer.texts and locate list rows by title. MineMeetingTest, NewsSystemTest and RoomTest
 * reuse them.
 */
package com.zy.parent.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.core.util.NewsUtil;
import com.dranorio.teaching.ui.meeting.MeetingSearchActivity;
import com.dranorio.teaching.ui.meeting.frg.MeetingCloudFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingLiveFragment;
import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.model.news.NewsActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The meeting tab of Home: its header, its two lists and the reminder (favour) toggle. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTabTest {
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

    /**
     * Returns the first fragment in the manager that is an instance of the type, subclasses
     * included. A missing fragment throws AssertionError instead of returning null, so it fails
     * the test directly.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Looks for an exact match among every text the view tree shows; showsPart below accepts a
     * substring instead.
     */
    static boolean shows(View view, String text) {
        return AppServer.texts(view).contains(text);
    }

    static boolean showsPart(View view, String part) {
        for (String text : AppServer.texts(view)) if (text.contains(part)) return true;
        return false;
    }

    /** The row of the list whose title is the given text. */
    public static View row(RecyclerView list, String title) {
        // Only rows currently attached to the RecyclerView are searched. A title outside the
        // laid-out range is reported as missing, with the list's texts in the message.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (AppServer.texts(child).contains(title)) return child;
        }
        throw new AssertionError("no row " + title + " in " + AppServer.texts(list));
    }

    /** Taps the reminder heart of a row once the row is bound (a tapped heart waits for the reply). */
    static void tapHeart(RecyclerView list, String title) {
        // Each poll lets 20 ms pass and looks the row up again. The heart stays disabled until the
        // row is bound and while an earlier tap waits for its reply.
        AppServer.await(() -> {
            AppServer.pass(java.time.Duration.ofMillis(20));
            return row(list, title).findViewById(R.id.vFavor).isEnabled();
        });
        // The row is fetched again rather than reused from the wait, because the list may have
        // rebound its views in between.
        row(list, title).findViewById(R.id.vFavor).performClick();
    }

    @Test
    public void tabsListTheSeedsMeetingsAndLivesAndTheHeaderShowsTheUnreadCount() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MeetingFragment tab = find(home.getSupportFragmentManager(), MeetingFragment.class);
        // The child fragments arrive after the tab itself. Calling find before the count reaches
        // two would throw.
        AppServer.await(() -> tab.getChildFragmentManager().getFragments().size() == 2);
        View cloud = find(tab.getChildFragmentManager(), MeetingCloudFragment.class).requireView();
        View live = find(tab.getChildFragmentManager(), MeetingLiveFragment.class).requireView();
        AppServer.await(() -> shows(cloud, "家长会：新学期安排") && shows(live, "绘本共读直播课"));
        assertTrue(shows(cloud, "上学期期末汇报"));
        // Each seeded title appears only in its own list.
        assertTrue(!shows(cloud, "绘本共读直播课") && !shows(live, "家长会：新学期安排"));
        // the parents' meeting, not yet started, shows its time: tomorrow 19:00
        assertTrue(AppServer.texts(cloud).toString(), shows(cloud, "会议时间：" + java.time.LocalDate.now().plusDays(1) + " 19:00:00"));

        // The unread count lives in NewsUtil and updateNewsUI reads it, so the badge changes only
        // after that call. A count of 3 shows the badge with "3"; a count of 0 sets it to GONE.
        NewsUtil.INSTANCE.putMsgCount(3);
        tab.updateNewsUI();
        View badge = tab.requireView().findViewById(R.id.txt_msg_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertTrue(shows(badge, "3"));
        NewsUtil.INSTANCE.putMsgCount(0);
        tab.updateNewsUI();
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void headerOpensMessagesAndTheSearchBarsOpenSearchOfTheirKind() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MeetingFragment tab = find(home.getSupportFragmentManager(), MeetingFragment.class);
        AppServer.await(() -> tab.getChildFragmentManager().getFragments().size() == 2);
        tab.requireView().findViewById(R.id.img_msg).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees the next
        // start in order.
        assertEquals(NewsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        find(tab.getChildFragmentManager(), MeetingLiveFragment.class).requireView().findViewById(R.id.txt_search).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(MeetingSearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen gets its kind as the arg_type extra. The -1 default makes a missing
        // extra fail the comparison.
        assertEquals(MeetingSearchActivity.FLAG_LIVE, search.getIntExtra("arg_type", -1));
        find(tab.getChildFragmentManager(), MeetingCloudFragment.class).requireView().findViewById(R.id.txt_search).performClick();
        assertEquals(MeetingSearchActivity.FLAG_CLOUD, shadowOf(home).getNextStartedActivity().getIntExtra("arg_type", -1));
    }

    @Test
    public void reminderToggleFavoursAndUnfavoursTheMeetingOnTheServer() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MeetingFragment tab = find(home.getSupportFragmentManager(), MeetingFragment.class);
        AppServer.await(() -> tab.getChildFragmentManager().getFragments().size() == 2);
        View cloud = find(tab.getChildFragmentManager(), MeetingCloudFragment.class).requireView();
        RecyclerView list = cloud.findViewById(R.id.rcy_list);
        AppServer.await(() -> shows(cloud, "家长会：新学期安排"));

        // The same heart toggles: the first tap favours the meeting and the second unfavours it.
        // Each step is checked against the server's favour list for the signed-in number, not only
        // against the toast.
        tapHeart(list, "家长会：新学期安排");
        AppServer.await(() -> "会议提醒成功".equals(AppServer.toast()));
        assertTrue(MeetingApi.favours(server, "13800000001").contains("家长会：新学期安排"));

        tapHeart(list, "家长会：新学期安排");
        AppServer.await(() -> "取消会议提醒".equals(AppServer.toast()));
        assertTrue(!MeetingApi.favours(server, "13800000001").contains("家长会：新学期安排"));
    }
}
