/*
 * Builds one airport's detail screen from fragment arguments. onCreateView unwraps the Airport and
 * the category cards, fills the header, alert bubble, local date and time, and hands this fragment
 * to the listener objects it sets on each action layout. The local time comes from Joda-Time and
 * the airport's UTC offset; a receiver built around this fragment is then registered for a
 * broadcast action while an hour service runs, and onDetach unregisters the receiver and stops the
 * service. updateCategories sets the host's map flags and appends the supported categories to the
 * list the services adapter shows. fetchAirportServices requests service URLs, and
 * onServicesLoaded opens the one that mServiccesTypeID selects.
 */
package com.belbeto.tracker.ui.airports.detail;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceUrlItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;
import com.belbeto.tracker.ui.airports.services.webview.ServiceWebViewActivity;
import com.belbeto.tracker.ui.home.service.ShowHourAirportDetailService;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import app.api.base.ApiObserver;
import app.api.client.CyroviaAirportClient;
import app.api.request.airport.AirportDetailRequest;
import app.session.AppUtils;
import app.contacts.ContactLookupTask;
import app.ui.base.ItemClickListener;
import airport.detail.presenter.AirportAlertsClickListener;
import airport.detail.presenter.AirportDetailPresenterImpl;
import airport.detail.presenter.AirportDetailReceiver;
import airport.detail.presenter.AirportServicesCallback;
import airport.detail.presenter.CategoryCardsClickListener;
import airport.detail.presenter.DetailActionClickListener;
import airport.detail.presenter.FlagListener;
import airport.detail.presenter.MapClickListener;
import airport.detail.presenter.PhoneBookCallListener;
import airport.detail.presenter.PresenterClickListener;
import com.squareup.picasso.Picasso;
import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * Its fields are public, and each listener, callback and receiver created here is given this
 * fragment instance.
 */
public class AirportDetailFragmentNewDesign extends Fragment {
    private final static String TAG = "AirportDetailFragment";
    @BindView(R.id.day)
    public TextView mAirportLocalDate;
    @BindView(R.id.current_time)
    public TextView mAirportLocalTime;
    @BindView(R.id.bubble_notifications)
    public Button bubbleNotifications;
    @BindView(R.id.airport_services_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.airport_header)
    public TextView mAirportName;
    @BindView(R.id.airport_code)
    public TextView airportCode;
    @BindView(R.id.airport_image)
    public ImageView airportImage;
    @BindView(R.id.horizontal_menu_second_icon)
    public ImageView mapIcon;
    @BindView(R.id.how_to_get_layout)
    public LinearLayout howToGetThereLayout;
    @BindView(R.id.map_layout)
    public LinearLayout mapLayout;
    @BindView(R.id.call_layout)
    public LinearLayout callLayout;
    @BindView(R.id.call_phonebook_layout)
    public LinearLayout callPhonebookLayout;
    @BindView(R.id.horizontal_menu_second_item)
    public TextView airportMapOption;
    @BindView(R.id.arrives_layout)
    public MaterialRippleLayout arrivesButton;
    @BindView(R.id.departures_layout)
    public MaterialRippleLayout departuresButton;
    @BindView(R.id.arrivals_and_departures_container)
    public LinearLayout arrivalsAndDeparturesContainer;

    /**
     * Set in onAttach by casting the host context. If the host is not a FlagListener, the
     * exception is caught and logged, and this stays null.
     */
    public FlagListener callbacks;
    public AirportServicesRecyclerViewAdapter mAdapter;
    public AirportDetailActivity mActivity;
    /**
     * Shared with the adapter created in onCreateView. updateCategories only appends to it, so
     * each call adds its matching categories again.
     */
    public List<String> categories = new ArrayList<String>();
    public ItemClickListener mEntryListener;
    /**
     * Intent for the hour service. A non-null value means onCreateView registered mTimeReceiver,
     * and onDetach checks this before it unregisters the receiver.
     */
    public Intent mIntent;
    /**
     * Picks the entry that openServiceWebView looks for: 0 for arrivals, 1 for departures. At the
     * default -1 neither case matches, so the web view is opened with an empty url and title.
     */
    public int mServiccesTypeID = -1;
    public EventBus mEventBus;

