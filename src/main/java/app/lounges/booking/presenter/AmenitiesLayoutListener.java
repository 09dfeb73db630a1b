/*
 * Global layout listener that sizes the fragment's amenities grid once, passing resizeGrid the
 * lounge's amenity count plus one and 2; for example, 5 amenities give 6.
 */
package app.lounges.booking.presenter;

import android.view.ViewTreeObserver;

import com.belbeto.tracker.ui.cyrovia.viplounges.booking.CyvaLorDetailDescriptionFragment;

public class AmenitiesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CyvaLorDetailDescriptionFragment fragment;

    public AmenitiesLayoutListener(CyvaLorDetailDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (!CyvaLorDetailDescriptionFragment.isAmenitiesLaidOut(fragment)) {
            // The flag is set before resizing, so later layout passes, including any the resize
            // itself causes, skip this work.
            CyvaLorDetailDescriptionFragment.setAmenitiesLaidOut(fragment, true);
            CyvaLorDetailDescriptionFragment.resizeGrid(fragment, fragment.amenities,
                    CyvaLorDetailDescriptionFragment.getLounge(fragment).amenities.size() + 1, 2);
        }
    }
}
