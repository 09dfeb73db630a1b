/*
 * Image-load callback for a contact row that keeps the target image view and the fallback text
 * drawable that a failed load needs.
 */
package app.contacts.list;

import android.widget.ImageView;

import com.belbeto.tracker.ui.contacts.ContactRecyclerViewAdapter;

import com.amulyakhare.textdrawable.TextDrawable;
import com.squareup.picasso.Callback;

/**
 * Shows the placeholder when onError is called. onSuccess leaves whatever image was loaded unchanged.
 */
public class ContactImageCallback implements Callback {

    public final ImageView imageView;
    public final TextDrawable placeholder;

    public ContactImageCallback(ContactRecyclerViewAdapter contactRecyclerViewAdapter, ImageView imageView, TextDrawable placeholder) {
        this.imageView = imageView;
        this.placeholder = placeholder;
    }

    @Override
    public void onError(Exception e) {
        // The exception is not inspected, so every kind of load failure shows the same
        // placeholder.
        imageView.setImageDrawable(placeholder);
    }

    @Override
    public void onSuccess() {

    }
}
