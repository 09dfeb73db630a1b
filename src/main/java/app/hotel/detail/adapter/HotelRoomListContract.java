/*
 * RecyclerView adapter for selectable room rates: each row shows the first rate detail's name, the
 * price with its currency and a price-per-nights label filled from nightCount, and is tinted when
 * its RoomRateItem is selected. Row clicks and details-button clicks go through
 * RoomItemClickListener and RoomDetailsClickListener to the RoomListener the holder was created
 * with. A null items list yields zero rows.
 */
package app.hotel.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.hotels.HotelRate;
import com.belbeto.tracker.model.cyrovia.hotels.HotelRateDetails;
import com.belbeto.tracker.model.cyrovia.hotels.Price;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.adapter.HotelRoomItemViewHolder;

import java.util.List;
import androidx.core.content.ContextCompat;

public class HotelRoomListContract extends RecyclerView.Adapter {

    public List<RoomRateItem> items;
    /**
     * Passed to each holder when it is created, so it must be set before rows are created;
     * reassigning it later does not reach existing holders.
     */
    public RoomListener listener = null;
    /**
     * For example 3 fills the price_per_X_nights string with "3".
     */
    public long nightCount;

    public HotelRoomListContract(List<RoomRateItem> items, long nightCount) {
        this.items = items;
        this.nightCount = nightCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recyclerview_hotel_room, viewGroup, false);
        return new HotelRoomItemViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotelRoomItemViewHolder roomHolder = (HotelRoomItemViewHolder) holder;
        if (items != null) {
            RoomRateItem roomItem = items.get(position);
            Context context = roomHolder.itemView.getContext();
            HotelRate rate = roomItem.rate;
            List<HotelRateDetails> rateDetails = rate.rate;
            roomHolder.pricePerNumberOfNightsLabel.setText(context.getString(R.string.price_per_X_nights,
                    String.valueOf(nightCount)));
            // The name comes only from the first detail; with null or empty details a recycled
            // holder keeps the text of its previous row.
            if (rateDetails != null && !rateDetails.isEmpty()) {
                HotelRateDetails details = rateDetails.get(0);
                roomHolder.roomName.setText(details.name);
            }
            Price price = rate.price;
            if (price != null) {
                roomHolder.roomPrice.setText(String.format("%s %s", price.value, price.currency));
            }
            // Listeners are rebuilt on every bind so a recycled holder reports the item now bound
            // to it, not its earlier one.
            roomHolder.roomDetailsButton.setOnClickListener(new RoomDetailsClickListener(roomHolder, roomItem));
            roomHolder.itemView.setOnClickListener(new RoomItemClickListener(roomHolder, roomItem));
            // Both branches set a color, so a recycled row never keeps a stale highlight.
            if (roomItem.selected) {
                roomHolder.itemContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.select_item_in_detail));
            } else {
                roomHolder.itemContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_layout));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface RoomListener {
        void onRoomClick(RoomRateItem roomItem, int adapterPosition);

        void onDetailsClick(RoomRateItem roomItem, int adapterPosition);
    }

}
