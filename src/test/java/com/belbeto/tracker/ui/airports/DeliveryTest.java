package com.belbeto.tracker.ui.airports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.airports.services.delivery.category_delivery.DeliveryCategoryActivity;
import com.belbeto.tracker.ui.airports.services.delivery.chat.ChatOrderActivity;
import com.belbeto.tracker.ui.airports.services.delivery.create_order.CreateOrderActivity;
import com.belbeto.tracker.ui.airports.services.delivery.list.ListDeliveryTenantActivity;
import com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.MenuByTenantActivity;
import com.belbeto.tracker.ui.airports.services.delivery.my_order_detail.MyOrderDetailActivity;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.MyOrdersActivity;
import com.belbeto.tracker.ui.airports.services.delivery.order_detail.OrderDetailActivity;
import com.google.gson.JsonObject;

import app.util.ActivityUtils;

import create_order.CreateOrderPresenterImpl;

import orderdetail.OrderDetailDateListener;
import orderdetail.OrderDetailTimeListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 4: categories, shops, menu, cart, the order created, its status, my orders and the chat. */
public class DeliveryTest extends AirportsTestBase {

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void orderFromTheMenuThenItsStatusAndChat() throws Exception {
        signedIn("eater@example.com", "secret1");
        ActivityUtils.getOrderMaps().clear();
        DeliveryCategoryActivity categories = Robolectric.buildActivity(DeliveryCategoryActivity.class,
                forAirport(DeliveryCategoryActivity.class, "EZE")).setup().get();
        waitFor(() -> categories.adapter.getItemCount() == 1);
        categories.onItemClick(null, 0);
        ListDeliveryTenantActivity shops = next(categories, ListDeliveryTenantActivity.class);
        assertEquals("Cafe Norte", shops.adapter.tenants.get(0).name);
        shops.onItemClick(null, 0);
        MenuByTenantActivity menu = next(shops, MenuByTenantActivity.class);
        waitFor(() -> menu.mTenantNameTextView.length() > 0); // the shop's answer comes on the HTTP thread
        assertEquals("Cafe Norte", menu.mTenantNameTextView.getText().toString());

        menu.onItemSelected(321L);
        CreateOrderActivity dish = next(menu, CreateOrderActivity.class);
        waitFor(() -> ((CreateOrderPresenterImpl) dish.presenter).price > 0);
        assertEquals("Espresso", dish.mGastronomyItemName.getText().toString());
        dish.mIncreaseQuantityButton.performClick();
        assertEquals("$5.0", dish.mGastronomyItemTotalPrice.getText().toString());
        dish.mCreateOrderButton.performClick();

        menu.mOrderButton.performClick();
        OrderDetailActivity cart = next(menu, OrderDetailActivity.class);
        assertEquals("$ 5.0", cart.mTotalOrderPrice.getText().toString());
        cart.mCreateOrderButton.performClick();
        assertEquals(cart.getString(R.string.incomplete_required_field), ShadowToast.getTextOfLatestToast());
        int before = server.store.table("orders").size();
        new OrderDetailDateListener(cart).onDateSet(null, 2026, 11, 24);
        new OrderDetailTimeListener(cart).onTimeSet(null, 9, 5);
        cart.mCreateOrderButton.performClick();
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        List<JsonObject> orders = server.store.table("orders");
        assertEquals(before + 1, orders.size());
        JsonObject order = orders.get(before);
        assertEquals(5.0, order.get("total").getAsDouble(), 0.001);
        assertEquals("2026-12-24 09:05", order.get("pickup_at").getAsString());

        MyOrdersActivity mine = next(cart, MyOrdersActivity.class);
        waitFor(() -> mine.pagerAdapter != null);
        assertEquals(order.get("id").getAsLong(), mine.pagerAdapter.orders.orders_open.get(0).id);
        mine.fetchOrderDetail(order.get("id").getAsString(), 0);
        waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null);
        MyOrderDetailActivity detail = next(mine, MyOrderDetailActivity.class);
        assertEquals("RECEIVED", detail.mTvStatus.getText().toString());

        detail.fabChat.performClick();
        ChatOrderActivity chat = next(detail, ChatOrderActivity.class);
        chat.tvSend.setText("Extra sugar, please");
        chat.findViewById(R.id.btnSend).performClick();
        waitFor(() -> chat.messages.size() == 1);
        List<JsonObject> messages = server.store.table("order_messages");
        assertEquals("Extra sugar, please", messages.get(messages.size() - 1).get("comment").getAsString());
    }
}
