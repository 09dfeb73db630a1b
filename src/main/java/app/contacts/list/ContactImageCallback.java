package app.contacts.list;

import android.widget.ImageView;

import com.belbeto.tracker.ui.contacts.ContactRecyclerViewAdapter;

import e.c.a.b_2;
import e.s.a.l_2;

/**
 * Shows the placeholder when a() is called. onSuccess leaves whatever image was loaded unchanged.
 */
public class ContactImageCallback implements l_2 {

    public final ImageView imageView;
    public final b_2 placeholder;

    public ContactImageCallback(ContactRecyclerViewAdapter contactRecyclerViewAdapter, ImageView imageView, b_2 placeholder) {
        this.imageView = imageView;
        this.placeholder = placeholder;
    }

    @Override
    public void a() {
        imageView.setImageDrawable(placeholder);
    }

    @Override
    public void onSuccess() {

    }
}
