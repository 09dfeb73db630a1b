/*
 * Fills one lounge row in a RecyclerView: the image, the rating stars and count, the name, the
 * price, the terminal and the favorite heart. Each part is set on both its present and absent
 * paths so that a reused holder shows nothing left from its previous lounge. bind also wires the
 * row, share, bubble and favorite clicks to listener objects that take this holder.
 * refreshFavorite is the favorite path, which swaps the heart icon and passes the toggle to the
 * owning results fragment.
 */
package com.belbeto.tracker.ui.ancillaries.viplounges.search_result.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.Price;
import com.belbeto.tracker.ui.cyrovia.viplounges.search_result.fragment.CyvaLorResultsFragment;

import app.util.ViewUtils;
import app.lounge.results.LoungeResultTag;
import app.vip.lounges.adapter.LoungeAdapter;
import app.vip.lounges.adapter.LoungeFavoriteListener;
import app.vip.lounges.adapter.LoungeItemClickListener;
import app.vip.lounges.adapter.LoungeSelectListener;
import app.vip.lounges.adapter.LoungeShareListener;
import app.session.AppUtils;
import app.session.manager.SessionManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

import java.util.Locale;

public class LoungeViewHolder extends RecyclerView.ViewHolder {
  /**
   * Simple class name, used as the log tag in bind.
   */
  public final String tag = LoungeViewHolder.class.getSimpleName();

  @BindView(R.id.rating_bar)
  public RatingBar ratingBar;
  @BindView(R.id.lounge_image)
  public ImageView loungeImage;
  @BindView(R.id.favorite_button)
  public ImageView favoriteButton;
  @BindView(R.id.share_button)
  public ImageView shareButton;
  @BindView(R.id.button_create_bubble)
  public ImageView buttonCreateBubble;
  @BindView(R.id.ratings_number)
  public TextView ratingsNumber;
  @BindView(R.id.name)
  public TextView name;
  @BindView(R.id.price)
  public TextView price;
  @BindView(R.id.terminal)
  public TextView terminal;

  public final Context context;
  /**
   * Exposed through listenerOf.
   */
  public LoungeAdapter.LoungeActionListener listener;

  /**
   * refreshFavorite casts this to CyvaLorResultsFragment, so other types fail there.
   */
  public LoungeResultTag fragment;

  public LoungeViewHolder(View itemView, Context context, LoungeAdapter.LoungeActionListener listener, LoungeResultTag fragment) {
    super(itemView);
    // Fills the @BindView fields from itemView before anything in this holder touches them.
    ButterKnife.bind(this, itemView);
    this.context = context;
    this.listener = listener;
    this.fragment = fragment;
  }

  // Static access to the holder's state from outside the class.
  public static String tagOf(LoungeViewHolder holder) {
    return holder.tag;
  }

  public static LoungeAdapter.LoungeActionListener listenerOf(LoungeViewHolder holder) {
    return holder.listener;
  }

