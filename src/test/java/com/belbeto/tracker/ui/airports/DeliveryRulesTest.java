/*
 * Fills the cart map that ActivityUtils.getOrderMaps() returns for shop 301 and opens
 * OrderDetailActivity over it, to check that an empty cart is refused and that the total follows
 * the chosen items. The last test stores orders with three statuses for a signed-in user in the
 * server's "orders" table and checks how MyOrdersActivity splits them into open and closed. cart
 * clears the map first, so a cart an earlier test left is not seen.
 */
package com.belbeto.tracker.ui.airports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTenant;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem;
import com.belbeto.tracker.model.cyrovia.airport.orders.Order;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.MyOrdersActivity;
import com.belbeto.tracker.ui.airports.services.delivery.order_detail.OrderDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.util.ActivityUtils;
import lib.serial.JsonSerializer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** The rules food ordering rests on: an empty cart, the total of the chosen items, open and closed orders. */
public class DeliveryRulesTest extends AirportsTestBase {

    /**
     * Builds the model objects from JSON text, as they come from the server.
     */
    private static final Gson GSON = new Gson();

    /** The cart screen of shop 301 as the menu opens it, over what the cart holds now. */
    private static OrderDetailActivity cart(Order... lines) {
        // Keyed by each line's order id, so two lines with the same id leave only the last.
        HashMap<Integer, Order> cart = new HashMap<>();
        for (Order line : lines) {
            cart.put(line.getmOrderId(), line);
        }
        // Cleared so the cart holds these lines only, whatever an earlier test put there.
        ActivityUtils.getOrderMaps().clear();
        ActivityUtils.getOrderMaps().put("301", cart);
        DeliveryTenant tenant = GSON.fromJson("{\"id\":301,\"name\":\"Cafe Norte\",\"currency\":\"$\"}", DeliveryTenant.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("ARG_TENANT_ID", "301").putExtra("ARG_AIRPORT_ID", "EZE").putExtra("ARG_TENANT", JsonSerializer.toJson(tenant));
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    private static Order line(long id, String name, double price, int quantity) {
        // The JSON is built by joining strings, so a name must not hold a double quote.
        GastronomyItem item = GSON.fromJson("{\"id\":" + id + ",\"name\":\"" + name + "\",\"price\":" + price + ",\"currency\":\"$\"}", GastronomyItem.class);
        return new Order(item, quantity, "EZE", "301");
    }

    @Test
    public void anEmptyCartIsRefused() {
        // No lines: an empty cart is stored for the shop.
        OrderDetailActivity cart = cart();
        assertEquals(cart.getString(R.string.minimal_val_reached), ShadowToast.getTextOfLatestToast());
        assertTrue(cart.isFinishing());
    }

    @Test
    public void theTotalCountsOnlyTheChosenItems() {
        Order espresso = line(321, "Espresso", 2.5, 2);
        Order juice = line(322, "Orange juice", 4.0, 1);
        OrderDetailActivity cart = cart(espresso, juice);
        // 2.5 × 2 for the espressos plus 4.0 × 1 for the juice gives 9.0, shown after the
        // currency.
        assertEquals("$ 9.0", cart.mTotalOrderPrice.getText().toString());
        cart.onItemStatusChanged(juice.getmOrderId(), false);
        // With the juice unchecked its 4.0 drops out: 9.0 − 4.0 = 5.0.
        assertEquals("$ 5.0", cart.mTotalOrderPrice.getText().toString());
    }

    @Test
    public void deliveredAndCancelledOrdersAreClosed() throws Exception {
        // The signed-in user's id ties the stored orders to this user through "fc_user_id".
        String user = signedIn("closed@example.com", "secret1").get("id").getAsString();
        // RECEIVED counts as open, DELIVERED and CANCELLED as closed, hence one open and two
        // closed below.
        for (String status : new String[]{"RECEIVED", "DELIVERED", "CANCELLED"}) {
            JsonObject order = GSON.fromJson("{\"airport_code\":\"EZE\",\"name\":\"Cafe Norte\",\"currency\":\"$\",\"items\":[],\"read\":false}", JsonObject.class);
            order.addProperty("id", server.store.nextId());
            order.addProperty("fc_user_id", user);
            order.addProperty("status", status);
            server.store.table("orders").add(order);
        }
        MyOrdersActivity mine = Robolectric.buildActivity(MyOrdersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrdersActivity.class).putExtra("ARG_AIRPORT_ID", "EZE")).setup().get();
        // The pager adapter is set once the orders have arrived, so the lists are read only after
        // it exists.
        waitFor(() -> mine.pagerAdapter != null);
        assertEquals(1, mine.pagerAdapter.orders.orders_open.size());
        assertEquals(2, mine.pagerAdapter.orders.orders_close.size());
    }
}
