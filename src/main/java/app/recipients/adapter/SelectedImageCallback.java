/*
 * Picasso callback that puts the letter avatar back when a selected recipient's photo fails to
 * load.
 */
package app.recipients.adapter;

import android.widget.ImageView;

import com.belbeto.tracker.ui.trackers.recipients.adapter.SelectedRecipientsViewHolder;

import com.amulyakhare.textdrawable.TextDrawable;
import com.squareup.picasso.Callback;

public class SelectedImageCallback implements Callback {

	public final ImageView imageView;
	public final TextDrawable drawable;

	public SelectedImageCallback(SelectedRecipientsViewHolder holder, ImageView imageView, TextDrawable drawable) {
		this.imageView = imageView;
		this.drawable = drawable;
	}

	/**
	 * Nothing to do on success, because Picasso has already placed the loaded image in the view.
	 */
	@Override public void onSuccess() {

	}

	@Override public void onError(Exception e) {
		this.imageView.setImageDrawable(this.drawable);
	}

}
