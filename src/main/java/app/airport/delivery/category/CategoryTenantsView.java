/*
 * Callbacks the category presenter calls: an error state, or the tenant whose items are shown.
 */
package app.airport.delivery.category;

import com.belbeto.tracker.model.cyrovia.airport.orders.ItemCategoryDeliveryTenant;

import app.ui.base.BaseView2;

public interface CategoryTenantsView extends BaseView2 {

    void showError();

    void showItems(ItemCategoryDeliveryTenant tenant);
}
