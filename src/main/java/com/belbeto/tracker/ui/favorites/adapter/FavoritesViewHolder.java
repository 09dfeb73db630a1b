/*
 * Shows one favorite as a list row with an image, name, place, rating and delete button. The
 * constructor binds the child views, stores the context used for image loading and makes a click
 * anywhere on the row report its adapter position to the listener. bind fills the row from a
 * FavoriteModel and picks the placeholder image and the place fields by the favorite's type.
 * loadImage then issues the Glide request.
 */
package com.belbeto.tracker.ui.favorites.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.favorites.FavoriteModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.favorites.adapter.FavoritesAdapter;
import app.favorites.adapter.FavoritesDeleteClickListener;
import app.session.AppUtils;
import app.util.ViewUtils;

public class FavoritesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    /**
     * May be null; onClick ignores clicks in that case.
     */
    public final FavoritesAdapter.FavoritesItemListener listener;
    /**
     * Taken from the item view and used as the Glide context for every image load.
     */
    public final Context context;

    @BindView(R.id.favorite_image)
    public ImageView favoriteImage;

    @BindView(R.id.rating_bar)
    public RatingBar ratingBar;

    @BindView(R.id.favorite_button_full)
    public ImageView favoriteButtonFull;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.country)
    public TextView country;

    public FavoritesViewHolder(View itemView, FavoritesAdapter.FavoritesItemListener listener)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
        this.listener = listener;

        itemView.setOnClickListener(this);
    }

    /**
     * Returns the given holder's listener, which may be null.
     */
    public static FavoritesAdapter.FavoritesItemListener getListener(FavoritesViewHolder holder)
    {
        return holder.listener;
    }

    @Override
    public void onClick(View v)
    {
        if (listener != null)
        {
            // Passes the position this row currently has in the adapter, which RecyclerView
            // reports as NO_POSITION when the row is not bound to one.
            listener.onItemSelected(getAdapterPosition());
        }
    }

    public void bind(FavoriteModel favorite)
    {
        // A null favorite changes nothing, so the row keeps whatever an earlier bind set.
        if (favorite != null)
        {
            // The placeholder depends on type only when an image URL is present. For example, a
            // hotels favorite with an image gets placeholder_hotels, while one with an empty image
            // takes the else branch and the generic placeholder. Switching on a null type throws
            // NullPointerException.
            if (!AppUtils.isEmpty(favorite.image))
            {
                switch (favorite.type)
                {
                    case "lounges":
                        loadImage(favorite.image, favoriteImage, R.drawable.placeholder_lounge_vip);
                        break;
                    case "hotels":
                        loadImage(favorite.image, favoriteImage, R.drawable.placeholder_hotels);
                        break;
                    case "activities":
                        loadImage(favorite.image, favoriteImage, R.drawable.placeholder_activitys);
                        break;
                    case "transfers":
                        // transfers uses the same placeholder as activities.
                        loadImage(favorite.image, favoriteImage, R.drawable.placeholder_activitys);
                        break;
                    default:
                        loadImage(favorite.image, favoriteImage, R.drawable.placeholder);
                }
            }
            else
            {
                // With no image, loadImage takes its empty branch and loads the generic
                // placeholder drawable.
                loadImage(favorite.image, favoriteImage, R.drawable.placeholder);
            }

            name.setText(favorite.name);

            // type is dereferenced here as well, so bind needs a non-null type. Lounges take city
            // and country from the nested airport, which must then be non-null. Other types use
            // the favorite's own fields, so city "Lyon" and country_name "France" give "Lyon,
            // France", and a null field prints as "null".
            if (favorite.type.equalsIgnoreCase("lounges"))
            {
                country.setText(String.format("%s, %s", favorite.airport.city, favorite.airport.country_name));
            }
            else
            {
                country.setText(String.format("%s, %s", favorite.city, favorite.country_name));
            }

            // A new delete listener built from this holder is set on every bind, replacing the
            // previous one.
            favoriteButtonFull.setOnClickListener(new FavoritesDeleteClickListener(this));
            Float stars = null;

            // Only the four listed types get a rating. Any other type, or a null stars_level,
            // leaves stars null.
            if (favorite.stars_level != null)
            {
                if (favorite.type.equalsIgnoreCase("activities"))
                {
                    stars = Float.valueOf(favorite.stars_level);
                }
                else if (favorite.type.equalsIgnoreCase("transfers"))
                {
                    stars = Float.valueOf(favorite.stars_level);
                }
                else if (favorite.type.equalsIgnoreCase("hotels"))
                {
                    stars = Float.valueOf(favorite.stars_level);
                }
                else if (favorite.type.equalsIgnoreCase("lounges"))
                {
                    stars = Float.valueOf(favorite.stars_level);
                }
            }

            if (stars == null)
            {
                // INVISIBLE hides the bar but, unlike GONE, keeps its space in the layout.
                ratingBar.setVisibility(View.INVISIBLE);
            }
            else
            {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating(stars);

                AppUtils.styleRatingBar(ratingBar, context);
            }
        }
    }

    /**
     * With a non-empty URL, loads that URL with the given placeholder shown in the meantime.
     * Otherwise it loads the generic placeholder drawable as the image itself, still showing
     * placeHolderResource while that load runs.
     */
    public final void loadImage(String image, ImageView imageView, int placeHolderResource)
    {
        if (image != null && !image.isEmpty()) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).asDrawable();
            // the image url is set directly as the request's model
            requestBuilder = requestBuilder.load(image);
            // The placeholder shows until the URL has loaded, and DiskCacheStrategy.ALL keeps both
            // the fetched data and the decoded result on disk.
            RequestBuilder<Drawable> optionsBuilder = requestBuilder.apply(ViewUtils.newOptions().placeholder(placeHolderResource).diskCacheStrategy(DiskCacheStrategy.ALL));
            optionsBuilder.thumbnail(0.5F);
            optionsBuilder.into(imageView);
        }
        else
        {
            // Here R.drawable.placeholder is the image being loaded, so placeHolderResource
            // appears only while that load is in progress.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this.context)
                    .load(Integer.valueOf(R.drawable.placeholder))
                    .apply(ViewUtils.newOptions().placeholder(placeHolderResource).diskCacheStrategy(DiskCacheStrategy.ALL));
            requestBuilder.thumbnail(0.5F);
            requestBuilder.into(imageView);
        }
    }
}
