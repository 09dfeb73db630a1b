/*
 * Displays one selected hotel rate in a panel that slides in and out. onCreateView binds the
 * views, hides the panel and attaches an empty detail adapter. showContent then fills the name,
 * price, cancellation text, remark and detail list from a HotelRate and slides the panel up.
 * hideContent slides it away and hides an optional toggle view. showContent and bindRate rely on
 * views and the adapter created in onCreateView, so they must not be called before it.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.detail.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.hotels.Cancellation;
import com.belbeto.tracker.model.cyrovia.hotels.HotelRate;
import com.belbeto.tracker.model.cyrovia.hotels.HotelRateDetails;
import com.belbeto.tracker.model.cyrovia.hotels.Price;

import app.hotel.detail.adapter.RoomDetailAdapter;
import app.hotel.roomdetail.listeners.RoomDetailClickListener;
import app.hotel.roomdetail.listeners.RoomRemarkRunnable;

import java.util.List;

public class RoomDetailFragment extends Fragment {

    @BindView(R.id.content_hotel_room_detail)
    public View content;
    @BindView(R.id.cancel)
    public View cancelButton;
    @BindView(R.id.room_name)
    public TextView roomName;
    @BindView(R.id.room_price)
    public TextView roomPrice;
    @BindView(R.id.room_detail_list)
    public RecyclerView roomDetailRecyclerView;
    @BindView(R.id.cancellation_information)
    public TextView cancellationInfo;
    @BindView(R.id.remark)
    public TextView tv_remark;
    @BindView(R.id.content_remark)
    public LinearLayout contentRemark;
    
    /**
     * Static entry point that forwards to setHtmlText, for code that holds only a fragment
     * reference.
     */
    public  static void setHtmlTextFor(RoomDetailFragment detailFragment,String spanned, TextView remarkText) {
        detailFragment.setHtmlText(spanned,remarkText);
    }

    public RoomDetailAdapter adapter;

    /**
     * Optional view that is shown and hidden together with the panel; it may stay null.
     */
    public View toggleView;

    /**
     * bindRate runs on every call, but the slide-in and the toggle change happen only when the
     * panel is GONE, so a second call while the panel is visible swaps the content with no
     * animation.
     */
    public void showContent(HotelRate selectedRate) {
        bindRate(selectedRate);

        if (content.getVisibility() == View.GONE) {

            Animation slideIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_up);
            content.startAnimation(slideIn);
            content.setVisibility(View.VISIBLE);

            if(toggleView != null)
                toggleView.setVisibility(View.VISIBLE);
        }
    }

    public void setToggleView(View toggleView) {
        this.toggleView = toggleView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hotel_room_detail, container, false);
        ButterKnife.bind(this, rootView);

        cancelButton.setOnClickListener(new RoomDetailClickListener(this));
        
        // Starting hidden makes the first showContent call play the slide-in animation.
        content.setVisibility(View.GONE);

        adapter = new RoomDetailAdapter();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setAutoMeasureEnabled(true);

        roomDetailRecyclerView.setAdapter(adapter);
        roomDetailRecyclerView.setLayoutManager(layoutManager);

        return rootView;
    }

    public void bindRate(HotelRate rate) 
    {
        // rate.rate must be non-null. When it is empty, the name and the remark section keep
        // whatever the previous rate left in them.
        List<HotelRateDetails> roomDetails = rate.rate;

        if(!roomDetails.isEmpty())
        {
            HotelRateDetails rateDetails = roomDetails.get(0);
            String name = rateDetails.name;
            roomName.setText(name);
        }

        Price price = rate.price;
        if(price!=null)
        {
            // Value and currency are joined by a space, so a value of 120 with currency EUR shows
            // as "120 EUR". With no price the text is cleared, not left over from an earlier rate.
            roomPrice.setText(String.format("%s %s",price.value,price.currency));
        }
        else
        {
            roomPrice.setText("");
        }

        List<Cancellation> cancellationList = rate.cancellations;
        // Only the first cancellation entry is summarised; a null or empty list hides the field.
        if(cancellationList!=null && !cancellationList.isEmpty())
        {
            Cancellation cancellationObj = cancellationList.get(0);
            String cancellationText = Cancellation.getCancellationShortTextDetails(getContext(),cancellationObj);
            cancellationInfo.setText(cancellationText);
            cancellationInfo.setVisibility(View.VISIBLE);
        }
        else
        {
            cancellationInfo.setVisibility(View.GONE);
        }
        if(!roomDetails.isEmpty())
        {
            if(roomDetails.get(0).remark!=null)
            {
                contentRemark.setVisibility(View.VISIBLE);
                // The remark text is set later, by a runnable posted to the remark view's message
                // queue, and not during this call.
                tv_remark.post(new RoomRemarkRunnable(this,roomDetails));
            }
            else
            {
                contentRemark.setVisibility(View.GONE);
            }

        }



        // The adapter receives the same list the header fields were read from.
        adapter.setDetails(roomDetails);
    }

    @SuppressWarnings("deprecation") // for call to Html.fromHtml for legacy devices.
    public final void setHtmlText(String spanned, TextView remarkText) {
        // FROM_HTML_MODE_COMPACT requires API 24 or later; older devices use the one-argument
        // form, which is why the deprecation warning is suppressed.
        if(Build.VERSION.SDK_INT>=24)
        {
            remarkText.setText(Html.fromHtml(spanned,Html.FROM_HTML_MODE_COMPACT));
        }
        else {
            remarkText.setText(Html.fromHtml(spanned));
        }
    }

    /**
     * Acts only when the panel is visible; on a hidden panel it changes nothing. The toggle view
     * is hidden first, then the slide-down animation starts and the panel is set to GONE.
     */
    public static void hideContent(RoomDetailFragment roomDetailFragment) {
        if (roomDetailFragment.content.getVisibility() == View.VISIBLE) {
            if(roomDetailFragment.toggleView != null)
                roomDetailFragment.toggleView.setVisibility(View.GONE);

            roomDetailFragment.content.setVisibility(View.VISIBLE);
            Animation slideDown = AnimationUtils.loadAnimation(roomDetailFragment.getContext(), R.anim.slide_in_down);
            roomDetailFragment.content.startAnimation(slideDown);
            roomDetailFragment.content.setVisibility(View.GONE);
        }
    }
}
