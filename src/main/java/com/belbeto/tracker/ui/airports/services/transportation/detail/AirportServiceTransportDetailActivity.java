/*
 * Shows one transport service passed in the "ARG_TRANSPORT" extra: its name, its HTML description
 * in a WebView, and either a downloaded picture or a letter tile. onCreate sets up the layout and
 * toolbar, checks the extra, then fills the views, so the extra must be present before any view is
 * touched. The toolbar's up arrow behaves like the back button.
 */
package com.belbeto.tracker.ui.airports.services.transportation.detail;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;

import images.drawable.ImageDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import app.util.ViewUtils;
import app.ui.base.BaseActivity;
import app.session.AppUtils;
import app.session.ImageLoader;

public class AirportServiceTransportDetailActivity extends BaseActivity {
	@BindView(R.id.name) public TextView name;
	@BindView(R.id.mainPicture) public ImageView mainPicture;
	@BindView(R.id.description) public WebView description;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The view returned for the toolbar id, cast to Toolbar, becomes the action bar; the bound
		// views are used only after this call.
		setSupportActionBar((Toolbar) ViewUtils.bindLayout(this, R.layout.activity_selected_transport_service, this, R.id.toolbar));
		if(getSupportActionBar() != null)
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// With no extra there is no item to show, so the screen shows the API error toast and
		// closes; the return keeps the rest of onCreate from running.
		if(getIntent().getExtras() == null || !getIntent().hasExtra("ARG_TRANSPORT")) {
			Toast.makeText(this, R.string.fc_api_error, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		AirportServiceBasicItem item = (AirportServiceBasicItem) ViewUtils.readExtra(this, "ARG_TRANSPORT");
		// The photo frame is hidden for every transport item.
		findViewById(R.id.frame_photos).setVisibility(View.GONE);

		name.setText(item.name);
		description.setBackgroundColor(ContextCompat.getColor(this, R.color.checkout_grey));

		// An empty description is replaced by a localized placeholder; otherwise the item's HTML
		// is loaded with a null base URL, so relative links in it have no base to resolve against.
		if (AppUtils.isEmpty(item.description))
			description.loadData(getString(R.string.not_available_info), "text/html", "utf-8");
		else
			description.loadDataWithBaseURL(null, item.description, "text/html", "utf-8", null);

		// With no image URL, the tile shows the name's first letter in upper case, for example
		// "taxi" gives "T". Its color comes from ColorGenerator.DEFAULT keyed by the name, so the
		// same name always gets the same color.
		if(AppUtils.isEmpty(item.imageUrl)) {
			int color = ColorGenerator.DEFAULT.getColor(item.name);
			String letter = item.name.substring(0, 1).toUpperCase();
			ImageDrawable.LetterDrawableFactory letterDrawableFactory = ImageDrawable.factory();
			ImageDrawable drawable = letterDrawableFactory.buildLetter(letter, color);
			mainPicture.setImageDrawable(drawable);
		} else {
			ImageLoader.load(item.imageUrl, mainPicture);
		}
	}

	/**
	 * The home id is the up arrow enabled in onCreate; any other item goes to the base class.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
