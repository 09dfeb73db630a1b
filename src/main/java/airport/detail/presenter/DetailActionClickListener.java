package airport.detail.presenter;

import android.view.View;

import com.belbeto.tracker.ui.airports.detail.AirportDetailFragmentNewDesign;

public class DetailActionClickListener implements View.OnClickListener {
    public final AirportDetailFragmentNewDesign fragment;

    public DetailActionClickListener(AirportDetailFragmentNewDesign fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each click starts a new lookup of the airport's phonebook contact through the fragment.
        AirportDetailFragmentNewDesign.loadPhonebookContact(fragment);
    }
}
