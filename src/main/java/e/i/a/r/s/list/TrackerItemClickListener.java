package e.i.a.r.s.list;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.ui.PermissionsRequestActivity;

import org.parceler.Parcels;

/**
 * OnItemClickListener to be used for the tracker's list.
 */
public class TrackerItemClickListener implements AdapterView.OnItemClickListener {

    public final PastTrackersFragment fragment;

    public TrackerItemClickListener(PastTrackersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Remember the tracker at the clicked position
        PastTrackersFragment.setSelectedTracker(fragment, PastTrackersFragment.getAdapter(fragment).getItem(position));

        // Start the permission activity for the selected tracker
        Intent intent = new Intent(fragment.getActivity(),PermissionsRequestActivity.class)
                .putExtra("tracker", Parcels.wrap(PastTrackersFragment.getSelectedTracker(fragment)))
                .putExtra("requested_permission", "READ_CONTACTS_FROM_TRACKERS_LIST_CLICK");
        fragment.startActivity(intent);
    }
}
