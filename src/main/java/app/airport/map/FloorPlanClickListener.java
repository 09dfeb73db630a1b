/*
 * Applies one floor plan's style to the map on click, whatever the current position. It records
 * that style as currentStyle, so a later fix on that floor won't reload it, then notifies any
 * floor listener. The controller's map must already be assigned.
 */
package app.airport.map;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.airport.FloorPlan;

public class FloorPlanClickListener implements View.OnClickListener {
    public final AirportMapController controller;
    public final FloorPlan floorPlan;

    public FloorPlanClickListener(AirportMapController controller, FloorPlan floorPlan) {
        this.controller = controller;
        this.floorPlan  = floorPlan;
    }

    @Override
    public void onClick(View v) {
        controller.currentStyle = floorPlan.style;
        controller.map.setStyle(controller.currentStyle, null);
        AirportMapController.FloorChangeListener changeListener = controller.floorListener;
        if (changeListener != null)
            changeListener.onFloorChanged(floorPlan);
    }
}
