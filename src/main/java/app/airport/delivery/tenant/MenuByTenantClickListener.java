/*
 * Click handler that forwards a tap to the tenant menu activity's static order handler, passing
 * the activity it was built with.
 */
package app.airport.delivery.tenant;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.MenuByTenantActivity;

public class MenuByTenantClickListener implements View.OnClickListener {
    public final MenuByTenantActivity activity;

    public MenuByTenantClickListener(MenuByTenantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MenuByTenantActivity.onOrderButtonClick(activity);
    }
}
