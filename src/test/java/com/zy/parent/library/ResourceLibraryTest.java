/*
 * Checks the resource library's main screen and its collection screen against a stub server signed
 * in as one account before each test. The first test waits for the column tabs and the first
 * column's pages to show the expected titles, then checks that iv_item2 starts the collection. The
 * second waits for the collection's single favourite and opens it. It follows the captured intent
 * into GraphicActivity, checking the title and content extras along the way.
 */
package com.zy.parent.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.resourcelibrary.GraphicActivity;
import com.zy.parent.model.resourcelibrary.ResourceCollectActivity;
import com.zy.parent.model.resourcelibrary.ResourceLibraryActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ResourceLibraryTest {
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
    public void theLibraryShowsItsColumnsAndTheFirstColumnsItems() {
        ResourceLibraryActivity activity = Robolectric.buildActivity(ResourceLibraryActivity.class).setup().get();
        View page = activity.findViewById(R.id.vw_pager);
        // Both conditions are read in one poll, so the wait ends only once the tabs and the first
        // column's items have both rendered.
        AppServer.await(() -> AppServer.texts(activity.findViewById(R.id.tb_layout)).containsAll(Arrays.asList("儿歌", "绘本故事", "科普视频"))
                && AppServer.texts(page).containsAll(Arrays.asList("小星星", "两只老虎")));
        activity.findViewById(R.id.iv_item2).performClick();
        // Under Robolectric the click only records the intent, so the test reads the intent's
        // target class rather than a running screen.
        assertEquals(ResourceCollectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFavouriteShowsInTheCollectionAndOpensAsAnArticle() {
        ResourceCollectActivity activity = Robolectric.buildActivity(ResourceCollectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rc_view);
        // Waits for exactly one row, the single favourite the test expects for the signed-in
        // account.
        AppServer.await(() -> list.getChildCount() == 1);
        assertTrue(AppServer.texts(list).toString(), AppServer.texts(list).contains("小熊过生日"));
        // the row's heart, which un-collects it, can be tapped
        assertTrue(list.getChildAt(0).findViewById(R.id.iv_collection).getHeight() > 0);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GraphicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("小熊过生日", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("content").contains("小熊今天过生日"));

        // The article is built from the captured intent, so it reads the same title and content
        // extras that the row sent.
        GraphicActivity article = Robolectric.buildActivity(GraphicActivity.class, next).setup().get();
        assertTrue(AppServer.texts(article.getWindow().getDecorView()).contains("小熊过生日"));
    }
}
