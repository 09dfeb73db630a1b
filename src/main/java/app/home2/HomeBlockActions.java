/*
 * Base activity for the home screen that turns a tapped content block into a detail screen for a
 * hotel, an activity or a VIP lounge. Each method reads search parameters from the block's get and
 * URL params and the item id from the block content. It then packs them as intent extras under the
 * keys the target activities read.
 */
package app.home2;

import android.content.Intent;

import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.BlockContent;
import com.belbeto.tracker.model.screen.AirportScreen;
import com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.Room;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;
import com.belbeto.tracker.ui.dynamicnavdrawer.NavDrawerActivity;

import org.parceler.Parcels;

import java.util.Calendar;
import java.util.List;

public abstract class HomeBlockActions extends NavDrawerActivity
{
    public void openHotelDetail(Block block, BlockContent blockContent, AirportScreen airportScreen)
    {
        // The block's currency is held in price and sent as the "currency" extra.
        String price = block.getGetParams().getmCurrency();
        String hotelCode = blockContent.getmHotelCode();
        String roomExpression = block.getUrlParams().getmSearchExpresion();
        String language = block.getGetParams().getmLanguage();
        String checkInDate = block.getUrlParams().getmDates();
        String cityCode = airportScreen.mCityCode;
        String cityName = airportScreen.mCityName;

        // The room list is built from the same search expression and wrapped with Parceler so it
        // can travel as a parcel extra.
        List<Room> rooms = Room.getRoomsFromSearchExpressionAndRoomType(roomExpression);

        Intent intent = new Intent(this, HotelDetailActivity.class);
        intent.putExtra("HotelInfo", hotelCode);
        intent.putExtra("Language", language);
        intent.putExtra("searchExpression", roomExpression);
        intent.putExtra("dates", checkInDate);
        intent.putExtra("currency", price);
        intent.putExtra("HomeActivity", true);
        intent.putExtra("roomsToSend", Parcels.wrap(rooms));
        // Location extras come from the airport screen, and the location type is fixed to airport.
        intent.putExtra("ARG_LATITUDE", airportScreen.mLatitude);
        intent.putExtra("ARG_LONGITUDE", airportScreen.mLongitude);
        intent.putExtra("ARG_LOCATION_TYPE", "airport");
        intent.putExtra("ARG_CITY_NAME", cityName);
        intent.putExtra("ARG_CITY_CODE", cityCode);
        intent.putExtra("ARG_SEARCH_FROM_MEGA", true);

        this.startActivity(intent);
    }

    public void openActivityDetail(Block block, BlockContent blockContent)
    {
        String fromDate = block.getGetParams().getmFromDate();
        String toDate = block.getGetParams().getmToDate();
        String language = block.getGetParams().getmLanguage();
        String activityCode = blockContent.getmId();

        String serviceTypes = block.getServiceType();

        // Only a service type equal to "tranfers", ignoring case, counts as a transfer.
        boolean isTransfer = (serviceTypes != null && serviceTypes.equalsIgnoreCase("tranfers"));

        Intent activityIntent = new Intent(this, ActivitiesDetailActivity.class);
        activityIntent.putExtra("ARG_ID_ACTIVITY", activityCode);
        activityIntent.putExtra("ARG_DATE_FROM", fromDate);
        activityIntent.putExtra("ARG_DATE_TO", toDate);
        activityIntent.putExtra("ARG_LANGUAGE", language);
        activityIntent.putExtra("ARG_OPEN_FROM_MEGA", false);
        activityIntent.putExtra("ARG_SERVICE_TYPES", serviceTypes);

        // The transfer extra is added only when it is true; for any other service type it is
        // absent rather than false.
        if(isTransfer)
        {
            activityIntent.putExtra("ARG_SERVICE_TRANSFER", isTransfer);
        }

        // Started for a result with request code 1, so the outcome comes back to this activity's
        // onActivityResult.
        this.startActivityForResult(activityIntent, 1);
    }

    public void openCyvaLor(Block block, BlockContent blockContent)
    {
        // The weekday sent is tomorrow's, taken from the device calendar, and does not depend on
        // the lounge date from the block. For example, on a Friday it is SATURDAY.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);

        String date = block.getGetParams().getmLoungeDate();
        String currency = block.getGetParams().getmCurrency();

        // Stays empty only if no case matches, which never happens for a Calendar weekday value.
        String day_of_week= "";

        int dia = calendar.get(Calendar.DAY_OF_WEEK);

        switch (dia) {
            case Calendar.SUNDAY:
                day_of_week = "SUNDAY";
                break;
            case Calendar.MONDAY:
                day_of_week = "MONDAY";
                break;
            case Calendar.TUESDAY:
                day_of_week = "TUESDAY";
                break;
            case Calendar.WEDNESDAY:
                day_of_week = "WEDNESDAY";
                break;
            case Calendar.THURSDAY:
                day_of_week = "THURSDAY";
                break;
            case Calendar.FRIDAY:
                day_of_week = "FRIDAY";
                break;
            case Calendar.SATURDAY:
                day_of_week = "SATURDAY";
                break;
        }

        Intent intent = new Intent(this, VipLoungesDetailActivity.class);
        intent.putExtra("ARG_VIP_LOUNGE_ID", blockContent.getmId());
        intent.putExtra("ARG_HOME_SCREEN", true);
        intent.putExtra("ARG_SELECTED_CURRENCY", currency);
        intent.putExtra("ARG_SELECTED_DATE", date);
        intent.putExtra("ARG_SELECTED_DAY_OF_WEEK", day_of_week);
        // The guest count is fixed at one.
        intent.putExtra("ARG_SELECTED_NUMBER_OF_GUESTS", 1);
        this.startActivity(intent);
    }
}
