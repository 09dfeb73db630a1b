/*
 * Shows the detail screen for one airport parking service. onCreate builds a presenter around a
 * new CyroviaAirportClient, reads the parking code from the intent and asks the presenter to load
 * it while a progress indicator is visible. The presenter then calls back into showService with
 * the loaded item or into showErrorCode with a numeric code, and both hide the progress first.
 * showService fills the name, an HTML description in a WebView and a picture, which falls back to
 * a letter drawable when the item has no image URL.
 */
package com.belbeto.tracker.ui.airports.services.parking.detail;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;

import app.api.client.CyroviaAirportClient;
import app.airport.parking.detail.ParkingDetailPresenter;
import app.airport.parking.detail.ParkingDetailView;
import app.airport.parking.detail.ParkingServiceCallback;
import app.airport.parking.detail.ParkingServiceDetailView;
import app.ui.base.BaseProgressActivity;
import app.ui.base.BasePresenter;
import app.session.AppUtils;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.amulyakhare.textdrawable.TextDrawable;
import app.util.ViewUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.NetworkPolicy;

public class AirportServiceParkingDetailActivity extends BaseProgressActivity implements ParkingServiceDetailView {

    /**
     * Typed as the view interface but holds the ParkingDetailPresenter created in onCreate, which
     * is why onCreate casts it back before calling loadParkingByCode.
     */
    public ParkingDetailView presenter;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.mainPicture)
    public ImageView mainPicture;

    @BindView(R.id.description)
    public WebView description;

    @BindView(R.id.services_title)
    public TextView descriptionTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_hall_vip);
        // Has to follow setContentView, because binding looks the annotated views up in the
        // inflated layout and fails when they are not there yet.
        ButterKnife.bind(this);

        CyroviaAirportClient cyroviaAirportClient = new CyroviaAirportClient();
        // The presenter is stored before the intent is read, so loadParkingByCode below always has
        // a presenter to call.
        setPresenter(new ParkingDetailPresenter(this, cyroviaAirportClient));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (this.getIntent().hasExtra("ARG_PARKING_ID")) {
            String code = this.getIntent().getStringExtra("ARG_PARKING_ID");
            ((ParkingDetailPresenter) presenter).loadParkingByCode(code);
            showProgress(getResources().getString(R.string.searching));
        } else {
            // Without a parking code nothing can be loaded, so the generic error message is shown
            // and the activity closes at once.
            showErrorCode(999);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Accepts any BasePresenter but casts it to ParkingDetailView, so an object that does not
     * implement that interface throws ClassCastException here.
     */
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (ParkingDetailView) presenter;
    }

    // Shows a coloured drawable with the first letter of the name instead of a photo
    public final void loadPlaceholderImage(AirportServiceBasicItem item) {
        // ColorGenerator derives the colour from the name, so the same name always gets the same
        // colour; for "North parking" the drawable shows "N" on that colour.
        int color = ColorGenerator.DEFAULT.getColor(item.name);
        String firstLetter = item.name.substring(0, 1).toUpperCase();
        TextDrawable letterDrawable = ((TextDrawable.Builder) TextDrawable.builder()).buildRect(firstLetter, color);
        mainPicture.setImageDrawable(letterDrawable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar up arrow behaves exactly like the system back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showErrorCode(int errorCode) {
        hideProgress();
        // Codes 0 and 2 get specific messages; 502 uses the error_ocurred string, while 999 and
        // any unlisted code share error_occurred.
        switch (errorCode) {
            case 0:
                ViewUtils.showActivityMessage(this, R.string.unknown, this, Toast.LENGTH_SHORT);
                break;
            case 2:
                ViewUtils.showActivityMessage(this, R.string.no_available_results, this, Toast.LENGTH_SHORT);
                break;
            case 502:
                ViewUtils.showActivityMessage(this, R.string.error_ocurred, this, Toast.LENGTH_SHORT);
                break;
            case 999:
                ViewUtils.showActivityMessage(this, R.string.error_occurred, this, Toast.LENGTH_SHORT);
                break;

            default:
                ViewUtils.showActivityMessage(this, R.string.error_occurred, this, Toast.LENGTH_SHORT);
                break;
        }
    }

    @Override
    public void showService(AirportServiceBasicItem item) {
        hideProgress();
        // The photo gallery frame in this shared layout is never used for parking, so it is hidden
        // before anything else is filled in.
        findViewById(R.id.frame_photos).setVisibility(View.GONE);

        this.name.setText(item.name);

        description.setBackgroundColor(ContextCompat.getColor(this, R.color.checkout_grey));

        if (AppUtils.isEmpty(item.description)) {
            // An empty description shows the localized "not available" text, so the WebView never
            // stays blank.
            description.loadData(getString(R.string.not_available_info), "text/html", "utf-8");
        } else {
            // With a null base URL the HTML is loaded as given, so relative links or images inside
            // it have nothing to resolve against.
            description.loadDataWithBaseURL(null, item.description, "text/html", "utf-8", null);
        }

        if (AppUtils.isEmpty(item.imageUrl)) {
            loadPlaceholderImage(item);
        } else {
            RequestCreator request = Picasso.get().load(item.imageUrl);
            // NO_CACHE makes Picasso skip its disk cache on this request, so the picture is
            // fetched from the network each time the screen opens.
            request.networkPolicy(NetworkPolicy.NO_CACHE);
            // The callback receives both the activity and the item, so whatever happens when the
            // network load finishes can still reach this screen and this item.
            request.into(mainPicture, new ParkingServiceCallback(this, item));
        }

        descriptionTitle.setText(getResources().getString(R.string.description));
    }

}
