package com.zy.parent.growth;

import android.app.Activity;

import com.zy.parent.AppServer;
import com.zy.parent.model.growthreport.ChildIndexActivity;
import com.zy.parent.model.upmessage.GrowingMessageActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Growth messages and the growth report, signed in as the mother of 小明. */
@RunWith(RobolectricTestRunner.class)
public class GrowthJobsTest {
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

    private static List<String> texts(Activity activity) {
        return AppServer.texts(activity.getWindow().getDecorView());
    }

    private static void awaitText(Activity activity, String text) {
        try {
            AppServer.await(() -> {
                AppServer.pass(Duration.ofMillis(100));
                return texts(activity).stream().anyMatch(t -> t.contains(text));
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity), e);
        }
    }

    @Test
    public void growingMessagesShowTheTeachersMessages() {
        GrowingMessageActivity activity = Robolectric.buildActivity(GrowingMessageActivity.class).setup().get();
        awaitText(activity, "小明本学期进步很大");
        awaitText(activity, "本学期 学期寄语");
    }

    @Test
    public void childIndexShowsTodaysOneDayReport() {
        ChildIndexActivity activity = Robolectric.buildActivity(ChildIndexActivity.class).setup().get();
        awaitText(activity, "今日已饮水3杯");
        awaitText(activity, "小便2次，大便0次");
        awaitText(activity, "洗手2次");
    }
}
