/*
 * Shows one VIP hall passed in the intent: its name, its first image, its HTML description and,
 * when the layout has a photo frame, a PhotosFragment with all of the hall's image URLs. onCreate
 * sets the layout and toolbar first. It then returns early, leaving the views empty, when there
 * are no extras, no wrapped hall or no hall name; otherwise showHall fills the views.
 */
package com.belbeto.tracker.ui.airports.services.hallvips;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.AirportVipHall;

import app.airports.hallvips.HallVipsNoOpCallback;

import app.util.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AirportServicesHallVipsDetailActivity extends AppCompatActivity {
    @BindView(R.id.name) public TextView name;
    @BindView(R.id.mainPicture) public ImageView mainPicture;
    @BindView(R.id.description) public WebView description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize toolbar
        Toolbar toolbar = (Toolbar) ViewUtils.setContentViewAndFind(this, R.layout.activity_selected_hall_vip, this, R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Returns before reading the wrapped extra when the intent has no extras at all.
        if (getIntent().getExtras() == null) {
            return;
        }

        AirportVipHall hall = (AirportVipHall) ViewUtils.getWrappedExtra(this, "AirportHallVip");
        // A hall without a name is treated like a missing hall, and nothing is shown.
        if (hall == null || hall.name == null) {
            return;
        }

        showHall(hall);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public void showHall(AirportVipHall hall) {
        name.setText(hall.name);

        // Image Loader
        if (hall.images != null && hall.images.size() > 0) {
            // Only the first URL is used for the main picture; Picasso calls the callback when the
            // load succeeds or fails.
            Picasso.get()
                    .load(Uri.parse(hall.images.get(0)))
                    .into(mainPicture, new HallVipsNoOpCallback(this));
        }

        // Load description in webview
        description.loadDataWithBaseURL(null, hall.description, "text/html", "utf-8", null);
        description.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.checkout_grey));

        // Gallery of photos
        if (findViewById(R.id.frame_photos) != null) {
            ArrayList<String> photoToLoad = new ArrayList<String>();
            // A null image list becomes an empty list, so the fragment gets a non-null images
            // argument.
            if (hall.images != null) {
                photoToLoad.addAll(hall.images);
            }

            Fragment photosFragment = new PhotosFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("images", photoToLoad);
            photosFragment.setArguments(bundle);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // replace removes any fragment already in the frame before adding the new one.
            fragmentTransaction.replace(R.id.frame_photos, photosFragment);
            fragmentTransaction.commit();
        }

    }
}
