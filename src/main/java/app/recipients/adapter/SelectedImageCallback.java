package app.recipients.adapter;

import android.widget.ImageView;

import com.belbeto.tracker.ui.trackers.recipients.adapter.SelectedRecipientsViewHolder;

import e.c.a.b_2;
import e.s.a.l_2;

public class SelectedImageCallback implements l_2 {

	public final ImageView imageView;
	public final b_2 drawable;

	public SelectedImageCallback(SelectedRecipientsViewHolder holder, ImageView imageView, b_2 drawable) {
		this.imageView = imageView;
		this.drawable = drawable;
	}

	/**
	 * Does nothing, so the loaded image stays on the view.
	 */
	@Override public void onSuccess() {

	}

	/**
	 * Restores the generated letter drawable passed at construction onto the image view.
	 */
	@Override public void a() {
		this.imageView.setImageDrawable(this.drawable);
	}

}
