/*
 * Robolectric tests of the delivery address screens against the stub server, signed in as a parent
 * who starts with one address. list opens the address list and waits until it shows either rows or
 * its empty state. Tests then tap through to the editor, built from the intent the list started,
 * and save or delete there. Each test waits for the editor to finish and for the list to reflect
 * the change. until passes 100 ms per poll so server replies and list refreshes get time to run.
 */
package com.zy.parent.my;

import static com.zy.parent.AppServer.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.model.my.AddressActivity;
import com.zy.parent.model.my.AddressListActivity;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Delivery addresses: the list, adding, editing, the default flag and deleting. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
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

    private static void until(java.util.function.BooleanSupplier condition) {
        AppServer.await(() -> {
            AppServer.pass(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static AddressListActivity list() {
        // The list counts as ready once it has rows or shows layout_no_data, so an empty list does
        // not make the wait time out.
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rc_view);
        until(() -> rows.getChildCount() > 0 || list.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        return list;
    }

    /** Clicks the last visible view that shows the text. */
    private static boolean click(View view, String text) {
        // Invisible views and their subtrees are skipped. Children are tried from last to first,
        // so among several matches the one latest in view order gets the click.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) if (click(group.getChildAt(i), text)) return true;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return true;
        }
        return false;
    }

    private static void fill(AddressActivity address, String name, String tel, String detail) {
        ((EditText) address.findViewById(R.id.ed_name)).setText(name);
        ((EditText) address.findViewById(R.id.ed_tel)).setText(tel);
        ((EditText) address.findViewById(R.id.ed_content)).setText(detail);
    }

    @Test
    public void anEditedAddressShowsInTheList() {
        AddressListActivity list = list();
        RecyclerView rows = list.findViewById(R.id.rc_view);
        assertTrue(AppServer.texts(rows).toString(), AppServer.texts(rows).contains("科技园路1号"));

        rows.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, edit).setup().get();
        // Opened for editing, the form is filled from the stored address, region included.
        assertEquals("广东省-深圳市-南山区", ((TextView) address.findViewById(R.id.tv_addr)).getText().toString());
        fill(address, "王丽", "13800000001", "科技园路8号");
        address.findViewById(R.id.tv_save).performClick();
        until(address::isFinishing);
        until(() -> AppServer.texts(rows).contains("科技园路8号"));
    }

    @Test
    public void aNewAddressNeedsItsFieldsAndIsAdded() {
        AddressListActivity list = list();
        list.findViewById(R.id.tv_add).performClick();
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Validation stops at the first gap. With everything empty it asks for the name; with
        // name, phone and detail filled it asks for the region.
        address.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入收货人名称", toast());
        fill(address, "张强", "13800000003", "学府路2号");
        address.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择所在地", toast());

        // The region row brings up a chooser whose confirm button sits in the same window.
        // Confirming it without changes leaves the region checked below.
        address.findViewById(R.id.layout_addr).performClick();
        assertTrue(click(address.getWindow().getDecorView(), "确定"));
        assertEquals("广东省-深圳市-南山区", ((TextView) address.findViewById(R.id.tv_addr)).getText().toString());
        // The new address is marked as default before it is saved.
        address.findViewById(R.id.iv_default).performClick();
        address.findViewById(R.id.tv_save).performClick();
        until(address::isFinishing);
        RecyclerView rows = list.findViewById(R.id.rc_view);
        until(() -> AppServer.texts(rows).contains("学府路2号"));
        // Set as the default, it takes the flag from the old default.
        for (int i = 0; i < rows.getChildCount(); i++) {
            java.util.List<String> row = AppServer.texts(rows.getChildAt(i));
            // Each row shows the default mark exactly when it is the new address.
            assertEquals(row.toString(), row.contains("学府路2号"), row.contains("默认"));
        }
    }

    @Test
    public void aDeletedAddressLeavesTheList() {
        AddressListActivity list = list();
        RecyclerView rows = list.findViewById(R.id.rc_view);
        rows.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The right title in the editor's bar deletes the address being edited.
        address.findViewById(R.id.tv_base_right_title).performClick();
        until(address::isFinishing);
        // With the only seeded address deleted, the adapter empties, and a fresh list then shows
        // the no-data layout.
        until(() -> rows.getAdapter().getItemCount() == 0);
        AddressListActivity again = list();
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_no_data).getVisibility());
    }
}
