/*
 * Header click handler that flips the expanded state of one group in the cars adapter, using the
 * group position captured when the header was bound.
 */
package app.carrental.search;

import android.view.View;

import app.core.main.adapters.ExpandableAdapter;

public class CategoryClickListener implements View.OnClickListener {

    public final CarsAdapter adapter;
    public final int categoryPosition;

    public CategoryClickListener(CarsAdapter carsAdapter, int position) {
        this.adapter = carsAdapter;
        this.categoryPosition = position;
    }

    @Override
    public void onClick(View view) {
        ExpandableAdapter expandableAdapter = this.adapter;
        expandableAdapter.setGroupExpanded(this.categoryPosition, !expandableAdapter.isGroupExpanded(this.categoryPosition));
    }
}
