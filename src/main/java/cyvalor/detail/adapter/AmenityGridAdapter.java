/*
 * Backs a grid of amenity names. The adapter reports the list's size, returns entries by index and
 * fills one text view per cell, reusing cells the grid recycles.
 */
package cyvalor.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Amenity;

import java.util.List;

public class AmenityGridAdapter extends BaseAdapter {

    public Context context;
    public List<Amenity> amenities;

    public AmenityGridAdapter(Context context, List<Amenity> amenities) {
        this.context = context;
        this.amenities = amenities;
    }

    @Override
    public int getCount() {
        return amenities.size();
    }

    @Override
    public Object getItem(int i) {
        return amenities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item id is 0, so ids cannot tell rows apart and the grid goes by position only.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Amenity amenity = amenities.get(i);
        // A null view means no recycled cell is available, so a new one is inflated; otherwise the
        // old cell only gets a new label.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_recyclerview_facilities, viewGroup, false);
        }

        TextView gridHourTv = (TextView) view.findViewById(R.id.grid_item_text);
        gridHourTv.setText(amenity.name);

        return view;
    }
}
