/*
 * Shows airport maps in one of three modes, chosen after onCreate builds a Mapbox MapView and an
 * AlriRex location manager inside AirportMapController and creates the presenter. Three airport
 * codes get a generated Micello page in a WebView. Service type "maps_indoor" asks the presenter
 * for indoor maps. Any other type requests tag lists through the REST service.
 * handleAirportMapsEvent, registered on the event bus only between onStart and onStop, turns a
 * response into terminal spinners, a web URL, pager tabs or a closed screen. Every lifecycle
 * callback is forwarded to the MapView, and location updates are requested in onResume and removed
 * in onPause.
 */
package com.belbeto.tracker.ui.airports.services.maps;

import android.content.res.Resources;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportMapsEvent;
import com.belbeto.tracker.api.services.AncillairesAirportRestService;
import app.airport.map.AirportMapController;
import app.airport.map.FloorPlanClickListener;
import app.airport.map.MapClickListener;
import app.airport.map.MapReadyCallback;
import app.airport.maps.AirportMapsContract;
import app.airport.maps.AirportMapsPagerAdapter;
import app.airport.maps.AirportMapsPresenter;
import app.airport.maps.AirportMapsSpinnerListener;
import app.airport.maps.AirportMapsView;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag;
import com.belbeto.tracker.model.cyrovia.airport.FloorPlan;
import com.belbeto.tracker.model.cyrovia.airport.IndoorMap;
import app.ui.base.BaseProgressActivity;
import app.ui.base.BasePresenter;
import com.google.android.material.tabs.TabLayout;
import com.alrirex.android.sdk.IALocation;
import com.alrirex.android.sdk.IALocationRequest;
import com.alrirex.android.sdk.IARegion;
import com.mapbox.mapboxsdk.maps.MapView;
import app.util.ViewUtils;

import com.alrirex.android.sdk.IALocationManager;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows an airport map in one of three ways: the embedded Micello page, AlriRex floors on
 * Mapbox, or a list of map tags in tabs.
 */
