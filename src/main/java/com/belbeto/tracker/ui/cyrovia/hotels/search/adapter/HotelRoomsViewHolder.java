/*
 * Holds the controls for one room in a hotel search form: pickers for rooms, adults and children,
 * plus a container of spinners, one per child, for choosing each child's age. The constructor
 * binds the views and builds one age adapter over the fixed ages 2 to 12. A caller first sizes a
 * list of child ages to the children count with resizeChildAges, then rebuilds the age rows with
 * renderChildAgeRows. That method gives each spinner a ChildAgeSelectedListener holding this
 * holder, the list and the row index.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.search.adapter;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.travijuu.numberpicker.library.NumberPicker;

import app.hotels.search.adapter.ChildAgeSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotelRoomsViewHolder extends RecyclerView.ViewHolder {

    /*****************************************************
     * Components
     *****************************************************/
    @BindView(R.id.number_rooms)
    public NumberPicker rooms;

    @BindView(R.id.room_number_textview)
    public TextView roomNumberTextView;

    @BindView(R.id.number_adults)
    public NumberPicker numberAdults;

    @BindView(R.id.number_children)
    public NumberPicker numberChildren;

    @BindView(R.id.children_ages_container)
    public LinearLayout childrenAgesContainer;

    /**
     * These are the fixed choices for a child's age. The first entry, 2, is also the default given
     * to newly added children.
     */
    public final List<Integer> childAgeOptions = Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);

    public List<Integer> childAges;

    public final Context context;
    public ArrayAdapter<Integer> ageAdapter;
    public List<Spinner> ageSpinners;

    /*****************************************************
     * Constructor and Binding
     *****************************************************/

    public HotelRoomsViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);

        context = view.getContext();
        ageSpinners = new ArrayList<>();
        int sdkVersion = Build.VERSION.SDK_INT;

        // One adapter is shared by every age spinner this holder creates, so all rows offer the
        // same ages with the spinner_item_bold look.
        ageAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_bold, childAgeOptions);
        ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /*****************************************************
     * Getter and Setter
     *****************************************************/
    public int getAdultCount() {
        return numberAdults.getValue();
    }

    public int getChildCount() {
        return numberChildren.getValue();
    }

    public String getChildAgeText(int pos) {
        // Returns null while no spinners exist or when pos is larger than the spinner count.
        // Otherwise it reads the age at pos from the childAges field, not from the spinners.
        if (ageSpinners.isEmpty() || ageSpinners.size() < pos) return null;
        return String.valueOf(childAges.get(pos));
    }

    /*****************************************************
     * Helper
     *****************************************************/
    public final void resizeChildAges(int childCount, List<Integer> childAges) {
        // Trims from the end or pads with the default age until the list has exactly childCount
        // entries, so the list must allow add and remove. For example, count 1 on [5, 7, 9]
        // removes index 2 then index 1 to give [5], and count 3 on [5] gives [5, 2, 2].
        if (childCount < childAges.size()) {
            for (int i = childAges.size() - 1; i >= childCount; i--)
                childAges.remove(i);
        } else if (childCount > childAges.size()) {
            for (int i = childAges.size(); i < childCount; i++)
                childAges.add(childAgeOptions.get(0));
        }
    }

    public final void renderChildAgeRows(int childCount, LinearLayout childAgeLayout, List<Integer> childAges) {

        // Old rows are removed first so repeated calls don't stack rows. childAges must hold at
        // least childCount entries, which calling resizeChildAges first ensures.
        childAgeLayout.removeAllViews();
        /*****************************************************
         * Build Rows
         *****************************************************/
        for (int i = 0; i < childCount; i++) {

            /*****************************************************
             * Scale UI Row
             *****************************************************/
            View childRow;
            // API level 22 and below get the support variant of the row layout, and newer levels
            // get the regular one.
            if (android.os.Build.VERSION.SDK_INT <= 22) {
                childRow = LayoutInflater.from(context).inflate(R.layout.search_hotel_chlid_age_layout_support, childAgeLayout, false);
                Log.e("HotelRooms", "*****search_hotel_chlid_age_layout_support******");
            } else {
                childRow = LayoutInflater.from(context).inflate(R.layout.search_hotel_chlid_age_layout, childAgeLayout, false);
                Log.e("HotelRooms", "search_hotel_chlid_age_layout");
            }


            /*****************************************************
             * Scale UI Label
             *****************************************************/
            TextView childAgeLabel = childRow.findViewById(R.id.child_age_label);
            // Labels count from 1, so the row for index 0 shows the child_age text followed by 1.
            childAgeLabel.setText(String.format("%s %s", context.getString(R.string.child_age), i + 1));


            /*****************************************************
             * Scale UI Spinner
             *****************************************************/
            int age = childAges.get(i);

            final Spinner ageSpinner = childRow.findViewById(R.id.child_age_spinner);
            ageSpinner.setAdapter(ageAdapter);
            // getPosition gives the age's index within 2 to 12, and passing false selects it
            // without animation.
            ageSpinner.setSelection(ageAdapter.getPosition(age), false);
            // Each listener receives its row index i, which ties that spinner's choice to slot i
            // of childAges.
            ageSpinner.setOnItemSelectedListener(new ChildAgeSelectedListener(this, childAges, i));
            ageSpinners.add(ageSpinner);

            childAgeLayout.addView(childRow);
        }
    }

}
