/*
 * Holds the icon and title views of one row in the new-itinerary list, which ButterKnife fills in
 * when the holder is built. It also offers a static helper that closes the list fragment's sheet
 * and passes the chosen item's name on to that fragment's listener.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.newItem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ItemNewItinerary;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.fragment.ListItineraryFragment;
import app.trips.itinerary.newitem.list.ItineraryAdapter;

public class NewItemItineraryViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.iv_icon_new_itinerary)
  public ImageView ivIcon;

  @BindView(R.id.tv_title_new_itinerary)
  public TextView tvTitle;

  public NewItemItineraryViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  /**
   * rootFragment must really be a ListItineraryFragment, or the cast throws ClassCastException.
   * The item's name goes to onItemChanged with null as the second argument.
   */
  public static void selectItineraryName(final ItineraryAdapter.ItemClickListener rootFragment, final ItemNewItinerary item, final View viewById) {
    final String name = item.getName();
    ListItineraryFragment fragment = (ListItineraryFragment) rootFragment;
    // The fragment's dialog is dismissed before the name reaches the host, and
    // fragment.bottomSheet must be non-null here.
    fragment.bottomSheet.dismiss();
    fragment.listener.onItemChanged(name, null);
  }
}