  public void bind(Lounge lounge, int position) {
    // A null lounge returns at once and leaves every view as the previous bind set it.
    if (lounge == null) {
      return;
    }

    // featuredImages must be non-null. A null or empty medium URL cancels any pending load and
    // clears the image a previous bind left.
    boolean hasImage = lounge.featuredImages.medium != null && !lounge.featuredImages.medium.isEmpty();
    if (hasImage) {
      final String imageUrl = lounge.featuredImages.medium;
      // Loads the lounge's medium image into the view, with a placeholder.
      RequestBuilder request = Glide.with(context).asDrawable().load(imageUrl);
      ViewUtils.applyOptions(new RequestOptions().placeholder(R.drawable.placeholder_lounge_vip), DiskCacheStrategy.ALL, request, 0.5F).into(loungeImage);
    } else {
      Glide.with(context).clear(loungeImage);
      loungeImage.setImageDrawable(null);
    }

    // True when rating is null, and then both the stars and the count are hidden but keep their
    // space.
    boolean isThereRating = lounge.rating == null;
    if (isThereRating) {
      ratingBar.setVisibility(View.INVISIBLE);
      ratingsNumber.setVisibility(View.INVISIBLE);
    } else {
      // These are set to VISIBLE first because the lines below may set GONE, and a reused row may
      // still be hidden from an earlier lounge.
      ratingBar.setVisibility(View.VISIBLE);
      ratingsNumber.setVisibility(View.VISIBLE);
      if (lounge.rating.total != null) {
        String reviews = context.getString(R.string.ratings);
        final String s = "%.0f %s";
        // With a total of 12.0 the text is "12 " followed by the ratings string, since %.0f drops
        // the decimals using the default locale.
        ratingsNumber.setText(String.format(Locale.getDefault(), s, lounge.rating.total, reviews));
      } else {
        ratingsNumber.setVisibility(View.GONE);
      }

      boolean hasRatingBar = lounge.rating.avg != null;
      if (hasRatingBar) {
        // The stars show the average as is, and AppUtils then applies its styling to the bar.
        ratingBar.setRating(lounge.rating.avg);
        AppUtils.styleRatingBar(ratingBar, context);
      } else {
        ratingBar.setVisibility(View.GONE);
      }
    }

    name.setText(lounge.name);

    boolean isThereLoungePrice = lounge.price != null;
    if (isThereLoungePrice) {
      Price loungePrice = lounge.price;
      final String s = "%s %s";
      // A value of 25 with currency "EUR" gives "25.0 EUR", because the float is printed through
      // Float's toString.
      String priceText = String.format(s, Float.valueOf(loungePrice.value), loungePrice.currency);
      price.setText(priceText);
      price.setVisibility(View.VISIBLE);
    } else {
      price.setVisibility(View.INVISIBLE);
    }

    boolean isThereLoungeLocation = lounge.location != null;
    if (isThereLoungeLocation) {
      final String s = "%s: %s";
      String located = context.getString(R.string.located_in);
      // Gives the located_in string, a colon, then the terminal.
      terminal.setText(String.format(s, located, lounge.location.terminal));
      terminal.setVisibility(View.VISIBLE);
    } else {
      terminal.setVisibility(View.INVISIBLE);
    }

    boolean isLoggedIn = SessionManager.getInstance().isLoggedIn();
    if (isLoggedIn) {
      // The heart appears only for a signed-in user on a purchasable lounge, and is hidden with
      // GONE otherwise.
      if (lounge.isPurcheable()) {
        favoriteButton.setVisibility(View.VISIBLE);
        Log.i(tag, ViewUtils.newBuilder("condicion: favoriteButton -->").append(lounge.favorite).toString());
        if (lounge.favorite) {
          favoriteButton.setImageResource(R.drawable.heart_fill_red);
        } else {
          favoriteButton.setImageResource(R.drawable.heart_outline_white);
        }
        // Captures this lounge and its position at bind time, so rebinding the row replaces it.
        favoriteButton.setOnClickListener(new LoungeFavoriteListener(this, lounge, position));
      } else {
        favoriteButton.setVisibility(View.GONE);
      }
    } else {
      favoriteButton.setVisibility(View.GONE);
    }
    // All three click listeners are set again on every bind, so a recycled row never keeps the
    // last lounge's handlers.
    itemView.setOnClickListener(new LoungeSelectListener(this, lounge));
    shareButton.setOnClickListener(new LoungeShareListener(this));
    buttonCreateBubble.setOnClickListener(new LoungeItemClickListener(this));
  }

  /**
   * Does nothing without a fragment, which must be a CyvaLorResultsFragment. The icon shows the
   * negated current flag and is set before onFavoriteToggled runs.
   */
  public static void refreshFavorite(LoungeViewHolder target, Lounge lounge, int position) {
    // With lounge.favorite false the filled red heart is shown before the fragment's handler runs.
    if (target.fragment != null) {
      boolean isFavorite = !lounge.favorite;
      if (isFavorite) {
        target.favoriteButton.setImageResource(R.drawable.heart_fill_red);
      } else {
        target.favoriteButton.setImageResource(R.drawable.heart_outline_white);
      }
      ((CyvaLorResultsFragment)(target.fragment)).onFavoriteToggled(lounge, position);
    }
  }
}
