/*
 * Walks three photo-album flows across screens with the stub server and the signed-in parent:
 * putting an album post into the growth footprint timeline, searching the album, and taking back a
 * like. Screens are built directly and chained through the Intents each one records as started,
 * and a change is confirmed by opening a new screen that loads again from the server. row finds a
 * list row by scrolling one position at a time, because a RecyclerView only lays out the rows in
 * view, and details opens a post and waits until it has loaded. The like and comment controls live
 * in a PopupWindow, read back through the application's shadow.
 */
package com.zy.parent.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.model.home.fragment.FileFragment;
import com.zy.parent.model.photo.PhotoActivity;
import com.zy.parent.model.photo.PhotoDetailsActivity;
import com.zy.parent.model.photo.PutGrowthFootprintActivity;
import com.zy.parent.model.photo.SearchPhotoActivity;
import com.zy.parent.view.NormalItemView;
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

/** Putting an album into the growth footprint, searching the album, and taking a like back in the details. */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {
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
     * Only the most recent popup the app showed; once another popup opens, the earlier one can no
     * longer be reached this way.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The list's row whose texts hold the text, scrolling the list down to it. */
    private static View row(RecyclerView list, String text) {
        // Scrolls to each adapter position in turn, giving layout 20 ms to place rows, then checks
        // every attached child; each call starts again at position 0, and null means no row
        // matched, so callers can poll on it.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppServer.pass(Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) {
                // Matching is on the joined texts of the row, so text contained in any one of its
                // views counts, and the first attached child that matches is returned.
                if (AppServer.texts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
            }
        }
        return null;
    }

    private static PhotoDetailsActivity details(long traceId) {
        // traceId picks the post and is put as a long; the search test reads it back with
        // getLongExtra.
        Intent intent = new Intent().putExtra("traceId", traceId);
        PhotoDetailsActivity activity = Robolectric.buildActivity(PhotoDetailsActivity.class, intent).setup().get();
        // the input shows once the post, its likes and its comments have loaded
        AppServer.await(() -> activity.findViewById(R.id.layout_input_bg).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static FileFragment footprintTab(HomeActivity home) {
        View item = home.findViewById(R.id.nav_bar);
        // findText returns the label itself, so the loop climbs through the parents to the
        // NormalItemView that takes the tab click; the label must exist under nav_bar.
        item = findText(item, home.getString(R.string.growth_footprint));
        while (!(item instanceof NormalItemView)) item = (View) item.getParent();
        item.performClick();
        // The first FileFragment the manager holds after the click is taken as the footprint tab.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FileFragment) return (FileFragment) f;
        }
        throw new AssertionError("no footprint tab");
    }

    private static View findText(View view, String text) {
        // Depth-first with an exact text match: the first match in child order wins, and null
        // comes back when nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void anAlbumPutIntoTheFootprintShowsInTheChildsTimeline() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FileFragment footprint = footprintTab(home);
        RecyclerView timeline = footprint.getView().findViewById(R.id.re_view);
        // Waiting for an existing entry first means the timeline has loaded before anything is
        // posted, so the later wait sees the list after a reload and not its first fill.
        AppServer.await(() -> row(timeline, "小明学会了骑自行车") != null);

        PhotoDetailsActivity details = details(1);
        assertTrue(AppServer.texts(details.findViewById(R.id.layout_put_growth)).contains("放入成长足迹"));
        details.findViewById(R.id.layout_put_growth).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(PutGrowthFootprintActivity.class.getName(), next.getComponent().getClassName());
        PutGrowthFootprintActivity put = Robolectric.buildActivity(PutGrowthFootprintActivity.class, next).setup().get();
        EditText text = put.findViewById(R.id.ed_content);
        // The put screen opens with the post's own text filled in, carried over from the details
        // screen.
        assertEquals("今天的户外活动，孩子们玩得很开心！", text.getText().toString());
        text.setText("小明在户外活动");
        RecyclerView pictures = put.findViewById(R.id.rc_view);
        // The post brings two pictures; tapping only child 1 chooses one of them, which the final
        // count of 1 depends on.
        AppServer.await(() -> pictures.getChildCount() == 2);
        pictures.getChildAt(1).performClick();
        put.findViewById(R.id.tv_release).performClick();
        // The put screen finishing marks that the release went through.
        AppServer.await(put::isFinishing);

        // Each poll moves the clock on 100 ms and searches from the top again, giving the timeline
        // time to refresh with the new entry.
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(100));
            return row(timeline, "小明在户外活动") != null;
        });
        RecyclerView shown = row(timeline, "小明在户外活动").findViewById(R.id.rv_image);
        // The entry's rv_image holding one item ties back to the single picture chosen before
        // release.
        assertEquals(1, shown.getAdapter().getItemCount());
    }

    @Test
    public void searchingTheAlbumFindsThePostAndOpensItsDetails() {
        PhotoActivity album = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        // item1 on the album screen starts the search screen.
        album.findViewById(R.id.item1).performClick();
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(SearchPhotoActivity.class.getName(), next.getComponent().getClassName());

        SearchPhotoActivity search = Robolectric.buildActivity(SearchPhotoActivity.class, next).setup().get();
        EditText input = search.findViewById(R.id.ed_content);
        input.setText("动物园");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.rc_view);
        AppServer.await(() -> list.getAdapter().getItemCount() > 0);
        // A short pause after the first results arrive, so the count of 1 is not read between two
        // batches of rows.
        AppServer.pass(Duration.ofMillis(50));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppServer.texts(list).toString(), AppServer.texts(list).contains("周末去动物园"));

        list.getChildAt(0).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(PhotoDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The hit carries traceId 7, the same post the like test below works on.
        assertEquals(7L, opened.getLongExtra("traceId", 0));
    }

    @Test
    public void aLikeGivenInTheAlbumCanBeTakenBackInTheDetails() {
        PhotoActivity album = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        RecyclerView list = album.findViewById(R.id.rc_view);
        AppServer.await(() -> row(list, "周末去动物园") != null);
        // The like is given from the album list, and the details screen later has to take it back.
        row(list, "周末去动物园").findViewById(R.id.layout_like).performClick();
        // the album shows the like next time: the server has it
        RecyclerView list2 = Robolectric.buildActivity(PhotoActivity.class).setup().get().findViewById(R.id.rc_view);
        AppServer.await(() -> row(list2, "周末去动物园") != null
                && "1".equals(((TextView) row(list2, "周末去动物园").findViewById(R.id.tv_like)).getText().toString()));

        PhotoDetailsActivity activity = details(7);
        TextView likers = activity.findViewById(R.id.tv_likeName);
        // The like from the album has to appear among the details' likers before tapping can
        // remove it.
        AppServer.await(() -> likers.getText().toString().contains("小明妈妈"));
        // another parent's album shows its text, and the like button a word
        List<String> shown = AppServer.texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("周末去动物园"));
        assertTrue(AppServer.texts(activity.findViewById(R.id.layout_like)).contains("赞/评论"));
        activity.findViewById(R.id.layout_like).performClick();
        // The like control in the popup is found by its "like" tag; the popup closing marks that
        // the action finished.
        popup().getContentView().findViewWithTag("like").performClick();
        AppServer.await(() -> !popup().isShowing());
        assertFalse(likers.getText().toString(), likers.getText().toString().contains("小明妈妈"));
        // With no likes left the whole like area hides, not just the name.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_like_bg).getVisibility());

        // A new details screen loads from the server, so the like staying gone shows it was
        // removed there too.
        PhotoDetailsActivity again = details(7);
        assertEquals(View.GONE, again.findViewById(R.id.layout_like_bg).getVisibility());
    }
}
