/*
 * On click, opens the permissions request screen for a phonebook category, carrying the card list
 * given at construction, the fragment's current affiliate id and a flag saying the request comes
 * from the airport screen.
 */
package airport.detail.presenter;

import android.content.Intent;
import android.view.View;

import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.airports.detail.AirportDetailFragmentNewDesign;

import java.util.List;

import org.parceler.Parcels;

public class CategoryCardsClickListener implements View.OnClickListener {

    public final AirportDetailFragmentNewDesign fragment;
    public final List cards;

    public CategoryCardsClickListener(AirportDetailFragmentNewDesign fragment, List cards) {
        this.fragment = fragment;
        this.cards = cards;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PermissionsRequestActivity.class);
        intent.putExtra("from_airport", true);
        intent.putExtra("ARGUMENT_AFFILIATE_ID", fragment.myAffiliateId);
        // Parcels.wrap makes the raw list parcelable so it can travel as an intent extra; the
        // affiliate id is read at click time, not at construction.
        intent.putExtra("cards", Parcels.wrap(cards));
        intent.putExtra("requested_permission", "PHONEBOOK_CATEGORY");
        fragment.getActivity().startActivity(intent);
    }
}
