/*
 * Inflates the rooms layout and fills its spinner with the choices "0" to "99". The same item
 * layout is used for the closed spinner and for its drop-down list.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

public class CyvaLorCheckoutRoomsInfoFragment extends Fragment {


    @BindView(R.id.rooms)
    public Spinner rooms;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cyrovia_lounge_rooms, container, false);
        ButterKnife.bind(this, view);


        // Index i is stored as its own text, so each spinner position equals the number shown:
        // position 0 is "0" and position 99 is "99".
        String[] numbers = new String[100];
        for (int i = 0; i < numbers.length; i++)
            numbers[i] = "" + i;

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity().getApplicationContext(),
                R.layout.spinner_item_big, numbers);
        adapter.setDropDownViewResource(R.layout.spinner_item_big);
        rooms.setAdapter(adapter);

        return view;
    }
}
