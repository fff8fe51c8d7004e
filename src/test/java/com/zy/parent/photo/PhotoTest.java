/*
 * Exercises the photo album's main flows under Robolectric with the stub server: the list and its
 * parents-only filter, likes, comments, publishing an album from the gallery, and the picker's own
 * camera. Navigation is checked through the Intents each screen records and then replayed into the
 * next screen, and lasting effects through new screens that load again from the server. The
 * publish tests drive the PictureSelector library directly: the gallery's answer is handed to
 * PictureSelectionConfig.listener, and the custom camera runs with granted permissions and a fake
 * MediaStore provider. The helpers scroll lists to find rows by text and read popups and toasts
 * through the application's shadow.
 */
package com.zy.parent.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.camera.view.CaptureButton;
import com.luck.picture.lib.camera.view.TypeButton;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.photo.PhotoActivity;
import com.zy.parent.model.photo.PhotoDetailsActivity;
import com.zy.parent.model.photo.PublishAlbumActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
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
     * Texts of one view and everything beneath it, for checks limited to a single part of the
     * screen.
     */
    private static List<String> texts(Activity activity, int id) {
        return AppServer.texts(activity.findViewById(id));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The list's row whose texts hold the text, scrolling the list down to it. */
    private static View row(RecyclerView list, String text) {
        // Returns null when no row's texts hold the text, which lets callers poll on the result.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppServer.pass(java.time.Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppServer.texts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the app showed the toast (a reload of a screen left from an earlier test may toast after it). */
    private static boolean toasted(String text) {
        // getShownToasts keeps every toast shown, so the check still passes after a later toast
        // has become the latest; each toast's view texts are compared whole.
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (AppServer.texts(toast.getView()).contains(text)) return true;
        }
        return false;
    }

    private static PhotoDetailsActivity details(long traceId) {
        Intent intent = new Intent().putExtra("traceId", traceId);
        PhotoDetailsActivity activity = Robolectric.buildActivity(PhotoDetailsActivity.class, intent).setup().get();
        // Unlike in the other photo tests, this also waits for rv_image to have items, so the
        // post's pictures have loaded and not only its input bar.
        AppServer.await(() -> activity.findViewById(R.id.layout_input_bg).getVisibility() == View.VISIBLE
                && ((RecyclerView) activity.findViewById(R.id.rv_image)).getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void albumListShowsTheClassPhotosAndOpensDetails() {
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rc_view);
        // A teacher's post and a parent's post must both load before the filter cuts the list down
        // to one.
        AppServer.await(() -> row(list, "今天的户外活动，孩子们玩得很开心！") != null && row(list, "周末去动物园") != null);
        row(list, "周末去动物园").findViewById(R.id.layout_bg).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the row's layout_bg opens details with that post's id.
        assertEquals(7L, next.getLongExtra("traceId", 0));

        // the 家长 filter keeps the parents' posts only
        activity.findViewById(R.id.layout_center).performClick();
        // layout_option in the filter popup is the parents-only choice; afterwards the list must
        // hold exactly the one parent post.
        popup().getContentView().findViewById(R.id.layout_option).performClick();
        AppServer.await(() -> list.getAdapter().getItemCount() == 1 && row(list, "周末去动物园") != null);
    }

    @Test
    public void aLikeShowsInTheDetailsNextTime() {
        PhotoDetailsActivity activity = details(1);
        TextView likers = activity.findViewById(R.id.tv_likeName);
        // Before the like, the likers line holds exactly one other name.
        assertEquals("小明爸爸", likers.getText().toString());
        activity.findViewById(R.id.layout_like).performClick();
        popup().getContentView().findViewWithTag("like").performClick();
        AppServer.await(() -> !popup().isShowing());
        // After the like, the signed-in parent's name is added to the likers line.
        assertTrue(likers.getText().toString(), likers.getText().toString().contains("王丽"));

        // A new screen loads from the server, showing the like was stored.
        TextView likersNextTime = details(1).findViewById(R.id.tv_likeName);
        AppServer.await(() -> likersNextTime.getText().toString().contains("王丽"));
    }

    @Test
    public void aCommentIsSentAndTheWriterCanDeleteIt() {
        PhotoDetailsActivity activity = details(1);
        // layout_input opens the comment popup; tv_send in it sends what was typed.
        activity.findViewById(R.id.layout_input).performClick();
        View input = popup().getContentView();
        ((EditText) input.findViewById(R.id.ed_content)).setText("老师辛苦了");
        input.findViewById(R.id.tv_send).performClick();
        RecyclerView comments = activity.findViewById(R.id.rv_news);
        AppServer.await(() -> row(comments, "老师辛苦了") != null);

        // The delete is done on a second screen, so it works on the comment as loaded from the
        // server.
        PhotoDetailsActivity again = details(1);
        RecyclerView comments2 = again.findViewById(R.id.rv_news);
        AppServer.await(() -> row(comments2, "老师辛苦了") != null);
        // Tapping one's own comment brings up a confirm dialog for deleting it, unlike the reply
        // popup for another parent's comment.
        row(comments2, "老师辛苦了").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppServer.await(() -> comments2.getAdapter().getItemCount() == 0);

        PhotoDetailsActivity third = details(1);
        // Read without polling: details() has already waited for the post to load.
        assertEquals(0, ((RecyclerView) third.findViewById(R.id.rv_news)).getAdapter().getItemCount());
    }

    /** Taps the publish screen's add tile and picks that choice in its popup. */
    private static void choose(PublishAlbumActivity publish, String choice) {
        RecyclerView grid = publish.findViewById(R.id.rc_view);
        // An empty grid shows only the add tile, so child 0 is that tile; the choice is then
        // picked by its text in the popup.
        AppServer.await(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        RecyclerView choices = popup().getContentView().findViewById(R.id.rc_view);
        AppServer.await(() -> row(choices, choice) != null);
        row(choices, choice).performClick();
    }

    @Test
    public void aPublishedAlbumWithAPictureShowsInTheList() throws Exception {
        PhotoActivity album = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        // item2 on the album screen starts the publish screen.
        album.findViewById(R.id.item2).performClick();
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(PublishAlbumActivity.class.getName(), next.getComponent().getClassName());

        PublishAlbumActivity publish = Robolectric.buildActivity(PublishAlbumActivity.class, next).setup().get();
        // the sync switch (to 成长足迹) shows its word and its unselected picture
        assertEquals("同步到成长足迹", ((TextView) publish.findViewById(R.id.tv_select_title)).getText().toString());
        assertNotNull(((ImageView) publish.findViewById(R.id.iv_select)).getDrawable());
        ((EditText) publish.findViewById(R.id.ed_content)).setText("春游的照片");
        RecyclerView grid = publish.findViewById(R.id.rc_view);
        // The gallery choice is made, but the picked picture arrives through the result listener
        // below.
        choose(publish, "从手机相册选择");
        // The gallery hands back the picked picture.
        File picture = File.createTempFile("spring", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        // PictureSelectionConfig.listener is a static field; onResult hands the publish screen one
        // LocalMedia carrying the file's path.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // Two items: the chosen picture plus the add tile.
        AppServer.await(() -> grid.getAdapter().getItemCount() == 2);

        publish.findViewById(R.id.tv_release).performClick();
        AppServer.await(publish::isFinishing);
        // toasted searches every toast shown, so a later toast cannot hide this one.
        assertTrue(toasted("发布成功"));

        PhotoActivity after = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        RecyclerView list = after.findViewById(R.id.rc_view);
        AppServer.await(() -> row(list, "春游的照片") != null);
        // The row's own rc_view lists the post's pictures; one item matches the single picture
        // sent.
        RecyclerView pictures = row(list, "春游的照片").findViewById(R.id.rc_view);
        assertEquals(1, pictures.getAdapter().getItemCount());
    }

    @Test
    public void takingAPictureOpensThePickersCamera() throws Exception {
        PublishAlbumActivity publish = Robolectric.buildActivity(PublishAlbumActivity.class).setup().get();
        choose(publish, "拍照");
        // 拍照 only starts the picker's camera activity, and the test checks just that Intent.
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(), shadowOf(publish).getNextStartedActivity().getComponent().getClassName());

        // 拍摄 opens the picker's own camera, and a clip recorded there (held 3 s, then kept) comes back. The
        // picker takes no second start or press within 0.8 s of the wall clock (DoubleUtils).
        Thread.sleep(800);
        choose(publish, "拍摄");
        // Registers a fake provider for MediaStore so the camera's media-store calls have a
        // provider to reach.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        // The permissions are granted beforehand, so the camera does not stop to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity camera = Robolectric.buildActivity(PictureCustomCameraActivity.class, shadowOf(publish).getNextStartedActivity()).setup().get();
        ViewGroup bar = camera.findViewById(com.luck.picture.lib.R.id.capture_layout);
        List<View> buttons = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) buttons.add(bar.getChildAt(i));
        // The CaptureButton is found by type among the capture bar's children.
        View capture = buttons.stream().filter(v -> v instanceof CaptureButton).findFirst().get();
        Thread.sleep(800);
        long down = SystemClock.uptimeMillis();
        // The down and up events share one down time, so they form one gesture; the 3 s of clock
        // between them makes it the long press that records.
        capture.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppServer.pass(java.time.Duration.ofSeconds(3));
        capture.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        AppServer.pass(java.time.Duration.ofSeconds(1));
        // reduce keeps the last TypeButton in child order, which is the confirm button rather than
        // cancel.
        buttons.stream().filter(v -> v instanceof TypeButton).reduce((cancel, confirm) -> confirm).get().performClick();
        RecyclerView grid = publish.findViewById(R.id.rc_view);
        // Two items again: the recorded clip plus the add tile.
        AppServer.await(() -> grid.getAdapter().getItemCount() == 2);
    }
}
