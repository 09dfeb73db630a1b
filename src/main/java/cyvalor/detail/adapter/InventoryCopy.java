/*
 * Copies an Inventory's booking type, prices and id into a subclass that adds a selected flag,
 * which starts false.
 */
package cyvalor.detail.adapter;

import com.belbeto.tracker.model.cyrovia.lounge.AvailabilityCheck;
import com.belbeto.tracker.model.cyrovia.lounge.Inventory;

public class InventoryCopy extends Inventory {
    public boolean selected = false;

    public InventoryCopy(Inventory inventory, String searchId, AvailabilityCheck availabilityCheck) {
        this.bookingType = inventory.bookingType;
        this.prices = inventory.prices;
        this.inventoryId = inventory.inventoryId;
    }
}
