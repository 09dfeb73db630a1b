/*
 * Lists the item types that can be added to an itinerary, with each row showing an icon and a
 * name. Tapping a row calls NewItemItineraryViewHolder.selectItineraryName with the listener, that
 * row's item and the tapped view.
 */
package app.trips.itinerary.newitem.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ItemNewItinerary;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.newItem.adapter.NewItemItineraryViewHolder;

import java.util.List;

public class ItineraryAdapter extends RecyclerView.Adapter {

  public List<ItemNewItinerary> items;
  public ItemClickListener listener;

  /**
   * Declares no methods. It is only passed through to selectItineraryName.
   */
  public interface ItemClickListener {

  }

  public ItineraryAdapter(List<ItemNewItinerary> items, ItemClickListener listener) {
    this.items = items;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so the adapter shows zero rows instead of failing.
    return items != null ? items.size()
        : 0;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder always creates NewItemItineraryViewHolder.
    final NewItemItineraryViewHolder newItemItineraryViewHolder = (NewItemItineraryViewHolder) holder;
    ItemNewItinerary newItemItinerary = items.get(position);
    // Copied into a local so that the click lambda keeps the listener set at bind time, even if
    // the field changes later.
    final ItemClickListener mListener = listener;
    newItemItineraryViewHolder.ivIcon.setImageDrawable(newItemItinerary.getIcon());
    newItemItineraryViewHolder.tvTitle.setText(newItemItinerary.getName());
    newItemItineraryViewHolder.itemView.setOnClickListener(view ->
        NewItemItineraryViewHolder.selectItineraryName(mListener, newItemItinerary, view)
    );

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView attaches row views itself.
    View itemView = inflater.inflate(R.layout.item_recycler_view_new_itinerary, parent, false);
    return new NewItemItineraryViewHolder(itemView);
  }

}
