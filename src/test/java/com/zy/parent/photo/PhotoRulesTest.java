/*
 * Checks the album's edge cases with the same stub server and account: a search with no hit
 * against a blank one, releasing into the footprint with no picture chosen, answering another
 * parent's comment, and deleting a post. The helpers work as in the other photo tests: popup reads
 * the last PopupWindow shown, row scrolls a list one position at a time to find a row by its text,
 * and details opens a post by traceId and waits until its input bar shows. Each effect is
 * confirmed by reopening the screen, so the state checked comes from the server.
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

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.photo.PhotoDetailsActivity;
import com.zy.parent.model.photo.PutGrowthFootprintActivity;
import com.zy.parent.model.photo.SearchPhotoActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The album's rules: empty searches, an empty choice, replies to others' comments, a post that is gone. */
@RunWith(RobolectricTestRunner.class)
public class PhotoRulesTest {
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

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View row(RecyclerView list, String text) {
        // Returns null when no row's texts hold the text, which lets callers poll on the result.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppServer.pass(Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppServer.texts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
            }
        }
        return null;
    }

    private static PhotoDetailsActivity details(long traceId) {
        Intent intent = new Intent().putExtra("traceId", traceId);
        PhotoDetailsActivity activity = Robolectric.buildActivity(PhotoDetailsActivity.class, intent).setup().get();
        // The input bar turning visible is the sign that the post loaded; the deleted-post test
        // depends on it staying GONE when there is no post.
        AppServer.await(() -> activity.findViewById(R.id.layout_input_bg).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void aSearchWithNoHitShowsTheEmptyViewAndABlankOneAsksNothing() {
        SearchPhotoActivity search = Robolectric.buildActivity(SearchPhotoActivity.class).setup().get();
        EditText input = search.findViewById(R.id.ed_content);
        View empty = search.findViewById(R.id.layout_no_data);
        input.setText("海洋馆");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting on the empty view itself shows the no-hit answer arrived and was drawn.
        AppServer.await(() -> empty.getVisibility() == View.VISIBLE);

        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Half a second is allowed for any late answer; even then the blank search must leave the
        // empty view hidden and the list empty.
        AppServer.pass(Duration.ofMillis(500));
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rc_view)).getAdapter().getItemCount());
    }

    @Test
    public void withNoPictureChosenNothingGoesIntoTheFootprint() {
        PhotoDetailsActivity details = details(1);
        details.findViewById(R.id.layout_put_growth).performClick();
        PutGrowthFootprintActivity put = Robolectric.buildActivity(PutGrowthFootprintActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        RecyclerView pictures = put.findViewById(R.id.rc_view);
        AppServer.await(() -> pictures.getChildCount() == 2);
        // chosen, then unchosen
        pictures.getChildAt(0).performClick();
        AppServer.pass(Duration.ofMillis(50));
        pictures.getChildAt(0).performClick();
        // Released after the second tap has unchosen the picture, so nothing is chosen at this
        // point.
        put.findViewById(R.id.tv_release).performClick();
        AppServer.pass(Duration.ofMillis(500));
        // With nothing chosen, the release tap neither closes the screen nor shows any toast
        // within the 500 ms.
        assertFalse(put.isFinishing());
        assertEquals(null, AppServer.toast());
    }

    @Test
    public void anotherParentsCommentGetsAReplyNotADelete() {
        PhotoDetailsActivity details = details(2);
        RecyclerView comments = details.findViewById(R.id.rv_news);
        // Post 2 holds a comment by another parent; the row is matched on its joined "name: text".
        AppServer.await(() -> row(comments, "小明爸爸: 真棒！") != null);
        row(comments, "小明爸爸: 真棒！").performClick();
        // No dialog is shown, so tapping someone else's comment offers no delete and opens the
        // reply popup instead.
        assertEquals(null, ShadowDialog.getLatestDialog());
        View input = popup().getContentView();
        EditText text = input.findViewById(R.id.ed_content);
        // The hint names the parent being answered.
        assertEquals("回复 小明爸爸", text.getHint().toString());
        text.setText("谢谢");
        input.findViewById(R.id.tv_send).performClick();
        // The reply shows as its own row in the form "回复 name: text".
        AppServer.await(() -> row(comments, "回复 小明爸爸: 谢谢") != null);

        RecyclerView again = details(2).findViewById(R.id.rv_news);
        // Exactly two comments after reloading, the original and the reply, so the reply was
        // stored once.
        AppServer.await(() -> again.getAdapter().getItemCount() == 2);
        assertTrue(AppServer.texts(again).toString(), row(again, "回复 小明爸爸: 谢谢") != null);
    }

    @Test
    public void aDeletedPostClosesItsDetailsAndIsThenGone() {
        PhotoDetailsActivity details = details(2);
        // "⋯" marks the more button that leads to the delete choice.
        assertTrue(AppServer.texts(details.findViewById(R.id.layout_more)).contains("⋯"));
        details.findViewById(R.id.layout_more).performClick();
        RecyclerView choices = popup().getContentView().findViewById(R.id.rc_view);
        // The choices in the popup fill asynchronously, so the delete row is waited for.
        AppServer.await(() -> row(choices, "删除") != null);
        row(choices, "删除").performClick();
        // The delete asks for confirmation in a dialog; confirming there deletes the post, and the
        // details screen then finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppServer.await(details::isFinishing);

        // Built by hand instead of through details(), which would wait forever for an input bar
        // that never shows for a missing post.
        Intent intent = new Intent().putExtra("traceId", 2L);
        PhotoDetailsActivity gone = Robolectric.buildActivity(PhotoDetailsActivity.class, intent).setup().get();
        // AppServer.toast must report "动态不存在" for the deleted post, and the input bar stays
        // hidden.
        AppServer.await(() -> "动态不存在".equals(AppServer.toast()));
        assertEquals(View.GONE, gone.findViewById(R.id.layout_input_bg).getVisibility());
    }
}
