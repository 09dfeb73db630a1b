/*
 * Shows the details of one itinerary item, either a flight or a lounge booking, in a single shared
 * layout whose sections are shown or hidden per item type. After onViewCreated binds the views,
 * the scroll content stays invisible, and a presenter built around this fragment is handed
 * itineraryData. showResult then fills the views, setLoading drives the progress indicator of the
 * hosting ListItineraryActivity, and showErrorMessage reports failures as a toast. itineraryData
 * must be assigned before the view is created, and the bound view fields can be used only after
 * binding.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.details.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ItemsItineraryData;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemFlight;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemLounge;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.ListItineraryActivity;

import app.base.mvp.MvpView;
import app.session.AppUtils;
import app.trips.itinerary.delete.ItineraryErrorHandler;
import app.trips.itinerary.delete.ItineraryItemDeletePresenter;
import app.trips.itinerary.delete.ItineraryItemView;

public class ServicesAirportDetailsFragment extends Fragment implements ItineraryItemView {


    public String logTag = ServicesAirportDetailsFragment.class.getSimpleName();
    @BindView(R.id.tv_edit_footer_title)
    public TextView tvEditFooterTitle;
    @BindView(R.id.tv_title_services_itinerary)
    public TextView tvTitleServices;

    @BindView(R.id.tv_edit_date_in_vip)
    public TextView tvEditDateIn;

    @BindView(R.id.tv_hour_in)
    public TextView tvEditHourIn;


    @BindView(R.id.tv_edit_sector)
    public TextView tvEditSector;


    @BindView(R.id.tv_hour_out)
    public TextView tvEditHourOut;

    @BindView(R.id.tv_siglas_airport)
    public TextView tvSiglasAirport;

    @BindView(R.id.tv_siglas_airport_vip)
    public TextView tvSiglasAirportVip;

    @BindView(R.id.tv_siglas_airport2)
    public TextView tvSiglasAirport2;

    @BindView(R.id.tv_sector_in)
    public TextView tvEditSectorIn;

    @BindView(R.id.tv_sector_out)
    public TextView tvEditSectorOut;

    @BindView(R.id.cl_content_phone_number)
    public ConstraintLayout clContentPhoneNumber;

    @BindView(R.id.tv_booking_number)
    public TextView tvBookingNumber;

    @BindView(R.id.tv_phone_number)
    public TextView tvPhoneNumber;

    @BindView(R.id.tv_hint_phone)
    public TextView tvHintPhone;

    @BindView(R.id.tv_siglas_bar)
    public TextView tvSiglasAirportBar;

    @BindView(R.id.tv_title_loc_in)
    public TextView tvTitleLocIn;

    @BindView(R.id.tv_edit_note)
    public TextView tvEditNote;

    /**
     * Item passed to the presenter in onViewCreated; nothing in this class assigns it, so it has
     * to be set from outside before the fragment's view is created.
     */
    public ItemsItineraryData itineraryData;

    @BindView(R.id.location_in)
    public View locationIn;

    @BindView(R.id.airport_bar)
    public View airportBar;

    @BindView(R.id.date_airport)
    public View dateAirport;

    @BindView(R.id.bn_partner)
    public View bnPartner;


    @BindView(R.id.date_vip)
    public View dateVip;

    @BindView(R.id.scroll_father)
    public NestedScrollView scrollView;
    /**
     * Created in onViewCreated and replaced by attachView; because it is declared as
     * ItineraryErrorHandler, onViewCreated casts it back to ItineraryItemDeletePresenter to call
     * deleteItem.
     */
    public ItineraryErrorHandler presenter;


    @Override
    public void showResult(String type, Object o) {
        // The type string chooses the branch: "flight" expects o to be a ResponseItemFlight and
        // "lounge" expects a ResponseItemLounge, and a mismatch throws ClassCastException; any
        // other type only makes the scroll content visible and leaves every view as it was.
        scrollView.setVisibility(View.VISIBLE);

        switch (type) {
            case "flight":
                ResponseItemFlight flight = (ResponseItemFlight) o;
                // The flight layout shows the airport date section and the airport bar and hides
                // the footer title, VIP date, location and partner sections; the lounge branch
                // swaps the footer and date sections.
                tvEditFooterTitle.setVisibility(View.GONE);
                dateAirport.setVisibility(View.VISIBLE);
                dateVip.setVisibility(View.GONE);
                locationIn.setVisibility(View.GONE);
                airportBar.setVisibility(View.VISIBLE);
                bnPartner.setVisibility(View.GONE);
                String departureAt = flight.getDepartureAt();
                String arraivalAt = flight.getArrivalAt();


                // Null times become empty text here only for the two log lines below; formatTime
                // receives the raw getter values and handles null itself by returning an empty
                // string.
                if (departureAt == null) {
                    departureAt = "";
                }
                if (arraivalAt == null) {
                    arraivalAt = "";
                }


                Log.e("departure", departureAt);
                Log.e("arraival", arraivalAt);
                tvEditHourIn.setVisibility(View.VISIBLE);
                tvTitleServices.setText(flight.getAirlineName());
                final String dateDeparture = formatTime(flight.getDepartureAt());
                final String dateArraival = formatTime(flight.getArrivalAt());

                // The hour texts are posted to the main looper, so they are applied after this
                // method returns, when the main thread handles the message; both times are
                // computed beforehand and captured as finals.
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        tvEditHourIn.setText(dateDeparture);
                        tvEditHourOut.setText(dateArraival);
                    }
                };
                handler.post(runnable);



                tvSiglasAirport.setText(flight.getOriginAirport());
                tvSiglasAirport2.setText(flight.getDestinationAirport());

                String departureTerminal = flight.getDepartureTerminal();
                // The gate is shown whenever the terminal is non-null; with a null terminal the
                // sector shows "-" even if a gate exists, and arrival below follows the same rule.
                if (departureTerminal != null && departureTerminal + "/" + flight.getDepartureGate() != null) {
                    tvEditSectorIn.setText(flight.getDepartureGate());
                } else tvEditSectorIn.setText("-");

                String arraivalTerminal = flight.getArrivalTerminal();
                if (arraivalTerminal != null && arraivalTerminal + "/" + flight.getArrivalGate() != null) {
                    tvEditSectorOut.setText(flight.getArrivalGate());
                } else tvEditSectorOut.setText("-");

                tvBookingNumber.setText(flight.getReservationId());
                // In the flight layout the phone row is reused for seat numbers, with a
                // transparent background, a seat hint and primary-coloured text.
                clContentPhoneNumber.setBackgroundColor(0x00000000);
                tvHintPhone.setText(R.string.number_seats_details_itinerary);
                tvPhoneNumber.setText(flight.getSeatNumbers());
                tvPhoneNumber.setTextColor(getActivity().getResources().getColor(R.color.flyers_primary));

                tvSiglasAirportBar.setText(flight.getOriginAirport());
                tvTitleLocIn.setText(flight.getDestinationAirport());
                tvEditNote.setText(flight.getNotes());

                break;
            case "lounge":
                // Lounge items fill the VIP date block and reuse the booking and phone rows;
                // tvEditHourIn gets the lounge time directly, without formatTime or posting.
                ResponseItemLounge lounge = (ResponseItemLounge) o;

                tvEditFooterTitle.setVisibility(View.VISIBLE);
                dateVip.setVisibility(View.VISIBLE);
                dateAirport.setVisibility(View.GONE);
                locationIn.setVisibility(View.GONE);
                airportBar.setVisibility(View.GONE);
                bnPartner.setVisibility(View.GONE);

                tvTitleServices.setText(lounge.getName());
                tvEditFooterTitle.setText(lounge.getAirport());
                tvEditDateIn.setText(lounge.getDate());
                tvEditHourIn.setText(lounge.getTime());
                tvEditSector.setText(lounge.getTerminalLevelSector());
                tvSiglasAirportVip.setText(lounge.getAirport());
                tvBookingNumber.setText(lounge.getReservationId());
                tvPhoneNumber.setText(lounge.getPhone());
                tvEditNote.setText(lounge.getNotes());

                break;
        }

    }

    @Override
    public void setLoading(boolean loading) {
        // Both paths cast the host to ListItineraryActivity, so the fragment must live in that
        // activity; only hiding is guarded, so a failed hide is logged instead of thrown.
        if (loading) {
            ((ListItineraryActivity) getActivity()).showProgress(getResources().getString(R.string.default_progress_message));
        } else {
            try {
                ((ListItineraryActivity) getActivity()).hideProgress();
            } catch (Exception e) {
                Log.e(logTag, "Error progress");
            }
        }

    }

    @Override
    public void showErrorMessage(int resId) {
        // Resolves the string resource through the fragment's context and shows it as a toast.
        String msg = getContext().getResources().getString(resId);
        AppUtils.showToast(msg, getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_airport_services_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must come first: every bound field is null until it runs, and the next line
        // already uses scrollView; INVISIBLE keeps the layout's space while hiding the content
        // until showResult makes it visible.
        ButterKnife.bind(this, view);
        scrollView.setVisibility(View.INVISIBLE);

        // The presenter gets this fragment as its view, and is then asked to act on itineraryData.
        this.presenter = new ItineraryItemDeletePresenter(this);

        ((ItineraryItemDeletePresenter) presenter).deleteItem(itineraryData);
    }

    @Override
    public void attachView(MvpView view) {
        // Casts the given view to ItineraryErrorHandler and stores it in presenter, replacing the
        // one created in onViewCreated; a view of another type throws ClassCastException.
        presenter = (ItineraryErrorHandler) view;
    }

    // Extracts "HH:mm" from an ISO-like timestamp such as "2020-01-01T10:30:00+01:00"
    public final String formatTime(String date) {
        // Takes the segment following the first "T", drops anything from a "+" on, and joins the
        // first two colon-separated fields. For "2021-05-04T10:30:00-05:00" the segment is
        // "10:30:00-05:00", which has no "+", so the fields are "10", "30", "00-05" and "00" and
        // the result is "10:30". A non-null input without a "T", or without a ":" after it, throws
        // ArrayIndexOutOfBoundsException.
        String cleanTimeAt = "";
        if (date != null) {
            String enclosure = date.split("T")[1];
            String[] vars = enclosure.split("\\+")[0].split(":");
            cleanTimeAt = vars[0] + ":" + vars[1];
            Log.e(logTag, new StringBuilder().append("cleanat: ")
                    .append(vars[0])
                    .append(":")
                    .append(vars[1])
                    .toString());
        } else {
            cleanTimeAt = "";
            Log.e(logTag, "cleanat: " + date);
        }
        return cleanTimeAt;
    }
}
