/*
 * Keeps the thumbnail strip in step with the full-screen image viewer: when the viewer changes
 * image, the fragment's thumbnail list scrolls to the same position.
 */
package app.airports.hallvips;

import com.belbeto.tracker.ui.airports.services.hallvips.PhotosFragment;

import com.stfalcon.frescoimageviewer.ImageViewer;

public class PhotosPageListener implements ImageViewer.OnImageChangeListener {

    public final PhotosFragment fragment;

    public PhotosPageListener(PhotosFragment fragment) {
        this.fragment =  fragment;
    }

    @Override
    public void onImageChange(int position) {
        fragment.thumbnailsRecyclerView.scrollToPosition(position);
    }
}
