package app.hotels.search.presenter;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;

public class DestinationTextRunnable implements Runnable{
    final HotelSearchActivity activity;
    public DestinationTextRunnable(HotelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.autocompleteDestination.setText(HotelSearchActivity.getDestinationText(activity));
        // Puts the cursor after the last character; getDestinationText is called again here, so
        // both calls must return the same text.
        activity.autocompleteDestination.setSelection(HotelSearchActivity.getDestinationText(activity).length());
    }
}
