/*
 * Despite its name, a click on this listener calls TenantDetailActivity.openWebsite with the held
 * activity; it does not navigate back.
 */
package app.airport.tenants.details.mvp;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.tenants.details.TenantDetailActivity;

public class TenantDetailBackListener implements View.OnClickListener {
    public final TenantDetailActivity activity;

    public TenantDetailBackListener(TenantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TenantDetailActivity.openWebsite(activity);
    }
}
