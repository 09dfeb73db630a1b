/*
 * Appends the next page of airports from AirportRepository when a downward scroll reaches the end
 * of the activity's list, unless a search text is active.
 */
package app.dropdown;

import androidx.recyclerview.widget.RecyclerView;

import app.home.airport.AirportRepository;

import com.belbeto.tracker.model.home.pl.PlAirport;
import com.belbeto.tracker.ui.home.dropdown_partner.DropdownAirportActivity;

import java.util.ArrayList;

public class AirportScrollListener extends RecyclerView.OnScrollListener
{
    public final DropdownAirportActivity activity;

    public AirportScrollListener(DropdownAirportActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        if(dy > 0)
        {
            //Check for scroll down
            int visibleItemCount = DropdownAirportActivity.getLayoutManager(activity).getChildCount();
            int totalItemCount = DropdownAirportActivity.getLayoutManager(activity).getItemCount();
            int pastVisiblesItems = DropdownAirportActivity.getLayoutManager(activity).findFirstVisibleItemPosition();


            // Fires once the last item is on screen. For example, 10 visible children starting at
            // position 40 in a list of 50 items gives 50 >= 50.
            if ( (visibleItemCount + pastVisiblesItems) >= totalItemCount)
            {
                // While the user is searching, the list shows search results, so no page is
                // appended.
                if(!DropdownAirportActivity.hasSearchText(activity))
                {
                    ArrayList<PlAirport> resultCities = AirportRepository.nextPage();
                    activity.showAirports(resultCities);
                }
            }
        }
    }
}
