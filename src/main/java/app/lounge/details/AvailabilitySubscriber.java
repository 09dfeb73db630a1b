/*
 * Turns an availability-check response into the detail screen's inventory list. A null or empty
 * availability list resets the presenter's availabilityRetries and shows the no-availability state
 * with a null list. Otherwise, each check's inventories are flattened into InventoryCopy items
 * tagged with the selected currency, stored on the presenter and shown.
 */
package app.lounge.details;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import cyvalor.detail.adapter.InventoryCopy;

import com.belbeto.tracker.model.cyrovia.lounge.AvailabilityCheck;
import com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse;
import com.belbeto.tracker.model.cyrovia.lounge.Inventory;

import java.util.ArrayList;
import java.util.List;

public class AvailabilitySubscriber extends ApiObserver {
    /**
     * The detail presenter whose retries, inventories, currency and view this observer reads and
     * writes.
     */
    public final CyvaLorDetailPresenter activity;

    public AvailabilitySubscriber(CyvaLorDetailPresenter activity, BaseErrorView view, Class callerClass) {
        super(view, callerClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CheckAvailabilityResponse response = (CheckAvailabilityResponse)object;
        Log.i(CyvaLorDetailPresenter.TAG, "onSuccess: checkAvalibility"+response.toString());
        if (response.availability == null) {
            activity.availabilityRetries = 0;
            activity.view.showNoAvailability();
            activity.view.showAvailability(null, activity.selectedCurrency);
        } else if (!response.availability.isEmpty()) {
            activity.inventories = buildArray(response.availability, activity.selectedCurrency);
            activity.view.showAvailability(activity.inventories, activity.selectedCurrency);
        } else {
            Log.i(CyvaLorDetailPresenter.TAG, "onSucceorders_delivery_tenantsss: isEmpty");
            activity.availabilityRetries = 0;
            activity.view.showNoAvailability();
            activity.view.showAvailability(null, activity.selectedCurrency);
        }
    }

    // Returns null as soon as a check comes without inventories.
    private List<InventoryCopy> buildArray(List<AvailabilityCheck> availabilities, String currency) {
        // Order is kept, checks first and then each check's inventories. Example: two checks
        // holding 2 and 1 inventories give 3 copies, each linked to its own check.
        List<InventoryCopy> availability = new ArrayList<>();

        for (AvailabilityCheck check : availabilities) {
            // A single null inventories list discards the copies already built for earlier checks.
            if (check.inventories == null) {
                return null;
            }
            for (Inventory inventory : check.inventories) {
                InventoryCopy copy = new InventoryCopy(inventory, currency, check);
                availability.add(copy);
            }
        }
        return availability;
    }

}
