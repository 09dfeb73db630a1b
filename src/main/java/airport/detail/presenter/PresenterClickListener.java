/*
 * On click, asks the fragment's callbacks object to show its progress indicator; nothing else
 * happens, so the fragment's callbacks must be set before the click.
 */
package airport.detail.presenter;

import android.view.View;

import com.belbeto.tracker.ui.airports.detail.AirportDetailFragmentNewDesign;

public class PresenterClickListener implements View.OnClickListener {
    public final AirportDetailFragmentNewDesign fragment;

    public PresenterClickListener(AirportDetailFragmentNewDesign fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.callbacks.showProgress();
    }
}
