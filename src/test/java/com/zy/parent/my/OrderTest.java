/*
 * Checks the orders screen against a stub server, signing in per test as a user with orders or as
 * one without. The list loads asynchronously, so waits let the clock run until rows appear.
 * Clicking the first row starts the details screen, which is then built from that same intent and
 * checked to show an item. A user with no orders gets the empty view and an adapter with no items.
 */
package com.zy.parent.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.my.OrderActivity;
import com.zy.parent.model.my.OrderDetailsActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My mall orders and an order's details. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Awaits the condition while the clock runs on (the refresh layout loads after its animation). */
    private static void until(java.util.function.BooleanSupplier condition) {
        AppServer.await(() -> {
            AppServer.pass(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void theOrdersListOpensAnOrdersDetails() throws Exception {
        AppServer.signIn(server, "13800000001");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.rc_view);
        // Rows exist only after loading finishes; checking earlier would see an empty list.
        until(() -> list.getChildCount() > 0);
        assertTrue(AppServer.texts(list).contains("订单号：YY202401010001"));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Building the details activity from the captured intent carries over the extras the list
        // put in it, so the clicked order is the one loaded.
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, next).setup().get();
        until(() -> AppServer.texts(details.findViewById(R.id.re_view)).contains("绘画本"));
    }

    @Test
    public void noOrdersShowsTheEmptyView() throws Exception {
        AppServer.signIn(server, "13800000003");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        View empty = orders.findViewById(R.id.layout_no_data);
        // The test waits on the empty layout's visibility rather than the item count, because the
        // count is also zero before the load completes.
        until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) orders.findViewById(R.id.rc_view)).getAdapter().getItemCount());
    }
}
