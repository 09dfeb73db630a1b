/*
 * Turns categories into rows that show only a circular icon, reusing a recycled row and its tagged
 * holder when one is given. The icon comes from a bundled drawable for the favorites entry, from
 * the category's logo URL otherwise, and falls back to a no-image circle.
 */
package com.belbeto.tracker.ui.phonebook.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.phonebook.Category;

import app.session.CircleTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class CategoryArrayAdapter extends ArrayAdapter<Category> {
    public Context context;

    public CategoryArrayAdapter(Context context) {
        super(context, R.layout.adapter_category);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View row = convertView;
        Category item = getItem(position);

        // A recycled row already carries its holder as its tag, which was set when the row was
        // first inflated below.
        if (row != null) {
            holder = (ViewHolder) row.getTag();
        } else {
            row = LayoutInflater.from(context).inflate(R.layout.adapter_category, parent, false);
            holder = new ViewHolder(row);
            row.setTag(holder);
        }
        // The favorites entry, which the activity builds with a null logo, gets the bundled
        // favorites drawable. The no-image circle shows while it loads and the placeholder circle
        // on error.
        if(item != null && item.logo == null && item.category.equals("favorites")){
            RequestCreator request = Picasso.get().load(R.drawable.ic_favorites);
            request.placeholder(R.drawable.no_image_circle);
            request.error(R.drawable.placeholder_circle);
            request.fit();
            request.transform(new CircleTransformation());
            request.into(holder.logo, null);
        } else
        if(item != null && item.logo != null && !item.category.equals("favorites") && !item.logo.isEmpty()) {
            RequestCreator request = Picasso.get().load(item.logo);
            request.placeholder(R.drawable.no_image_circle);
            request.error(R.drawable.placeholder_circle);
            request.fit();
            request.transform(new CircleTransformation());
            request.into(holder.logo, null);
        } else {
            // Cancelling matters for recycled rows, because an earlier load still in flight for
            // this ImageView would otherwise replace the no-image drawable.
            Picasso.get().cancelRequest(holder.logo);
            holder.logo.setImageResource(R.drawable.no_image_circle);
        }
        return row;
    }

    static class ViewHolder {
        @BindView(R.id.image)
        public ImageView logo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
