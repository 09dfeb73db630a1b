/*
 * Lists the ground transport services of an airport. onCreate creates a TransportPresenter with
 * the stored airport id, shows a progress indicator and asks the presenter to load transport for
 * an airport code. Results come back through the TransportView methods, each of which hides the
 * progress first: a list fills the RecyclerView, a single item opens the detail screen directly, a
 * URL is shown in the WebView, and an empty or failed result shows a toast and closes. Row taps
 * are resolved against the presenter's stored response and open the detail screen.
 */
package com.belbeto.tracker.ui.airports.services.transportation.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;
import com.belbeto.tracker.ui.airports.services.transportation.detail.AirportServiceTransportDetailActivity;

import app.ui.base.ItemClickListener;
import app.airport.services.transport.TransportContract;
import app.airport.services.transport.TransportPresenter;
import app.airport.services.transport.TransportView;
import app.ui.base.BasePresenter;
import app.ui.base.BaseActivity;
import app.session.AppUtils;
import app.util.ViewUtils;

import java.util.List;

import org.parceler.Parcels;

public class AirportServiceTransportsActivity extends BaseActivity implements TransportView, ItemClickListener {
	@BindView(R.id.layout_recycler) public RelativeLayout layout_recycler;
	@BindView(R.id.layout_web_view) public RelativeLayout layout_web_view;
	@BindView(R.id.hallvips_list) public RecyclerView recyclerView;
	@BindView(R.id.webview) public WebView webview;

	public TransportContract presenter;

	/**
	 * JavaScript is enabled, and a plain WebViewClient keeps followed links inside this WebView
	 * instead of handing them to a browser.
	 */
	@Override public void showWebView(String url) {
		this.hideProgress();

		layout_web_view.setVisibility(View.VISIBLE);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setWebViewClient(new WebViewClient());
		webview.loadUrl(url);
	}

	@Override public void showEmpty() {
		this.hideProgress();

		Toast.makeText(this, this.getString(R.string.no_available_results), Toast.LENGTH_LONG).show();
		finish();
	}

	@Override public void showError() {
		this.hideProgress();

		Toast.makeText(this, this.getString(R.string.fc_api_error), Toast.LENGTH_LONG).show();
		finish();
	}

	public void setPresenter(BasePresenter o) {
		this.presenter = (TransportContract) o;
	}

	/**
	 * With only one result the detail screen replaces this one, so pressing back there does not
	 * return to a one-row list.
	 */
	@Override public void showSingleItem(AirportServiceBasicItem o) {
		this.hideProgress();

		Intent intent = new Intent(this, AirportServiceTransportDetailActivity.class);
		intent.putExtra("ARG_TRANSPORT", Parcels.wrap(o));
		this.startActivity(intent);
		finish();
	}

	/**
	 * Unlike showSingleItem, this leaves the list open underneath the detail screen.
	 */
	public void openDetail(AirportServiceBasicItem o) {
		this.hideProgress();

		Intent intent = new Intent(this, AirportServiceTransportDetailActivity.class);
		intent.putExtra("ARG_TRANSPORT", Parcels.wrap(o));
		this.startActivity(intent);
	}

	@Override public void showItems(List<AirportServiceBasicItem> list) {
		this.hideProgress();

		layout_recycler.setVisibility(View.VISIBLE);
		AirportServiceTransportsRecyclerViewAdapter adapter = new AirportServiceTransportsRecyclerViewAdapter(this, list);
		// Registering this activity as the listener routes row taps to onItemClick.
		adapter.listener = this;
		recyclerView.setAdapter(adapter);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_airport_services_hallvips);
		ButterKnife.bind(this);

		String airportId = AppUtils.getAirportId();
		// The presenter is kept as a TransportContract and cast back to TransportPresenter to load
		// data and to read its response.
		setPresenter(new TransportPresenter(this, airportId));

		setSupportActionBar(findViewById(R.id.toolbar));
		if(getSupportActionBar() != null)
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The rows are laid out in a fixed-size vertical list.
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

		showProgress(this.getString(R.string.searching));

		// Only the presence of ARG_HOME_AFILIATE matters; it selects ARG_AIRPORT_CODE as the code
		// source instead of the Airport extra.
		if (getIntent().hasExtra("ARG_HOME_AFILIATE")) {
			String iata = getIntent().getStringExtra("ARG_AIRPORT_CODE");
			((TransportPresenter) presenter).loadTransportation(iata);
		} else {
			Airport airport = (Airport) ViewUtils.readExtra(this, "airport");
			if (airport != null && !AppUtils.isEmpty(airport.code)) {
				((TransportPresenter) presenter).loadTransportation(airport.code);
			} else {
				// If there is no airport or its code is empty, nothing is loaded and showError
				// closes the screen.
				showError();
			}
		}
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the WebView's history. When there is none, for example in list
		// mode, the activity closes. The key is consumed either way.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_BACK) {
			if (webview.canGoBack()) {
				webview.goBack();
			} else {
				finish();
			}

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The position is looked up in the presenter's last response list, not in the adapter's list.
	 * A null or empty response leaves o null, and the tap is ignored.
	 */
	@Override public void onItemClick(View view, int position) {
		AirportServiceBasicItem o = null;
		AirportServicesResponseList response = ((TransportPresenter) presenter).response;
		if (response != null && !response.list.isEmpty())
			o = ((TransportPresenter) presenter).response.list.get(position);

		if (o != null)
			openDetail(o);
	}
}
