/*
 * Tests the user's own profile, a child's profile and switching the current child, each against a
 * stub server with its own sign-in. Waits let the clock run so delayed loads can finish. A helper
 * opens the photo popup and feeds a small file back through the picture selector's static result
 * listener. Saved changes are checked by signing in again or by reading the locally stored user
 * info, and the uploaded avatar is fetched over HTTP. Validation tests confirm that a blank name
 * is refused with a toast and the screen stays open.
 */
package com.zy.parent.my;

import static com.zy.parent.AppServer.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.bean.TypesBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.model.my.EditChildActivity;
import com.zy.parent.model.my.MyInfoActivity;
import com.zy.parent.model.my.SwitchIdentityActivity;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** My profile, a child's profile and switching the current child. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void until(java.util.function.BooleanSupplier condition) {
        AppServer.await(() -> {
            AppServer.pass(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Chooses "from the album" in the photo popup and picks a picture there, as the picker hands it back. */
    private static void pickPicture(Activity activity) throws Exception {
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        RecyclerView items = popup.getContentView().findViewById(R.id.rc_view);
        // The popup's three rows load into a list; waiting for all three keeps the click on index
        // 1, the album row, from landing on an unbound view.
        until(() -> items.getChildCount() == 3);
        items.getChildAt(1).performClick();
        File picture = new File(activity.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Six bytes are written, and the fetch at the end of the save test expects exactly
            // that many back from the server.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        // The selector's static listener receives the picked file just as it would from the picker
        // screen, which the test never starts.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    @Test
    public void myProfileIsSavedWithANewAvatar() throws Exception {
        AppServer.signIn(server, "13800000001");
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        EditText name = info.findViewById(R.id.ed_name);
        assertEquals("王丽", name.getText().toString());
        assertEquals("1990-05-01", ((TextView) info.findViewById(R.id.tv_date)).getText().toString());

        info.findViewById(R.id.layout_icon).performClick();
        pickPicture(info);
        // The head URL is set only once the upload returns, and it must point under the image base
        // URL before saving so the saved profile carries it.
        until(() -> info.getHeadURL() != null && info.getHeadURL().startsWith(Constants.IMAGE_URL));
        name.setText("王丽丽");
        info.findViewById(R.id.bt_save).performClick();
        until(info::isFinishing);
        assertEquals("修改成功", toast());
        // On success the screen sets RESULT_OK for its caller before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        UserInfo saved = AppServer.signIn(server, "13800000001");
        assertEquals("王丽丽", saved.getName());
        assertEquals(info.getHeadURL(), saved.getHeadUrl());
        // Fetching the saved URL shows the server kept the uploaded file, six bytes matching what
        // pickPicture wrote.
        try (Response photo = new OkHttpClient().newCall(new Request.Builder().url(saved.getHeadUrl()).build()).execute()) {
            assertEquals(6, photo.body().bytes().length);
        }
    }

    @Test
    public void aBirthdayIsPickedAndANameIsRequired() throws Exception {
        AppServer.signIn(server, "13800000001");
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        info.findViewById(R.id.layout_select_date).performClick();
        ViewGroup content = info.findViewById(android.R.id.content);
        // The date picker is the last child added to the content view; confirming it without
        // moving the wheels keeps its default, which is expected to be today.
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_confirm).performClick();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, ((TextView) info.findViewById(R.id.tv_date)).getText().toString());

        ((EditText) info.findViewById(R.id.ed_name)).setText(" ");
        info.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入姓名", toast());
        assertFalse(info.isFinishing());
    }

    @Test
    @Config(qualifiers = "h640dp") // the parents' list and the add entry below it: a phone's height
    public void aChildsProfileIsEdited() throws Exception {
        UserInfo user = AppServer.signIn(server, "13800000001");
        TypesBean child = user.studentInfo();
        EditChildActivity edit = Robolectric.buildActivity(EditChildActivity.class,
                new Intent().putExtra("item", child).putExtra("position", 0)).setup().get();
        EditText name = edit.findViewById(R.id.ed_name);
        until(() -> "小明".equals(name.getText().toString()));
        until(() -> ((RecyclerView) edit.findViewById(R.id.rc_view)).getChildCount() > 0);
        // A positive height shows the add entry was actually laid out below the parents' list, not
        // just inflated.
        assertTrue(edit.findViewById(R.id.layout_add).getHeight() > 0);
        name.setText("小明明");
        edit.findViewById(R.id.bt_save).performClick();
        until(edit::isFinishing);
        // The new name reaches the locally stored user info, not only the server.
        assertEquals("小明明", DataUtils.getUserInfo().studentInfo().getStudent().getName());
        // The reopened screen gets the original child object with the old name, yet shows the new
        // one, so the name comes from somewhere other than the passed object.
        EditChildActivity again = Robolectric.buildActivity(EditChildActivity.class,
                new Intent().putExtra("item", child).putExtra("position", 0)).setup().get();
        until(() -> "小明明".equals(((EditText) again.findViewById(R.id.ed_name)).getText().toString()));
    }

    @Test
    public void aParentListedAfterAnotherKeepsTheirOwnRelationAfterSavingTheChild() throws Exception {
        // 张强 is 小明's father, listed after his mother
        UserInfo user = AppServer.signIn(server, "13800000003");
        EditChildActivity edit = Robolectric.buildActivity(EditChildActivity.class,
                new Intent().putExtra("item", user.studentInfo()).putExtra("position", 0)).setup().get();
        until(() -> "小明".equals(((EditText) edit.findViewById(R.id.ed_name)).getText().toString()));
        // Saving an unchanged child still rewrites the stored child, so the relation checked below
        // must be the signed-in parent's own.
        edit.findViewById(R.id.bt_save).performClick();
        until(edit::isFinishing);
        assertEquals("爸爸", DataUtils.getUserInfo().studentInfo().getTypeName());
    }

    @Test
    public void aChildWithoutANameIsRefused() throws Exception {
        UserInfo user = AppServer.signIn(server, "13800000001");
        EditChildActivity edit = Robolectric.buildActivity(EditChildActivity.class,
                new Intent().putExtra("item", user.studentInfo()).putExtra("position", 0)).setup().get();
        EditText name = edit.findViewById(R.id.ed_name);
        until(() -> "小明".equals(name.getText().toString()));
        name.setText("");
        edit.findViewById(R.id.bt_save).performClick();
        // The refusal happens during the click, so the toast can be checked without waiting.
        assertEquals("请输入姓名", toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void switchingTheChildMakesItCurrent() throws Exception {
        AppServer.signIn(server, "13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home is built first so the test can check that the switch made here also updates its
        // toolbar.
        SwitchIdentityActivity sw = Robolectric.buildActivity(SwitchIdentityActivity.class).setup().get();
        RecyclerView list = sw.findViewById(R.id.re_view);
        // The signed-in user has two children; the assertion message prints the list's texts if
        // the second child is missing.
        until(() -> list.getChildCount() == 2);
        assertTrue(AppServer.texts(list).toString(), AppServer.texts(list).contains("小红"));
        list.getChildAt(1).performClick();
        // The stored current child changes during the click itself, while the home toolbar updates
        // later and is waited for.
        assertEquals("小红", DataUtils.getUserInfo().studentInfo().getStudent().getName());
        until(() -> AppServer.texts(home.findViewById(R.id.toolBar)).contains("小红"));

        list.getChildAt(1).findViewById(R.id.layout_edit).performClick();
        Intent edit = shadowOf(sw).getNextStartedActivity();
        assertEquals(EditChildActivity.class.getName(), edit.getComponent().getClassName());
        // The edit button passes the row's index, 1 for the second child.
        assertEquals(1, edit.getIntExtra("position", -1));
    }
}
