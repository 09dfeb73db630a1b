/*
 * Click handler bound to one car row: on click it passes the car, the clicked view and the
 * holder's current adapter position to the listener that CarItemViewHolder returns.
 */
package app.cyrovia.cars.search;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.ui.cyrovia.cars.search_result.holders.CarItemViewHolder;

public class CarClickListener implements View.OnClickListener {

    public final CarItemViewHolder holder;
    public final Car car;

    public CarClickListener(CarItemViewHolder holder, Car car) {
        this.holder = holder;
        this.car = car;
    }

    @Override
    public void onClick(View v) {
        CarItemViewHolder.getListener(holder).onCarClick(car, v, holder.getAdapterPosition());
    }
}
