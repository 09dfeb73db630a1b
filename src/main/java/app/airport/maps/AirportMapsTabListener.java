/*
 * Image viewer page-change handler that sets the fragment's map loader description to the name of
 * the map at the new position.
 */
package app.airport.maps;

import com.belbeto.tracker.ui.airports.services.maps.AirportServicesMapsFragment;
import com.stfalcon.frescoimageviewer.ImageViewer;

public class AirportMapsTabListener implements ImageViewer.OnImageChangeListener {

    public final AirportServicesMapsFragment fragment;

    public AirportMapsTabListener(AirportServicesMapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageChange(int position) {
        // The viewer position indexes the tag's maps list, so the viewer images and that list must
        // share order and length.
        AirportServicesMapsFragment
                .getMapLoader(this.fragment)
                .setDescription(AirportServicesMapsFragment.getMapTags(this.fragment).maps.get(position).name);
    }

}
