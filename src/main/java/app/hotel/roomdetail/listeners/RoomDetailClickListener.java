/*
 * On click, passes the stored fragment to RoomDetailFragment's static hideContent, so the fragment
 * is an argument to that call rather than the object it is called on.
 */
package app.hotel.roomdetail.listeners;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.fragment.RoomDetailFragment;

public class RoomDetailClickListener implements android.view.View.OnClickListener {
    public final RoomDetailFragment fragment;

    public RoomDetailClickListener(RoomDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RoomDetailFragment.hideContent(fragment);
    }
}
