/*
 * Callback receiving the clicked view, its position and its airport.
 */
package airport.list.presenter;

import android.view.View;

import com.belbeto.tracker.model.Airport;

public interface AirportItemListener {
    void onItemClick(View view, int position, Airport airport);
}