    public String airportCodeValue;
    public List<AirportServiceUrlItem> airportServiceUrlItemsElements;
    /**
     * Replaced by a new observer on each fetchAirportServices call.
     */
    public ApiObserver<AirportServicesResponseList<AirportServiceUrlItem>> airportServicesInterceptor;
    public ProgressDialog progressDialog;
    /**
     * Copied from the airport in onCreateView. It decides whether callLayout is visible and is
     * passed to the contact lookup task.
     */
    public String phonebookContactId;
    /**
     * The first formatted time, split on spaces. For example, if the time pattern prints "10:15
     * PM", this holds {"10:15", "PM"}, and updateTime reuses "PM" for each later time it receives.
     */
    public String[] mHour;
    /**
     * Taken from airport.affiliate_id in onCreateView and passed to the contact lookup task.
     */
    public String myAffiliateId;

    /**
     * Dismisses the dialog only while it is showing. The null check covers a fragment whose view
     * was never created, because the dialog is only built in onCreateView.
     */
    public void dismissProgress() {
        if (progressDialog!= null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The framework recreates fragments through this empty public constructor, so all data arrives
     * through the arguments bundle instead.
     */
    public AirportDetailFragmentNewDesign() {

    }

    // Shows the wait dialog and looks up the airport's phonebook contact in the background.
    public static void loadPhonebookContact(AirportDetailFragmentNewDesign fragment) {
        // The dialog is set up and shown only if onCreateView has created it and it is not already
        // showing. The lookup task starts in either case.
        String message = fragment.getResources().getString(R.string.please_wait);
        if (fragment.progressDialog != null && !fragment.progressDialog.isShowing()) {
            fragment.progressDialog.setMessage(message);
            fragment.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            fragment.progressDialog.setIndeterminate(true);
            fragment.progressDialog.setCanceledOnTouchOutside(false);
            fragment.progressDialog.show();
        }
        Log.e(TAG, "CONTACT_ID = " + fragment.phonebookContactId + " AFFILIATEID = " + fragment.myAffiliateId);
        // The task gets the ids copied from the airport in onCreateView, and its
        // PhoneBookCallListener is given this fragment.
        AsyncTaskInstrumentation.execute(new ContactLookupTask(fragment.phonebookContactId, fragment.myAffiliateId,
                new PhoneBookCallListener(fragment)), new Void[0]);
    }

    // Requests the service URLs of the current airport.
    public static void fetchAirportServices(AirportDetailFragmentNewDesign fragment) {
        // airportCodeValue is null until onCreateView has read arguments, so no request is made
        // before then or when there are no arguments.
        if (fragment.airportCodeValue != null) {
            // The callback needs the activity's presenter, and mActivity is only set at the end of
            // onCreateView, so this method must run after the view is created.
            fragment.airportServicesInterceptor = new AirportServicesCallback(fragment,
                    (AirportDetailPresenterImpl) fragment.mActivity.getPresenter(), AirportDetailRequest.class);
            String code = fragment.airportCodeValue;
            AirportDetailRequest request = new AirportDetailRequest(
                    CyroviaAirportClient.getInstance().getClient(), code, AppUtils.getLanguage());
            // The request runs on the IO scheduler, and the observer receives its result on the
            // main thread, where it can update views.
            request.api.getAirportServicesUrl(request.airportCode, request.language)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(fragment.airportServicesInterceptor);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast and the event bus registration share one try block, so a failed cast also skips
        // the registration.
        try {
            callbacks = (FlagListener) context;
            mEventBus = Application.getEventBus();

            // The isRegistered check matters because EventBus throws when the same subscriber
            // registers twice, which would happen on a second attach.
            if (mEventBus != null && !mEventBus.isRegistered(this)) {
                mEventBus.register(this);
            }
        } catch (Exception e) {
            Log.v(TAG, "Error in the fragment.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Created before binding so that loadPhonebookContact and dismissProgress always find a
        // dialog once the view exists.
        progressDialog = new ProgressDialog(getActivity());
        View rootView = inflater.inflate(R.layout.fragment_airport_detail_new_design, container, false);
        ButterKnife.bind(this, rootView);

        final Bundle args = getArguments();
        Airport airport;
        List categoryCards;
        int numElements;
        // With no arguments, only the services list and the map click are set up; the header,
        // time, date and buttons keep their layout defaults.
        if (args != null) {
            airport =
                    (Airport) Parcels.unwrap((args.getParcelable("airport")));
            myAffiliateId = airport.affiliate_id;
            categoryCards = (List) Parcels.unwrap(args.getParcelable("cards"));
            // The phonebook entry is made visible only when there is at least one card. Its click
            // listener is set whenever the list exists, so an empty list keeps the layout's own
            // visibility but still gets a listener.
            if (categoryCards != null) {
                numElements = categoryCards.size();
                if (numElements > 0) {
                    this.callPhonebookLayout.setVisibility(View.VISIBLE);
                }
                callPhonebookLayout.setOnClickListener(new CategoryCardsClickListener
                        (AirportDetailFragmentNewDesign.this, categoryCards));
            }
            final String AIRPORT_CODE = airport.code;
            final List notifications = airport.timelog;
            bubbleNotifications.setOnClickListener(new AirportAlertsClickListener(
                    AirportDetailFragmentNewDesign.this, AIRPORT_CODE));
            // The bubble shows the number of timelog entries, for example "3" for three entries. A
            // null or empty list hides it.
            if (notifications != null && !notifications.isEmpty()) {
                bubbleNotifications.setText(String.valueOf(notifications.size()));
                bubbleNotifications.setVisibility(View.VISIBLE);
            } else {
                bubbleNotifications.setVisibility(View.GONE);
            }
            airportCodeValue = airport.code;
            airportCode.setText(airportCodeValue);
            mAirportName.setText(airport.name);

            final String timezone = airport.utc_offset;
            // Without an offset, the date and time views keep their layout text, and neither the
            // service nor the receiver is started.
            if (!TextUtils.isEmpty(timezone)) {
                final DateTime baseDateTime = new DateTime();
                // Both withZone calls keep the same instant, so only the change to airportTZ
                // alters the fields that are printed.
                final DateTime dateTimeReference = baseDateTime
                        .withZone(DateTimeZone.UTC)
                        .withZone(DateTimeZone.getDefault());
                // AppUtils.toZoneId turns the offset text into an ID for DateTimeZone.forID, which
                // throws IllegalArgumentException for an ID it does not know.
                final DateTimeZone airportTZ =
                        DateTimeZone.forID(AppUtils.toZoneId(timezone));
                final DateTime airportDateTime = dateTimeReference.withZone(airportTZ);

                String hourDetail = DateTimeFormat.forPattern(Application.getTimePattern())
                        .withZone(airportTZ).print(airportDateTime);

                Log.e(TAG, "HOUR: " + hourDetail);

                mAirportLocalTime.setText(hourDetail);

                // print never returns null, so only an empty time skips starting the service and
                // registering the receiver. mIntent and mHour are set only on this path.
                if (hourDetail != null && !hourDetail.isEmpty()) {
                    mIntent = new Intent(getContext(), ShowHourAirportDetailService.class);
                    mHour = hourDetail.split(" ");
                    mIntent.putExtra("hour_detail", hourDetail);
                    getActivity().startService(mIntent);
                    getActivity().registerReceiver(mTimeReceiver, new IntentFilter("com.belbeto.tracker.ui.home.service.displayevent_in_detail"));
                }
                // The date line is the short weekday name in upper case, in the default locale,
                // followed by day/month/two-digit year, for example "MON " plus the numeric date.
                String datePattern = "dd/MM/yy";
                String currentDate = DateTimeFormat.forPattern(datePattern)
                        .withZone(airportTZ).print(airportDateTime);
                String pattern = "E";
                final String day = DateTimeFormat.forPattern(pattern).withZone(airportTZ)
                        .print(airportDateTime).toUpperCase();
                String date = day + " " + currentDate;

                mAirportLocalDate.setText(date);
            }

            howToGetThereLayout.setOnClickListener(new MapClickListener(
                    AirportDetailFragmentNewDesign.this,airport));

            phonebookContactId = airport.phonebookContactId;
            // The call action is shown only when the airport has a phonebook contact id.
            callLayout.setVisibility(phonebookContactId != null ? View.VISIBLE : View.GONE);
            callLayout.setOnClickListener(new DetailActionClickListener
                    (AirportDetailFragmentNewDesign.this));

            if (airport.getAirportImageUrl() != null) {
                Picasso.get().load(airport.getAirportImageUrl()).into(airportImage, null);
            }
        }
        // The adapter is given the same categories list that updateCategories appends to, so new
        // entries appear after its notifyDataSetChanged call.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new AirportServicesRecyclerViewAdapter(getActivity(), categories);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.listener = mEntryListener;


        mapLayout.setOnClickListener(new PresenterClickListener(AirportDetailFragmentNewDesign.this));

        // fetchAirportServices reads the presenter from this field, so it depends on this
        // assignment.
        mActivity = (AirportDetailActivity) getActivity();

        if (getContext() != null) {
            callbacks.hideProgress();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        try {
            dismissProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // The event bus and receiver are always released. The hour service is stopped when a
        // running service with this exact class name is found. Integer.MAX_VALUE puts no limit on
        // how many services are scanned.
        boolean isServiceRunning = false;
        ActivityManager manager = (ActivityManager)
                getActivity().getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices
                (Integer.MAX_VALUE)) {
            // The running service is matched by its fully qualified class name, so moving or
            // renaming ShowHourAirportDetailService would stop this check from finding it.
            if ("com.belbeto.tracker.ui.home.service.ShowHourAirportDetailService"
                    .equals(service.service.getClassName())) {
                isServiceRunning = true;
                break;
            }
        }

        Log.e(TAG, "onDetach()");
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        // A receiver that was never registered makes unregisterReceiver throw
        // IllegalArgumentException, so the call is guarded by mIntent, which is set only where
        // registration happens.
        if (mIntent != null) {
            getActivity().unregisterReceiver(mTimeReceiver);
            if (isServiceRunning) {
                getActivity().stopService(mIntent);
            }
            // Cleared so that a later detach does not unregister the same receiver again.
            mIntent = null;
        }
    }

    /**
     * Removes the wait dialog whenever the fragment stops being visible, so it does not stay on
     * screen over other content.
     */
    @Override
    public void onStop() {
        dismissProgress();
        super.onStop();
    }




    /**
     * Starts from the name and appends each non-null part after ", " in a fixed order: street1,
     * street2, city, postal code, state, country. For example, a name X with city Y and country Z
     * gives "X, Y, Z". Empty strings are still appended.
     */
    public final String buildAddress(Airport airport) {
        String mAddress = airport.name;
        if (airport.street1 != null) {
            mAddress = new StringBuilder(mAddress).append(", ").append(airport.street1)
                    .toString();
        }
        if (airport.street2 != null) {
            mAddress = new StringBuilder(mAddress).append(", ").append(airport.street2)
                    .toString();
        }
        if (airport.city != null) {
            mAddress = new StringBuilder(mAddress).append(", ").append(airport.city).toString();
        }
        if (airport.postal_code != null) {
            mAddress = new StringBuilder(mAddress).append(", ").append(airport.postal_code)
                    .toString();
        }
        if (airport.state_code != null) {
            mAddress = new StringBuilder(mAddress).append(", ").append(airport.state_code)
                    .toString();
        }
        if (airport.country != null) {
            mAddress = new StringBuilder(mAddress).append(", ").append(airport.country)
                    .toString();
        }

        return mAddress;
    }

    /**
     * A non-empty list is stored and opened at once. A null response or an empty list shows a long
     * toast instead.
     */
    public final void onServicesLoaded(AirportServicesResponseList<AirportServiceUrlItem> response) {
        if (response != null && !response.list.isEmpty()) {
            airportServiceUrlItemsElements = response.list;
            openServiceWebView();
        } else {
            String mSorry = getResources().getString(R.string.no_available_results);
            Toast t = Toast.makeText(getContext(), mSorry, Toast.LENGTH_LONG);
            t.show();
        }
    }

    /**
     * Scans every item and keeps the last one that matches, so if a service type appears twice the
     * later URL wins. The activity starts even when nothing matched.
     */
    public final void openServiceWebView() {
        String url = "";
        String title = "";
        for (AirportServiceUrlItem airportServiceUrlItem : airportServiceUrlItemsElements) {
            switch (mServiccesTypeID) {
                case 0:
                    if (airportServiceUrlItem.serviceType.equalsIgnoreCase("arrivals")) {
                        url = airportServiceUrlItem.url;
                        title = getResources().getString(R.string.airport) + " - " +
                                getResources().getString(R.string.arrival);
                    }
                    break;
                case 1:
                    if (airportServiceUrlItem.serviceType.equalsIgnoreCase("departures")) {
                        url = airportServiceUrlItem.url;
                        title = getString(R.string.airport) + " - " +
                                getResources().getString(R.string.departure);
                    }
                    break;
            }
        }

        Intent mIntent = new Intent(getActivity(), ServiceWebViewActivity.class);
        mIntent.putExtra("ARG_URL_SERVICE", url);
        mIntent.putExtra("ARG_TITLE", title);
        getActivity().startActivity(mIntent);
    }

    /**
     * Builds a VIEW intent with the Custom Tabs extras set directly. The SESSION extra is present
     * with a null binder, which is what tells a browser to open the URL as a custom tab. It also
     * sets the toolbar color, shows the page title (1 is SHOW_PAGE_TITLE) and enables instant
     * apps.
     */
    public final void openDepartures(String iata) {
        String url = "http://airport-info.example/flights/departures/" +
                iata + "/?language=" +
                AppUtils.getLanguage();
        // create a custom tab intent
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle b = new Bundle();

        androidx.core.app.BundleCompat.putBinder(b, "android.support.customtabs.extra.SESSION", null);

        intent.putExtras(b);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.accent_1));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        // CustomTabsIntent.launchUrl: the URL goes in the intent's data, then the intent is started.
        intent.setData(Uri.parse(url));
        androidx.core.content.ContextCompat.startActivity(getContext(), intent, null);
    }

    /**
     * Same as openDepartures, but for the arrivals path, and it starts from the activity instead
     * of getContext.
     */
    public final void openArrivals(String iata) {
        String url = "http://airport-info.example/flights/arrivals/" +
                iata + "/?language=" +
                AppUtils.getLanguage();
        // create a custom tab intent
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle b = new Bundle();

        androidx.core.app.BundleCompat.putBinder(b, "android.support.customtabs.extra.SESSION", null);

        intent.putExtras(b);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.accent_1));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        intent.setData(Uri.parse(url));
        androidx.core.content.ContextCompat.startActivity(getActivity(), intent, null);
    }

    /**
     * Indoor maps take priority over plain maps: indoor maps sets the second flag, and plain maps
     * sets the first flag and resets the icon and label. A null or empty list clears both flags
     * but leaves mapLayout's visibility unchanged. A list that has neither hides the map entry.
     */
    public void updateCategories(List<String> cardsCategories) {
        if (cardsCategories == null || cardsCategories.isEmpty()) {
            callbacks.setFirstFlag(false);
            callbacks.setSecondFlag(false);
            showMapOption();
        } else {
            if (cardsCategories.contains("maps_indoor")) {
                mapLayout.setVisibility(View.VISIBLE);
                callbacks.setSecondFlag(true);
                callbacks.setFirstFlag(false);
            } else if (cardsCategories.contains("maps")) {
                mapLayout.setVisibility(View.VISIBLE);
                callbacks.setSecondFlag(false);
                callbacks.setFirstFlag(true);
                showMapOption();
            } else {
                mapLayout.setVisibility(View.GONE);
                callbacks.setSecondFlag(false);
                callbacks.setFirstFlag(false);
            }

            // Only the eight listed categories are kept, in input order. Any other category,
            // including the map ones, is not added to the adapter list.
            for (String category : cardsCategories) {
                if ((category.equals("regulations")) || (category.equals("hall_vips")) ||
                        (category.equals("tenants")) || (category.equals("wifis")) ||
                        (category.equals("transportations")) || (category.equals("promotions")) ||
                        (category.equals("deliveries")) || (category.equals("parkings"))) {
                    categories.add(category);
                }
            }
        }

        // Called on both branches, so the list refreshes even when nothing was appended.
        mAdapter.notifyDataSetChanged();
    }

    public final void showMapOption() {
        mapIcon.setImageResource(R.drawable.ic_service_maps);
        airportMapOption.setText(getResources().getString(R.string.map));
    }

    /**
     * The same instance is registered in onCreateView and unregistered in onDetach, because
     * Android matches receivers by instance when unregistering.
     */
    public BroadcastReceiver mTimeReceiver = new AirportDetailReceiver(this);

    /**
     * If mHour had two parts, for example {"10:15", "PM"}, a received "10:16" is shown as "10:16
     * PM"; otherwise the received time is shown as it is. mHour is set before the receiver is
     * registered.
     */
    public final void updateTime(Intent intent) {
        String time = intent.getStringExtra("time");

        if (mHour.length == 2) {
            mAirportLocalTime.setText(String.format("%s %s", time,
                    mHour[1]));
        } else {
            mAirportLocalTime.setText(time);
        }
    }

}
