/*
 * Fills list rows that describe one carrier's flight: airline, departure and arrival airports,
 * dates, times, terminals, gates and a status text. getView reuses a recycled row through the
 * ViewHolder stored in its tag, or inflates adapter_tracker and binds a new holder with
 * ButterKnife. The destination shows the diverted airport when the flight is diverted or
 * redirected and such an airport is set. currentCarrier and lastTimelog are scratch fields
 * overwritten by each getView call.
 */
package com.belbeto.tracker.ui.trackers.search;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.Carrier;
import com.belbeto.tracker.model.Flight;
import com.belbeto.tracker.model.Timelog;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

public class TrackerSearchResultArrayAdapter extends ArrayAdapter<Carrier> {

	public Carrier currentCarrier;
	public Context context;
	public Timelog lastTimelog = null;

	public TrackerSearchResultArrayAdapter(Context context) {
		super(context, R.layout.adapter_tracker);
		this.context = context;
	}

	@Override
	public View getView(final int i, View convertView, ViewGroup parent) {

		// Overwritten on every call, so after drawing it holds the last row's carrier, not a
		// selection.
		currentCarrier = getItem(i);

		ViewHolder holder;
		// The tag set below when the row is inflated is how a recycled row gives back its holder.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_tracker, parent, false);

			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}

		// For a null item the row is returned unchanged, so a recycled row keeps its earlier text.
		if (currentCarrier != null) {
			holder.airline.setText(Carrier.getCarrierHeader(currentCarrier));

			holder.bubble_notificacions.setVisibility(View.GONE);

			Flight flight = currentCarrier.flight;

			Airport airport = flight.departure_airport;

			holder.origin_airport_code.setText(airport.code);

			holder.from_city.setText(airport.city + ", " + airport.country_code);

			holder.departs_date.setText(DateFormat.format(Application.getShortDatePattern(), new DateTime(flight.departure).toDate()));

			SimpleDateFormat sdf = new SimpleDateFormat(Application.getTimePattern(), Locale.getDefault());
			// Example: with a time pattern of HH:mm and country code XX, a 14:05 departure reads
			// "14:05 HS XXT".
			holder.departs_time.setText(String.format("%s HS %sT", sdf.format(flight.departure), airport.country_code));

			// A null or empty terminal shows the tbd string; gates below follow the same rule.
			if (flight.departure_terminal != null && !flight.departure_terminal.isEmpty()) {
				holder.departs_terminal.setText(flight.departure_terminal);
			} else {
				holder.departs_terminal.setText(context.getString(R.string.tbd));
			}

			if (flight.departure_gate != null && !flight.departure_gate.isEmpty()) {
				holder.departs_gate.setText(flight.departure_gate);
			} else {
				holder.departs_gate.setText(context.getString(R.string.tbd));
			}

			airport = currentCarrier.flight.arrivalAirport;

			Airport destination_airport = null;
			String city;
			String countryCode;
			String code;

			// The diverted airport is assigned inside the condition and used only when the status
			// matches and it is non-null; status must be non-null here or equals throws.
			if ((flight.status.equals("diverted") || flight.status.equals("redirected")) && (destination_airport = flight.diverted_airport) != null) {
				city = destination_airport.city;
				countryCode = destination_airport.country_code;
				code = destination_airport.code;
			} else {
				city = airport.city;
				countryCode = airport.country_code;
				code = airport.code;
			}

			holder.destination_airport_code.setText(code);

			holder.to_city.setText(city + ", " + countryCode);

			holder.arrives_date.setText(DateFormat.format(Application.getShortDatePattern(), new DateTime(flight.arrival).toDate()));

			sdf = new SimpleDateFormat(Application.getTimePattern(), Locale.getDefault());
			// The suffix takes the arrival airport's country code even when the code and city
			// above come from the diverted airport.
			holder.arrives_time.setText(String.format("%s HS %sT", sdf.format(flight.arrival), airport.country_code));

			if (flight.arrival_terminal != null && !flight.arrival_terminal.isEmpty()) {
				holder.arrives_terminal.setText(currentCarrier.flight.arrival_terminal);
			} else {
				holder.arrives_terminal.setText(context.getString(R.string.tbd));
			}

			if (flight.arrival_gate != null && !flight.arrival_gate.isEmpty()) {
				holder.arrives_gate.setText(flight.arrival_gate);
			} else {
				holder.arrives_gate.setText(context.getString(R.string.tbd));
			}

			holder.shared_by.setVisibility(View.GONE);

			CharSequence statusText;

			Resources resources = context.getResources();

			// Only the first timelog entry is checked; an empty list leaves lastTimelog null.
			if (currentCarrier.timelog.size() > 0) {
				lastTimelog = currentCarrier.timelog.get(0);
			} else {
				lastTimelog = null;
			}

			// When that entry is arrived, landed or diverted, its type names the string resource;
			// otherwise the flight status does. Either value must match a string resource name,
			// because getIdentifier returns 0 for an unknown name and getText(0) throws
			// Resources.NotFoundException.
			if (lastTimelog != null &&
					lastTimelog.type != null &&
					!lastTimelog.type.isEmpty() && (lastTimelog.type.equals("arrived") || lastTimelog.type.equals("landed") || lastTimelog.type.equals("diverted"))) {

				statusText = resources.getText(resources.getIdentifier(lastTimelog.type, "string", context.getPackageName()));
			} else {
				statusText = resources.getText(resources.getIdentifier(currentCarrier.flight.status, "string", context.getPackageName()));
			}

			holder.status.setText(statusText);
		}

		return convertView;
	}


	static class ViewHolder {

		@BindView(R.id.airline)
		public TextView airline;
		@BindView(R.id.bubble_notifications)
		public Button bubble_notificacions;
		@BindView(R.id.origin_airport_code)
		public TextView origin_airport_code;
		@BindView(R.id.from_city)
		public TextView from_city;
		@BindView(R.id.departs_date)
		public TextView departs_date;
		@BindView(R.id.departs_time)
		public TextView departs_time;
		@BindView(R.id.departs_terminal)
		public TextView departs_terminal;
		@BindView(R.id.departs_gate)
		public TextView departs_gate;
		@BindView(R.id.destination_airport_code)
		public TextView destination_airport_code;
		@BindView(R.id.to_city)
		public TextView to_city;
		@BindView(R.id.arrives_date)
		public TextView arrives_date;
		@BindView(R.id.arrives_time)
		public TextView arrives_time;
		@BindView(R.id.arrives_terminal)
		public TextView arrives_terminal;
		@BindView(R.id.arrives_gate)
		public TextView arrives_gate;
		@BindView(R.id.shared_by)
		public TextView shared_by;
		@BindView(R.id.status)
		public TextView status;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
