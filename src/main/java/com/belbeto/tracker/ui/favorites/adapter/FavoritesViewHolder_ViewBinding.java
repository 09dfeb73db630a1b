/*
 * Binds and clears the views of a FavoritesViewHolder row. The constructor requires seven views by
 * id and stores five of them in the holder. The separator and short_description lookups keep
 * nothing, but they still throw if those views are missing or if short_description is not a
 * TextView, so the row layout must contain both.
 */
package com.belbeto.tracker.ui.favorites.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class FavoritesViewHolder_ViewBinding implements Unbinder
{
    public FavoritesViewHolder target;

    public FavoritesViewHolder_ViewBinding(FavoritesViewHolder target, View source)
    {
        this.target = target;

        target.favoriteImage = Utils.findRequiredViewAsType(source, R.id.favorite_image, "field 'favoriteImage'", ImageView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
        target.favoriteButtonFull = Utils.findRequiredViewAsType(source, R.id.favorite_button_full, "field 'favoriteButtonFull'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        Utils.findRequiredView(source, R.id.separator, "field 'separator'");
        target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.short_description, "field 'shortDescription'", TextView.class);
    }

    @Override
    public void unbind()
    {
        // The target is cleared first, so a second call throws. Only the five stored fields are
        // nulled, because the other two views were never kept.
        FavoritesViewHolder target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.favoriteImage = null;
        target.ratingBar = null;
        target.favoriteButtonFull = null;
        target.name = null;
        target.country = null;
    }
}
