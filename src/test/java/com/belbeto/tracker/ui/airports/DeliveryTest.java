/*
 * Drives an airport's delivery screens under Robolectric and checks what reaches the test back
 * end's store. Each step taps a row or button, and next then builds the screen the previous one
 * started, so the flow runs categories, shops, menu, dish, cart, my orders, order detail and chat.
 * The menu screen stays alive across the dish and cart steps, and its order button opens the cart.
 * The static order maps from ActivityUtils are cleared before each ordering test so an earlier
 * test's lines can't change the cart. Assertions read the server's tables and request log after
 * waiting for the asynchronous answers.
 */
package com.belbeto.tracker.ui.airports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.airports.services.delivery.category_delivery.DeliveryCategoryActivity;
import com.belbeto.tracker.ui.airports.services.delivery.chat.ChatOrderActivity;
import com.belbeto.tracker.ui.airports.services.delivery.create_order.CreateOrderActivity;
import com.belbeto.tracker.ui.airports.services.delivery.list.ListDeliveryTenantActivity;
import com.belbeto.tracker.ui.airports.services.delivery.list_by_category.ListByCategoryActivity;
import com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.MenuByTenantActivity;
import com.belbeto.tracker.ui.airports.services.delivery.my_order_detail.MyOrderDetailActivity;
import com.belbeto.tracker.ui.airports.services.delivery.my_order_detail.fragment.ProductDetailFragment;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.MyOrdersActivity;
import com.belbeto.tracker.ui.airports.services.delivery.order_detail.OrderDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.util.ActivityUtils;

import create_order.CreateOrderPresenterImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** Job 4: categories, shops, a menu category, a dish, the cart, the order created, its lines and status, my orders and the chat. */
public class DeliveryTest extends AirportsTestBase {

    /** EZE's delivery: Coffee, then Cafe Norte, tapped; its menu once the shop has answered. */
    private MenuByTenantActivity cafeNorteMenu() throws Exception {
        DeliveryCategoryActivity categories = Robolectric.buildActivity(DeliveryCategoryActivity.class,
                forAirport(DeliveryCategoryActivity.class, "EZE")).setup().get();
        // The list fills only after the back end answers, and EZE is expected to offer exactly one
        // category, Coffee.
        waitFor(() -> categories.adapter.getItemCount() == 1);
        tap(categories.mRecyclerView, "Coffee");
        ListDeliveryTenantActivity shops = next(categories, ListDeliveryTenantActivity.class);
        tap(shops.rvTenants, "Cafe Norte");
        MenuByTenantActivity menu = next(shops, MenuByTenantActivity.class);
        waitFor(() -> menu.mTenantNameTextView.length() > 0); // the shop's answer comes on the HTTP thread
        return menu;
    }

