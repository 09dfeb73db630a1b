package app.cyrovia.cars.search;

import android.view.View;

import app.core.main.adapters.ExpandableAdapter;

/**
 * Adds nothing to GroupViewHolder and only gives car rows their own type.
 */
public class CarRowViewHolder extends ExpandableAdapter.GroupViewHolder {
    public CarRowViewHolder(View view) {
        super(view);
    }
}
