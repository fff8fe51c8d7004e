/*
 * Exercises the more-applications grid, the home search screen and the pick-up code scanner
 * against the stub server, signed in as the mother unless a test signs in again. The grid tests
 * tap tools by title through HomeTabsTest's scroll and tap helpers and read the started activity
 * with a next() that returns null when none started. The editing tests check the four-tool limit,
 * the one-tool minimum, save and cancel, and that a saved choice reaches the workbench. The scan
 * tests feed codes straight to the scanner's delegate, then carry the started intent into a
 * PickUpActivity and confirm a pick-up.
 */
package com.zy.parent.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.library.LibraryPlayTest;
import com.zy.parent.model.childattendance.ChildAttendanceActivity;
import com.zy.parent.model.growthreport.ChildIndexActivity;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.model.home.MoreApplicationsActivity;
import com.zy.parent.model.home.PickUpActivity;
import com.zy.parent.model.home.ScanningActivity;
import com.zy.parent.model.home.SearchHomeActivity;
import com.zy.parent.model.home.fragment.SearchNoticeFragment;
import com.zy.parent.model.home.fragment.SearchlibraryFragment;
import com.zy.parent.model.home.fragment.WorkbenchFragment;
import com.zy.parent.model.mall.LeaderboardActivity;
import com.zy.parent.model.morningreport.ChildCheckDetailsActivity;
import com.zy.parent.model.my.PetActivity;
import com.zy.parent.model.notice.NoticeHomeActivity;
import com.zy.parent.model.photo.PhotoActivity;
import com.zy.parent.model.resourcelibrary.ResourceLibraryActivity;
import com.zy.parent.model.task.TaskActivity;
import com.zy.parent.model.temperature.ChildDetectActivity;
import com.zy.parent.utils.DateUtils;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The tool grid (more applications), the search screen, and scanning a pick-up code. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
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
     * Removes and returns the next started activity's class name, or null when none started, so a
     * blocked tap can be asserted with assertNull.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Scrolls the grid to the tool and taps it. */
    private static void tapTool(RecyclerView grid, String title) {
        // Scrolling first is needed because the tap only looks at views that are laid out.
        HomeTabsTest.scrollTo(grid, title);
        HomeTabsTest.tap(grid, title);
    }

    @Test
    public void everyToolOpensItsScreen() {
        MoreApplicationsActivity more = Robolectric.buildActivity(MoreApplicationsActivity.class).setup().get();
        RecyclerView all = more.findViewById(R.id.rc_cz);
        // Rows of string resource id and expected activity class; Object[][] mixes both, so the
        // loop casts each cell.
        Object[][] tools = {
                {R.string.baby_pet, PetActivity.class}, {R.string.tool_notice, NoticeHomeActivity.class},
                {R.string.home_photo_title, PhotoActivity.class}, {R.string.home_task_title, TaskActivity.class},
                {R.string.home_resource_title, ResourceLibraryActivity.class}, {R.string.tool_growing, ChildIndexActivity.class},
                {R.string.tool_check, ChildCheckDetailsActivity.class}, {R.string.attendance_statistics, ChildAttendanceActivity.class},
                {R.string.ranking, LeaderboardActivity.class}, {R.string.temperature_detection, ChildDetectActivity.class}};
        for (Object[] tool : tools) {
            tapTool(all, more.getString((Integer) tool[0]));
            // The tool's title is the failure message, and each next() removes only that tap's
            // intent, so a tool that opens nothing fails with null.
            assertEquals(more.getString((Integer) tool[0]), ((Class<?>) tool[1]).getName(), next(more));
        }
    }

    @Test
    public void aUserWithoutAChildIsStoppedAtTheGatedTools() throws Exception {
        // 李老师 has no child: no student info, so the gated tools show the permission dialog
        AppServer.signIn(server, "13800000002");
        MoreApplicationsActivity more = Robolectric.buildActivity(MoreApplicationsActivity.class).setup().get();
        RecyclerView all = more.findViewById(R.id.rc_cz);
        for (int title : new int[]{R.string.baby_pet, R.string.tool_notice, R.string.tool_check}) {
            tapTool(all, more.getString(title));
            // Nothing may start; the permission dialog opens instead.
            assertNull(more.getString(title), next(more));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(AppServer.texts(dialog.getWindow().getDecorView()).contains("请联系园所开通权限！"));
            // The dialog is closed before the next tool, so getLatestDialog reads the new dialog
            // each time.
            dialog.findViewById(R.id.iv_qx).performClick();
        }
        // the mall has no gate
        tapTool(all, more.getString(R.string.mall));
        assertEquals(com.zy.parent.model.mall.MallActivity.class.getName(), next(more));
    }

    @Test
    public void editedToolOrderIsSavedAndShownOnTheWorkbench() {
        MoreApplicationsActivity more = Robolectric.buildActivity(MoreApplicationsActivity.class).setup().get();
        RecyclerView mine = more.findViewById(R.id.rc_my);
        RecyclerView all = more.findViewById(R.id.rc_cz);
        AppServer.pass(Duration.ofMillis(50));
        List<String> before = AppServer.texts(mine);
        // The user's own row starts with four tools, which is the limit the toast below enforces.
        assertEquals(4, before.size());
        String added = more.getString(R.string.tool_notice);
        // The added tool must not be in the user's row already; the photo tool is the second
        // choice if the notice tool is.
        if (before.contains(added)) added = more.getString(R.string.home_photo_title);
        String removed = before.get(0);
        more.findViewById(R.id.tv_edit).performClick();
        // four tools already: a fifth is refused
        tapTool(all, added);
        // Tapping a fifth tool while four are chosen is refused with a toast and changes nothing.
        assertEquals("最多添加4个哦!", AppServer.toast());
        // Removing the first tool frees a place, so the same tap then adds it.
        HomeTabsTest.tap(mine, removed);
        tapTool(all, added);
        more.findViewById(R.id.layout_save).performClick();
        // The edit button shows again once saving has ended edit mode.
        AppServer.await(() -> more.findViewById(R.id.tv_edit).isShown());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WorkbenchFragment workbench = HomeTabsTest.fragment(home, WorkbenchFragment.class);
        RecyclerView tools = workbench.getView().findViewById(R.id.re_view);
        // Copied because added is assigned twice and so can't be captured by the lambda.
        String shown = added;
        AppServer.await(() -> AppServer.texts(tools).contains(shown));
        assertFalse(AppServer.texts(tools).contains(removed));
        // Four tools before, one removed and one added, so the workbench keeps the same five
        // items.
        assertEquals(5, tools.getAdapter().getItemCount());
    }

    @Test
    public void editingKeepsAtLeastOneToolAndCancelRestoresTheOrder() {
        MoreApplicationsActivity more = Robolectric.buildActivity(MoreApplicationsActivity.class).setup().get();
        RecyclerView mine = more.findViewById(R.id.rc_my);
        AppServer.pass(Duration.ofMillis(50));
        List<String> before = AppServer.texts(mine);
        // cancel, save and the drag tip show only while editing
        List<String> editing = Arrays.asList(more.getString(R.string.cancel), "保存", "拖动可调整顺序");
        View screen = more.getWindow().getDecorView();
        // Before edit mode none of the three editing texts is on screen.
        assertTrue(Collections.disjoint(AppServer.texts(screen), editing));
        more.findViewById(R.id.tv_edit).performClick();
        assertTrue(AppServer.texts(screen).containsAll(editing));
        // All but the last tool are removed one by one; removing the last is refused, leaving one
        // item.
        for (int i = 0; i < before.size() - 1; i++) HomeTabsTest.tap(mine, before.get(i));
        HomeTabsTest.tap(mine, before.get(before.size() - 1));
        assertEquals("最少保留一个", AppServer.toast());
        assertEquals(1, mine.getAdapter().getItemCount());
        // The cancel area restores the row as it was, order included, which assertEquals checks
        // against the saved list.
        more.findViewById(R.id.layout_left).performClick();
        AppServer.pass(Duration.ofMillis(50));
        assertEquals(before, AppServer.texts(mine));
    }

    @Test
    public void searchFindsNoticesByTheWordTyped() {
        SearchHomeActivity search = Robolectric.buildActivity(SearchHomeActivity.class).setup().get();
        SearchNoticeFragment notices = HomeTabsTest.fragment(search, SearchNoticeFragment.class);
        EditText box = search.findViewById(R.id.ed_content);
        box.setText("放假");
        // the keyboard's action key: the one the input asks for
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        HomeTabsTest.awaitText(notices, "放假通知");
        // Only the matching notice shows; a notice without the word is filtered out.
        assertFalse(HomeTabsTest.texts(notices).contains("亲子活动报名"));

        box.setText("没有这个词");
        // The search action is sent directly this time.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View empty = notices.getView().findViewById(R.id.layout_no_data);
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(100));
            return empty.getVisibility() == View.VISIBLE;
        });
        // the clear button shows and empties the box
        View clear = search.findViewById(R.id.layout_delete);
        // A height above zero means the clear button was laid out visible.
        assertTrue(clear.getHeight() > 0);
        clear.performClick();
        assertEquals("", box.getText().toString());
    }

    @Test
    public void clearingTheSearchClosesTheResourceTabsAudioBar() {
        // Registers the song's data source with a 150 000 ms duration and no preparation delay, so
        // the shadow player can prepare it when the row is tapped.
        ShadowMediaPlayer.addMediaInfo(LibraryPlayTest.song(LibraryPlayTest.STAR), new ShadowMediaPlayer.MediaInfo(150_000, 0));
        SearchHomeActivity search = Robolectric.buildActivity(SearchHomeActivity.class).setup().get();
        // The resource tab is tapped by its title in the tab bar, then its fragment is looked up.
        HomeTabsTest.tap(search.findViewById(R.id.tb_layout), search.getString(R.string.home_resource_title));
        SearchlibraryFragment library = HomeTabsTest.fragment(search, SearchlibraryFragment.class);
        EditText box = search.findViewById(R.id.ed_content);
        box.setText("小星星");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeTabsTest.awaitText(library, "小星星");
        HomeTabsTest.tap(library.getView().findViewById(R.id.rc_view), "小星星");
        View bar = library.getView().findViewById(R.id.layout_bottom_audio_bg);
        assertEquals(View.VISIBLE, bar.getVisibility());

        search.findViewById(R.id.layout_delete).performClick();
        // Checked with no clock advance, so clearing the search hides the bar at once.
        assertEquals(View.GONE, bar.getVisibility());
    }

    private static void scan(ScanningActivity scanning, String code) throws Exception {
        // The private delegate is read by reflection from QRCodeView, and its success callback is
        // called directly, so a code is delivered without the camera.
        Field delegate = QRCodeView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        ((QRCodeView.Delegate) delegate.get(scanning.findViewById(R.id.zxingview))).onScanQRCodeSuccess(code);
    }

    @Test
    public void scanningAPickUpCodeOpensThePickUpForTheFamilysChildren() throws Exception {
        ScanningActivity scanning = Robolectric.buildActivity(ScanningActivity.class).setup().get();
        scan(scanning, "not a pick-up code");
        // Text that doesn't have the comma-separated fields of a pick-up code is refused with a
        // toast.
        assertEquals("请扫描打卡二维码", AppServer.toast());
        // 86 400 000 ms is 24 hours, so the stamp is the same time tomorrow in yyMMdd-HHmm form.
        String tomorrow = DateUtils.formatDate(new Date(System.currentTimeMillis() + 86_400_000L), "yyMMdd-HHmm");
        scan(scanning, "1," + tomorrow + ",D01,U9,x");
        // A future stamp is refused and nothing starts.
        assertEquals("日期无效", AppServer.toast());
        assertNull(next(scanning));

        // One minute ago gives a stamp that is in the past but current enough to be accepted.
        String now = DateUtils.formatDate(new Date(System.currentTimeMillis() - 60_000L), "yyMMdd-HHmm");
        scan(scanning, "1," + now + ",D01,U9,x");
        Intent pickUp = shadowOf(scanning).getNextStartedActivity();
        assertEquals(PickUpActivity.class.getName(), pickUp.getComponent().getClassName());
        // The third field of the code becomes the deviceNum extra.
        assertEquals("D01", pickUp.getStringExtra("deviceNum"));
        // The scanner finishes itself once it starts the pick-up screen.
        assertTrue(scanning.isFinishing());

        // The pick-up screen is built from the very intent the scanner started, so it gets the
        // scanned extras.
        PickUpActivity screen = Robolectric.buildActivity(PickUpActivity.class, pickUp).setup().get();
        AppServer.pass(Duration.ofMillis(50));
        assertTrue(AppServer.texts(screen.getWindow().getDecorView()).toString(),
                AppServer.texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("小明")));
        assertTrue(AppServer.texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("小红")));

        // 确认接送 for 小明, who came this morning: the server stores his leaving on his attendance
        ((RecyclerView) screen.findViewById(R.id.rc_view)).getChildAt(0).findViewById(R.id.tv_confirm).performClick();
        AppServer.await(() -> ShadowDialog.getLatestDialog() != null && AppServer.texts(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView()).contains("接送小明成功,请在考勤机拍照"));
        ChildAttendanceActivity attendance = Robolectric.buildActivity(ChildAttendanceActivity.class).setup().get();
        // The attendance screen is opened afterwards and must show the expected name in its end
        // field, showing that the server stored the pick-up on that child's attendance.
        AppServer.await(() -> "王丽妈妈".equals(((TextView) attendance.findViewById(R.id.tv_end_name)).getText().toString()));
    }

    @Test
    public void aPickUpScreenRecreatedAfterAPickUpStillListsTheChildren() throws Exception {
        ScanningActivity scanning = Robolectric.buildActivity(ScanningActivity.class).setup().get();
        String now = DateUtils.formatDate(new Date(System.currentTimeMillis() - 60_000L), "yyMMdd-HHmm");
        scan(scanning, "1," + now + ",D01,U9,x");
        ActivityController<PickUpActivity> controller =
                Robolectric.buildActivity(PickUpActivity.class, shadowOf(scanning).getNextStartedActivity()).setup();
        AppServer.pass(Duration.ofMillis(50));
        ((RecyclerView) controller.get().findViewById(R.id.rc_view)).getChildAt(0).findViewById(R.id.tv_confirm).performClick();
        AppServer.await(() -> ShadowDialog.getLatestDialog() != null && AppServer.texts(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView()).contains("接送小明成功,请在考勤机拍照"));

        // turned as a rotation would: the same screen is built again
        controller.recreate();
        AppServer.pass(Duration.ofMillis(50));
        List<String> texts = AppServer.texts(controller.get().getWindow().getDecorView());
        // Both children still show after recreation, so the list does not depend on state lost in
        // the rebuild.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("小明")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("小红")));
    }
}