    /**
     * Reads the last started Intent off the source screen's shadow, checks it names the expected
     * class, then runs the new screen to resumed. The source must already have started a screen,
     * or the Intent is null. A wrong target fails on the class name here instead of on a cast
     * later.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void anAirportWithoutDeliveryShopsSaysSo() throws Exception {
        DeliveryCategoryActivity categories = Robolectric.buildActivity(DeliveryCategoryActivity.class,
                forAirport(DeliveryCategoryActivity.class, "MIA")).setup().get();
        // Both conditions are waited on because the toast appears only once the empty answer for
        // MIA has come back.
        waitFor(() -> called("GET /airports/delivery_tenants/MIA/")
                && categories.getString(R.string.no_available_results).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, categories.adapter.getItemCount());
    }

    @Test
    public void orderFromTheMenuThenItsStatusAndChat() throws Exception {
        signedIn("eater@example.com", "secret1");
        ActivityUtils.getOrderMaps().clear();
        MenuByTenantActivity menu = cafeNorteMenu();
        assertEquals("Cafe Norte", menu.mTenantNameTextView.getText().toString());

        tap(menu.mCategoriesRecyclerView, "Drinks");
        ListByCategoryActivity drinks = next(menu, ListByCategoryActivity.class);
        // The adapter is assigned only once the category's dishes arrive, so null means still
        // loading.
        waitFor(() -> drinks.adapter != null);
        // Row 1 holds Orange juice, so Espresso, tapped next, sits elsewhere in the list.
        assertEquals("Orange juice", textAt(drinks.rv_food_by_category, 1, R.id.name));
        tap(drinks.rv_food_by_category, "Espresso");
        CreateOrderActivity dish = next(drinks, CreateOrderActivity.class);
        // The presenter's price stays zero until the dish has loaded, and the total below depends
        // on it.
        waitFor(() -> ((CreateOrderPresenterImpl) dish.presenter).price > 0);
        assertEquals("Espresso", dish.mGastronomyItemName.getText().toString());
        // One tap raises the quantity from one to two, so at 2.5 each the dish screen shows $5.0.
        // The same 2 and $ 2.5 appear later on the order's line.
        tap(dish.mIncreaseQuantityButton);
        assertEquals("$5.0", dish.mGastronomyItemTotalPrice.getText().toString());
        // Adds the dish to the cart. The test then goes back to the menu screen, which still holds
        // it.
        tap(dish.mCreateOrderButton);

        tap(menu.mOrderButton);
        OrderDetailActivity cart = next(menu, OrderDetailActivity.class);
        // The cart formats its total with a space after the currency, unlike the dish screen.
        assertEquals("$ 5.0", cart.mTotalOrderPrice.getText().toString());
        tap(cart.mCreateOrderButton);
        // With no pickup date or time chosen, the cart refuses with a toast.
        assertEquals(cart.getString(R.string.incomplete_required_field), ShadowToast.getTextOfLatestToast());
        // Counted after the refused attempt, so the check below sees exactly the one order the
        // completed form creates.
        int before = server.store.table("orders").size();
        // Next year keeps the date in the future. The month argument 11 is December because date
        // picker months count from zero.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        tap(cart.findViewById(R.id.date_section_layout));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, 11, 24);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(cart.findViewById(R.id.time_section_layout));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(cart.mCreateOrderButton);
        // Creating the order is asynchronous, and the cart starts My orders only after it
        // succeeds.
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        List<JsonObject> orders = server.store.table("orders");
        assertEquals(before + 1, orders.size());
        // New rows are appended to the table, so this test's order sits at index before.
        JsonObject order = orders.get(before);
        assertEquals(5.0, order.get("total").getAsDouble(), 0.001);
        // The pickup is stored as year-MM-dd HH:mm, so 24 December at 9:05 becomes year-12-24
        // 09:05 with a zero-padded hour.
        assertEquals(year + "-12-24 09:05", order.get("pickup_at").getAsString());

        MyOrdersActivity mine = next(cart, MyOrdersActivity.class);
        waitFor(() -> mine.pagerAdapter != null);
        // The new order is the first of the open orders.
        assertEquals(order.get("id").getAsLong(), mine.pagerAdapter.orders.orders_open.get(0).id);
        tap((RecyclerView) mine.findViewById(R.id.rv_order_list), "Cafe Norte");
        // The tapped row opens the detail screen only after something asynchronous completes.
        waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null);
        MyOrderDetailActivity detail = next(mine, MyOrderDetailActivity.class);
        assertEquals("RECEIVED", detail.mTvStatus.getText().toString());
        // The line of the order shows its dish, quantity and price side by side.
        waitFor(() -> detail.getSupportFragmentManager().getFragments().size() == 1);
        ProductDetailFragment line = (ProductDetailFragment) detail.getSupportFragmentManager().getFragments().get(0);
        assertEquals("2", line.mTvQuantity.getText().toString());
        assertEquals("$ 2.5", line.mTvPrice.getText().toString());
        assertTrue(line.mTvQuantity.getWidth() > 0 && line.mTvPrice.getWidth() > 0);

        tap(detail.fabChat);
        ChatOrderActivity chat = next(detail, ChatOrderActivity.class);
        chat.tvSend.setText("Extra sugar, please");
        tap(chat.findViewById(R.id.btnSend));
        // Sending is asynchronous. The list holds the message once the back end has accepted it.
        waitFor(() -> chat.messages.size() == 1);
        List<JsonObject> messages = server.store.table("order_messages");
        // Reads the last row because other tests may have left messages in the same table.
        assertEquals("Extra sugar, please", messages.get(messages.size() - 1).get("comment").getAsString());
    }

    @Test
    public void aCommentWithQuotesReachesTheOrder() throws Exception {
        signedIn("quotes@example.com", "secret1");
        ActivityUtils.getOrderMaps().clear();
        MenuByTenantActivity menu = cafeNorteMenu();
        tap(menu.mCategoriesRecyclerView, "Drinks");
        ListByCategoryActivity drinks = next(menu, ListByCategoryActivity.class);
        waitFor(() -> drinks.adapter != null);
        tap(drinks.rv_food_by_category, "Espresso");
        CreateOrderActivity dish = next(drinks, CreateOrderActivity.class);
        waitFor(() -> ((CreateOrderPresenterImpl) dish.presenter).price > 0);
        // The comment holds double quotes, which must survive the trip to the back end.
        dish.mFieldComment.setText("No \"sugar\", please");
        tap(dish.mCreateOrderButton);

        tap(menu.mOrderButton);
        OrderDetailActivity cart = next(menu, OrderDetailActivity.class);
        tap(cart.findViewById(R.id.date_section_layout));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so the pickup is 10 January of next year.
        date.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 10);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(cart.findViewById(R.id.time_section_layout));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        int before = server.store.table("orders").size();
        tap(cart.mCreateOrderButton);
        // Waits on the logged request rather than the next screen, since only the stored row is
        // checked.
        waitFor(() -> called("POST /airports/orders_delivery_tenants/"));
        List<JsonObject> orders = server.store.table("orders");
        assertEquals(before + 1, orders.size());
        // The comment arrives in the order's address field, prefixed by a dash and a space, with
        // its quotes intact.
        assertEquals("- No \"sugar\", please", orders.get(before).get("address").getAsString());
    }

    @Test
    public void aTurnedOrderDetailListsEachLineOnce() throws Exception {
        // The signed-in user's id becomes the seeded order's owner, so the order shows among this
        // user's orders.
        String user = signedIn("turner@example.com", "secret1").get("id").getAsString();
        // Seeded straight into the store with two lines, so the detail screen should show two line
        // fragments.
        JsonObject order = new Gson().fromJson("{\"airport_code\":\"EZE\",\"name\":\"Cafe Norte\",\"currency\":\"$\",\"status\":\"RECEIVED\",\"read\":false,"
                + "\"items\":[{\"id_item\":\"321\",\"name\":\"Espresso\",\"quantity\":2,\"price\":2.5},"
                + "{\"id_item\":\"322\",\"name\":\"Orange juice\",\"quantity\":1,\"price\":4.0}]}", JsonObject.class);
        // Takes the store's next id so the order doesn't clash with rows made by other tests.
        order.addProperty("id", server.store.nextId());
        order.addProperty("fc_user_id", user);
        server.store.table("orders").add(order);
        MyOrdersActivity mine = Robolectric.buildActivity(MyOrdersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrdersActivity.class).putExtra("ARG_AIRPORT_ID", "EZE")).setup().get();
        waitFor(() -> mine.pagerAdapter != null);
        tap((RecyclerView) mine.findViewById(R.id.rv_order_list), "Cafe Norte");
        waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null);
        // The controller is kept so the screen can be recreated below.
        ActivityController<MyOrderDetailActivity> detail = Robolectric.buildActivity(MyOrderDetailActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup();
        // Runs pending main-thread work so the line fragments are attached before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewGroup) detail.get().findViewById(R.id.layoutFragment)).getChildCount());

        // If the rebuilt screen added its lines on top of those the fragment manager restores, the
        // container would hold four children instead of two.
        detail.recreate(); // the phone is turned
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewGroup) detail.get().findViewById(R.id.layoutFragment)).getChildCount());
    }
}
