/*
 * Opens the inclusions dialog for one program when its row part is tapped, passing the name and
 * program given at construction.
 */
package app.cyrovia.cars.rental.adapter;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.car.CarProgram;
import com.belbeto.tracker.ui.cyrovia.cars.detail.adapter.CarProgramsViewHolder;
import com.belbeto.tracker.ui.cyrovia.cars.detail.fragment.CarProgramsAndPriceFragment;

public class CarProgramIncludesClickListener implements View.OnClickListener {
    public final CarProgramsViewHolder holder;
    public final CarProgram program;
    public final String programName;

    public CarProgramIncludesClickListener(final CarProgramsViewHolder holder, final String name, final CarProgram program) {
        this.holder = holder;
        this.programName = name;
        this.program = program;
    }

    @Override
    public void onClick(final View view) {
        // The holder's listener is checked on each click, so a holder built without one ignores
        // taps; any other listener must be a CarProgramsAndPriceFragment or the cast fails.
        if (holder.listener != null) {
            ((CarProgramsAndPriceFragment) holder.listener).showProgramDetailsDialog(programName, program.programIncludes);
        }
    }
}
