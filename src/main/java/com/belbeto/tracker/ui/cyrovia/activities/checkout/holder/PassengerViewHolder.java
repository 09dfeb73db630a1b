/*
 * Collects one passenger's names and phone numbers in an expandable group row and checks them
 * before they are turned into a Passenger. isValid runs every check without stopping early, so
 * each bad field gets its own error, and reset clears those errors. Phone checks apply only to
 * phone fields that are both visible and non-empty, so an empty or hidden phone is accepted.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.ViewUtils;
import com.belbeto.tracker.R;
import app.core.main.adapters.ExpandableAdapter;
import com.belbeto.tracker.model.cyrovia.activity.Passenger;
import app.session.AppUtils;
import e.i.a.r.c.a.c.selection.Validatable;

public class PassengerViewHolder extends ExpandableAdapter.GroupViewHolder implements Validatable<Passenger> {
 @BindView(R.id.passenger_type_and_number)
 public TextView passengerTypeAndNumber;
 @BindView(R.id.passenger_optional_info_title)
 public TextView passengerOptionalInfoTitle;
 @BindView(R.id.first)
 public EditText firstName;
 @BindView(R.id.last)
 public EditText lastName;
 @BindView(R.id.home_phone_number)
 public EditText homePhoneNumber;
 @BindView(R.id.mobile_phone_number)
 public EditText mobilePhoneNumber;

    public PassengerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Clears the errors on all four fields that isValid may have set.
     */
    @Override
    public void reset() {
        firstName.setError(null);
        lastName.setError(null);
        homePhoneNumber.setError(null);
        mobilePhoneNumber.setError(null);
    }

    @Override
    public boolean isValid() {
        boolean result = true;
        Resources resources = itemView.getResources();
        String firstNameText = ViewUtils.getText(firstName);
        // Any first name shorter than two characters hits both checks. The min-character message
        // set next overwrites the "required" one, so "A" ends up showing the two-character error.
        if (TextUtils.isEmpty(firstNameText) || firstNameText.length() < 2) {
            firstName.setError(resources.getString(R.string.error_field_required));
            result = false;
        }
        if (firstNameText.length() < 2) {
            firstName.setError(resources.getString(R.string.error_field_min_character_param, 2));
            result = false;
        }

        String lastNameText = ViewUtils.getText(lastName);
        if (TextUtils.isEmpty(lastNameText)) {
            lastName.setError(resources.getString(R.string.error_field_required));
            result = false;
        }
        // An empty last name also fails this check, so the min-character error replaces the
        // required error set just above.
        if (lastNameText.length() < 2) {
            lastName.setError(resources.getString(R.string.error_field_min_character_param, 2));
            result = false;
        }

        String homePhoneNumberText = ViewUtils.getText(homePhoneNumber);
        if (homePhoneNumber.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(homePhoneNumberText)) {
	        // A format error is set only when the number fails Patterns.PHONE and
	        // AppUtils.isInvalidPhoneNumber also reports it invalid. A number accepted by either
	        // check passes this step.
	        if ( !Patterns.PHONE.matcher(homePhoneNumberText).matches() && AppUtils.isInvalidPhoneNumber(homePhoneNumberText)) {
		        homePhoneNumber.setError(resources.getString(R.string.wrong_phone_number_msg));
		        result = false;
	        }
        }
        // Applies a separate ten-character minimum after the format check. For example, "12345"
        // matches Patterns.PHONE and passes above, but fails here with length 5.
        if (homePhoneNumber.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(homePhoneNumberText) && homePhoneNumberText.length() < 10) {
            homePhoneNumber.setError(resources.getString(R.string.wrong_phone_number_msg));
            result = false;
        }

        // Reads the mobile text directly rather than through ViewUtils.getText, then applies the
        // same two checks as the home number.
        String mobilePhoneNumberText = mobilePhoneNumber.getText().toString();
	    if (mobilePhoneNumber.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mobilePhoneNumberText)) {
		    if ( !Patterns.PHONE.matcher(mobilePhoneNumberText).matches() && AppUtils.isInvalidPhoneNumber(mobilePhoneNumberText)) {
			    mobilePhoneNumber.setError(resources.getString(R.string.wrong_phone_number_msg));
	            result = false;
		    }
	    }
	    if (mobilePhoneNumber.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mobilePhoneNumberText) && mobilePhoneNumberText.length() < 10) {
	        mobilePhoneNumber.setError(resources.getString(R.string.wrong_phone_number_msg));
	        result = false;
	    }
        Log.e("PassengerViewHolder", result + "");
        return result;
    }

    /**
     * Copies all four fields as typed, without trimming. Hidden phone fields are copied too, and
     * yield their current text.
     */
    public Passenger getPassenger() {
        Passenger passenger = new Passenger();
        passenger.firstName = firstName.getText().toString();
        passenger.lastName = lastName.getText().toString();
        passenger.homePhone = homePhoneNumber.getText().toString();
        passenger.mobilePhone = mobilePhoneNumber.getText().toString();
        return passenger;
    }
}
