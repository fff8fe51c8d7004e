/*
 * Drives the gold mall screens under Robolectric against a stub server that is started before each
 * test and stopped after it. Each test signs a seed user in, which also empties that user's cart
 * on the device. It then builds activities directly, feeding each one the Intent the previous
 * screen started, so the chain of mall, details, cart, pay and orders is followed step by step.
 * Server-backed views fill asynchronously, so checks go through until, which advances the clock
 * and polls. The gold sums used below follow from the balance of 120 that the first test shows and
 * from the prices that the totals reveal.
 */
package com.zy.parent.mall;

import static com.zy.parent.AppServer.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.parent.AppServer;
import com.zy.parent.R;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.meeting.MeetingTabTest;
import com.zy.parent.model.mall.CurrencyDetailsActivity;
import com.zy.parent.model.mall.MallActivity;
import com.zy.parent.model.mall.MallCommodityFragment;
import com.zy.parent.model.mall.MallDetailsActivity;
import com.zy.parent.model.mall.MallGamePropsFragment;
import com.zy.parent.model.mall.OrderPayActivity;
import com.zy.parent.model.mall.ShoppingCartActivity;
import com.zy.parent.model.my.OrderActivity;
import com.zy.parent.utils.SharedPUtils;
import com.zy.parent.viewmodel.MallModel;
import com.zy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowDialog;

