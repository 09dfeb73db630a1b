/*
 * Renders the hotel summary of checkout from one string array passed under "reservationInfo".
 * onCreate stores the array. onCreateView binds the views and fills them by fixed index: 1 is the
 * rating, 2 the hotel name and 3 to 6 the detail lines. Index 0 is reformatted by
 * getStayDatesText.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.checkout.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.session.AppUtils;

import app.util.ViewUtils;

import org.apache.http.impl.cookie.DateParseException;

public class HotelCheckoutMainFragment extends Fragment {

    /**
     * Must hold at least seven entries by the time onCreateView runs; a null or shorter array
     * makes the indexing there throw.
     */
    public String[] reservationInfo;
    @BindView(R.id.hotelRating)
    public RatingBar ratingBar;

    @BindView(R.id.hotelName)
    public TextView hotelName;

    @BindView(R.id.purchseDetail1)
    public TextView purchaseDetailt1;

    @BindView(R.id.purchseDetail2)
    public TextView purchaseDetailt2;

    @BindView(R.id.purchseDetail3)
    public TextView purchaseDetailt3;

    @BindView(R.id.purchseDetail4)
    public TextView purchaseDetailt4;

    @BindView(R.id.purchseDetail5)
    public TextView purchaseDetailt5;

    /**
     * Expects entry 0 as two eight-digit groups joined by a dash, each laid out year, month, day,
     * and flips each to day/month/year. For "12345678-87654321" the first part yields "78/56/1234"
     * plus a newline, and the second yields "21/43/8765". Both are passed to ViewUtils.concat.
     */
    public String getStayDatesText() throws DateParseException {

        String[] dates = reservationInfo[0].split("-");

        String checkin = dates[0].substring(6, 8) + "/" + dates[0].substring(4, 6) + "/" + dates[0].substring(0, 4) + "\n";
        String checkOut = dates[1].substring(6, 8) + "/" + dates[1].substring(4, 6) + "/" + dates[1].substring(0, 4);

        return  ViewUtils.concat(checkin, checkOut);



    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            reservationInfo = getArguments().getStringArray("reservationInfo");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotel_checkout_main, container, false);

        ButterKnife.bind(this, view);

        // Entry 1 must parse as a float, or Float.valueOf throws NumberFormatException; the
        // styling call comes after the rating is set.
        ratingBar.setRating(Float.valueOf(reservationInfo[1]));
        AppUtils.styleRatingBar(ratingBar, getContext());
        hotelName.setText(reservationInfo[2]);
        purchaseDetailt1.setText(reservationInfo[3]);
        purchaseDetailt2.setText(reservationInfo[4]);
        purchaseDetailt3.setText(reservationInfo[5]);
        purchaseDetailt4.setText(reservationInfo[6]);
        try {
            purchaseDetailt5.setText(getStayDatesText());
        } catch (DateParseException e) {
            e.printStackTrace();
        }

        return view;
    }
}
