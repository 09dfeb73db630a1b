/*
 * Shows one editable row per guest of a hotel booking: a title spinner, name and email fields, and
 * labels for guest type, age and room, all taken from a shared list of Guest objects.
 * onCreateViewHolder inflates the row layout and wraps it in the inner ViewHolder, whose view
 * fields ButterKnife fills. onBindViewHolder then copies one Guest's values into those views. The
 * list and the context are public and held by reference, not copied.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.hotels.Guest;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class GuestsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Guest> guests;
    public Context context;

    public GuestsRecyclerViewAdapter(Context context, List<Guest> guests) {
        this.context = context;
        this.guests = guests;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return guests == null ? 0 : guests.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        Guest guest = guests.get(position);

        // names holds the localized labels shown in the spinner, and titles holds the code at the
        // same index. map pairs each label with its code, so the R.string.mr text maps to "mr".
        ArrayList<String> names = new ArrayList<>();
        names.add(context.getString(R.string.mr));
        names.add(context.getString(R.string.ms));

        List<String> titles = new ArrayList<>();
        titles.add("mr");
        titles.add("ms");

        String [] titleStrings = new String[titles.size()];

        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < titles.size(); i++) {
            map.put(names.get(i), titles.get(i));
            titleStrings[i] = names.get(i);
        }

        // A new adapter is built on every bind, and it uses the dropdown layout for both the
        // closed spinner and its list.
        ArrayAdapter<String> titleAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, titleStrings);
        titleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        viewHolder.title.setAdapter(titleAdapter);

        //Set guest room number and type
        CharSequence text = context.getString(R.string.guest) + " " + (position+1) +
                " - " + context.getString(R.string.room) + " " + guest.rateNum;

        // guest.type must be non-null, since equals is called on it. With position 1, rateNum 1
        // and an adult, the header joins the guest string and 2, the room string and 1, and the
        // adult string, separated by " - ".
        String categoryGuest;
        // Children ("CHD") get a label formatted with their age and a child icon to the left of
        // the header. Every other type is labelled adult.
        if(guest.type.equals("CHD")){
            categoryGuest = String.format(Locale.getDefault(), context.getString(R.string.child_of_age), guest.age);
            viewHolder.num.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.human_child), null, null, null);
        } else {
            categoryGuest = context.getString(R.string.adult);
        }
        text = text + " - " + categoryGuest;
        viewHolder.num.setText(text);

        //Set tilte
        if(guest.title != null && !guest.title.isEmpty()){
            String title = map.get(guest.title);
            viewHolder.title.setSelection(titles.indexOf(title));
        }

        // For children the title spinner is hidden. For others the selection is set from the same
        // label-to-code lookup as the block above.
        if(guest.type.equals("CHD")){
            viewHolder.title.setVisibility(View.GONE);
        } else {
            String title = map.get(guest.title);
            viewHolder.title.setSelection(titles.indexOf(title));
        }

        if(guest.first != null && !guest.first.isEmpty())
            viewHolder.first_name.setText(guest.first);

        if(guest.last != null && !guest.last.isEmpty())
            viewHolder.last_name.setText(guest.last);

        if(guest.email != null && !guest.email.isEmpty())
            viewHolder.email.setText(guest.email);

        // The raw type code, such as "CHD", is shown as is.
        viewHolder.guest_type.setText(guest.type);

        if(guest.type.equals("CHD"))
            viewHolder.guest_age.setText(guest.age);

        // rateNum goes through String.valueOf so it is shown as text, while rateType is set
        // directly.
        viewHolder.room_number.setText(String.valueOf(guest.rateNum));

        viewHolder.room_type.setText(guest.rateType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the viewType is.
        View v = ViewUtils.inflate(parent, R.layout.item_recyclerview_guests, parent, false);

        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.num)
        public TextView num;
        @BindView(R.id.title)
        public Spinner title;
        @BindView(R.id.first)
        public EditText first_name;
        @BindView(R.id.last)
        public EditText last_name;
        @BindView(R.id.emailGuest)
        public EditText email;
        @BindView(R.id.type)
        public TextView guest_type;
        @BindView(R.id.age)
        public TextView guest_age;
        @BindView(R.id.rate_num)
        public TextView room_number;
        @BindView(R.id.rate_type)
        public TextView room_type;

        public ViewHolder(View v) {
            super(v);

            // Binding in the constructor fills the view fields once per holder, so each later
            // onBindViewHolder call reuses them for whichever position the holder is recycled to.
            ButterKnife.bind(this, v);

        }

    }
}
