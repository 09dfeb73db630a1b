/*
 * Supplies contact rows to a fast-scroll RecyclerView. The full list is kept in contacts and the
 * rows on screen in filteredContacts. Every position indexes filteredContacts, and
 * getOriginalPosition maps one back to contacts. setContacts replaces both lists, and getFilter
 * hands a ContactFilter this adapter. The static accessors expose the listener and contacts and
 * let other code replace filteredContacts. Each row shows a round photo or colored initial, the
 * name, an optional email, an isFcUser logo and a favorite box.
 */
package com.belbeto.tracker.ui.contacts;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.contacts.Contact;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.ui.base.ItemClickListener;
import app.contacts.list.ContactFavoriteClickListener;
import app.contacts.list.ContactFilter;
import app.contacts.list.ContactImageCallback;
import app.session.CircleTransformation;
import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

import java.util.ArrayList;
import java.util.List;

public class ContactRecyclerViewAdapter extends RecyclerView.Adapter implements FastScrollRecyclerView.SectionedAdapter, Filterable {

    public ItemListener listener = null;
    public List<Contact> contacts = new ArrayList<>();
    public List<Contact> filteredContacts = new ArrayList<>();

    public static ItemListener getListener(ContactRecyclerViewAdapter adapter) {
        return adapter.listener;
    }

    public static List<Contact> getContacts(ContactRecyclerViewAdapter adapter) {
        return adapter.contacts;
    }

    public static void setFilteredContacts(ContactRecyclerViewAdapter adapter, List<Contact> filteredContacts) {
        adapter.filteredContacts = filteredContacts;
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on each call.
        return new ContactFilter(this);
    }

    @Override
    public int getItemCount() {
        // A null filtered list counts as zero rows.
        return this.filteredContacts == null ? 0 : this.filteredContacts.size();
    }

    public int getOriginalPosition(int position) {
        // Matches by Contact.equals and returns the first match, or -1 if the contact is not in
        // contacts.
        return contacts.indexOf(this.filteredContacts.get(position));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (filteredContacts == null) {
            return;
        }
        ViewHolder vHolder = (ViewHolder) holder;
        Contact contact = filteredContacts.get(position);
        ImageView imageView = vHolder.image;
        String imageUrl = contact.bmpPhoto;
        String fullName = contact.firstName;
        // The placeholder initial is the first character upper-cased when it is an ASCII letter,
        // otherwise "#". For example, "maria" gives "M", while "3Com", "Élise" or a null or empty
        // first name give "#".
        String firstLetter = !TextUtils.isEmpty(fullName) && fullName.substring(0, 1).matches("[a-zA-Z]{1}") ?  fullName.substring(0, 1).toUpperCase() : "#";
        int color = ColorGenerator.DEFAULT.getColor(fullName);
        TextDrawable drawable = ((TextDrawable.Builder) TextDrawable.builder()).buildRound(firstLetter, color);
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Picasso loads the photo with the letter drawable as placeholder, fits it to the view
            // and cuts it to a circle. ContactImageCallback gets the same view and drawable.
            RequestCreator creator = Picasso.get().load(imageUrl);
            creator.placeholder(drawable);
            creator.noFade();
            creator.fit();
            CircleTransformation transformation = new CircleTransformation();
            creator.transform(transformation);
            creator.into(imageView, new ContactImageCallback(this, imageView, drawable));
        } else {
            // Cancels any load still pending for this recycled view, so it cannot later replace
            // the letter drawable.
            Picasso.get().cancelRequest(imageView);
            imageView.setImageDrawable(drawable);
        }
        vHolder.fullName.setText(contact.getFullName());
        // An email made only of digits, such as "5551234", is hidden like a missing one.
        boolean shouldShowEmail = contact.defaultEmail != null && !TextUtils.isDigitsOnly(contact.defaultEmail);
        if (shouldShowEmail) {
            vHolder.email.setText(contact.defaultEmail);
            vHolder.email.setVisibility(View.VISIBLE);
        } else {
            vHolder.email.setVisibility(View.GONE);
        }
        if (contact.isFcUser) {
            vHolder.isFcUserLogo.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the logo's space, so rows line up whether or not it shows.
            vHolder.isFcUserLogo.setVisibility(View.INVISIBLE);
        }
        // setChecked does not fire an OnClickListener, so binding never reports a favorite change.
        // The new click listener replaces the recycled row's old one.
        vHolder.favoriteCheckbox.setChecked(contact.isFavorite);
        vHolder.favoriteCheckbox.setOnClickListener(new ContactFavoriteClickListener(this, vHolder));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recyclerview_contact, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setContacts(List<Contact> newContacts) {
        // Both lists are fresh copies, so the caller's list and later removals here do not affect
        // each other. The filter is also reset.
        this.contacts = new ArrayList<>(newContacts);
        this.filteredContacts = new ArrayList<>(contacts);
        notifyDataSetChanged();
    }

    @Override
    public String getSectionName(int position) {
        String fullName = filteredContacts.get(position).firstName;
        // Same first-letter rule as the placeholder initial, used as the fast-scroll section
        // label.
        return !TextUtils.isEmpty(fullName) && fullName.substring(0, 1).matches("[a-zA-Z]{1}") ?  fullName.substring(0, 1).toUpperCase() : "#";
    }


    public interface ItemListener extends ItemClickListener {
        void onFavoriteChanged(int position, boolean isFavorite);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image)
        public ImageView image;

        @BindView(R.id.full_name)
        public TextView fullName;

        @BindView(R.id.email)
        public TextView email;

        @BindView(R.id.is_fc_user_logo)
        public ImageView isFcUserLogo;

        @BindView(R.id.favorite_checkbox)
        public CheckBox favoriteCheckbox;


        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Clicks are dropped when no listener is set.
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
