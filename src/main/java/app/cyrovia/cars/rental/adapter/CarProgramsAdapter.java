/*
 * Shows car programs in a RecyclerView. onCreateViewHolder inflates a program row and hands it the
 * current listener and context, and onBindViewHolder fills the row and attaches a click listener
 * carrying its position.
 */
package app.cyrovia.cars.rental.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.car.CarProgram;
import com.belbeto.tracker.ui.cyrovia.cars.detail.adapter.CarProgramsViewHolder;

import java.util.List;

public class CarProgramsAdapter extends RecyclerView.Adapter {
    public List<CarProgram> programs;
    public Context context;
    /**
     * Read only when a holder is created, so it must be set before rows are first built; earlier
     * holders keep the value they got.
     */
    public OnProgramClickListener listener = null;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        if (programs == null)
            return 0;
        else
            return programs.size();
    }

    public CarProgramsAdapter(final List<CarProgram> programs, final Context context) {
        this.programs = programs;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CarProgramsViewHolder carHolder = (CarProgramsViewHolder) holder;
        carHolder.bindProgram(programs.get(position));
        // A new listener is set on every bind, so a recycled row reports its latest position.
        carHolder.carDetail.setOnClickListener(new CarProgramClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_car_program, parent, false);
        return new CarProgramsViewHolder(itemView, listener, context);
    }

    public interface OnProgramClickListener {
        void selectProgram(int index);
    }
}
