/*
 * Renders one phonebook card: onCreateView unpacks the card, category and segment id from the
 * arguments, fills the bound views, hides rows whose field is empty and attaches listener objects
 * that receive the fragment itself. Images load asynchronously, a blurred banner through Glide and
 * circle-cropped logos through Picasso. The embedded MapView is created in onCreateView and gets
 * its later lifecycle calls only while the device reports itself online; onMapReady then places a
 * marker from stored or geocoded coordinates. The static accessors expose the fragment's context,
 * card, category, segment id and tag to code that holds a fragment reference.
 */
package com.belbeto.tracker.ui.phonebook.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.model.phonebook.Category;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import phonebook.detail.ChatButtonClickListener;
import phonebook.detail.EmailButtonClickListener;
import phonebook.detail.FavoriteCheckedChangeListener;
import phonebook.detail.MapButtonClickListener;
import phonebook.detail.PhoneButtonClickListener;
import phonebook.detail.ShareCheckedChangeListener;
import phonebook.detail.WebButtonClickListener;
import app.session.AppUtils;
import app.session.CircleTransformation;
import app.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.parceler.Parcels;

import java.io.IOException;
import java.util.List;

public class PhonebookCardDetailFragment extends Fragment implements OnMapReadyCallback {

    @BindView(R.id.map)
    public MapView mapView;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.categoryText)
    public TextView categoryText;

    @BindView(R.id.categoryLogo)
    public ImageView categoryLogo;

    @BindView(R.id.bannerImg)
    public ImageView banner;

    @BindView(R.id.image)
    public ImageView logo;

    @BindView(R.id.tagline)
    public TextView tagline;

    @BindView(R.id.phone)
    public TextView phone;

    @BindView(R.id.email)
    public TextView email;

    @BindView(R.id.web)
    public TextView web;

    @BindView(R.id.address)
    public TextView address;

    @BindView(R.id.favorite)
    public CheckBox favorite;

    @BindView(R.id.share)
    public CheckBox share;

    @BindView(R.id.btn_call)
    public FloatingActionButton btnCall;

    @BindView(R.id.btn_chat)
    public FloatingActionButton btnChat;

    /**
     * Captured in onCreateView, so it is null until the view has been created.
     */
    public Context context;
    public int segmentId = 0;
    public Card card;
    public Category category;
    /**
     * Integer intent extra read by the activity, not by this fragment.
     */
    public static final String ARG_CONTACT_ID = "ARG_CONTACT_ID";
    /**
     * Argument keys written by the activity's newFragment; SEGMENT_BY_ID serves both as an intent
     * extra and as an argument key.
     */
    public static final String ARG_CARD = "card";
    public static final String ARG_CATEGORY = "category";
    public static final String SEGMENT_BY_ID = "SEGMENT_BY_ID";

    /**
     * Built when the fragment is constructed, before any view exists, and shared by the phone row
     * and the call button.
     */
    public View.OnClickListener clickListener = new PhoneButtonClickListener(PhonebookCardDetailFragment.this);
    public final String tag = PhonebookCardDetailFragment.class.getSimpleName();

    public static Context contextOf(PhonebookCardDetailFragment fragment) {
        return fragment.context;
    }

    public static Card cardOf(PhonebookCardDetailFragment fragment) {
        return fragment.card;
    }

    public static Category categoryOf(PhonebookCardDetailFragment fragment) {
        return fragment.category;
    }

    public static int segmentIdOf(PhonebookCardDetailFragment fragment) {
        return fragment.segmentId;
    }

    public static String tagOf(PhonebookCardDetailFragment fragment) {
        return fragment.tag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phonebook_card_detail, container, false);

        // Must run before any bound field is touched below; it fills every @BindView field from
        // the inflated view.
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();

        context = getContext();

        // Without arguments or a card, the inflated layout is returned unfilled and the map never
        // receives onCreate.
        if (bundle != null) {
            card = (Card) Parcels.unwrap(bundle.getParcelable(ARG_CARD));
            category = (Category) Parcels.unwrap(bundle.getParcelable(ARG_CATEGORY));
            segmentId = bundle.getInt(SEGMENT_BY_ID);

            if (card != null) {
                // Called whenever there is a card, even offline; the async map request is made
                // only when online, and the view is hidden otherwise.
                mapView.onCreate(savedInstanceState);
                if (!AppUtils.isOnline(context)) {
                    mapView.setVisibility(View.GONE);
                } else {
                    mapView.setVisibility(View.VISIBLE);
                    mapView.getMapAsync(this);
                }
                if (card.name != null)
                    name.setText(card.name);
                else
                    name.setText("");

                // A category with no string resource of its name (or none) is shown as sent.
                int id = card.category == null ? 0 : getResources().getIdentifier(card.category, "string", context.getPackageName()); // category translated
                categoryText.setText(id != 0 ? getResources().getString(id) : card.category);

                if (card.tagline != null && !card.tagline.isEmpty()) {
                    tagline.setText(card.tagline);
                } else {
                    tagline.setVisibility(View.GONE);
                }
                if (card.phone != null && !card.phone.isEmpty()) {
                    phone.setText(card.phone);
                    // Only the phone row is made visible explicitly; the other rows keep their
                    // layout visibility when filled.
                    phone.setVisibility(View.VISIBLE);
                    phone.setOnClickListener(clickListener);
                } else {
                    phone.setVisibility(View.GONE);
                }

                // The call button gets the listener even when the phone row is hidden.
                btnCall.setOnClickListener(clickListener);

                // Only the exact value 1 shows the chat button; 0 or any other value hides it.
                if (card.enabled_chat == 1) {
                    Log.e(tag, "mostrar boton chat");
                    btnChat.setVisibility(View.VISIBLE);
                    btnChat.setOnClickListener(new ChatButtonClickListener(PhonebookCardDetailFragment.this));
                } else {
                    Log.e(tag, "ocultar boton chat");
                    btnChat.setVisibility(View.GONE);
                }

                if (card.email != null && !card.email.isEmpty()) {
                    email.setText(card.email);
                    email.setOnClickListener(new EmailButtonClickListener(PhonebookCardDetailFragment.this));
                } else {
                    email.setVisibility(View.GONE);
                }

                if (card.address != null && !card.address.isEmpty()) {
                    address.setText(card.address);
                    address.setOnClickListener(new MapButtonClickListener(PhonebookCardDetailFragment.this));
                } else {
                    address.setVisibility(View.GONE);
                }

                if (card.web != null && !card.web.isEmpty()) {
                    web.setText(card.web);
                    web.setOnClickListener(new WebButtonClickListener(PhonebookCardDetailFragment.this));
                } else {
                    web.setVisibility(View.GONE);
                }

                // Both branches blur the banner with the same helper at factor 0.5 and cache all
                // variants on disk; when the card has no banner, the image is fetched from a fixed
                // location named after the category plus ".png".
                if (card.banner != null && !card.banner.isEmpty()) {
                    RequestBuilder<Drawable> rb = Glide.with(context).load(card.banner);
                    ViewUtils.toBlurCategoriesBanner(new RequestOptions(), DiskCacheStrategy.ALL, rb, 0.5f).into(banner);
                } else {
                    RequestBuilder<Drawable> rb = Glide.with(context).load(Uri.parse(ViewUtils.createUrlBuilder("http://assets.example/phonebook/categories-banners/").append(card.category).append(".png").toString()));
                    ViewUtils.toBlurCategoriesBanner(new RequestOptions(), DiskCacheStrategy.ALL, rb, 0.5f).into(banner);
                }
                //se setea por url
                if (this.category != null && this.category.logo != null && !this.category.logo.isEmpty()) {
                    RequestCreator rb = Picasso.get().load(this.category.logo);
                    rb.placeholder(R.drawable.no_image_circle);
                    rb.error(R.drawable.placeholder_circle);
                    // fit() makes Picasso wait for the ImageView's measured size and scale the
                    // image to it.
                    rb.fit();
                    CircleTransformation transformation = ViewUtils.createCircleTransformation(rb);
                    rb.transform(transformation);
                    rb.into(categoryLogo, null);
                } else { //se setea con nombre de categoria
                    String logo = Category.getLogoByName(card.category);
                    if (logo != null) {
                        RequestCreator rb = Picasso.get().load(logo);
                        rb.placeholder(R.drawable.no_image_circle);
                        rb.error(R.drawable.placeholder_circle);
                        rb.fit();
                        CircleTransformation transformation = ViewUtils.createCircleTransformation(rb);
                        rb.transform(transformation);
                        rb.into(categoryLogo, null);
                    } else { /// se pone logo categoria NO_IMAGE
                        RequestCreator rb = Picasso.get().load(R.drawable.no_image_circle);
                        rb.placeholder(R.drawable.no_image_circle);
                        rb.error(R.drawable.placeholder_circle);
                        rb.fit();
                        CircleTransformation transformation = ViewUtils.createCircleTransformation(rb);
                        rb.transform(transformation);
                        rb.into(categoryLogo, null);
                    }
                }

                // With no card logo, the view keeps whatever image the layout gives it.
                if (card.logo != null && !card.logo.isEmpty()) {
                    RequestCreator rb = Picasso.get().load(card.logo);
                    rb.placeholder(R.drawable.no_image_circle);
                    rb.error(R.drawable.placeholder_circle);
                    rb.fit();
                    CircleTransformation transformation = ViewUtils.createCircleTransformation(rb);
                    rb.transform(transformation);
                    rb.into(logo, null);
                }
                if (card.favorite)
                    favorite.setChecked(true);
                else
                    favorite.setChecked(false);

                // Attached after the initial setChecked so that filling the box from the card does
                // not fire the listener.
                favorite.setOnCheckedChangeListener(new FavoriteCheckedChangeListener(PhonebookCardDetailFragment.this));

                // The share box takes no initial state from the card.
                share.setOnCheckedChangeListener(new ShareCheckedChangeListener(PhonebookCardDetailFragment.this));
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is torn down only if the device is online at this moment, the same test used for
        // the other forwarded lifecycle calls.
        if (mapView != null && AppUtils.isOnline(context)) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (AppUtils.isOnline(context)) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AppUtils.isOnline(context)) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Connectivity is checked again on each resume, so the map can appear or hide between
        // visits; getMapAsync is renewed each time, so onMapReady runs again.
        if (AppUtils.isOnline(context)) {
            mapView.setVisibility(View.VISIBLE);
            mapView.onResume();
            mapView.getMapAsync(this);
        } else {
            mapView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // 0.0 marks an unknown coordinate; it stays 0.0 when geocoding is skipped, fails or finds
        // nothing.
        double lat = 0.0;
        double lng = 0.0;

        // The address is geocoded only when the card lacks a stored lat or lng; stored ones,
        // when both are non-empty, are used below.
        Geocoder coder = new Geocoder(context);
        List<Address> address;
        if (card.lat == null || card.lng == null || card.lat.isEmpty() || card.lng.isEmpty()) {
            try {
                // May throw an IOException
                address = coder.getFromLocationName(card.address, 1);
                // Only the first match is used, since at most one result was asked for.
                if (address != null && address.size() > 0) {
                    lat = address.get(0).getLatitude();
                    lng = address.get(0).getLongitude();
                }
            } catch (IOException | IllegalArgumentException e) {
                // A null address makes getFromLocationName throw IllegalArgumentException, and a
                // failing geocoder service throws IOException; both leave the coordinates at 0.0.
                Log.e("Geocoder", "no address found");
            }
        }

        if (card.lat != null && card.lng != null && !card.lat.isEmpty() && !card.lng.isEmpty()) {
            // Stored values may use a decimal comma: "-34,60" becomes "-34.60" before parsing.
            lat = Double.parseDouble(card.lat.replace(',', '.'));
            lng = Double.parseDouble(card.lng.replace(',', '.'));
        }

        GoogleMapOptions newoptions = new GoogleMapOptions();
        newoptions.liteMode(true);
        newoptions.mapToolbarEnabled(true);

        // Either coordinate being exactly 0.0 counts as unknown, so the marker falls back to a
        // fixed position titled with the app name.
        if (lat == 0.0 || lng == 0.0)
            googleMap.addMarker(new MarkerOptions().position(new LatLng(-34.533461, -58.4684066)).title(getString(R.string.app_name)));
        else {
            String text;
            // The snippet joins tagline and address with " - " when there is an address, and
            // otherwise shows the tagline alone.
            if (card.address != null && !card.address.isEmpty()) {
                text = card.tagline + " - " + card.address;
            } else {
                text = card.tagline;
            }
            googleMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).title(card.name).snippet(text));
        }

        UiSettings uiSettings = googleMap.getUiSettings();
        // Zoom buttons are on; the map toolbar and compass are off.
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setCompassEnabled(false);

        MapsInitializer.initialize(context);
        // The camera centres on the same position as the marker at zoom 15, using the same zero
        // test.
        if (lat != 0.0 && lng != 0.0)
            googleMap.moveCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(lat, lng), 15.0f));
        else
            googleMap.moveCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(-34.533461, -58.4684066), 15.0f));
    }
}
