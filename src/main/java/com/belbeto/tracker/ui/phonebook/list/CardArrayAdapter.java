/*
 * Turns phonebook cards into list rows. Each row shows a circular logo, the name, a category line
 * for important cards only, a tagline, and a favorite checkbox for logged-in users only. The
 * activity fills the adapter through addAll, and each row reaches its views through a holder that
 * Butterknife binds.
 */
package com.belbeto.tracker.ui.phonebook.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.model.phonebook.Category;

import app.session.CircleTransformation;
import app.session.manager.SessionManager;
import app.phonebook.list.FavoriteToggleListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class CardArrayAdapter extends ArrayAdapter<Card> {

    public Context context;

    public CardArrayAdapter(Context context, Category category) {
        super(context, R.layout.adapter_card);
        this.context = context;
    }

    /**
     * Static accessor that returns the context passed to the constructor.
     */
    public static Context contextOf(CardArrayAdapter adapter) {
        return adapter.context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        final CardArrayAdapter.ViewHolder holder;
        final Card card = getItem(position);

        // A fresh row is inflated on every call, and convertView is returned unchanged only when
        // the item is null. Inflating anew means no visibility or checked state carries over from
        // an earlier card.
        if (card != null) {
            // Important cards use their own layout, which must still hold all five ids the holder
            // binds.
            if (card.important) {
                row = LayoutInflater.from(context).inflate(R.layout.adapter_card_important, parent, false);
            } else {
                row = LayoutInflater.from(context).inflate(R.layout.adapter_card, parent, false);
            }
            holder = new CardArrayAdapter.ViewHolder(row);
            row.setTag(holder);

            // A logo loads only for a non-empty URL. It is fitted to the view and cropped to a
            // circle, and a failed load shows the placeholder circle.
            if (!card.logo.isEmpty()) {
                RequestCreator request = Picasso.get().load(card.logo);
                request.error(R.drawable.placeholder_circle);
                request.fit();
                request.transform(new CircleTransformation());
                request.into(holder.logo, null);
            }
            holder.name.setText(card.name);
            if (card.important) {
                holder.category.setVisibility(View.VISIBLE);
                // A category with no string resource of its name (or none) is shown as sent.
                int resId = card.category == null ? 0 : context.getResources().getIdentifier(card.category, "string", context.getPackageName());
                holder.category.setText(resId != 0 ? context.getResources().getString(resId) : card.category);
            } else {
                holder.category.setVisibility(View.GONE);
            }

            holder.tagline.setText(card.tagline);
            // When logged out, the checkbox is removed from the row. When logged in, it mirrors
            // the card's favorite flag, and clicks go to a FavoriteToggleListener built from this
            // adapter and the card.
            if (!SessionManager.getInstance().isLoggedIn()) {
                holder.favorite.setVisibility(View.GONE);
            } else {
                holder.favorite.setChecked(card.favorite);
                holder.favorite.setOnClickListener(new FavoriteToggleListener(CardArrayAdapter.this, card));
            }
        }

        return row;
    }

    /**
     * Holds a row's views; the constructor binds the annotated fields to the row's children by id.
     */
    static class ViewHolder {
        @BindView(R.id.image)
        public ImageView logo;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.category)
        public TextView category;
        @BindView(R.id.tagline)
        public TextView tagline;
        @BindView(R.id.favorite)
        public CheckBox favorite;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
