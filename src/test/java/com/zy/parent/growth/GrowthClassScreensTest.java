/*
 * Opens the class-level growth screens directly and follows each one's first row or button to the
 * screen it starts. No test waits on the server, so the rows and the chart must be in place as
 * soon as setup returns. The server is still started for each test, with a different parent signed
 * in than in the other test classes. tapFirstRow checks that the list holds ten items, clicks the
 * first laid-out row and takes the intent that click started.
 */
package com.zy.parent.growth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.giftredemption.GiftRedemptionActivity;
import com.zy.parent.model.growthreport.ChildIndexActivity;
import com.zy.parent.model.growthreport.ClassIndexActivity;
import com.zy.parent.model.growthreport.ClassRankingActivity;
import com.zy.parent.model.growthreport.GrowthReportActivity;
import com.zy.parent.model.upmessage.ClassListActivity;
import com.zy.parent.model.upmessage.GrowingMessageActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The class-level growth screens, which nothing in the app starts yet: they show the app's demo
 * rows and lead on to the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GrowthClassScreensTest {
    /**
     * Set in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // Signs in with the second seeded number, not the one the other test classes use.
        AppServer.signIn(server, "13800000002");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the list's first row and returns the screen that started. */
    private static Intent tapFirstRow(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Each list these tests tap must hold exactly ten items.
        assertEquals(10, list.getAdapter().getItemCount());
        // Only child 0 is clicked, so the first row must be laid out right after setup.
        list.getChildAt(0).performClick();
        // Takes the started intent off the queue, so a second call would not return the same
        // intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void classListLeadsToGrowingMessagesOrGiftRedemptionByItsType() {
        // The int extra "type" chooses where a row leads: 1 opens the growing messages, 2 opens
        // gift redemption.
        Activity messages = Robolectric.buildActivity(ClassListActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertEquals(GrowingMessageActivity.class.getName(), tapFirstRow(messages, R.id.rc_view).getComponent().getClassName());
        Activity gifts = Robolectric.buildActivity(ClassListActivity.class, new Intent().putExtra("type", 2)).setup().get();
        assertEquals(GiftRedemptionActivity.class.getName(), tapFirstRow(gifts, R.id.rc_view).getComponent().getClassName());
    }

    @Test
    public void growthReportDrawsTheChartAndOpensTheClassRanking() {
        GrowthReportActivity activity = Robolectric.buildActivity(GrowthReportActivity.class).setup().get();
        com.github.mikephil.charting.charts.LineChart chart = activity.findViewById(R.id.chart1);
        // The chart's first data set must hold 18 entries.
        assertEquals(18, chart.getData().getDataSetByIndex(0).getEntryCount());
        activity.findViewById(R.id.tv_rank).performClick();
        assertEquals(ClassRankingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void classRankingLeadsToTheClassIndexAndThatToAChildsIndex() {
        Activity ranking = Robolectric.buildActivity(ClassRankingActivity.class).setup().get();
        Intent classIndex = tapFirstRow(ranking, R.id.re_view);
        assertEquals(ClassIndexActivity.class.getName(), classIndex.getComponent().getClassName());
        // The ranking passes its row's name as the "name" extra; the first row's name is the plain
        // class label.
        assertEquals("班级", classIndex.getStringExtra("name"));

        // Passes a class name as "name"; the title below must read that name directly followed by
        // the daily-index suffix.
        Activity index = Robolectric.buildActivity(ClassIndexActivity.class, new Intent().putExtra("name", "大一班")).setup().get();
        assertTrue(AppServer.texts(index.getWindow().getDecorView()).contains("大一班日常指标"));
        assertEquals(ChildIndexActivity.class.getName(), tapFirstRow(index, R.id.re_view).getComponent().getClassName());
    }

    @Test
    public void giftRedemptionListsGiftsAndFiltersThem() {
        GiftRedemptionActivity activity = Robolectric.buildActivity(GiftRedemptionActivity.class).setup().get();
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.re_view)).getAdapter().getItemCount());
        // Tapping the title area opens the filter popup, which is found as the latest popup the
        // application shadow recorded.
        activity.findViewById(R.id.layout_center).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TextView first = popup.getContentView().findViewById(R.id.tv_all);
        assertEquals("未兑换", first.getText().toString());
        assertEquals("已兑换", ((TextView) popup.getContentView().findViewById(R.id.tv_graduation)).getText().toString());
        // Choosing the second option moves the marker: its indicator becomes VISIBLE and the first
        // option's becomes INVISIBLE.
        popup.getContentView().findViewById(R.id.layout_graduation).performClick();
        assertEquals(android.view.View.VISIBLE, popup.getContentView().findViewById(R.id.v_graduation).getVisibility());
        assertEquals(android.view.View.INVISIBLE, popup.getContentView().findViewById(R.id.v_all).getVisibility());
    }
}
