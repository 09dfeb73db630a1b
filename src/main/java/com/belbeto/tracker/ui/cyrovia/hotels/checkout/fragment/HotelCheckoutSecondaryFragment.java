/*
 * Displays the checkout price breakdown from a string array passed under "hotelCheckoutSecondary".
 * onCreate keeps the array, and onCreateView binds the five text views and copies entries 0 to 4
 * into them in order.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.checkout.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

public class HotelCheckoutSecondaryFragment extends Fragment {

    /**
     * Needs at least five entries before onCreateView runs, or the indexing there throws. Entry i
     * goes to the i-th view below, so entry 3 lands in taxesContent.
     */
    public String[] priceBreakdown;
    @BindView(R.id.roomPricesContent)
    public TextView roomPricesContent;
    @BindView(R.id.subtotal)
    public TextView subtotal;

    @BindView(R.id.subtotalContent)
    public TextView subtotalContent;

    @BindView(R.id.taxesContent)
    public TextView taxesContent;

    @BindView(R.id.totalContent)
    public TextView totalContent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            priceBreakdown = getArguments().getStringArray("hotelCheckoutSecondary");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotel_checkout_secondary, container, false);
        ButterKnife.bind(this, view);

        roomPricesContent.setText(priceBreakdown[0]);
        subtotal.setText(priceBreakdown[1]);
        subtotalContent.setText(priceBreakdown[2]);
        taxesContent.setText(priceBreakdown[3]);
        totalContent.setText(priceBreakdown[4]);

        return view;
    }

}
