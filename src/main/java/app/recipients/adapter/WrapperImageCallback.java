package app.recipients.adapter;

import android.widget.ImageView;

import com.belbeto.tracker.ui.trackers.recipients.adapter.AddRecipientsViewHolder;

import e.c.a.b_2;
import e.s.a.l_2;

public class WrapperImageCallback implements l_2 {

	public final ImageView imageView;
	public final b_2 drawable;

	public WrapperImageCallback(AddRecipientsViewHolder holder, ImageView imageView, b_2 drawable) {
		this.imageView = imageView;
		this.drawable = drawable;
	}

	/**
	 * Does nothing, so whatever image was loaded stays in place.
	 */
	@Override public void onSuccess() {

	}

	/**
	 * Puts the drawable given at construction back on the image view.
	 */
	@Override public void a() {
		this.imageView.setImageDrawable(this.drawable);
	}

}