public class AirportServicesMapsActivity extends BaseProgressActivity implements AirportMapController.FloorChangeListener,
        AirportMapsView {

    /**
     * Held as the contract type, but onCreate and showMap cast it to AirportMapsPresenter to reach
     * loadAirportMaps and indoorMaps, so only that implementation works here.
     */
    public AirportMapsContract presenter;
    public MapView mapView;
    /**
     * Owns the MapView, the location manager, the floor button container and the current floor
     * plans. The lifecycle callbacks check it for null because it is created only in onCreate.
     */
    public AirportMapController mapManager;
    public List<AirportMapsTag> mapsTags = new ArrayList<>();
    /**
     * Replaced rather than appended to by handleAirportMapsEvent and showMap. It starts as an
     * empty list, so onMapReady's null check passes even before any data arrives.
     */
    public List<IndoorMap> indoorMaps = new ArrayList<>();

    public String TAG = AirportServicesMapsActivity.class.getSimpleName();

    @BindView(R.id.terminals_spinner)
    public Spinner terminalsSpinner;
    @BindView(R.id.terminals_label)
    public TextView terminalsLabel;
    @BindView(R.id.pager)
    public ViewPager mViewPager;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    /**
     * WebView for the generated Micello page; the refresh menu item reloads this one.
     */
    @BindView(R.id.airport_maps_web_view)
    public WebView webView;
    /**
     * Second WebView, used only by showWebUrl for a URL taken from the tag response.
     */
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.layout_web_view)
    public RelativeLayout layout_web_view;
    @BindView(R.id.layout_maps)
    public LinearLayout layout_maps;
    @BindView(R.id.current_floor_identifier)
    public TextView currentFloorIdentifier;
    @BindView(R.id.floor_level_buttons)
    public LinearLayout floorButtonsContainer;
    @BindView(R.id.mapbox_indoor_atlas_container)
    public View mapboxAlriRexContainer;

    public Airport airport;

    /**
     * Returns the activity's current list object itself, so later reassignments of the field are
     * not seen through an earlier result.
     */
    public static List<IndoorMap> getIndoorMaps(AirportServicesMapsActivity activity) {
        return activity.indoorMaps;
    }

    /**
     * True only for the three codes listed; a null airport or null code gives false. It picks the
     * embedded web map path in onCreate and decides whether the refresh menu is shown.
     */
    public final boolean usesWebMap() {
        return airport != null && airport.code != null && (airport.code.equals("SXY")
                || airport.code.equals("JNB")
                || airport.code.equals("AMS"));
    }

    /**
     * Tag mode: hides the Mapbox container and web view and builds one pager tab per tag through
     * AirportMapsPagerAdapter.
     */
    public void showMapTags(List<AirportMapsTag> tags) {
        layout_maps.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        mapboxAlriRexContainer.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        // Clearing before adding keeps a repeated response from doubling the tabs.
        mapsTags.clear();
        mapsTags.addAll(tags);
        FragmentManager fragmentManager = getSupportFragmentManager();
        AirportMapsPagerAdapter airportMapsPagerAdapter = new AirportMapsPagerAdapter(fragmentManager, mapsTags);
        mViewPager.setAdapter(airportMapsPagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Fills the terminal spinner with terminal names in list order and selects index 0, so the
     * first terminal is the initial choice; AirportMapsSpinnerListener reacts to selections.
     */
    @Override
    public void showMap() {
        Log.i(TAG, "initMapboxAlriRexManager: paso por aqui!!");
        webView.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);

        String terminal = getString(R.string.terminals);
        terminalsLabel.setText(String.format("%s:", terminal));

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.spinner_airport_terminals_item);
        // Overwrites the field, including a list just stored by handleAirportMapsEvent, with the
        // presenter's list.
        indoorMaps = ((AirportMapsPresenter) presenter).indoorMaps;

        List<String> terminalNames = new ArrayList<>();
        for (IndoorMap indoorMap : indoorMaps) {
            ViewUtils.appendAndLog(ViewUtils.builder("getTerminalsNames: names "), indoorMap.name, TAG);
            terminalNames.add(indoorMap.name);
        }

        adapter.addAll(terminalNames);
        adapter.setDropDownViewResource(R.layout.spinner_airport_terminals_dropdown_item);
        terminalsSpinner.setAdapter(adapter);
        terminalsSpinner.setOnItemSelectedListener(new AirportMapsSpinnerListener(this));
        terminalsSpinner.setSelection(0);
    }

    /**
     * Hides the native maps layout and shows the second WebView with JavaScript on; the plain
     * WebViewClient keeps navigation inside this WebView instead of handing links to a browser.
     */
    public void showWebUrl(String urlMap) {
        hideProgress();
        layout_maps.setVisibility(View.GONE);
        layout_web_view.setVisibility(View.VISIBLE);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(urlMap);
    }

    /**
     * Runs on the main thread because it changes views. Progress is hidden first for every
     * response code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAirportMapsEvent(AirportMapsEvent event) {
        hideProgress();

        switch (event.responseType) {

            case 200:

                // A non-empty indoor map list takes priority over any tags. showMap runs now only
                // if the map is already ready; otherwise onMapReady calls it later.
                if (event.indoorMaps != null && !event.indoorMaps.isEmpty()) {
                    indoorMaps = event.indoorMaps;

                    if (mapManager.isMapReady())
                        showMap();
                } else {
                    // Order matters: a web-type tag list opens only its first entry's URL, any
                    // other non-empty tag list becomes tabs, and an empty result shows a toast and
                    // closes the screen.
                    if (event.mapsTags != null && event.mapsTags.type_service != null &&
                            event.mapsTags.type_service.equalsIgnoreCase("web") &&
                            event.mapsTags.list != null && !event.mapsTags.list.isEmpty()) {
                        Log.e("entro 2", "aqui!!!!");
                        showWebUrl(event.mapsTags.list.get(0).url_service);
                    } else if (event.mapsTags != null && event.mapsTags.list != null && !event.mapsTags.list.isEmpty()) {
                        showMapTags(event.mapsTags.list);
                    } else {
                        Log.e(TAG, "NO HAY RESULTADOS!!!");
                        Toast.makeText(this, getString(R.string.not_available_result_maps), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                }

                break;

            // Codes 1, 502 and 600 show the API error and close the screen; any other code does
            // nothing after hiding progress.
            case 1:
            case 502:
            case 600:
                Toast.makeText(this, R.string.fc_api_error, Toast.LENGTH_SHORT).show();
                finish();
                break;

        }

    }

    /**
     * Every presenter error closes the screen after the toast.
     */
    @Override
    public void showError(int errorStringId) {
        Toast.makeText(this, errorStringId, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * The order of steps matters: the content is set and the MapView found before the controller
     * is built, and the controller exists before the presenter, which receives it together with
     * the current indoorMaps list. The display mode is then chosen from the airport code and the
     * service type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapView = (MapView) ViewUtils.setContentAndFind(
                this, R.layout.activity_airport_services_maps, this, R.id.mapbox_view);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A missing airport skips every map mode and ends in the error dialog at the bottom.
        this.airport = (Airport) ViewUtils.getExtra(this, "airport");

        String serviceType = getIntent().getStringExtra("ARG_MAP_SERVICE_TYPE");

        if (serviceType.equals("maps_indoor"))
            getSupportActionBar().setTitle(R.string.maps_indoor);

        mapManager = new AirportMapController(this, mapView, floorButtonsContainer);
        AirportMapController manager = mapManager;
        // Routes floor changes to onFloorChanged, which updates the floor label.
        manager.floorListener = this;
        manager.locationManager = IALocationManager.create(manager.context);
        Log.e("MapboxAlriRexMng", "onCreate");
        MapView managerMapView = manager.mapView;
        // MapView.onCreate is forwarded before getMapAsync; MapReadyCallback later receives the
        // map for the controller.
        if (managerMapView != null) {
            managerMapView.onCreate(savedInstanceState);
            manager.mapView.getMapAsync(new MapReadyCallback(manager));
        }

        AirportMapsPresenter presenter = new AirportMapsPresenter(this, indoorMaps, mapManager);
        setPresenter(presenter);

        if (this.airport != null) {

            // Web map mode hides every native view and shows only the Micello WebView.
            if(usesWebMap()){
                Log.i(TAG, ": entro aqui 1 ");
                webView.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                mapboxAlriRexContainer.setVisibility(View.GONE);

                WebSettings webSettings = this.webView.getSettings();
                webSettings.setJavaScriptEnabled(true);

                // setMixedContentMode exists only from API 21, hence the version check.
                if (Build.VERSION.SDK_INT >= 21) {
                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }

                WebView wv = this.webView;

                // Micello community id per airport
                String airportPart = "";
                switch (this.airport.code) {
                    case "AMS":
                        airportPart = "7337";
                        break;
                    case "JNB":
                        airportPart = "19004";
                        break;
                    case "SXY":
                        airportPart = "7383";
                        break;
                    case "SFO":
                        airportPart = "824";
                        break;
                }

                // The page loads the Micello map and Directory scripts, creates a full-size map in
                // mapElement once init completes, and loads the community whose id is spliced in
                // here.
                StringBuilder mapHtml = new StringBuilder("<!DOCTYPE HTML>\n" +
                        "<head>\n" +
                        "    <title>Micello Developer Example</title>\n" +
                        "    <meta  name=\"viewport\"  content=\"initial-scale=1.0,  user-scalable=no\"  />\n" +
                        "    <script  type=\"text/javascript\"  src=\"https://maps.micello.com/webmap/v0/micellomap.js\"></script>\n" +
                        "    <script type=\"text/javascript\" src=\"https://maps.micello.com/plugins/Directory/Directory.js\"></script>\n" +
                        "    <style type='text/css'>\n" +
                        "        html {width:100%; height:100%; margin:0px;}\n" +
                        "        body {width:100%; height:100%; margin:0px;}\n" +
                        "        #mapElement {\n" +
                        "            width: 100%;\n" +
                        "            height: 100%;\n" +
                        "        }\n" +
                        "    </style>\n" +
                        "    <script type='text/javascript'>\n" +
                        "        var mapControl;\n" +
                        "        var mapDataObject;\n" +
                        "        micello.maps.init (\"YOUR_MICELLO_API_KEY\", mapInit);\n" +
                        "        function  mapInit() {\n" +
                        "            mapControl = new micello.maps.MapControl('mapElement');\n" +
                        "            mapDataObject = mapControl.getMapData();\n" +
                        "            /* Initiate Directory Plugin */\n" +
                        "            Directory = new micello.maps.Directory;\n" +
                        "            Directory.DIRECTORY_UI_POSITION = \"left top\";\n" +
                        "            mapControl.initMapPlugin(Directory);\n" +
                        "            Directory.DirectoryInit();\n" +
                        "            mapDataObject.loadCommunity(")
                        .append(airportPart).append(");\n")
                        .append("        }\n" +
                                "        \n" +
                                "    </script>\n" +
                                "</head>\n" +
                                "<body>\n" +
                                "\n" +
                                "<div id='mapElement'></div>\n" +
                                "</body>\n" +
                                "</HTML>");

                // The HTML is passed as data with type text/html, so no page URL is fetched for
                // the page itself.
                wv.loadData(mapHtml.toString(), "text/html", "utf-8");


            }else if (serviceType.equals("maps_indoor")) {
                Log.i(TAG, ": entro aqui 2 ");
                showProgress(getString(R.string.searching));
                mapboxAlriRexContainer.setVisibility(View.VISIBLE);
                ((AirportMapsPresenter) this.presenter).loadAirportMaps(airport);
            } else {
                Log.i(TAG, ": entro aqui 3 ");
                showProgress(getString(R.string.searching));

                AncillairesAirportRestService.getAirportMaps(this.airport.code);
            }

        } else {
            // The activity passes itself to the error dialog with request code 1.
            ViewUtils.showErrorDialog(this, R.string.fc_api_error,
                    this, 1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The refresh item appears only in web map mode, matching the action_refresh case that
        // reloads the Micello WebView.
        if (usesWebMap()) {
            getMenuInflater().inflate(R.menu.update, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Destroys the MapView and releases the location manager, so the controller must not be
        // used for positioning after this.
        super.onDestroy();
        AirportMapController manager = mapManager;
        if (manager != null) {
            MapView managerMapView = manager.mapView;
            if (managerMapView != null) {
                managerMapView.onDestroy();
            }
            IALocationManager locationManager = manager.locationManager;
            if (locationManager != null) {
                // Releases the AlriRex positioning service
                locationManager.destroy();
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        AirportMapController manager = mapManager;
        if (manager != null) {
            MapView managerMapView = manager.mapView;
            if (managerMapView != null) {
                managerMapView.onLowMemory();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.action_refresh:
                webView.reload();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pairs with onResume: updates requested there are removed here, with the controller as
        // the listener in both calls.
        super.onPause();
        AirportMapController manager = mapManager;
        if (manager != null) {
            MapView managerMapView = manager.mapView;
            if (managerMapView != null) {
                managerMapView.onPause();
            }
            IALocationManager locationManager = manager.locationManager;
            if (locationManager != null) {
                locationManager.removeLocationUpdates(manager);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AirportMapController manager = mapManager;
        if (manager != null) {
            MapView managerMapView = manager.mapView;
            if (managerMapView != null) {
                managerMapView.onResume();
            }
            // A new request is built on every resume with a smallest displacement of 1.0 and a
            // fastest interval of 200, and the controller receives the updates.
            if (manager.locationManager != null) {
                IALocationRequest request = new IALocationRequest();
                request.setSmallestDisplacement(1.0F);
                request.setFastestInterval(200L);
                manager.locationManager.requestLocationUpdates(request, manager);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Forwards the saved state to the MapView, which needs it alongside the onCreate call made
        // with the same bundle.
        super.onSaveInstanceState(outState);
        AirportMapController manager = mapManager;
        if (manager != null) {
            MapView managerMapView = manager.mapView;
            if (managerMapView != null) {
                managerMapView.onSaveInstanceState(outState);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from here until onStop, so responses that arrive while the
        // activity is stopped do not reach handleAirportMapsEvent.
        Application.getEventBus().register(this);
        AirportMapController manager = mapManager;
        if (manager != null) {
            MapView managerMapView = manager.mapView;
            if (managerMapView != null) {
                managerMapView.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Application.getEventBus().unregister(this);
        AirportMapController manager = mapManager;
        if (manager != null) {
            MapView managerMapView = manager.mapView;
            if (managerMapView != null) {
                managerMapView.onStop();
            }
        }
    }

    /**
     * The cast throws ClassCastException for a presenter that does not implement
     * AirportMapsContract.
     */
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (AirportMapsContract) presenter;
    }

    @Override
    public void onMapReady(MapboxMap ialocationMap) {
        // Because indoorMaps starts as an empty list, this normally calls showMap, which then
        // reads the presenter's list.
        if (indoorMaps != null) {
            Log.e("onMapReady", "entro!!!!");
            showMap();
        }
    }

    @Override
    public void onFloorChanged(FloorPlan floorPlan) {
        String floor = getString(R.string.floor);
        // Joins the floor resource text and the plan name, giving a label of the form "<floor
        // text>: <plan name>".
        String floorText = String.format("%s: %s", floor, floorPlan.name);
        currentFloorIdentifier.setText(floorText);
    }

    /**
     * Loads one terminal: it points AlriRex at its first floor, rebuilds the floor buttons,
     * restyles the map, and moves the camera.
     */
    public static void showIndoorMap(AirportServicesMapsActivity activity, IndoorMap indoorMap) {
        AirportMapController manager = activity.mapManager;
        // Replaces the controller's plans with this terminal's, so the buttons built below and
        // later taps all use the new list.
        manager.floorPlans = indoorMap.floorPlans;
        List<FloorPlan> floorPlans = manager.floorPlans;

        if (floorPlans != null && !floorPlans.isEmpty()) {
            FloorPlan floorPlan = manager.floorPlans.get(0);

            // A plan without a floorPlanId is not sent to the location manager, but its button is
            // still built.
            if (!TextUtils.isEmpty(floorPlan.floorPlanId)) {
                // Sends the first floor plan to AlriRex as a user-provided location
                String floorIdentifier = floorPlan.floorPlanId;
                IARegion iaRegion = IARegion.floorPlan(floorIdentifier);
                IALocationManager locationManager = manager.locationManager;
                IALocation iaLocation = IALocation.from(iaRegion);
                locationManager.setLocation(iaLocation);
            }

        }

        Resources resources = manager.context.getResources();
        // Old buttons are removed first so switching terminals does not stack two sets.
        manager.container.removeAllViews();

        // The loop counts down from size minus one to zero, so plans [G, 1, 2] give buttons in the
        // order 2, 1, G; a null or empty list gives zero and adds nothing.
        int i = manager.floorPlans != null ? manager.floorPlans.size() : 0;

        while (--i >= 0) {
            FloorPlan floorPlan = manager.floorPlans.get(i);

            Button button = new Button(manager.context);
            button.setText(floorPlan.name);
            button.setTextColor(resources.getColor(R.color.tracker_white_text));
            button.setBackgroundColor(resources.getColor(R.color.background));

            // LayoutParams widths are in pixels, so each button is 80 pixels wide.
            int width = 80;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            button.setLayoutParams(params);
            button.setOnClickListener(new FloorPlanClickListener(manager, floorPlan));
            manager.container.addView(button);
        }

        // Styling, the click listener and the fade run only once the map object exists.
        if (manager.mapView != null && manager.map != null) {
            // isEmptyStyle is true when at least one plan exists; the first plan's style is then
            // the target, otherwise the Mapbox streets style is used.
            boolean isEmptyStyle = manager.floorPlans != null && !manager.floorPlans.isEmpty();
            FloorPlan currentPlan = isEmptyStyle ? manager.floorPlans.get(0) : null;
            String targetStyle = (isEmptyStyle ? currentPlan.style : "mapbox://styles/mapbox/streets-v11");

            // The style is reloaded only when the target style differs from the current one,
            // which avoids reloading the same style.
            if (manager.currentStyle == null || !manager.currentStyle.equals(targetStyle)) {
                manager.currentStyle = targetStyle;
                manager.map.setStyle(manager.currentStyle, null);
            }

            manager.map.addOnMapClickListener(new MapClickListener(manager));
            // Hiding the container and then showing it with an alpha animation from 0 to 1 over
            // 500 ms fades the rebuilt buttons in.
            manager.container.setVisibility(View.GONE);
            AlphaAnimation alphaAnimationShow = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimationShow.setDuration(500);
            manager.container.startAnimation(alphaAnimationShow);
            manager.container.setVisibility(View.VISIBLE);

            // Reports the first plan so the floor label matches the terminal just loaded.
            if (manager.floorListener != null && currentPlan != null) {
                manager.floorListener.onFloorChanged(currentPlan);
            }

        }

        // The terminal's own camera is used only when latitude, longitude and zoom are all
        // present; for example "52.3", "4.76" and "16" become centerOnWithZoom(52.3, 4.76, 16.0).
        // Otherwise the camera centres on the airport's coordinates at the current zoom. Values
        // are strings, so Double.valueOf throws NumberFormatException on text that is not a
        // number.
        if (indoorMap.latitude != null && indoorMap.longitude != null &&
                indoorMap.zoom != null) {
            double zoom = Double.valueOf(indoorMap.zoom);
            double latitude = Double.valueOf(indoorMap.latitude);
            double longitude = Double.valueOf(indoorMap.longitude);
            activity.mapManager.centerOnWithZoom(latitude, longitude, zoom);
        } else {
            double latitude = Double.valueOf(activity.airport.latitude);
            double longitude = Double.valueOf(activity.airport.longitude);
            activity.mapManager.centerOn(latitude, longitude);
        }
    }
}
