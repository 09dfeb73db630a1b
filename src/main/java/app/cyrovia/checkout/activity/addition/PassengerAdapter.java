/*
 * Feeds an expandable list in which each group is a passenger and its children are that
 * passenger's additions. Group rows show a title built from the sequence number and the passenger
 * type, plus name and phone fields filled from the Passenger. Child rows get one of four holder
 * layouts chosen by getChildViewType, whose codes 10, 20, 30 and 40 must match the cases in
 * onCreateChildViewHolder. onBindChildViewHolder then casts the holder to the class that fits the
 * addition. Every group reports itself expanded, so all children are always shown.
 */
package app.cyrovia.checkout.activity.addition;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityAddition;
import com.belbeto.tracker.model.cyrovia.activity.NumericAddition;
import com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition;
import com.belbeto.tracker.model.cyrovia.activity.Passenger;
import com.belbeto.tracker.model.cyrovia.activity.TextAddition;
import com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.NumericAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.NumericRangeAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.PassengerViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.TextAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.TrueFalseAdditionViewHolder;

import app.core.main.adapters.ExpandableAdapter;
import e.i.a.r.c.a.c.selection.PassengerWithAdditions;
import app.session.AppUtils;
import app.util.ViewUtils;
import app.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom adapter for showing a list of {@link PassengerWithAdditions} objects.
 * Each {@link PassengerWithAdditions} is considered to be a group. Each
 * group has a list of {@link CyroviaActivityAddition}'s, shown as its children.
 */
public class PassengerAdapter extends ExpandableAdapter {

    /**
     * Groups in display order. A group position indexes this list, and that entry's additions list
     * supplies the group's children.
     */
    public List<PassengerWithAdditions> items = new ArrayList<>();

