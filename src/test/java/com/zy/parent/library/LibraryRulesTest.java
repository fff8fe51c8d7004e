/*
 * Drives the resource library's search screen under Robolectric against a stub server that is
 * started and signed in before each test and stopped after it. Each test builds
 * SearchResourceLibraryActivity, either directly or from the intent the collection screen starts.
 * It then types a query, fires the keyboard's search action, and polls the UI until the list or
 * the empty view settles. The tests cover a query with no hit, a blank query, a search limited to
 * favourites, and taking a favourite back from the search results.
 */
package com.zy.parent.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.resourcelibrary.ResourceCollectActivity;
import com.zy.parent.model.resourcelibrary.SearchResourceLibraryActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The library's searches: no hit, a blank query, the collection's own search, and taking a favourite back. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {
    /**
     * A new server is created for each test in setUp and stopped in tearDown, so no server state
     * carries over from one test to the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // The same number is signed in before every test, so the favourite lists and heart taps
        // below act on that account's data.
        AppServer.signIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The collection's search, opened from the collection as the app does. */
    private static SearchResourceLibraryActivity collectionSearch() {
        ResourceCollectActivity collection = Robolectric.buildActivity(ResourceCollectActivity.class).setup().get();
        // Under Robolectric the click only records the start intent. The search screen is then
        // built from that captured intent, so it gets whatever extras the collection passes, which
        // is what limits it to favourites.
        collection.findViewById(R.id.item1).performClick();
        return Robolectric.buildActivity(SearchResourceLibraryActivity.class,
                shadowOf(collection).getNextStartedActivity()).setup().get();
    }

    private static void search(SearchResourceLibraryActivity activity, String text) {
        EditText input = activity.findViewById(R.id.ed_content);
        input.setText(text);
        // Sending IME_ACTION_SEARCH through onEditorAction reaches the field's editor-action
        // handling the same way the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aSearchWithNoHitShowsTheEmptyViewAndABlankOneAsksNothing() {
        SearchResourceLibraryActivity activity = Robolectric.buildActivity(SearchResourceLibraryActivity.class).setup().get();
        View empty = activity.findViewById(R.id.layout_no_data);
        search(activity, "恐龙");
        // The empty view was fetched before searching, so this polls that same view until the
        // server's empty reply has reached the UI.
        AppServer.await(() -> empty.getVisibility() == View.VISIBLE);

        search(activity, "");
        // A blank query has no reply to wait for, so a fixed pause lets any request that did go
        // out come back before the checks run.
        AppServer.pass(Duration.ofMillis(500));
        // The empty view was visible after the no-hit search, and the blank search must hide it
        // again and leave the adapter with zero rows.
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rc_view)).getAdapter().getItemCount());
    }

    @Test
    public void theCollectionsSearchFindsOnlyFavourites() {
        SearchResourceLibraryActivity activity = collectionSearch();
        RecyclerView list = activity.findViewById(R.id.rc_view);
        // 小星星 and 小熊过生日 both hold 小; only the picture book is a favourite
        search(activity, "小");
        AppServer.await(() -> list.getChildCount() > 0);
        // A child count above zero only shows that the first row is laid out. The short pause lets
        // a second row arrive, if there is one, before the exact count of one is checked.
        AppServer.pass(Duration.ofMillis(50));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppServer.texts(list).toString(), AppServer.texts(list).contains("小熊过生日"));
    }

    @Test
    public void aFavouriteTakenBackInTheSearchLeavesTheCollectionEmpty() {
        SearchResourceLibraryActivity activity = Robolectric.buildActivity(SearchResourceLibraryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rc_view);
        search(activity, "小熊");
        AppServer.await(() -> list.getChildCount() == 1);
        // Taps the heart on the single 小熊 row, which takes it out of the favourites.
        list.getChildAt(0).findViewById(R.id.iv_collection).performClick();

        // A new collection screen is built on each poll, so each try loads the favourites again.
        // The pause inside lets that load finish before the empty view is read.
        AppServer.await(() -> {
            ResourceCollectActivity collection = Robolectric.buildActivity(ResourceCollectActivity.class).setup().get();
            View empty = collection.findViewById(R.id.layout_no_data);
            AppServer.pass(Duration.ofMillis(300));
            return empty.getVisibility() == View.VISIBLE;
        });
    }
}
