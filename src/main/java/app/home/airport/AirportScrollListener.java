/*
 * Loads more airports as the list is scrolled to its end. It asks AirportRepository for the next
 * cumulative page and gives that page to the fragment's adapter.
 */
package app.home.airport;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.model.home.pl.PlAirport;
import com.belbeto.tracker.ui.home.pl.pl1.PartnerAirportsFragment;

import java.util.ArrayList;

public class AirportScrollListener extends RecyclerView.OnScrollListener {

    public final PartnerAirportsFragment fragment;

    public AirportScrollListener(PartnerAirportsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView pRecyclerView, int dx, int dy) {
        if(dy > 0) // check for scroll down
        {
            int visibleItemCount = PartnerAirportsFragment.getLayoutManager(fragment).getChildCount();
            int totalItemCount = PartnerAirportsFragment.getLayoutManager(fragment).getItemCount();
            int pastVisibleItems = PartnerAirportsFragment.getLayoutManager(fragment).findFirstVisibleItemPosition();

            // The end is reached when first visible position plus visible count covers the total.
            // For example, 4 + 6 >= 10 with ten items loaded, which then fetches 20.
            if ((visibleItemCount + pastVisibleItems) >= totalItemCount )
            {
                // Paging pauses while a search term is present, so the filtered results are not
                // replaced by an unfiltered page.
                if(!PartnerAirportsFragment.hasSearchText(fragment)) {
                    ArrayList<PlAirport> fake = AirportRepository.nextPage();
                    if(fragment.airportsAdapter!=null) {
                        fragment.airportsAdapter.updateAirports(fake);
                    }
                }
            }
        }
    }
}
