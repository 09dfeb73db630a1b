/*
 * Backs a destination autocomplete: SearchFilter calls queryDestinations on the Filter's worker
 * thread and stores the result in destinations, and getView renders each entry into a row with a
 * title and a subtitle. getCount and getItem read destinations rather than the ArrayAdapter's own
 * items.
 */
package app.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.Destination;

import app.api.client.AncillaryCommonService;
import app.session.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DestinationAdapter extends ArrayAdapter implements Filterable {

    /**
     * Null until the first non-empty filter result is published; getCount treats null as zero.
     */
    public List<Destination> destinations;
    public Context context;

    public DestinationAdapter(Context context, int viewId) {
        // The superclass fills android.R.id.text1; the row layout must also hold
        // android.R.id.text2 for the subtitle.
        super(context, viewId, android.R.id.text1);

        this.context = context;
    }

    @Override
    public int getCount() {
        return destinations == null ? 0 : destinations.size();
    }

    @Override
    public Filter getFilter() {
        return new SearchFilter(this);
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, there is no null check, so calling this before any results arrive
        // throws.
        return destinations.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        Destination destination = destinations.get(position);
        TextView subtitle = (TextView) row.findViewById(android.R.id.text2);
        TextView title = (TextView) row.findViewById(android.R.id.text1);


        if (destination != null) {
            // The subtitle shows the country, but whether it is shown depends on type being
            // non-empty, not on country.
            if (TextUtils.isEmpty(destination.type)) {
                subtitle.setVisibility(View.GONE);
            } else {
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(destination.country);
            }

            // Title text is the name plus "(state)" when state is set, or the location alone when
            // the name is empty; name Paris with state Texas gives "Paris (Texas)", and an empty
            // name with location Lyon gives "Lyon".
            if (TextUtils.isEmpty(destination.name) && TextUtils.isEmpty(destination.location)) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                String s = "";
                if (destination.state != null && !destination.state.isEmpty())
                    s = "(" + destination.state + ")";
                title.setText(TextUtils.isEmpty(destination.name) ? destination.location : destination.name + " " + s);
            }
        }

        // When the portrait_only boolean resource is false, the title and subtitle get sizes 20
        // and 18 in sp.
        final boolean isPortrait = context.getResources().getBoolean(R.bool.portrait_only);
        if (!isPortrait) {
            title.setTextSize(20);
            subtitle.setTextSize(18);
        }

        return row;
    }

    // Loads matching destinations when online; returns null otherwise.
    public static List<Destination> queryDestinations(DestinationAdapter self, CharSequence constraint) {
        List<Destination> filteredList = null;
        // Offline, the null result is counted as zero results by SearchFilter.
        if (AppUtils.isNetworkAvailable(self.context)) {
            // Runs synchronously on the filter thread; the constraint must be non-null, and a null
            // objects list would make addAll throw.
            ResultSet destination = AncillaryCommonService.getDestinations2(constraint.toString(), null, null);
            filteredList = new ArrayList<>();

            filteredList.addAll(destination.objects);
        }
        return filteredList;
    }
}
