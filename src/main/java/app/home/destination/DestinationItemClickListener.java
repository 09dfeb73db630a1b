/*
 * Handles a pick from the destination autocomplete. The chosen destination's name fills the text
 * field and its id becomes the fragment's search term. That term, parsed as an integer, is passed
 * to the fragment listener's showErrorCode.
 */
package app.home.destination;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.model.cyrovia.activity.Destination;
import com.belbeto.tracker.ui.home.pl.pl2.DestinationFragment;

import app.search.adapter.DestinationAdapter;

public class DestinationItemClickListener implements AdapterView.OnItemClickListener {

    public final DestinationFragment fragment;
    public final DestinationAdapter adapter;

    public DestinationItemClickListener(DestinationFragment pFragment,DestinationAdapter pAdapter) {
        this.fragment = pFragment;
        this.adapter = pAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Destination destination = adapter.destinations.get(position);
        // A null entry in the adapter's list leaves the field and the search term untouched.
        if(destination != null) {
            String destinationName = destination.name;
            fragment.autocompleteDestination.setText(destinationName);
            DestinationFragment.setSearchTerm(fragment,destination.destinationId);
            // A non-numeric id makes parseInt throw; the exception is printed and nothing is
            // reported.
            try {
                DestinationFragment.getListener(fragment).showErrorCode(Integer.parseInt(DestinationFragment.getSearchTerm(fragment)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
