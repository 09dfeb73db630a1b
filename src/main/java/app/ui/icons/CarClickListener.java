package app.ui.icons;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.car.Car;

/**
 * Click Listener for {@link Car}
 */
public interface CarClickListener {

    /**
     * Callback for car clicked.
     *
     * @param car       clicked.
     * @param iconCard container view.
     * @param position  within the list.
     */
    void onCarClick(Car car, View iconCard, int position);

}
