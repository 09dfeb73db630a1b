/*
 * Shows one hotel search result: its image, name, star rating, distance to the city center, the
 * first rate's price and, for logged-in users, a favorite heart. The constructor binds the views,
 * keeps three handlers and makes the whole row clickable. bindItem then fills the views from a
 * HotelSearchItem and attaches listeners to the favorite and bubble buttons. Row taps go to
 * SearchCallbacks.openHotelDetail. The favorite and bubble listeners receive this holder, through
 * which the getters expose the handlers.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.hotels.Hotel;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.model.cyrovia.hotels.Price;

import app.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.ui.icons.ViewClickListener;
import app.hotels.SearchCallbacks;
import app.ui.base.ItemClickListener;
import app.hotels.search.adapter.FavoriteClickListener;
import app.hotels.search.adapter.ResultClickListener;
import app.session.AppUtils;
import app.session.manager.SessionManager;

public class HotelSearchItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.favorite_button)
    public ImageView favorite_button;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.button_create_bubble)
    public ImageView buttonCreateBubble;

    @BindView(R.id.distance)
    public TextView distance;

    @BindView(R.id.price)
    public TextView price;

    @BindView(R.id.ratingBar)
    public RatingBar ratingBar;

    /**
     * Any of the three handlers may be null. Only the row click checks for null in this class.
     */
    public SearchCallbacks clickListener = null;
    public ViewClickListener favoriteHandler = null;
    public ItemClickListener bubbleHandler = null;

    private final static String TAG = HotelSearchItemViewHolder.class.getSimpleName();

    public HotelSearchItemViewHolder(View view, SearchCallbacks clickListener, ViewClickListener favoriteHandler, ItemClickListener bubbleHandler) {
        super(view);
        ButterKnife.bind(this, view);

        this.clickListener = clickListener;
        this.favoriteHandler = favoriteHandler;
        this.bubbleHandler = bubbleHandler;

        view.setOnClickListener(this);
    }

    /*****************************************************
     * Getter and Setter
     *****************************************************/
    public ItemClickListener getBubbleHandler() {
        return bubbleHandler;
    }

    public ViewClickListener getFavoriteHandler() {
        return favoriteHandler;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition gives the row's current adapter position, which can be
        // RecyclerView.NO_POSITION while the row is being removed.
        if (clickListener != null) clickListener.openHotelDetail(view, getAdapterPosition());
    }

    /*****************************************************
     * Behavior
     *****************************************************/
    public void bindItem(final HotelSearchItem item) {
        Log.e("***bind", "entro");
        // An item without a hotel or rates is skipped entirely, and no view is changed.
        if (item == null ||
                item.hotel == null || item.rates == null) return;

        Context context = itemView.getContext();

        /*****************************************************
         * Extra Data for Binding
         *****************************************************/
        final Hotel hotel = item.hotel;

        /*****************************************************
         * Scale Hotel UI
         *****************************************************/

        // image
        if (AppUtils.isEmpty(hotel.thumb)) {
            // A missing thumbnail shows the bundled placeholder. Otherwise a Glide request for the
            // URL is passed, with that placeholder and DiskCacheStrategy.ALL, to
            // ViewUtils.applyOptions before loading into image.
            image.setImageResource(R.drawable.placeholder_hotels);
        } else {
            RequestBuilder<Drawable> thumbnailRequest = Glide
                    .with(Application.instance)
                    .load(hotel.thumb);


           ViewUtils
                   .applyOptions(new RequestOptions().placeholder(R.drawable.placeholder_hotels), DiskCacheStrategy.ALL, thumbnailRequest, 0.5f)
                   .into(image);

        }

        // ratingBar
        ratingBar.setRating(Float.parseFloat(hotel.category));
        // The rating set just above comes from parsing hotel.category as a float, so "4" gives
        // four stars, while a null or non-numeric category throws.
        AppUtils.setupRatingBar(ratingBar, context);

        // name
        name.setText(hotel.name);

        // distance
        String distanceString = "0.0";
        // A null distance shows as 0.0 in the formatted text instead of leaving it blank.
        if (hotel.distanceBetweenPoints != null) distanceString = String.valueOf(hotel.distanceBetweenPoints);
        distance.setText(context.getString(R.string.from_xxx_km_to_the_center_of_the_city, distanceString));

        // price
        Price p = item.rates.get(0).price;
        // Only the first rate's price is used, so rates must hold at least one entry. It is shown
        // as value then currency, such as "120 EUR".
        price.setText(String.format("%s %s", p.value, p.currency));

        // favorite butotn
        if (!SessionManager.getInstance().isLoggedIn()) {
            // Logged-out users see no heart. Logged-in users get a filled or outlined heart based
            // on hotel.favorite, and a FavoriteClickListener for this hotel.
            favorite_button.setVisibility(View.GONE);
        } else {
            favorite_button.setVisibility(View.VISIBLE);

            if (item.hotel.favorite) {
                favorite_button.setImageResource(R.drawable.heart_fill_red);
            } else {
                favorite_button.setImageResource(R.drawable.heart_outline_white);
            }

            favorite_button.setOnClickListener(new FavoriteClickListener(this, hotel));
        }

        // A new bubble listener holding this holder is attached on every bind, whether or not the
        // user is logged in.
        buttonCreateBubble.setOnClickListener(new ResultClickListener(this));
    }
}
