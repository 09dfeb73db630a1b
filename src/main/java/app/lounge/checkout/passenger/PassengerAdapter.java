/*
 * RecyclerView adapter that shows one editable row per passenger in the lounge checkout. Each row
 * gets a title built from the passenger's sequence number and a localized category label. Its name
 * fields are capped at 15 characters and prefilled where names exist. As with any RecyclerView
 * adapter, changes to the public passengers list show only after the adapter is notified.
 */
package app.lounge.checkout.passenger;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Passenger;
import com.belbeto.tracker.ui.cyrovia.viplounges.checkout.holder.PassengerViewHolder;

import app.util.ActivityUtils;

import java.util.ArrayList;

public class PassengerAdapter extends RecyclerView.Adapter<PassengerViewHolder> {

    /**
     * Internal category indices, used only to pick a label; getItemViewType is not overridden, so
     * they are not view types.
     */
    private static final int CHILD = 0;
    private static final int INFANT = 1;
    private static final int YOUTH = 2;
    private static final int ADULT = 3;
    private static final int SENIOR = 4;
    /**
     * May be null, in which case getItemCount returns 0 and no rows are bound.
     */
    public ArrayList<Passenger> passengers;

    public PassengerAdapter(Context context, ArrayList<Passenger> passengers) {
        this.passengers = passengers;
    }

    @Override
    public PassengerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so that its layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_passenger_lounge, parent, false);
        return new PassengerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return passengers == null ? 0 : passengers.size();
    }

    @Override
    public void onBindViewHolder(final PassengerViewHolder holder, int position) {
        // Same guard as getItemCount, so binding does nothing for a null or empty list.
        if (passengers != null && !passengers.isEmpty()) {
            Passenger passenger = passengers.get(position);
            Resources resources = holder.itemView.getResources();
            int typeIndex;
            // Matching is case-insensitive, so "ADULT" and "Adult" both map to ADULT.
            switch (passenger.category.toLowerCase()) {
                case "infant" :
                    typeIndex = INFANT;
                    break;
                case "child" :
                    typeIndex = CHILD;
                    break;
                case "youth" :
                    typeIndex = YOUTH;
                    break;
                case "adult" :
                typeIndex = ADULT;
                    break;
                case "senior" :
                    typeIndex = SENIOR;
                    break;
                // Any other value, e.g. "teen", gets -1 and falls to the adult label below.
                default:
                    typeIndex = -1;
            }

            // Unknown categories are shown as adults.
            String type;
            switch (typeIndex) {
                case INFANT:
                    // Labels come from the Application instance, while the "passenger" prefix in
                    // the title uses the row's own Resources.
                    type = Application.instance.getString(R.string.infant);
                    break;
                case CHILD:
                    type = Application.instance.getString(R.string.child);
                    break;
                case YOUTH:
                    type = Application.instance.getString(R.string.youth);
                    break;
                case ADULT:
                    type = Application.instance.getString(R.string.adult);
                    break;
                case SENIOR:
                    type = Application.instance.getString(R.string.senior);
                    break;
                default:
                    type = Application.instance.getString(R.string.adult);
            }

            // Sequence numbers are zero-based; show them one-based when numeric.
            String number;
            // Example: seqNumber "0" shows as "1" and "2" as "3"; a non-numeric value such as "A"
            // is shown unchanged.
            try {
                number = Integer.valueOf(Integer.parseInt(passenger.seqNumber) + 1).toString();
            } catch (NumberFormatException e) {
                number = passenger.seqNumber;
            }
            // Produces, e.g., "Passenger 1 / Adult" with localized words.
            String title = String.format("%s %s / %s", resources.getString(R.string.passenger), number, type);
            holder.passengerTypeAndNumber.setText(title);
            // The caps are applied on every bind because holders are recycled across positions.
            ActivityUtils.setMaxLength(holder.firstName,15);
            ActivityUtils.setMaxLength(holder.lastName,15);
            // Only a non-empty name overwrites what the field currently shows.
            if (!TextUtils.isEmpty(passenger.firstName)) {
                holder.firstName.setText(passenger.firstName);
            }
            if (!TextUtils.isEmpty(passenger.lastName)) {
                holder.lastName.setText(passenger.lastName);
            }
        }
    }

}
