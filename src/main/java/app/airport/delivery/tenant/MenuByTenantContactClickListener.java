/*
 * Click handler for a tenant's call button that dials the contact id of the order's first sector
 * through the menu activity.
 */
package app.airport.delivery.tenant;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.airport.orders.AirportOrder;
import com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.MenuByTenantActivity;

public class MenuByTenantContactClickListener implements View.OnClickListener{

    public final MenuByTenantActivity activity;
    public final AirportOrder order;

    public MenuByTenantContactClickListener(MenuByTenantActivity activity, AirportOrder orderGL) {
        this.activity = activity;
        order = orderGL;
    }

    @Override
    public void onClick(View v) {

        // Needs a non-null, non-empty sector list; otherwise the click throws.
        MenuByTenantActivity.dialTenant(activity, order.sector.get(0).contactId);
    }
}
