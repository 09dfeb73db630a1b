/*
 * Routes clicks on the apply-filter control to onClickApplyFilterOrOrder on the result activity.
 * ButterKnife's DebouncingOnClickListener base class drops any further clicks until the main
 * thread has run the re-enable it posts.
 */
package app.hotels.search.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity_ViewBinding;

public class ApplyFilterClickListener extends DebouncingOnClickListener {

    final HotelSearchResultActivity activity;

    public ApplyFilterClickListener(HotelSearchResultActivity_ViewBinding viewBinding,HotelSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickApplyFilterOrOrder();
    }
}
