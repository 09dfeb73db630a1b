package app.cyrovia.cars.search;

import android.view.View;

import app.common.adapters.BaseViewHolder;

/**
 * Adds nothing to BaseViewHolder and only gives car rows their own type.
 */
public class CarRowViewHolder extends BaseViewHolder {
    public CarRowViewHolder(View view) {
        super(view);
    }
}
