/*
 * Stores the price range chosen on the slider on the result activity and, when a filter-sort
 * object exists, copies both bounds into it as strings.
 */
package app.hotels.search.presenter;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;

import app.ui.slider.RangeSlider;

public class PriceRangeChangeListener implements RangeSlider.RangeChangeListener<Float> {
    final HotelSearchResultActivity activity;
    public PriceRangeChangeListener(HotelSearchResultActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onRangeChanged(RangeSlider rangeSlider, Float minValue, Float maxValue) {
        HotelSearchResultActivity.setPriceMin( activity,minValue);
        HotelSearchResultActivity.setPriceMax( activity,maxValue);
        // Until FilterInitRunnable has set a filter-sort object, only the activity's min and max
        // change; the strings are built from the stored values with String.valueOf.
        if (HotelSearchResultActivity.getFilterSort(activity) != null) {
            HotelSearchResultActivity.getFilterSort(activity).setPriceMax(String.valueOf(HotelSearchResultActivity.getPriceMax(activity)));
            HotelSearchResultActivity.getFilterSort(activity).setPriceMin(String.valueOf(HotelSearchResultActivity.getPriceMin( activity)));
        }

    }
}
