/*
 * Wires the results activity's date-range label and cars list to views found under a root view,
 * and clears those fields again when unbind is called, so one binding covers one
 * attach-and-release cycle.
 */
package com.belbeto.tracker.ui.cyrovia.cars.search_result;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CarRentalSearchResultActivity_ViewBinding implements Unbinder {
    public CarRentalSearchResultActivity target;

    public CarRentalSearchResultActivity_ViewBinding(CarRentalSearchResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks this id or the view is of another
        // class, and the quoted field name appears in that error.
        target.carsResultsFromDateToDate = Utils.findRequiredViewAsType(source, R.id.cars_results_from_date_to_date, "field 'carsResultsFromDateToDate'", TextView.class);
        target.carsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cars_recycler_view, "field 'carsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CarRentalSearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carsResultsFromDateToDate = null;
        target.carsRecyclerView = null;
    }
}
