/*
 * Opens each screen of the messages hub directly with the mother signed in against the stub
 * server, and checks the rows each list shows and the activity that tapping a row starts. The
 * hub's unread badges are counted as texts equal to "1", and the later tests recount them to show
 * that opening an item marks it read on the server. Taps go through the shared HomeTabsTest.tap,
 * which clicks the innermost view that has a listener and holds the text.
 */
package com.zy.parent.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.bean.NoticeBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.model.growthreport.ChildIndexActivity;
import com.zy.parent.model.news.ApproveActivity;
import com.zy.parent.model.news.CommentsReceivedActivity;
import com.zy.parent.model.news.GiftRedemptionActivity;
import com.zy.parent.model.news.LikesReceivedActivity;
import com.zy.parent.model.news.NewsActivity;
import com.zy.parent.model.news.PromptMessageActivity;
import com.zy.parent.model.notice.InternalNotificationActivity;
import com.zy.parent.model.photo.PhotoDetailsActivity;
import com.zy.parent.model.temperature.ChildDetectActivity;
import com.zy.parent.utils.DataUtils;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The messages hub and its lists, for 小明's mother. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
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
     * Collects texts from the activity's whole decor view, so titles and lists are included but
     * popups in other windows are not.
     */
    private static List<String> texts(Activity activity) {
        return AppServer.texts(activity.getWindow().getDecorView());
    }

    /**
     * Polls with 100 ms of clock per try; on timeout the error lists what the activity shows.
     */
    private static void awaitText(Activity activity, String text) {
        try {
            AppServer.await(() -> {
                AppServer.pass(Duration.ofMillis(100));
                return texts(activity).stream().anyMatch(t -> t.contains(text));
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(activity));
        }
    }

    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Unlike the null-returning next of the other tests, a missing start fails at once, so the
        // extras below can be read without null checks.
        if (intent == null) throw new AssertionError("nothing started");
        return intent;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so it can load and
        // lay out its lists.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void hubShowsTheUnreadCountsAndOpensEachList() {
        NewsActivity news = open(NewsActivity.class, new Intent());
        awaitText(news, news.getString(R.string.likes_received));
        RecyclerView rows = news.findViewById(R.id.re_view);
        // one unread like, comment, growth message and prompt
        AppServer.await(() -> texts(news).stream().filter("1"::equals).count() == 4);

        HomeTabsTest.tap(rows, news.getString(R.string.likes_received));
        assertEquals(LikesReceivedActivity.class.getName(), next(news).getComponent().getClassName());
        HomeTabsTest.tap(rows, news.getString(R.string.comments_received));
        assertEquals(CommentsReceivedActivity.class.getName(), next(news).getComponent().getClassName());
        HomeTabsTest.tap(rows, "成长消息");
        Intent growth = next(news);
        assertEquals(ApproveActivity.class.getName(), growth.getComponent().getClassName());
        // The growth and prompt rows open the same activity and differ only by the "type" extra: 6
        // here, 5 below. A default of 0 makes a missing extra fail.
        assertEquals(6, growth.getIntExtra("type", 0));
        HomeTabsTest.tap(rows, news.getString(R.string.prompt_message));
        Intent prompts = next(news);
        assertEquals(ApproveActivity.class.getName(), prompts.getComponent().getClassName());
        assertEquals(5, prompts.getIntExtra("type", 0));
        // the opened rows no longer show a count
        AppServer.pass(Duration.ofMillis(50));
        // After all four lists are opened, no text equals "1", so every badge has cleared.
        assertEquals(0, texts(news).stream().filter("1"::equals).count());
    }

    @Test
    public void likeOpensThePostAndIsReadAfterwards() {
        LikesReceivedActivity likes = open(LikesReceivedActivity.class, new Intent());
        awaitText(likes, "小明爸爸");
        HomeTabsTest.tap(likes.findViewById(R.id.re_view), "小明爸爸");
        Intent post = next(likes);
        assertEquals(PhotoDetailsActivity.class.getName(), post.getComponent().getClassName());
        // The post id is sent as a long extra; the default of 0 would fail if it were missing.
        assertEquals(2L, post.getLongExtra("traceId", 0));

        // the hub no longer counts the like
        NewsActivity news = open(NewsActivity.class, new Intent());
        // A fresh hub loads its counts again; three badges left means only the like was marked
        // read.
        AppServer.await(() -> texts(news).stream().filter("1"::equals).count() == 3);
    }

    @Test
    public void commentShowsItsTextAndOpensThePost() {
        CommentsReceivedActivity comments = open(CommentsReceivedActivity.class, new Intent());
        awaitText(comments, "真棒！");
        HomeTabsTest.tap(comments.findViewById(R.id.re_view), "真棒！");
        assertEquals(PhotoDetailsActivity.class.getName(), next(comments).getComponent().getClassName());
    }

    @Test
    public void promptOpensItsNotice() {
        ApproveActivity prompts = open(ApproveActivity.class, new Intent().putExtra("type", 5));
        awaitText(prompts, "亲子活动报名");
        HomeTabsTest.tap(prompts.findViewById(R.id.re_view), "亲子活动报名");
        Intent notice = next(prompts);
        assertEquals(InternalNotificationActivity.class.getName(), notice.getComponent().getClassName());
        // The notice travels as a serialized NoticeBean under "item", and its title must match the
        // tapped row.
        assertEquals("亲子活动报名", ((NoticeBean) notice.getSerializableExtra("item")).getTitle());
    }

    @Test
    public void growthMessagesOpenTheTemperatureRecordOrTheDaysReport() {
        ApproveActivity growth = open(ApproveActivity.class, new Intent().putExtra("type", 6));
        awaitText(growth, "体温 37.5℃");
        RecyclerView rows = growth.findViewById(R.id.re_view);
        HomeTabsTest.tap(rows, "体温 37.5℃");
        Intent detect = next(growth);
        assertEquals(ChildDetectActivity.class.getName(), detect.getComponent().getClassName());
        // The date extra must be four digits, two digits and two digits joined by dashes; the
        // value itself is printed if it fails.
        assertTrue(detect.getStringExtra("date"), detect.getStringExtra("date").matches("\\d{4}-\\d{2}-\\d{2}"));
        HomeTabsTest.tap(rows, "宝宝的一日报告已生成");
        assertEquals(ChildIndexActivity.class.getName(), next(growth).getComponent().getClassName());
    }

    @Test
    public void aChildWithoutMessagesGetsTheEmptyView() {
        // switch to 小红 as the switch screen does: she has no messages
        UserInfo user = DataUtils.getUserInfo();
        // The selection is stored before the activity is built so the screen starts with that
        // selection.
        user.setSelect(202);
        DataUtils.setUser(user);
        LikesReceivedActivity likes = open(LikesReceivedActivity.class, new Intent());
        View empty = likes.findViewById(R.id.layout_no_data);
        // The empty view can appear only after the load, so each poll advances the clock.
        AppServer.await(() -> {
            AppServer.pass(Duration.ofMillis(100));
            return empty.getVisibility() == View.VISIBLE;
        });
        // The adapter must be empty as well, not just hidden behind the empty view.
        assertEquals(0, ((RecyclerView) likes.findViewById(R.id.re_view)).getAdapter().getItemCount());
    }

    @Test
    public void shellListsShowTheirRows() {
        PromptMessageActivity prompts = open(PromptMessageActivity.class, new Intent());
        assertTrue(texts(prompts).contains(prompts.getString(R.string.prompt_message)));
        // Each of these two screens shows its title and ten rows without waiting, since nothing is
        // awaited before the counts are read.
        assertEquals(10, ((RecyclerView) prompts.findViewById(R.id.re_view)).getAdapter().getItemCount());
        GiftRedemptionActivity gifts = open(GiftRedemptionActivity.class, new Intent());
        assertTrue(texts(gifts).contains(gifts.getString(R.string.tool_gift_exchange)));
        assertEquals(10, ((RecyclerView) gifts.findViewById(R.id.re_view)).getAdapter().getItemCount());
    }
}
