/*
 * Turns a tap on a program row into a selection, using the position fixed when the row was bound.
 */
package app.cyrovia.cars.rental.adapter;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.cars.detail.fragment.CarProgramsAndPriceFragment;

public class CarProgramClickListener implements View.OnClickListener {
    public final CarProgramsAdapter adapter;
    public final int position;

    public CarProgramClickListener(final CarProgramsAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Casts the adapter's listener to CarProgramsAndPriceFragment, so any other listener type
     * fails here.
     */
    @Override
    public void onClick(final View view) {
        ((CarProgramsAndPriceFragment) adapter.listener).selectProgram(position);
    }
}
