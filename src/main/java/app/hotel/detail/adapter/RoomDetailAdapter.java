package app.hotel.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.hotels.HotelRateDetails;
import com.belbeto.tracker.model.cyrovia.hotels.Meal;
import com.belbeto.tracker.model.cyrovia.hotels.Room;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.adapter.RoomDetailViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter listing the HotelRateDetails of one rate: each row shows the room name, a bed text
 * chosen from the room type code, the meal regime and one icon per guest the type holds. The type
 * code drives two switches, one for the text and one for the guest count; an unknown code shows
 * "N/A" and hides the guest row. setDetails replaces the list only when given a non-empty one.
 */
public class RoomDetailAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount is 0 until setDetails receives a non-empty list.
     */
    public List<HotelRateDetails> details = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recyclerview_hotel_room_detail, viewGroup, false);
        return new RoomDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomDetailViewHolder roomHolder = (RoomDetailViewHolder) holder;
        if (details != null) {
            HotelRateDetails detail = details.get(position);
            Context context = roomHolder.itemView.getContext();
            // room, meal and room.type must be non-null; switching on a null type throws
            // NullPointerException.
            Room room = detail.room;
            roomHolder.roomName.setText(room.name);
            String bedLabel = context.getString(R.string.bed);
            String roomType;
            // Codes map to localized room names; for example "TW" gives the twin bed string, while
            // any unknown code gives the literal "N/A", which is not localized.
            switch (room.type) {
                case "SR":
                    roomType = context.getString(R.string.single_room);
                    break;
                case "DS":
                    roomType = context.getString(R.string.double_room_for_single_use);
                    break;
                case "DR":
                    roomType = context.getString(R.string.double_room);
                    break;
                case "TW":
                    roomType = context.getString(R.string.twin_bed_room);
                    break;
                case "TR":
                    roomType = context.getString(R.string.triple_room);
                    break;
                case "QR":
                    roomType = context.getString(R.string.quadruple_room);
                    break;
                default:
                    roomType = "N/A";
                    break;
            }
            // Shown as "label: type", the bed label followed by the chosen room text.
            roomHolder.roomBeds.setText(String.format("%s: %s", bedLabel, roomType));
            Meal meal = detail.meal;
            String mealLabel = context.getString(R.string.meal_regime);
            String text = meal.text;
            // A null meal text falls back to the no_meal string; an empty string is shown as is.
            String mealText = text == null ? context.getString(R.string.no_meal) : text;
            roomHolder.mealRegime.setText(String.format("%s: %s", mealLabel, mealText));
            int maxGuests;
            // The same codes give guest capacity: "SR" or "DS" give 1, "DR" or "TW" give 2, "TR"
            // gives 3, "QR" gives 4, and unknown codes give 0.
            switch (room.type) {
                case "SR":
                case "DS":
                    maxGuests = 1;
                    break;
                case "DR":
                case "TW":
                    maxGuests = 2;
                    break;
                case "TR":
                    maxGuests = 3;
                    break;
                case "QR":
                    maxGuests = 4;
                    break;
                default:
                    maxGuests = 0;
                    break;
            }
            // Zero means an unknown type, so the label and icon row are hidden instead of showing
            // an empty row.
            if (maxGuests == 0) {
                roomHolder.roomMaxGuestsLabel.setVisibility(View.GONE);
                roomHolder.guestsIconsContainer.setVisibility(View.GONE);
            } else {
                roomHolder.roomMaxGuestsLabel.setVisibility(View.VISIBLE);
                roomHolder.guestsIconsContainer.setVisibility(View.VISIBLE);
                // Holders are recycled, so old icons are removed first; without this a row reused
                // from a "QR" room would append new icons to its existing 4.
                roomHolder.guestsIconsContainer.removeAllViews();
                // one guest icon per person the room holds
                for (int i = 0; i < maxGuests; i++) {
                    ImageView icon = new ImageView(context);
                    // Each icon wraps its width and fills the container's height.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    // Every guest icon uses the same image resource.
                    icon.setImageResource(2131230846);
                    icon.setLayoutParams(params);
                    roomHolder.guestsIconsContainer.addView(icon);
                }
            }
        }
    }

    public void setDetails(List<HotelRateDetails> details) {
        // Null or empty input is ignored, keeping the current list and skipping
        // notifyDataSetChanged; a non-empty list is stored by reference, not copied.
        if (details != null && !details.isEmpty()) {
            this.details = details;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }
}
