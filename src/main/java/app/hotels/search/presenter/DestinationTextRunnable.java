package app.hotels.search.presenter;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;

public class DestinationTextRunnable implements Runnable{
    final HotelSearchActivity activity;
    public DestinationTextRunnable(HotelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.autocompleteDestination.setText(HotelSearchActivity.getCityName(activity));
        // Puts the cursor after the last character; getCityName is called again here, so
        // both calls must return the same text.
        activity.autocompleteDestination.setSelection(HotelSearchActivity.getCityName(activity).length());
    }
}
