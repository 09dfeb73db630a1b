/*
 * Picasso callback for add-recipient rows that puts the letter avatar back into the image view
 * when the photo load fails.
 */
package app.recipients.adapter;

import android.widget.ImageView;

import com.belbeto.tracker.ui.trackers.recipients.adapter.AddRecipientsViewHolder;

import com.amulyakhare.textdrawable.TextDrawable;
import com.squareup.picasso.Callback;

public class WrapperImageCallback implements Callback {

	public final ImageView imageView;
	public final TextDrawable drawable;

	public WrapperImageCallback(AddRecipientsViewHolder holder, ImageView imageView, TextDrawable drawable) {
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
