/*
 * Tests Home's outer shell: the bottom tabs and their ViewPager2, the unread badge in the home
 * tab, the floating publish button with its popup, and the camera permission behind the scan
 * entry. setUp signs in and builds HomeActivity, so every test begins with Home already set up.
 * The helpers find the tabs by walking the nav bar's view tree and find the HomeFragment's view
 * among the added fragments. fatherComments posts straight to the server with OkHttp to change the
 * unread count while the test runs.
 */
package com.zy.parent.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.model.home.ScanningActivity;
import com.zy.parent.model.home.fragment.HomeFragment;
import com.zy.parent.model.photo.PublishAlbumActivity;
import com.zy.parent.view.NormalItemView;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The Home shell: bottom tabs, the unread badge, the publish button and the scan entry. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    private StubServer server;
    /**
     * Built in setUp after signIn, so Home loads with a stored token.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AppServer.signIn(server, "13800000001");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<NormalItemView> tabs() {
        List<NormalItemView> tabs = new ArrayList<>();
        collect(home.findViewById(R.id.nav_bar), tabs);
        return tabs;
    }

    /**
     * Walks the tree depth-first and does not look inside a NormalItemView it has collected, so
     * the tabs come back in layout order.
     */
    private static void collect(View view, List<NormalItemView> out) {
        if (view instanceof NormalItemView) out.add((NormalItemView) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private View homeTab() {
        // Looks only among the fragments currently added; if none is a HomeFragment the test fails
        // with an AssertionError.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return f.getView();
        }
        throw new AssertionError("no HomeFragment");
    }

    private void fatherComments(String text) throws Exception {
        // Builds the JSON by concatenation, so the text must not contain quotes or backslashes.
        String body = "{\"growthTraceId\":2,\"growthType\":1,\"studentId\":201,\"comment\":\"" + text + "\"}";
        // The request carries another parent's token from the server, not the app's own, so the
        // app can only learn of the comment from its polling.
        Request request = new Request.Builder().url(server.url() + "growth/app/comment/writeComment")
                .header("Authorization", server.tokenFor("13800000003"))
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        // try-with-resources closes the response; the reply must carry code 200.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":200"));
        }
    }

    @Test
    public void badgeShowsTheUnreadCountAndTabsSwitchPages() {
        // 小明 has one unread like, comment, prompt and growth message; 王丽 one unread system notice.
        TextView badge = homeTab().findViewById(R.id.txt_msg_count);
        AppServer.await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("5", badge.getText().toString());

        ViewPager2 pager = home.findViewById(R.id.vw_pager);
        View fab = home.findViewById(R.id.floatbutton);
        List<NormalItemView> tabs = tabs();
        // Exactly four tabs are expected.
        assertEquals(4, tabs.size());
        // Tab i selects page i; the publish button shows on pages 0 and 1 and is GONE on page 2.
        tabs.get(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, fab.getVisibility());
        tabs.get(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, fab.getVisibility());
        tabs.get(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        tabs.get(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, fab.getVisibility());
    }

    @Test
    public void badgeFollowsNewMessagesWhilePolling() throws Exception {
        TextView badge = homeTab().findViewById(R.id.txt_msg_count);
        // Waits for the known count of 5 first, so the increase below is measured from it.
        AppServer.await(() -> "5".equals(badge.getText().toString()));
        // Meanwhile the father comments on the mother's post: a new comment message for 小明's family.
        fatherComments("真棒，继续加油");
        AppServer.await(() -> {
            // Each poll advances a second so Home's polling can fetch the new count: 5 plus the
            // one new comment gives 6.
            AppServer.pass(java.time.Duration.ofMillis(1000));
            return "6".equals(badge.getText().toString());
        });
    }

    @Test
    public void publishButtonOffersAlbumOrTaskOnHomeAndAlbumOnFootprint() {
        home.findViewById(R.id.floatbutton).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        RecyclerView items = popup.getContentView().findViewById(R.id.re_view);
        // The popup lists two items on the Home tab, and one of them must be the send-album label.
        AppServer.await(() -> items.getChildCount() == 2);
        assertTrue(AppServer.texts(items).toString(), AppServer.texts(items).contains(home.getString(R.string.send_album)));
        // The first item opens the album publisher.
        items.getChildAt(0).performClick();
        Intent album = shadowOf(home).getNextStartedActivity();
        assertEquals(PublishAlbumActivity.class.getName(), album.getComponent().getClassName());

        tabs().get(1).performClick();
        // On the footprint tab the button shows no popup and starts the album publisher directly,
        // with style 1 as an extra.
        home.findViewById(R.id.floatbutton).performClick();
        Intent footprint = shadowOf(home).getNextStartedActivity();
        assertEquals(PublishAlbumActivity.class.getName(), footprint.getComponent().getClassName());
        assertEquals(1, footprint.getIntExtra("style", 0));
    }

    @Test
    public void scanAsksForTheCameraAndOpensTheScannerOnlyWhenAllowed() {
        homeTab().findViewById(R.id.img_scan).performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        int code = shadowOf(home).getLastRequestedPermission().requestCode;
        // Takes the intent Robolectric records for the permission prompt, so the null check below
        // sees only what the result handler starts.
        shadowOf(home).getNextStartedActivity(); // the system's permission prompt

        // Answers with the request code the activity used, so its handler recognises the result.
        home.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("摄像权限被禁止，该功能无法使用！", AppServer.toast());
        // A refusal shows the warning toast and starts nothing; only a grant opens the scanner.
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        home.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ScanningActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
