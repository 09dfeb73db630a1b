/*
 * Click handler for one car row that reports the car and its child and group positions, captured
 * at bind time, to the adapter's selection listener.
 */
package app.carrental.search;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.car.Car;

public class CarClickListener implements View.OnClickListener {

    public final CarsAdapter adapter;
    public final Car car;
    public final int carIndex;
    public final int categoryIndex;

    public CarClickListener(CarsAdapter carsAdapter, Car car, int carIndex, int categoryIndex) {
        this.adapter = carsAdapter;
        this.car = car;
        this.carIndex = carIndex;
        this.categoryIndex = categoryIndex;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after binding still receives the click;
        // with none set, the click is ignored.
        CarsAdapter.CarSelectionListener carSelectionListener = this.adapter.selectionListener;
        if (carSelectionListener != null) {
            carSelectionListener.onCarSelected(car, carIndex, categoryIndex);
        }
    }
}
