/*
 * Binds one picker row per requested room. Each bind gives the holder's adults and children
 * pickers fresh listeners that write into that room's RoomOccupancy. Only room 1 shows the rooms
 * picker, whose value is the list size and whose changes go to roomsListener. updateList swaps the
 * whole list and refreshes the view.
 */
package app.hotels.search.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.hotels.search.adapter.HotelRoomsViewHolder;

import app.util.ViewUtils;
import com.travijuu.numberpicker.library.Interface.ValueChangedListener;

import java.util.List;

public class RoomsAdapter extends RecyclerView.Adapter {

    /**
     * Set from outside after construction, and read only when room 1 is bound.
     */
    public ValueChangedListener roomsListener;
    public List<RoomOccupancy> rooms;


    public RoomsAdapter(List<RoomOccupancy> rooms) {
        this.rooms = rooms;
    }

    public void updateList(List<RoomOccupancy> rooms){

        this.rooms = rooms;
        try {
            notifyDataSetChanged();
        }
        catch (IllegalStateException e) {
            Log.e("--->", "updateList: ", e );
        }
    }


    @Override
    public int getItemCount() {
        return rooms == null ? 0 : rooms.size() ;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder _holder, final int position) {

        HotelRoomsViewHolder holder = (HotelRoomsViewHolder)_holder;

        final RoomOccupancy roomInfo = rooms.get(position);
        ValueChangedListener callback = roomsListener;

        final int requestedRooms = getItemCount();
        holder.roomNumberTextView.setText(String.format(holder.context.getString(R.string.room)+" %s", roomInfo.roomNumber));

        // A recycled holder may still show age rows from another room, so they are cleared when
        // this room has no children.
        if (roomInfo.childrenAges.isEmpty()) {
            holder.childrenAgesContainer.removeAllViews();
        }

        holder.numberAdults.setValue(roomInfo.adults);
        // Listeners are replaced on every bind because holders are recycled, and each must write
        // into the room now at this position.
        holder.numberAdults.setValueChangedListener(new AdultsChangedListener(holder, roomInfo));

        // holder.childAges becomes the same list object as roomInfo.childrenAges, which
        // ChildrenChangedListener relies on when it resizes and redraws.
        holder.childAges = roomInfo.childrenAges;

        if (holder.childAges != null && holder.childAges.size() > 0) {
            holder.renderChildAgeRows(holder.childAges.size(), holder.childrenAgesContainer, holder.childAges);
        }

        holder.numberChildren.setValue(holder.childAges == null ? 0 : holder.childAges.size());
        holder.numberChildren.setValueChangedListener(new ChildrenChangedListener(holder, roomInfo));

        // Only the first room shows the picker for the number of rooms
        if (roomInfo.roomNumber == 1) {
            holder.rooms.setVisibility(View.VISIBLE);

            // The rooms picker shows the number of room rows, so with three rooms, room 1's picker
            // reads 3.
            holder.rooms.setValue(requestedRooms);
            if (callback != null) {
                holder.rooms.setValueChangedListener(callback);
            }
        }
        else {
            holder.rooms.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {

        return this.createHolder(parent, viewType);
    }

    public HotelRoomsViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.item_recyclerview_room, parent, false);
        HotelRoomsViewHolder vHolder = new HotelRoomsViewHolder(v);

        return vHolder;
    }
}
