/*
 * Drives the signed-in parent's Home screen against a stub server and checks what each part shows
 * and which activity each tap starts. Every test starts the server, signs in and builds a resumed
 * HomeActivity in setUp, and stops the server in tearDown. The static helpers are shared with the
 * other home tests: they find fragments, collect view texts, advance the clock while polling for
 * text, scroll lists and tap the innermost clickable view holding a text. Started activities are
 * read from Robolectric's queue, where each read removes one intent, so assertions must follow the
 * taps in the same order.
 */
package com.zy.parent.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dranorio.teaching.ui.MakerWebActivity;
import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.meeting.MeetingTabTest;
import com.zy.parent.model.growthreport.ChildIndexActivity;
import com.zy.parent.model.childattendance.ChildAttendanceActivity;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.model.home.MoreApplicationsActivity;
import com.zy.parent.model.home.SearchHomeActivity;
import com.zy.parent.model.home.fragment.FileFragment;
import com.zy.parent.model.home.fragment.WorkbenchFragment;
import com.zy.parent.model.approve.LeaveApprovalActivity;
import com.zy.parent.model.mall.MallActivity;
import com.zy.parent.model.news.NewsActivity;
import com.zy.parent.model.notice.InternalNotificationActivity;
import com.zy.parent.model.notice.NoticeFragment;
import com.zy.parent.model.photo.PhotoDetailsActivity;
import com.zy.parent.model.photo.PhotoFragment;
import com.zy.parent.model.resourcelibrary.ResourceLibraryFragment;
import com.zy.parent.model.task.BoosterTaskFragment;
import com.zy.parent.model.task.TaskDetailsActivity;
import com.zy.parent.model.upmessage.GrowingMessageActivity;
import com.zy.parent.model.upmessage.MessageDetailsActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The Home tab's header and its five sub-tabs, and the growth-footprint tab, for 小明's mother. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * Restarted for each test, so no data outlives a test.
     */
    private StubServer server;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // The server must be up and the user signed in before HomeActivity is built, because its
        // fragments begin loading as soon as it is set up.
        server = AppServer.start();
        AppServer.signIn(server, "13800000001");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first attached fragment of the given type in fragment-manager order, or fails
     * naming the type; other test classes call it for their own activities.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static List<String> texts(Fragment fragment) {
        return AppServer.texts(fragment.getView());
    }

    static void awaitText(Fragment fragment, String text) {
        // the lists load through the pull-to-refresh animation, which runs on the clock
        try {
            // Each poll first advances the clock 100 ms, then matches by substring, so a row
            // reading "x3 cups" still matches "x3".
            AppServer.await(() -> {
                AppServer.pass(Duration.ofMillis(100));
                return texts(fragment).stream().anyMatch(t -> t.contains(text));
            });
        } catch (AssertionError e) {
            // A timeout from AppServer.await is replaced by an error that lists every text the
            // fragment shows, so a failure says what was there instead.
            throw new AssertionError("no " + text + " in " + texts(fragment));
        }
    }

    /** Taps a title of the Home tab's sub-tab bar: a sub-tab loads once it is shown. */
    private void openSubTab(int title) {
        // The title is matched exactly by findText, so a resource string that differs from the tab
        // label by even one character fails here with the bar's texts.
        View bar = home.findViewById(R.id.tb_layout);
        TextView tab = findText(bar, home.getString(title));
        if (tab == null) throw new AssertionError("no tab " + home.getString(title) + " in " + AppServer.texts(bar));
        tab.performClick();
    }

    /**
     * Depth-first search in child order for a TextView whose whole text equals the given string;
     * substring matches don't count, and it returns null when nothing matches.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls the list row by row until the text shows. */
    static void scrollTo(RecyclerView list, String text) {
        // The first check comes before any scrolling, so text that is already on screen needs no
        // scroll.
        AppServer.pass(Duration.ofMillis(50));
        if (AppServer.texts(list).stream().anyMatch(t -> t.contains(text))) return;
        // The item count is read again on each pass, so rows the adapter adds while scrolling also
        // get visited; for a match at position 3, positions 0 to 3 are scrolled to at most, 50 ms
        // each.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppServer.pass(Duration.ofMillis(50));
            if (AppServer.texts(list).stream().anyMatch(t -> t.contains(text))) return;
        }
        throw new AssertionError("no " + text + " in the list");
    }

    private String next() {
        // getNextStartedActivity removes the intent it returns, so two taps need two calls; null
        // means nothing was started since the last call.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Taps the innermost view with a click listener that shows the text (a row, or the part of it that opens). */
    static void tap(View root, String text) {
        AppServer.pass(Duration.ofMillis(50)); // a person taps what the last frame shows
        if (!clickOn(root, text)) throw new AssertionError("nothing to tap for " + text + " in " + AppServer.texts(root));
    }

    /**
     * Subtrees whose texts don't contain the string are skipped; children are tried before their
     * parent, so the deepest view with a listener wins. A view holding the text but no listener
     * returns false and lets its parent try.
     */
    private static boolean clickOn(View view, String text) {
        if (AppServer.texts(view).stream().noneMatch(t -> t.contains(text))) return false;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (clickOn(group.getChildAt(i), text)) return true;
        }
        // performClick is only reached when a listener is set, and it is the click's result that
        // counts as tapped.
        return view.hasOnClickListeners() && view.performClick();
    }

    @Test
    public void headerOpensTheMessages() {
        // Both header icons must have a drawable before the message icon is tapped.
        assertNotNull(((ImageView) home.findViewById(R.id.img_msg)).getDrawable());
        assertNotNull(((ImageView) home.findViewById(R.id.img_scan)).getDrawable());
        home.findViewById(R.id.img_msg).performClick();
        assertEquals(NewsActivity.class.getName(), next());
    }

    @Test
    public void workbenchShowsTodaysAttendanceReportAndTools() {
        WorkbenchFragment workbench = fragment(home, WorkbenchFragment.class);
        awaitText(workbench, "您的宝宝已安全入园");
        TextView time = workbench.getView().findViewById(R.id.tv_attendance_time);
        // The time text is passed as the failure message so a wrong time shows what appeared.
        assertTrue(time.getText().toString(), time.getText().toString().contains("08:10"));
        // today's one-day report: 3 cups of water, urine twice
        AppServer.await(() -> texts(workbench).contains("x3"));
        // Checked only after the "x3" text has arrived, so the report's rows have loaded by the
        // time its visibility is read.
        assertEquals(View.VISIBLE, workbench.getView().findViewById(R.id.rc_report_view).getVisibility());
        List<String> shown = texts(workbench);
        for (int title : new int[]{R.string.baby_pet, R.string.mall, R.string.tool_growing_message,
                R.string.leave_approval, R.string.tool_more_model}) {
            // List.contains needs the whole text to equal the title, so each tool must be a label
            // of its own.
            assertTrue(shown.toString(), shown.contains(home.getString(title)));
        }

        // Each click is followed by its own next(), which takes that click's intent off the queue
        // before the next click.
        workbench.getView().findViewById(R.id.layout_attendance).performClick();
        assertEquals(ChildAttendanceActivity.class.getName(), next());
        workbench.getView().findViewById(R.id.layout_growing).performClick();
        assertEquals(ChildIndexActivity.class.getName(), next());
        workbench.getView().findViewById(R.id.layout_search).performClick();
        assertEquals(SearchHomeActivity.class.getName(), next());
    }

    @Test
    public void workbenchToolsOpenTheirScreens() {
        WorkbenchFragment workbench = fragment(home, WorkbenchFragment.class);
        RecyclerView tools = workbench.getView().findViewById(R.id.re_view);
        // Five laid-out children mean all five tools from the workbench test are bound before any
        // is tapped.
        AppServer.await(() -> tools.getChildCount() == 5);
        tap(tools, home.getString(R.string.mall));
        assertEquals(MallActivity.class.getName(), next());
        tap(tools, home.getString(R.string.tool_growing_message));
        assertEquals(GrowingMessageActivity.class.getName(), next());
        tap(tools, home.getString(R.string.leave_approval));
        assertEquals(LeaveApprovalActivity.class.getName(), next());
        tap(tools, home.getString(R.string.tool_more_model));
        assertEquals(MoreApplicationsActivity.class.getName(), next());
    }

    @Test
    public void theWebBannerOpensItsPage() throws Exception {
        WorkbenchFragment workbench = fragment(home, WorkbenchFragment.class);
        // The banner's first child is taken to be its ViewPager2, and the pager's own first child
        // is its internal RecyclerView, which is used below to reach the page views.
        ViewPager2 pages = (ViewPager2) ((android.view.ViewGroup) workbench.getView().findViewById(R.id.banner)).getChildAt(0);
        // Two pages are expected; index 1 is the web page.
        AppServer.await(() -> pages.getAdapter().getItemCount() == 2);
        // With smooth scrolling off, the jump is immediate, so 50 ms of clock is enough for the
        // page to be bound.
        pages.setCurrentItem(1, false); // 园所风采, the web banner
        AppServer.pass(Duration.ofMillis(50));
        ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Read directly rather than through next() because the extra is needed as well as the
        // class.
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(MakerWebActivity.class.getName(), page.getComponent().getClassName());
        // the page is the server's
        try (okhttp3.Response shown = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(page.getStringExtra("arg_data")).build()).execute()) {
            // The "arg_data" extra holds a URL that is fetched over real HTTP; the
            // try-with-resources closes the response, and the body must contain the banner's
            // title.
            assertTrue(shown.body().string().contains("园所风采"));
        }
    }

    @Test
    public void noticeTabListsTheChildsNoticesAndOpensOne() {
        openSubTab(R.string.home_notice_title);
        // The sub-tab's fragment is looked up only after the tap, because it is created once it is
        // shown.
        NoticeFragment notices = fragment(home, NoticeFragment.class);
        awaitText(notices, "放假通知");
        List<String> shown = texts(notices);
        assertTrue(shown.toString(), shown.contains("亲子活动报名"));
        // A notice that belongs to no list of this child must be absent.
        assertFalse(shown.toString(), shown.contains("明天带水杯"));
        tap(notices.getView().findViewById(R.id.rc_view), "放假通知");
        assertEquals(InternalNotificationActivity.class.getName(), next());

        // 未回复 keeps the notices that ask for a reply and have none yet
        notices.getView().findViewById(R.id.layout_filter).performClick();
        // The filter opens as a PopupWindow outside the activity's window, so it is reached
        // through the application's latest popup.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView states = filter.getContentView().findViewById(R.id.rc_status);
        // Five status rows must be bound before one is tapped.
        AppServer.await(() -> states.getChildCount() == 5);
        tap(states, "未回复");
        // Dismissing the popup lets the list reload with the chosen status; the poll advances the
        // clock because the reload runs through the pull-to-refresh animation.
        filter.dismiss();
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(100));
            return texts(notices).contains("亲子活动报名") && !texts(notices).contains("放假通知");
        });
    }

    @Test
    public void photoTabListsTheClassAlbumAndOpensAPost() {
        openSubTab(R.string.class_photo);
        PhotoFragment photos = fragment(home, PhotoFragment.class);
        awaitText(photos, "今天的户外活动");
        RecyclerView album = photos.getView().findViewById(R.id.rc_view);
        // the class's album: the teacher's post and the father's, not the mother's own footprint
        assertEquals(2, album.getAdapter().getItemCount());
        tap(album, "今天的户外活动");
        assertEquals(PhotoDetailsActivity.class.getName(), next());
        // The second post lies below the first screen, so this also checks that the list scrolls
        // to it.
        scrollTo(album, "周末去动物园");
    }

    @Test
    public void taskTabListsTheChildsTasksAndOpensOne() {
        openSubTab(R.string.home_task_title);
        BoosterTaskFragment tasks = fragment(home, BoosterTaskFragment.class);
        awaitText(tasks, "每天阅读20分钟");
        List<String> shown = texts(tasks);
        assertTrue(shown.toString(), shown.contains("自己整理玩具"));
        assertFalse(shown.toString(), shown.contains("画一幅画"));
        // the search and filter entries show (they were empty rows, 0 px tall)
        assertTrue(shown.containsAll(List.of("搜索任务", "筛选")));
        assertTrue(tasks.getView().findViewById(R.id.layout_search).getHeight() > 0);
        tap(tasks.getView().findViewById(R.id.rc_view), "每天阅读20分钟");
        assertEquals(TaskDetailsActivity.class.getName(), next());
    }

    @Test
    public void resourceTabShowsTheColumnsAndTheFirstColumnsItems() {
        openSubTab(R.string.home_resource_title);
        ResourceLibraryFragment library = fragment(home, ResourceLibraryFragment.class);
        awaitText(library, "绘本故事");
        // The second column's title shows too, but the items below belong to the first column.
        assertTrue(texts(library).toString(), texts(library).contains("儿歌"));
        awaitText(library, "小星星");
        RecyclerView items = library.getView().findViewById(R.id.rc_view);
        assertEquals(2, items.getAdapter().getItemCount());
        // Scrolling brings the second of the two items into view, whose text is then awaited.
        items.scrollToPosition(1);
        awaitText(library, "两只老虎");
    }

    /**
     * Switches to the growth-footprint tab and returns its timeline list once a known entry has
     * loaded.
     */
    private static RecyclerView footprint(HomeActivity home) {
        // The nav title is an inner TextView; the loop climbs parents to the NormalItemView that
        // holds the click listener.
        View item = findText(home.findViewById(R.id.nav_bar), home.getString(R.string.growth_footprint));
        while (!(item instanceof com.zy.parent.view.NormalItemView)) item = (View) item.getParent();
        item.performClick();
        FileFragment footprint = fragment(home, FileFragment.class);
        awaitText(footprint, "每天阅读20分钟");
        return footprint.getView().findViewById(R.id.re_view);
    }

    @Test
    public void footprintTabShowsTheChildsTimeline() {
        RecyclerView timeline = footprint(home);
        // a like on a check-in's entry is the check-in's like: the timeline shows it next time
        MeetingTabTest.row(timeline, "读了《好饿的毛毛虫》").findViewById(R.id.layout_like).performClick();
        // A second HomeActivity reloads the timeline from the server, so a like count of "1" there
        // shows the like was stored, not only drawn.
        RecyclerView again = footprint(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // contentEquals compares the CharSequence from getText without converting it to a String
        // first.
        AppServer.await(() -> "1".contentEquals(((TextView) MeetingTabTest.row(again, "读了《好饿的毛毛虫》").findViewById(R.id.tv_like)).getText()));

        // Scrolling to the earlier entry first moves the list down in steps before the later
        // message is sought.
        scrollTo(timeline, "小明学会了骑自行车");
        scrollTo(timeline, "小明本学期进步很大");
        tap(timeline, "小明本学期进步很大");
        // Read from the first activity, whose timeline list is the one tapped.
        Intent message = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), message.getComponent().getClassName());
        // The semester id travels as the string "1", not as a number.
        assertEquals("1", message.getStringExtra("semesterId"));
    }
}
