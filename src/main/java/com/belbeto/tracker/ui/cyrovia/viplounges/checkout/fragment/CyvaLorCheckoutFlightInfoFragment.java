/*
 * Inflates the flight details step of the lounge checkout and binds its flight number and
 * destination inputs. It holds no logic of its own and exposes the two inputs as public fields, so
 * their text can be read after onCreateView.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

public class CyvaLorCheckoutFlightInfoFragment extends Fragment {

    @BindView(R.id.flight_no)
    public EditText flightNumber;

    @BindView(R.id.destination)
    public EditText destination;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(
                R.layout.fragment_cyrovia_lounge_checkout_flight_info,
                container,
                false
        );
        // Binding must happen before returning, so both fields are set once the view exists.
        ButterKnife.bind(this, v);
        return v;
    }
}