/** The gold mall: goods by category, details, the cart kept on the device, paying with gold. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
    /**
     * Assigned in setUp and stopped in tearDown, so every test works against its own started
     * instance.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Signs in as on a fresh install: the cart lives in the app's preferences, which the app's
     * SharedPUtils keeps from one test to the next in this process, so it starts empty here.
     */
    private void signIn(String mobile) throws Exception {
        UserInfo user = AppServer.signIn(server, mobile);
        // The cart is a JSON array stored under the parent id followed by "cart". Writing "[]"
        // resets it, so the row counts and totals below start from zero.
        SharedPUtils.getInstance().putAccountData(user.getParentId() + "cart", "[]");
    }

    /** Awaits the condition while the clock runs on (the refresh layout loads after its animation). */
    private static void until(java.util.function.BooleanSupplier condition) {
        // Each poll first moves the clock on by 100 ms so that posted work and animations can
        // finish, then checks the condition. AppServer.await decides how long polling goes on.
        AppServer.await(() -> {
            AppServer.pass(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the Intent it returns from the shadow's queue, so each
        // call yields the next start in order. Where a test only needs to wait for a start, it
        // uses peekNextStartedActivity, which leaves the Intent queued.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens a goods' details, as a tap in the mall's list does, and waits for it to load. */
    private static MallDetailsActivity details(int id) {
        MallDetailsActivity details = Robolectric.buildActivity(MallDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // More than three texts plus the order button mean that the goods' data has arrived and
        // the bottom bar is inflated. Callers tap tv_order or tv_add_car right after this returns.
        until(() -> AppServer.texts(details.getWindow().getDecorView()).size() > 3
                && details.findViewById(R.id.tv_order) != null);
        return details;
    }

    @Test
    public void theMallShowsGoldCategoriesAndGoods() throws Exception {
        signIn("13800000001");
        MallActivity mall = Robolectric.buildActivity(MallActivity.class).setup().get();
        // 120 is the signed-in user's gold as the server reports it. Later balances are reckoned
        // from this figure.
        until(() -> "120".equals(text(mall, R.id.tv_gold)));
        assertNotNull(((ImageView) mall.findViewById(R.id.floatbutton)).getDrawable());
        View tabs = mall.findViewById(R.id.tb_layout);
        // Categories render as tab texts, and all three must appear before the pages are read.
        until(() -> AppServer.texts(tabs).containsAll(java.util.Arrays.asList("文具", "玩具", "游戏道具")));

        // The pager creates its fragments lazily and the list loads from the server, so wait for a
        // commodity fragment whose view already shows the pencils.
        until(() -> {
            for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
                if (f instanceof MallCommodityFragment && f.getView() != null
                        && AppServer.texts(f.getView()).contains("彩色铅笔")) return true;
            }
            return false;
        });
        // The search is repeated outside the lambda because a lambda cannot assign this local. The
        // loop does not break, so the last matching fragment wins.
        RecyclerView goods = null;
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallCommodityFragment && AppServer.texts(f.getView()).contains("彩色铅笔")) {
                goods = f.getView().findViewById(R.id.re_view);
            }
        }
        // Tapping the first row opens the details screen with the goods' id as an int extra, and
        // the pencils have id 1.
        goods.getChildAt(0).performClick();
        Intent open = next(mall);
        assertEquals(MallDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("id", 0));

        // The balance reaches the currency details as a String extra, not an int.
        mall.findViewById(R.id.layout_b).performClick();
        Intent currency = next(mall);
        assertEquals(CurrencyDetailsActivity.class.getName(), currency.getComponent().getClassName());
        assertEquals("120", currency.getStringExtra("gold"));
        mall.findViewById(R.id.floatbutton).performClick();
        assertEquals(ShoppingCartActivity.class.getName(), next(mall).getComponent().getClassName());

        // 游戏道具: the app marks what the child owns; a prop is bought in its turn
        ViewPager2 pages = mall.findViewById(R.id.vw_pager);
        // Jumping without smooth scrolling to the last page, the game props, makes that page's
        // fragment exist at once for the loop below.
        pages.setCurrentItem(pages.getAdapter().getItemCount() - 1, false);
        RecyclerView props = null;
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallGamePropsFragment) props = f.getView().findViewById(R.id.re_view);
        }
        // props is reassigned in the loop and so is not effectively final. This copy lets the
        // lambda read it.
        RecyclerView shown = props;
        // Four rows mean the props list has loaded.
        until(() -> shown.getChildCount() == 4);
        // Asking the activity-scoped MallModel directly to exchange a prop, outside the order the
        // list sets, must be refused with this toast.
        new ViewModelProvider(mall).get(MallModel.class).exchangeProp(4, 60, 3, 2, "wand_2");
        until(() -> "请依次兑换道具".equals(toast()));
        // Tapping the wand row and confirming its dialog buys the wand. The balance falls from 120
        // to 70, so the wand costs 50 gold.
        MeetingTabTest.row(props, "魔法棒").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        until(() -> "70".equals(text(mall, R.id.tv_gold)));
        // After the purchase, the same row is marked as owned.
        assertTrue(AppServer.texts(MeetingTabTest.row(props, "魔法棒")).contains("已拥有"));
    }

    @Test
    public void buyingNowPaysWithGoldAndTheOrderShows() throws Exception {
        signIn("13800000001");
        // Goods 2 is the drawing book, which the pay screen below prices at 20.
        MallDetailsActivity details = details(2);
        assertTrue(AppServer.texts(details.getWindow().getDecorView()).contains("绘画本"));
        assertNotNull(((ImageView) details.findViewById(R.id.iv_cat)).getDrawable());
        // Buy now skips the cart and goes straight to the pay screen.
        details.findViewById(R.id.tv_order).performClick();
        Intent toPay = next(details);
        assertEquals(OrderPayActivity.class.getName(), toPay.getComponent().getClassName());

        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, toPay).setup().get();
        assertEquals("20", text(pay, R.id.tv_sumAmount));
        // A positive height shows that the pay button was laid out and not collapsed.
        assertTrue(pay.findViewById(R.id.layout_pay).getHeight() > 0);
        pay.findViewById(R.id.layout_pay).performClick();
        // The order goes over the network, so wait for a start without consuming it, then read the
        // toast and take the Intent.
        until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("下单成功", toast());
        Intent toOrders = next(pay);
        assertEquals(OrderActivity.class.getName(), toOrders.getComponent().getClassName());

        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, toOrders).setup().get();
        RecyclerView list = orders.findViewById(R.id.rc_view);
        until(() -> list.getAdapter().getItemCount() == 2);
        MallActivity mall = Robolectric.buildActivity(MallActivity.class).setup().get();
        // A fresh mall reads the balance again: 120 − 20 = 100.
        until(() -> "100".equals(text(mall, R.id.tv_gold)));
    }

    @Test
    public void theCartIsKeptOnTheDeviceAndPaidAtOnce() throws Exception {
        // the father has no address on file: a 幼儿园兑换 order needs none
        signIn("13800000003");
        // Goods 1 are the coloured pencils.
        MallDetailsActivity pencils = details(1);
        pencils.findViewById(R.id.tv_add_car).performClick();
        assertEquals("加入购物车成功", toast());
        details(2).findViewById(R.id.tv_add_car).performClick();

        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.re_view);
        // Two rows appear, one for each distinct goods added.
        until(() -> list.getChildCount() == 2);
        assertTrue(AppServer.texts(list).containsAll(java.util.Arrays.asList("彩色铅笔", "绘画本")));
        // The select-all switch in the bottom bar ticks every row. Rows start unticked, as the
        // single-row total in the next test shows.
        cart.findViewById(R.id.layout_bottom_bg).findViewById(R.id.layout_select).performClick();
        // 30 for the pencils plus 20 for the book gives 50.
        assertEquals("50", text(cart, R.id.tv_total));
        // Raising the first row's quantity adds another 30: 30 × 2 + 20 = 80.
        list.getChildAt(0).findViewById(R.id.tv_add).performClick();
        assertEquals("80", text(cart, R.id.tv_total));

        cart.findViewById(R.id.tv_release).performClick();
        Intent toPay = next(cart);
        // The cart marks the Intent it sends to the pay screen with type 1.
        assertEquals(1, toPay.getIntExtra("type", 0));
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, toPay).setup().get();
        assertEquals("80", text(pay, R.id.tv_sumAmount));
        pay.findViewById(R.id.layout_pay).performClick();
        until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("下单成功", toast());

        ShoppingCartActivity after = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // The paid goods are removed from the device cart, and with none left the empty view
        // replaces the list.
        assertEquals(0, ((RecyclerView) after.findViewById(R.id.re_view)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, after.findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void onlyTheTickedGoodsAreOrdered() throws Exception {
        signIn("13800000001");
        details(1).findViewById(R.id.tv_add_car).performClick();
        details(2).findViewById(R.id.tv_add_car).performClick();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.re_view);
        until(() -> list.getChildCount() == 2);
        // Row order is not assumed here, so the pencils' row is picked by its text.
        View pencils = AppServer.texts(list.getChildAt(0)).contains("彩色铅笔") ? list.getChildAt(0) : list.getChildAt(1);
        // Ticking only this row makes the total its 30 gold alone.
        pencils.findViewById(R.id.layout_select).performClick();
        assertEquals("30", text(cart, R.id.tv_total));
        cart.findViewById(R.id.tv_release).performClick();
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, next(cart)).setup().get();
        assertEquals("30", text(pay, R.id.tv_sumAmount));
        pay.findViewById(R.id.layout_pay).performClick();
        until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        ShoppingCartActivity after = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // The unticked drawing book stays in the cart after the order.
        assertEquals(1, ((RecyclerView) after.findViewById(R.id.re_view)).getAdapter().getItemCount());
    }

    @Test
    public void anOrderBeyondTheGoldIsRefused() throws Exception {
        signIn("13800000001");
        // Goods 3, added twice from one screen, make one row with a quantity of two, as the single
        // row checked at the end shows.
        MallDetailsActivity bricks = details(3);
        bricks.findViewById(R.id.tv_add_car).performClick();
        bricks.findViewById(R.id.tv_add_car).performClick();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        cart.findViewById(R.id.layout_bottom_bg).findViewById(R.id.layout_select).performClick();
        // 200 means each item costs 100, and the total exceeds the 120 gold the user holds.
        assertEquals("200", text(cart, R.id.tv_total));
        cart.findViewById(R.id.tv_release).performClick();
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, next(cart)).setup().get();
        pay.findViewById(R.id.layout_pay).performClick();
        // The refusal arrives as this toast, and the pay screen starts nothing.
        until(() -> "金币不足".equals(toast()));
        assertNull(shadowOf(pay).getNextStartedActivity());
        ShoppingCartActivity still = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // A refused order leaves the cart as it was.
        assertEquals(1, ((RecyclerView) still.findViewById(R.id.re_view)).getAdapter().getItemCount());
    }

    @Test
    public void aUserWithNoChildCannotPay() throws Exception {
        signIn("13800000002");
        // The teacher has no child: the pay button asks to subscribe and sends no order.
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, payIntentFor(details(1))).setup().get();
        pay.findViewById(R.id.layout_pay).performClick();
        // The title comes from the latest dialog, which the pay tap opened.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("请联系园所开通权限！", title.getText().toString());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    /**
     * Taps buy now on the details screen and returns the Intent that the tap started.
     */
    private static Intent payIntentFor(MallDetailsActivity details) {
        details.findViewById(R.id.tv_order).performClick();
        return next(details);
    }

    @Test
    public void anEmptyCartShowsItsEmptyView() throws Exception {
        signIn("13800000001");
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // With no stored goods, the empty view shows and the bottom bar with the total and the pay
        // button is hidden.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.layout_bottom_bg).getVisibility());
    }
}
