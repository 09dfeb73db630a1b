/*
 * Backs a grid of opening hours: each cell shows the day and the open and close times of that
 * day's first schedule entry.
 */
package cyvalor.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Hours;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class HoursGridAdapter extends BaseAdapter {

    public Context context;
    public List<Hours> hours;

    public HoursGridAdapter(Context context, List<Hours> hours) {
        this.context = context;
        this.hours = hours;
    }

    @Override
    public int getCount() {
        return hours.size();
    }

    @Override
    public Object getItem(int i) {
        return hours.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All item ids are 0, so the grid works by position.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Hours hour = hours.get(i);
        if (view == null) {
            // A new cell is inflated only when no recycled view is passed in.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_gridview_hours, viewGroup, false);
        }

        TextView gridDateTv = (TextView) view.findViewById(R.id.grid_item_text);
        TextView gridHourTv = (TextView) view.findViewById(R.id.grid_item_sub_text);

        gridDateTv.setText(hour.day);
        SimpleDateFormat format = new SimpleDateFormat("HHmm", Locale.getDefault());
        // Both times default to empty strings, so a day with no schedule entries shows just " - ".
        String openingHour = "";
        String closingHour = "";
        if (!hour.schedule.isEmpty()) {
            // Only the first entry is shown: if it opens at 09:00 and closes at 12:00, the cell
            // reads "09:00 - 12:00" and any later entries are dropped.
            openingHour = hour.schedule.get(0).open;
            closingHour = hour.schedule.get(0).close;
        }
        gridHourTv.setText(openingHour + " - " + closingHour);

        return view;
    }
}
