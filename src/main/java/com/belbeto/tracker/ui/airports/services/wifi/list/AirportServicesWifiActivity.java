/*
 * Asks WifiPresenter for an airport's Wi-Fi services and reacts through showItems, showItem,
 * showEmpty and showWebView, each of which hides the progress shown in onCreate. A row tap and the
 * single-item case both go through openDetail, which starts the transport detail screen with the
 * parcelled item. The single-item and empty cases close this screen.
 */
package com.belbeto.tracker.ui.airports.services.wifi.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.ui.airports.services.transportation.detail.AirportServiceTransportDetailActivity;

import app.airport.services.wifi.WifiPresenter;
import app.airport.services.wifi.WifiView;
import app.airport.services.wifi.adapter.WifiAdapter;
import app.session.AppUtils;
import app.ui.base.BaseActivity;
import app.ui.base.ItemClickListener;
import app.util.ViewUtils;

import org.parceler.Parcels;

import java.util.List;

/**
 * Lists the Wi-Fi services of an airport through WifiPresenter: a list, a single service, a web
 * page or the empty state. The airport comes as ARG_AIRPORT_CODE from the home screen
 * (ARG_HOME_AFILIATE) or as the "airport" extra from the airport detail.
 */
public class AirportServicesWifiActivity extends BaseActivity implements WifiView, ItemClickListener {

	public RelativeLayout layout_recycler;
	public RelativeLayout layout_web_view;
	public RecyclerView recyclerView;
	public WebView webview;

	public WifiPresenter presenter;
	/**
	 * The list last passed to showItems; onItemClick maps row positions into it, and it stays null
	 * until then.
	 */
	public List<AirportServiceBasicItem> items;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_airport_services_hallvips);
		layout_recycler = findViewById(R.id.layout_recycler);
		layout_web_view = findViewById(R.id.layout_web_view);
		recyclerView = findViewById(R.id.hallvips_list);
		webview = findViewById(R.id.webview);

		// The presenter gets this view, the app's event bus and AppUtils.getAirportId(); results
		// arrive through the WifiView callbacks below.
		presenter = new WifiPresenter(this, Application.getEventBus(), AppUtils.getAirportId());

		setSupportActionBar(findViewById(R.id.toolbar));
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			if (getIntent().hasExtra("ARG_TITLE"))
				getSupportActionBar().setTitle(getIntent().getStringExtra("ARG_TITLE"));
		}

		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

		showProgress(getString(R.string.searching));

		// The presence of ARG_HOME_AFILIATE picks where the code comes from; a missing airport
		// extra passes null.
		if (getIntent().hasExtra("ARG_HOME_AFILIATE")) {
			presenter.loadWifi(getIntent().getStringExtra("ARG_AIRPORT_CODE"));
		} else {
			Airport airport = (Airport) ViewUtils.readExtra(this, "airport");
			presenter.loadWifi(airport != null ? airport.code : null);
		}
	}

	@Override public void showItems(List<AirportServiceBasicItem> list) {
		hideProgress();
		items = list;
		layout_recycler.setVisibility(View.VISIBLE);
		WifiAdapter adapter = new WifiAdapter(this, list);
		// listener is set before the adapter is attached, so taps reach onItemClick from the first
		// row shown.
		adapter.listener = this;
		recyclerView.setAdapter(adapter);
	}

	/**
	 * A single service skips the list: its detail opens and this screen closes.
	 */
	@Override public void showItem(AirportServiceBasicItem item) {
		hideProgress();
		openDetail(item);
		finish();
	}

	/**
	 * The toast outlives the finished activity, and the screen closes because there is nothing to
	 * list.
	 */
	@Override public void showEmpty() {
		hideProgress();
		Toast.makeText(this, getString(R.string.no_available_results), Toast.LENGTH_LONG).show();
		finish();
	}

	@Override public void showWebView(String url) {
		hideProgress();
		layout_web_view.setVisibility(View.VISIBLE);
		// Same setup as the parking screen: JavaScript on and links kept in this WebView.
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setWebViewClient(new WebViewClient());
		webview.loadUrl(url);
	}

	@Override public void onItemClick(View view, int position) {
		// The bounds check drops taps with no valid position, such as -1 for a row no longer in
		// the adapter, and any tap while the list is null.
		if (items != null && position >= 0 && position < items.size())
			openDetail(items.get(position));
	}

	/**
	 * Wi-Fi items open the transport detail screen, carrying the whole item wrapped by Parceler
	 * under ARG_TRANSPORT rather than an id.
	 */
	public void openDetail(AirportServiceBasicItem item) {
		Intent intent = new Intent(this, AirportServiceTransportDetailActivity.class);
		intent.putExtra("ARG_TRANSPORT", Parcels.wrap(item));
		startActivity(intent);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow acts as back.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
