/*
 * On a tap, records the tapped tracker as the fragment's selection and opens the permissions
 * request screen with it, tagged as a contacts read requested from a list click.
 */
package e.i.a.r.s.list;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.ui.PermissionsRequestActivity;

import org.parceler.Parcels;

public class ListItemClickListener implements AdapterView.OnItemClickListener {

    public final TrackersFragment fragment;

    public ListItemClickListener(TrackersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent,View v,int position,long id){
        // The selection must be stored first, because the intent reads the tracker back from the
        // fragment rather than from the adapter.
        TrackersFragment.setSelectedTracker(fragment, TrackersFragment.getAdapter(fragment).getItem(position));
        Intent intent = new Intent(fragment.getActivity(), PermissionsRequestActivity.class)
                .putExtra("tracker", Parcels.wrap(TrackersFragment.getSelectedTracker(fragment)))
                .putExtra("requested_permission", "READ_CONTACTS_FROM_TRACKERS_LIST_CLICK");
        fragment.startActivity(intent);
    }
}
