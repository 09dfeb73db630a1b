package app.airport.maps;

import com.belbeto.tracker.ui.airports.services.maps.AirportServicesMapsFragment;

public class AirportMapsTabListener implements e.t.a.c_2.b_2 {

    public final AirportServicesMapsFragment fragment;

    public AirportMapsTabListener(AirportServicesMapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position) {
        // The tab position indexes the tags' maps list; tabs and maps must stay in step or get
        // throws IndexOutOfBoundsException.
        AirportServicesMapsFragment
                .getMapLoader(this.fragment)
                .setDescription(AirportServicesMapsFragment.getMapTags(this.fragment).maps.get(position).name);
    }

}
