/*
 * Feeds a RecyclerView with the additions of an activity checkout, one row per entry of the
 * additions list. getItemViewType maps each addition's class to an integer code,
 * onCreateViewHolder turns that code into an inflated layout and matching holder, and
 * onBindViewHolder checks the class again to fill the holder, so the three must stay in step.
 * Pickup additions split on additionTypeID: hotel_pickup gets a hotel spinner, and any other value
 * gets a point holder that also receives the enabled flag.
 */
package app.cyrovia.checkout.activity.addition;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityAddition;
import com.belbeto.tracker.model.cyrovia.activity.NumericAddition;
import com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition;
import com.belbeto.tracker.model.cyrovia.activity.PickupAddition;
import com.belbeto.tracker.model.cyrovia.activity.ServiceAddition;
import com.belbeto.tracker.model.cyrovia.activity.TextAddition;
import com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.HotelPickupAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.HotelPointAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.NumericAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.NumericRangeAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.ServiceAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.TextAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.TrueFalseAdditionViewHolder;

import e.i.a.r.c.a.c.selection.HotelPickupListener;
import e.i.a.r.c.a.c.selection.ServiceListener;
import app.session.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AdditionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HotelPickupAdditionViewHolder.HotelPickupListener {

    /**
     * Backing list, filled in place by callers. Every callback indexes it by position, and no
     * notify call is made here when it changes.
     */
    public final List<CyroviaActivityAddition> additions = new ArrayList<>();
    /**
     * Handed to each point holder on bind, so a change takes effect only when rows are rebound.
     */
    public boolean enabled = true;
    /**
     * Set as a side effect of getItemViewType. It holds the position of the last non-hotel pickup
     * addition whose type was queried, and stays null until one is.
     */
    public Integer hotelPickupPosition;

    @Override
    public int getItemCount() {
        return additions.size();
    }

    /**
     * Checks run in a fixed order and the first match wins; an addition of none of the listed
     * classes falls to 30, the text layout.
     */
    @Override
    public int getItemViewType(int position) {
        CyroviaActivityAddition addition = additions.get(position);
        if (addition instanceof NumericAddition) {
            return 10;
        } else if (addition instanceof NumericRangeAddition) {
            return 20;
        } else if (addition instanceof TrueFalseAddition) {
            return 40;
        } else if (addition instanceof ServiceAddition) {
            return 50;
        } else if (addition instanceof PickupAddition) {
            // additionTypeID must be non-null here, since equals is called on it. Example: a
            // PickupAddition with id hotel_pickup gives 60; any other id gives 70 and records its
            // position.
            if (((PickupAddition) addition).additionTypeID.equals("hotel_pickup")) {
                return 60;
            } else {
                hotelPickupPosition = position;
                return 70;
            }
        } else {
            return 30;
        }
    }

    /**
     * Rows are inflated without attaching, because RecyclerView adds them itself. The list layout
     * serves both 50 and 60, and the text layout both 30 and 70. A code that getItemViewType never
     * produces returns null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 10:
                View numericAdditionView = inflater.inflate(
                        R.layout.item_recyclerview_activity_addition_numeric_addition,
                        parent, false);
                return new NumericAdditionViewHolder(numericAdditionView);
            case 20:
                View numericRangeAdditionView = inflater.inflate(
                        R.layout.item_recyclerview_activity_addition_numeric_range_addition,
                        parent, false);
                return new NumericRangeAdditionViewHolder(numericRangeAdditionView);
            case 30:
                View textAdditionView = inflater.inflate(
                        R.layout.item_recyclerview_activity_addition_text_addition,
                        parent, false);
                return new TextAdditionViewHolder(textAdditionView);
            case 40:
                View trueFalseAdditionView = inflater.inflate(
                        R.layout.item_recyclerview_activity_addition_true_false_addition,
                        parent, false);
                return new TrueFalseAdditionViewHolder(trueFalseAdditionView);
            case 50:
                View ServiceAdditionView = inflater.inflate(
                        R.layout.item_recyclerview_activity_addition_list_addition,
                        parent, false);
                return new ServiceAdditionViewHolder(ServiceAdditionView);
            case 60:
                View pickupAdditionView = inflater.inflate(
                        R.layout.item_recyclerview_activity_addition_list_addition,
                        parent, false);
                // Only the hotel pickup holder receives the adapter, as its HotelPickupListener.
                return new HotelPickupAdditionViewHolder(pickupAdditionView, this);
            case 70:
                View pointAdditionView = inflater.inflate(
                        R.layout.item_recyclerview_activity_addition_text_addition,
                        parent, false);
                return new HotelPointAdditionViewHolder(pointAdditionView);
        }
        return null;
    }

    /**
     * Dispatches on the addition's class, not the view type, so each cast relies on
     * getItemViewType having chosen the matching holder. TextAddition is tested by name here but
     * reached only as the fallback there. An addition that matches no branch is left unbound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CyroviaActivityAddition addition = additions.get(position);
        if (addition instanceof NumericAddition) {
            NumericAddition numericAddition = (NumericAddition) addition;
            ((NumericAdditionViewHolder) holder).bind(numericAddition);
        } else if (addition instanceof NumericRangeAddition) {
            NumericRangeAddition numericRangeAddition = (NumericRangeAddition) addition;
            ((NumericRangeAdditionViewHolder) holder).bind(numericRangeAddition);
        } else if (addition instanceof TrueFalseAddition) {
            TrueFalseAddition trueFalseAddition = (TrueFalseAddition) addition;
            ((TrueFalseAdditionViewHolder) holder).bindAddition(trueFalseAddition);
        } else if (addition instanceof TextAddition) {
            TextAddition textAddition = (TextAddition) addition;
            ((TextAdditionViewHolder) holder).bindAddition(textAddition);
        } else if (addition instanceof ServiceAddition) {
            ServiceAddition ServiceAddition = (ServiceAddition) addition;
            ServiceAdditionViewHolder viewHolder = (ServiceAdditionViewHolder) holder;
            Resources resources = viewHolder.itemView.getResources();
            Context context = viewHolder.itemView.getContext();
            // required is a Boolean, and null counts as not required. Example: additionType
            // Transfer with required true shows Transfer followed by the required string in
            // parentheses.
            if (ServiceAddition.required != null && ServiceAddition.required) {
                viewHolder.question.setText(String.format(
                        "%s (%s)", ServiceAddition.additionType, resources.getString(R.string.required)
                ));
            } else {
                viewHolder.question.setText(ServiceAddition.additionType);
            }
            // A new adapter and listener are attached on every bind, so a recycled holder shows
            // this addition's services, not the previous row's.
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(context,
                    R.layout.spinner_item_big, ServiceAddition.getServiceNames());
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item_big); // The drop down vieww
            viewHolder.options.setAdapter(spinnerArrayAdapter);
            viewHolder.options.setOnItemSelectedListener(new ServiceListener(viewHolder, ServiceAddition));
            // The first service is preselected only while the holder has no item; a holder that
            // already has one keeps it. services needs at least one entry for get(0).
            if (viewHolder.item == null) {
                viewHolder.options.setSelection(0);
                viewHolder.item = ServiceAddition.services.get(0);
            }
        } else if (addition instanceof PickupAddition) {
            PickupAddition pickupAddition = (PickupAddition) addition;
            if (pickupAddition.additionTypeID.equals("hotel_pickup")) {
                HotelPickupAdditionViewHolder viewHolder = (HotelPickupAdditionViewHolder) holder;
                Resources resources = viewHolder.itemView.getResources();
                Context context = viewHolder.itemView.getContext();
                // Same label rule as services: a null required is treated as false.
                if (pickupAddition.required != null && pickupAddition.required) {
                    viewHolder.question.setText(String.format(
                            "%s (%s)", pickupAddition.additionType, resources.getString(R.string.required)
                    ));
                } else {
                    viewHolder.question.setText(pickupAddition.additionType);
                }
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(context,
                        R.layout.spinner_item_big, pickupAddition.getHotelNames());
                // Unlike the service spinner, the drop-down rows here use the platform's simple
                // dropdown layout, while the closed spinner keeps the big item layout.
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
                viewHolder.options.setAdapter(spinnerArrayAdapter);
                viewHolder.options.setOnItemSelectedListener(null); //disable listeners temporarily
                viewHolder.options.setOnItemSelectedListener(new HotelPickupListener(viewHolder, pickupAddition));
                // Preselects the first hotel only when the holder has no item and isEmptyList
                // reports hotels non-empty; with no hotels the spinner stays empty and item stays
                // null.
                if (viewHolder.item == null && !AppUtils.isEmptyList(pickupAddition.hotels)) {
                    viewHolder.options.setSelection(0);
                    viewHolder.item = pickupAddition.hotels.get(0);
                }
            } else {
                ((HotelPointAdditionViewHolder) holder).bind(pickupAddition, enabled);
            }
        }
    }
}
