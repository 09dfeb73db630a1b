/*
 * Starts the nearby search on click. Progress is shown, then the first two tab names from the
 * fragment listener become the name and email for searchNearly. When there are no tab names,
 * status 999 is reported.
 */
package app.home.destination;

import android.view.View;

import com.belbeto.tracker.ui.home.pl.pl2.DestinationFragment;

public class DestinationSearchButtonListener implements View.OnClickListener {

    public final DestinationFragment fragment;

    public DestinationSearchButtonListener(DestinationFragment pFragment) {
        this.fragment = pFragment;
    }

    @Override
    public void onClick(View v) {
        DestinationFragment.getListener(fragment).showProgress();
        String[] dates = DestinationFragment.getListener(fragment).getTabNames();
        if(dates.length != 0){
            // A non-empty array needs at least two entries, since index 1 is read.
            DestinationFragment.getPresenter(fragment).searchNearly(dates[0],dates[1]);
        } else {
            DestinationFragment.getListener(fragment).showStatusCode(999);
        }
    }
}
