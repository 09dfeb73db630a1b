/*
 * Runnable that writes the remark of the first rate in the list into the fragment's remark text
 * view, through the fragment's static setHtmlTextFor. The list is raw, so its first element is
 * cast to HotelRateDetails; it must be non-empty and hold that type, or run throws.
 */
package app.hotel.roomdetail.listeners;

import com.belbeto.tracker.model.cyrovia.hotels.HotelRateDetails;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.fragment.RoomDetailFragment;

import java.util.List;

public class RoomRemarkRunnable implements Runnable {
    public final RoomDetailFragment fragment;
    public final List hotelRates;

    public RoomRemarkRunnable(RoomDetailFragment fragment,
                              List hotelRates) {
        this.fragment = fragment;
        this.hotelRates = hotelRates;
    }

    @Override
    public void run() {
        HotelRateDetails hotelRateDetails;
        hotelRateDetails = (HotelRateDetails) hotelRates.get(0);
        String remark = hotelRateDetails.remark;
        RoomDetailFragment.setHtmlTextFor(fragment, remark, fragment.tv_remark);
    }
}
