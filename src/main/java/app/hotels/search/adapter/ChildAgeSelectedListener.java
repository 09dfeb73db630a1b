/*
 * Writes the age chosen in a child-age spinner into one slot of a room's age list, mapping the
 * spinner position through the holder's childAgeOptions.
 */
package app.hotels.search.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.ui.cyrovia.hotels.search.adapter.HotelRoomsViewHolder;

import java.util.List;

public class ChildAgeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int index;
    public final List ages;
    public final HotelRoomsViewHolder holder;

    public ChildAgeSelectedListener (HotelRoomsViewHolder holder, List ages, int index) {
        this.holder = holder;
        this.ages = ages;
        this.index = index;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // index must already exist in ages, because List.set replaces an element without growing
        // the list and throws on a shorter one.
        ages.set(index, holder.childAgeOptions.get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }
}
