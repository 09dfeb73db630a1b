/*
 * Holds one free-text hotel point entry in a list row, with a question label and an EditText. bind
 * sets whether the row is visible, and isValid enforces a minimum of two non-blank characters only
 * while the row is shown. getPickupAddition reads back the typed text.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.adapter.BaseRecyclerAdapter;
import com.belbeto.tracker.model.cyrovia.activity.PickupAddition;
import e.i.a.r.c.a.c.selection.Validatable;

public class HotelPointAdditionViewHolder extends BaseRecyclerAdapter.BaseViewHolder implements Validatable<PickupAddition> {

    @BindView(R.id.container)
    public ViewGroup container;
    @BindView(R.id.question)
    public TextView question;
    @BindView(R.id.value)
    public EditText value;
    /**
     * Set by bind. It decides both the container's visibility and whether isValid may fail.
     */
    public boolean hotelPointVisible = false;

    public HotelPointAdditionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Hides the whole container with GONE, so it takes no space, when the hotel point is not
     * visible.
     */
    public void bind(PickupAddition addition, boolean hotelPointIsVisible) {
        Log.e("ROBIN", "HotelPointAdditionViewHolder - hotelPointIsVisible =" + hotelPointIsVisible + " - addition = " + addition);
        this.hotelPointVisible = hotelPointIsVisible;
        container.setVisibility(hotelPointVisible ? View.VISIBLE : View.GONE);
        question.setText(addition.additionType);
        // The hint is only replaced for a non-empty message; otherwise the hint already on the
        // field is kept.
        if(addition.message != null && !addition.message.isEmpty()) value.setHint(addition.message);
        value.setText(addition.value);
    }

    @Override
    public boolean isValid() {
        boolean result = true;
        // Counts characters after trimming, so "a " is rejected as length 1, while "ab" passes.
        if (TextUtils.isEmpty(value.getText()) || value.getText().toString().trim().length() < 2) {
            Resources resources = itemView.getResources();
            value.setError(resources.getString(R.string.error_field_required));
            result = false;
        }

        // A hidden hotel point field never blocks validation
        if (!hotelPointVisible) {
            result = true;
        }
        Log.e("HotelPointAddition", result + "");
        return result;
    }

    /**
     * Only the value is copied; additionType and message are not carried into the returned object.
     */
    public PickupAddition getPickupAddition() {
        PickupAddition pickupAddition = new PickupAddition();
        pickupAddition.value = value.getText().toString();
        return pickupAddition;
    }

    /**
     * Clears the error that isValid may have set, including one set while the row was hidden.
     */
    @Override
    public void reset() {
        value.setError(null);
    }
}