    /**
     * Every group uses the same passenger row layout, and viewType is not consulted.
     */
    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.item_recyclerview_passenger, parent, false);
        return new PassengerViewHolder(v);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // This stays null for any viewType other than 10, 20, 30 or 40, but getChildViewType only
        // ever returns those four codes.
        ChildViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 10:
                viewHolder = new NumericAdditionViewHolder(inflater.inflate(R.layout.item_recyclerview_activity_addition_numeric_addition, parent, false));
                break;
            case 20:
                viewHolder = new NumericRangeAdditionViewHolder(inflater.inflate(R.layout.item_recyclerview_activity_addition_numeric_range_addition, parent, false));
                break;
            case 30:
                viewHolder = new TextAdditionViewHolder(inflater.inflate(R.layout.item_recyclerview_activity_addition_text_addition, parent, false));
                break;
            case 40:
                viewHolder = new TrueFalseAdditionViewHolder(inflater.inflate(R.layout.item_recyclerview_activity_addition_true_false_addition, parent, false));
                break;
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder viewHolder, int groupPos, int viewType) {
        PassengerWithAdditions pwa = items.get(groupPos);

        PassengerViewHolder passengerViewHolder = (PassengerViewHolder) viewHolder;

        Passenger passenger = pwa.passenger;

        int additions = pwa.additions.size();

        Resources res = passengerViewHolder.itemView.getResources();

        // The optional info heading is only switched on here, when the passenger has at least one
        // addition. With zero additions its visibility is left as it already was.
        if (additions > 0) {
            passengerViewHolder.passengerOptionalInfoTitle.setVisibility(View.VISIBLE);
        }

        String passengerTitle = null;
        // When AppUtils.isNullOrEmpty reports no type, the passenger is shown as an adult, with
        // both phone fields visible.
        if (AppUtils.isNullOrEmpty(passenger.type)) {
            passengerViewHolder.homePhoneNumber.setVisibility(View.VISIBLE);
            passengerViewHolder.mobilePhoneNumber.setVisibility(View.VISIBLE);
            passengerTitle = Application.instance.getString(R.string.adult);
        } else {
            // Matching is case-insensitive, so "Child" and "CHILD" both take the child branch.
            // Adult, senior and unknown types show both phone fields. Child, infant and youth hide
            // them with GONE, which also removes the space they take up.
            switch (passenger.type.toLowerCase()) {
                case "adult":
                    passengerViewHolder.homePhoneNumber.setVisibility(View.VISIBLE);
                    passengerViewHolder.mobilePhoneNumber.setVisibility(View.VISIBLE);
                    passengerTitle = Application.instance.getString(R.string.adult);
                    break;
                case "child":
                    passengerViewHolder.homePhoneNumber.setVisibility(View.GONE);
                    passengerViewHolder.mobilePhoneNumber.setVisibility(View.GONE);
                    passengerTitle = Application.instance.getString(R.string.child);
                    break;
                case "infant":
                    passengerViewHolder.homePhoneNumber.setVisibility(View.GONE);
                    passengerViewHolder.mobilePhoneNumber.setVisibility(View.GONE);
                    passengerTitle = Application.instance.getString(R.string.infant);
                    break;
                case "youth":
                    passengerViewHolder.homePhoneNumber.setVisibility(View.GONE);
                    passengerViewHolder.mobilePhoneNumber.setVisibility(View.GONE);
                    passengerTitle = Application.instance.getString(R.string.youth);
                    break;
                case "senior":
                    passengerViewHolder.homePhoneNumber.setVisibility(View.VISIBLE);
                    passengerViewHolder.mobilePhoneNumber.setVisibility(View.VISIBLE);
                    passengerTitle = Application.instance.getString(R.string.senior);
                    break;
                default:
                    // unknown types are shown as adults
                    passengerViewHolder.homePhoneNumber.setVisibility(View.VISIBLE);
                    passengerViewHolder.mobilePhoneNumber.setVisibility(View.VISIBLE);
                    passengerTitle = Application.instance.getString(R.string.adult);
                    break;
            }
        }

        String passengerNumber = null;
        try {
            // For example, seqNumber "0" becomes "1" and "2" becomes "3". A null or non-numeric
            // value makes parseInt throw NumberFormatException, which the catch below handles.
            Integer i = Integer.parseInt(passenger.seqNumber);
            i++; // shown one-based
            passengerNumber = i.toString();
        } catch (NumberFormatException e) {
            // not a number: shown as it is
            passengerNumber = passenger.seqNumber;
        }

        // Joins the passenger label, the number and the type title in "%s %s / %s" form. For
        // example, seqNumber "0" for a child gives the passenger string, then "1", then " / " and
        // the child string.
        passengerViewHolder.passengerTypeAndNumber.setText(
                String.format(
                        "%s %s / %s",
                        res.getString(R.string.passenger),
                        passengerNumber,
                        passengerTitle
                ));

        // Both name fields get ActivityUtils.setMaxLength with 15 on every bind, so the setting is
        // present whichever holder is reused.
        ActivityUtils.setMaxLength(passengerViewHolder.firstName, 15);
        ActivityUtils.setMaxLength(passengerViewHolder.lastName, 15);

        // Null or empty values clear the field, so no text from an earlier passenger remains.
        if (!TextUtils.isEmpty(passenger.firstName)) {
            passengerViewHolder.firstName.setText(passenger.firstName);
        } else {
            passengerViewHolder.firstName.setText("");
        }
        if (!TextUtils.isEmpty(passenger.lastName)) {
            passengerViewHolder.lastName.setText(passenger.lastName);
        } else {
            passengerViewHolder.lastName.setText("");
        }
        if (!TextUtils.isEmpty(passenger.homePhone)) {
            passengerViewHolder.homePhoneNumber.setText(passenger.homePhone);
        } else {
            passengerViewHolder.homePhoneNumber.setText("");
        }
        if (!TextUtils.isEmpty(passenger.mobilePhone)) {
            passengerViewHolder.mobilePhoneNumber.setText(passenger.mobilePhone);
        } else {
            passengerViewHolder.mobilePhoneNumber.setText("");
        }
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder viewHolder, int groupPos, int childPos, int viewType) {
        // The holder was created from getChildViewType for this same position, so each cast below
        // matches the addition's class. An addition of any other class gets a text holder and
        // falls through every branch unbound.
        PassengerWithAdditions p = items.get(groupPos);
        CyroviaActivityAddition addition = p.additions.get(childPos);

        if (addition instanceof NumericAddition) {
            NumericAddition na = (NumericAddition) addition;
            NumericAdditionViewHolder nav = (NumericAdditionViewHolder) viewHolder;
            nav.bind(na);
        } else if (addition instanceof NumericRangeAddition) {
            NumericRangeAddition nra = (NumericRangeAddition) addition;
            NumericRangeAdditionViewHolder nrav = (NumericRangeAdditionViewHolder) viewHolder;
            nrav.bind(nra);
        } else if (addition instanceof TrueFalseAddition) {
            TrueFalseAddition tfa = (TrueFalseAddition) addition;
            TrueFalseAdditionViewHolder tfav = (TrueFalseAdditionViewHolder) viewHolder;
            tfav.bindAddition(tfa);
        } else if (addition instanceof TextAddition) {
            TextAddition ta = (TextAddition) addition;
            TextAdditionViewHolder tav = (TextAdditionViewHolder) viewHolder;
            tav.bindAddition(ta);
        }
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildCount(int i) {
        // Throws for a position outside items. The count is the size of that group's additions
        // list.
        return items.get(i).additions.size();
    }

    @Override
    public boolean isGroupExpanded(int groupPos) {
        // Every group is reported open whatever its position, so children are always visible and
        // no collapsed state is tracked.
        return true;
    }

    @Override
    public int getChildViewType(int groupPos, int childPos) {
        PassengerWithAdditions p = items.get(groupPos);
        CyroviaActivityAddition addition = p.additions.get(childPos);

        // The default is 30, the text layout. Any addition that is not numeric, numeric range or
        // true/false gets a text holder, including TextAddition itself.
        int viewType = 30;
        if (addition instanceof NumericAddition) {
            viewType = 10;
        } else if (addition instanceof NumericRangeAddition) {
            viewType = 20;
        } else if (addition instanceof TrueFalseAddition) {
            viewType = 40;
        }

        return viewType;
    }
}
