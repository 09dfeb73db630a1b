/*
 * Forwards taps on the message layout to onClickLayoutMessage on the result activity; the
 * DebouncingOnClickListener base class drops further clicks until the main thread runs the
 * re-enable it posts.
 */
package app.hotels.search.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity_ViewBinding;

public class LayoutMessageClickListener extends DebouncingOnClickListener {

    final HotelSearchResultActivity activity;

    public LayoutMessageClickListener(HotelSearchResultActivity_ViewBinding viewBinding, HotelSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickLayoutMessage();
    }
}
