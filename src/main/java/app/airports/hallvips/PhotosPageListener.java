package app.airports.hallvips;

import com.belbeto.tracker.ui.airports.services.hallvips.PhotosFragment;

import e.t.a.c_2;

public class PhotosPageListener implements c_2.b_2 {

    public final PhotosFragment fragment;

    public PhotosPageListener(PhotosFragment fragment) {
        this.fragment =  fragment;
    }

    /**
     * Passes the page position straight to the thumbnails list, so page and thumbnail indices must
     * line up.
     */
    @Override
    public void a(int position) {
        fragment.thumbnailsRecyclerView.i(position);
    }
}
