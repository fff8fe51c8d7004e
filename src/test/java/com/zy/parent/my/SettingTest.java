/*
 * Tests settings, the version screen and the about page against a signed-in stub server. Each
 * settings row is checked by the activity it starts. The cache size is measured from a file
 * written into the cache directory before the screen is created, then cleared. Two version tests
 * cover the seeded version and a newer one injected into the stub server's in-memory data by
 * reflection. For the newer one, the screen downloads the package and hands it to the installer,
 * and the download is compared byte for byte with the server's bundled file.
 */
package com.zy.parent.my;

import static com.zy.parent.AppServer.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dranorio.teaching.ui.MakerWebActivity;
import com.dranorio.teaching.ui.meeting.MeetingSettingActivity;
import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.download.dbcontrol.FileHelper;
import com.zy.parent.model.login.LoginActivity;
import com.zy.parent.model.my.AboutActivity;
import com.zy.parent.model.my.ChangePhoneActivity;
import com.zy.parent.model.my.SettingActivity;
import com.zy.parent.model.my.VersionActivity;
import com.zy.parent.utils.Constants;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;

/** Settings, the version check and the about page. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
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

    private static String opens(SettingActivity setting, int id) {
        setting.findViewById(id).performClick();
        // A row that starts nothing makes getNextStartedActivity return null, and the test fails
        // here with a NullPointerException.
        return shadowOf(setting).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachRowOpensItsScreen() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(ChangePhoneActivity.class.getName(), opens(setting, R.id.txt_change_mobile));
        assertEquals(MeetingSettingActivity.class.getName(), opens(setting, R.id.txt_meeting_setting));
        assertEquals(VersionActivity.class.getName(), opens(setting, R.id.txt_version_check));
        assertEquals(AboutActivity.class.getName(), opens(setting, R.id.txt_about));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        // Created but not set up, only to reach the cache directory; the screen under test is
        // built afterward so its first display measures the file.
        SettingActivity any = Robolectric.buildActivity(SettingActivity.class).get();
        File cached = new File(any.getCacheDir(), "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2 × 1024 × 1024 bytes is two binary megabytes, which the screen formats with two
            // decimals as 2.00MB.
            out.write(new byte[2 * 1024 * 1024]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = setting.findViewById(R.id.txt_cache_str);
        assertEquals("2.00MB", size.getText().toString());

        setting.findViewById(R.id.txt_cache_clean).performClick();
        // Clearing completes within the click: the toast, the 0.00MB label and the file's deletion
        // are all visible right away.
        assertEquals("清除缓存成功！", toast());
        assertEquals("0.00MB", size.getText().toString());
        assertTrue(!cached.exists());
    }

    @Test
    public void logoutGoesToLogin() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_logout).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Logout finishes the settings screen as well as starting login.
        assertTrue(setting.isFinishing());
    }

    @Test
    public void theInstalledVersionIsTheLatest() {
        VersionActivity version = Robolectric.buildActivity(VersionActivity.class).setup().get();
        // The version is fetched asynchronously; once the view model holds it, the label has been
        // set.
        AppServer.await(() -> version.getMViewModel().getVersion().getValue() != null);
        TextView text = version.findViewById(R.id.txt_version_str);
        assertEquals("已是最新版本：v3.0.0100", text.getText().toString());
        // With the server's version not newer, the update flag is false.
        assertEquals(Boolean.FALSE, version.getMViewModel().getUpdateEnable().getValue());
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // a newer version, announced by raising the versions row of the server's seed (stubs/server/README.md)
        Field store = StubServer.class.getDeclaredField("store");
        // The store and its JSON document are private, so reflection opens both; the first
        // versions entry is raised before any screen asks for it.
        store.setAccessible(true);
        Field db = store.getType().getDeclaredField("db");
        db.setAccessible(true);
        ((JSONObject) db.get(store.get(server))).getJSONArray("versions").getJSONObject(0).put("version", "3.0.0200");

        // on a device the external storage holds the app's own files, which the installer is handed
        ShadowEnvironment.setExternalStorageDirectory(new File(FileHelper.getFilePath(RuntimeEnvironment.getApplication())).toPath());
        // The screen is built after the seed change, so its first request sees the newer version.
        VersionActivity version = Robolectric.buildActivity(VersionActivity.class).setup().get();
        TextView text = version.findViewById(R.id.txt_version_str);
        AppServer.await(() -> "发现新版本：v3.0.0200".contentEquals(text.getText()));
        // On this screen the view with id btn_logout starts the update, which is confirmed through
        // the dialog's positive button.
        version.findViewById(R.id.btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // The download runs in the background, and the installer intent appears only once the file
        // is written.
        AppServer.await(() -> shadowOf(version).peekNextStartedActivity() != null);
        Intent install = shadowOf(version).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file name is the app name followed by the version and .apk, in the default download
        // folder.
        File apk = new File(FileHelper.getFileDefaultPath(), version.getString(R.string.appName) + "3.0.0200.apk");
        try (InputStream held = StubServer.class.getResourceAsStream("/files/download/yoyo_parent.apk")) {
            // The saved package must equal, byte for byte, the file the stub server serves from
            // its resources.
            assertArrayEquals(held.readAllBytes(), java.nio.file.Files.readAllBytes(apk.toPath()));
        }
    }

    @Test
    public void aboutOpensTheAgreements() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.btn_agreement_service).performClick();
        Intent service = shadowOf(about).getNextStartedActivity();
        assertEquals(MakerWebActivity.class.getName(), service.getComponent().getClassName());
        // Each agreement opens the web screen with its URL in the arg_data extra.
        assertEquals(Constants.AGREEMENT_USER_URL, service.getStringExtra("arg_data"));
        about.findViewById(R.id.btn_agreement_privacy).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(Constants.AGREEMENT_POLICY_URL, privacy.getStringExtra("arg_data"));
    }
}
