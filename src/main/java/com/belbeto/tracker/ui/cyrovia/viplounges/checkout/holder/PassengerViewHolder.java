/*
 * Holds the views of one passenger row in a RecyclerView list. The constructor binds the label and
 * the two name fields, and buildPassenger turns whatever has been typed into a Passenger.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.checkout.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Passenger;

public class PassengerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.passenger_type_and_number)
    public TextView passengerTypeAndNumber;

    @BindView(R.id.first)
    public EditText firstName;

    @BindView(R.id.last)
    public EditText lastName;

    public PassengerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Reads the fields' current text at call time, so it must be called while the row still shows
     * this passenger; empty fields yield empty strings, and the label is not copied.
     */
    public Passenger buildPassenger() {

        Passenger passenger = new Passenger();
        passenger.firstName = firstName.getText().toString();
        passenger.lastName = lastName.getText().toString();

        return passenger;
    }
}
