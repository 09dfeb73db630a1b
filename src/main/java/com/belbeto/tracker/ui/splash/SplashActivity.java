/*
 * Drives the app's start screen: it gets a Play Services location client, resolves permissions and
 * the last known position, posts an install event, and asks the presenter for help images tied to
 * the current Wi-Fi SSID. The presenter calls back through the SplashView methods, and
 * showHelpImages either starts a network sign-in step (an API call or a background URL fetch) or
 * goes straight to handleImagesResult. The presenter's images and checkedOnce fields are the
 * shared state that the continuations read. When checkedOnce is true, the start goes to the home
 * screen or the airport picker; when it is false, the images are stored and an onboarding task is
 * posted two seconds later. Help images are requested from several callbacks, and locationResolved
 * and connectedOnce limit the repeats.
 */
package com.belbeto.tracker.ui.splash;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.model.events.InputEventInstall;
import com.belbeto.tracker.model.home.HelpImages;
import com.belbeto.tracker.model.home.ImageOrder;
import com.belbeto.tracker.model.home.WifiConnection;
import com.belbeto.tracker.model.screen.Screen;
import com.belbeto.tracker.ui.home.dropdown_partner.DropdownAirportActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import app.api.client.EventsService;
import app.api.client.HomeService;
import app.api.client.WifiService;
import app.api.wifi.WifiPairRequest;
import app.base.mvp.MvpView;
import app.dialog.ConnectionDialog;
import app.dialog.DialogIds;
import app.session.TrackingUtils;
import app.session.manager.SessionManager;
import app.splash.ConnectionObserver;
import app.splash.FetchUrlThread;
import app.splash.OpenOnBoardingTask;
import app.splash.PostInstallObserver;
import app.splash.RetryPollingTask;
import app.splash.SplashPresenter;
import app.splash.SplashPresenterContract;
import app.splash.SplashStartListener;
import app.splash.SplashView;
import app.util.ActivityUtils;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.List;

/**
 * Acts as its own Play Services connection and failure listener, so the location flow is driven by
 * the callbacks below.
 */
public class SplashActivity extends AppCompatActivity implements SplashView, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    public ProgressDialog dialog;
    /**
     * Always holds a SplashPresenter, and many methods cast it back to reach its public fields.
     */
    public SplashPresenterContract presenter;
    /**
     * Built once in onResume and reused; onStop disconnects it.
     */
    public GoogleApiClient mGoogleApiClient;
    /**
     * Sent to the airport picker as the FROM_ACTIVITY extra; nothing in this class sets it to
     * true.
     */
    public boolean fromActivityFlag = false;
    public WifiManager wifiManager;
    /**
     * Snapshot of the session at creation; it seeds the presenter's checkedOnce.
     */
    public boolean loggedIn;
    /**
     * Set when a sign-in URL is opened in a browser, so that the next onResume continues the start
     * with the held images.
     */
    public boolean browserOpened = false;
    /**
     * Stays empty when Wi-Fi is off or no connection info is returned; it is passed to every
     * fetchHelpImages call.
     */
    public String ssid = "";
    /**
     * Set by fetchLastLocation, which requests the help images itself, so
     * onRequestPermissionsResult skips its own request.
     */
    public boolean locationResolved = false;
    /**
     * Makes onConnected act only on the first connection, so a reconnect does not request
     * permissions or post the install event again.
     */
    private boolean connectedOnce = false;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // Created up front and reused by showProgress, which only changes the message when the
        // dialog is already showing.
        dialog = new ProgressDialog(this);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        loggedIn = SessionManager.getInstance().isLoggedIn();
        Service service = new Service();
        HomeService homeService = new HomeService();
        WifiService wifiService = new WifiService();
        // attachView casts its argument to SplashPresenter, so the presenter is built here with
        // this activity as its view.
        attachView(new SplashPresenter(this, getApplicationContext(), service, homeService, wifiService));
        ((SplashPresenter) presenter).checkedOnce = loggedIn;

        PreferenceManager.getDefaultSharedPreferences(this);

        if(wifiManager.isWifiEnabled()){
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if(wifiInfo != null) {
                ssid = wifiInfo.getSSID();
                Log.e("SplashActivity","ssid: " + ssid);
            }
        }

        Log.e("SplashActivity", "paso por aqui....1");
    }

    @Override
    public void attachView(MvpView view) {
        // The argument must be a SplashPresenter, or the cast throws ClassCastException.
        presenter = (SplashPresenter) view;
    }

    @Override public void onResume() {
        super.onResume();

        // Building the client only when null keeps a single auto-managed client; registering a
        // second one under id 20 on the same activity would throw IllegalStateException.
        if(mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, 20, this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            mGoogleApiClient.connect();
        }
        // browserOpened is not cleared here, so each resume after the browser was opened repeats
        // this step.
        if(browserOpened){
            Log.e("entro","aqui");
            handleImagesResult(((SplashPresenter) presenter).images, ((SplashPresenter) presenter).checkedOnce);
        }
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onStop() {
        super.onStop();
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 4 matches the request made in onConnected. Any other code, or a refusal of any of
        // the three permissions, posts the install event without a location.
        if(requestCode == 4 && hasLocationPermissions()) {
            Log.e("entro", "aqui 1!!!");
            fetchLastLocation();
        }else {
            Log.e("entro", "aqui 2!!!");
            sendInstallEvent(null, "");
        }
        // After a grant, fetchLastLocation has already set locationResolved and requested the
        // images, so this request runs only on the refused path, e.g. when location is granted but
        // phone state is refused.
        if(!locationResolved)
            ((SplashPresenter) presenter).fetchHelpImages(ssid);
    }

    @Override
    public void onConnected(Bundle bundle) {
            if(connectedOnce) return;
            connectedOnce = true;
            // All three permissions, including READ_PHONE_STATE, must be granted before the last
            // location is read; otherwise all three are requested together under code 4.
            if(hasLocationPermissions()){
                Log.e("PERMISOS", "GARANTIZADOS");
                fetchLastLocation();
            }else{
                Log.e("PERMISOS", "NO TIENE SE PIDEN");
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 4);
            }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection is handled like a failure: the install event goes out without a
        // location, and then the help images are requested.
        Log.e("SplashActivity","onConnectionSuspended");
        sendInstallEvent(null, "");
        ((SplashPresenter) presenter).fetchHelpImages(ssid);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e("SplashActivity","onConnectionFailed");
        sendInstallEvent(null, "");
        ((SplashPresenter) presenter).fetchHelpImages(ssid);
    }

    /**
     * Needs a connected client and granted location permissions. getLastLocation returns only a
     * cached fix and may give null, in which case the event goes out without coordinates or a
     * country.
     */
    public final void fetchLastLocation() {
        Location lastLocation =
                LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

        if(lastLocation != null) {
            Log.e("Location", "success");
            Log.e("Location", "latitude: " + lastLocation.getLatitude() + " longitude: " + lastLocation.getLongitude());
            // The country comes from a blocking Geocoder lookup on this thread, and that lookup
            // finishes before the event is posted.
            sendInstallEvent(lastLocation, getCountryName2(lastLocation));
            Log.d("SplashActivity", "userLocation = <lat:" + lastLocation.getLatitude() + ", long:" + lastLocation.getLongitude() + ">");
        }else {
            Log.e("Location", "null");
            sendInstallEvent(null, "");
        }
        // Set before the image request so that onRequestPermissionsResult does not send a second
        // one.
        locationResolved = true;
        ((SplashPresenter) presenter).fetchHelpImages(ssid);
    }

    /**
     * Returns "" when the geocoder finds no address or throws IOException. getCountryName itself
     * may return null, which sendInstallEvent treats the same as "".
     */
    public String getCountryName2(Location location) {
        String countryName = "";
        Geocoder gcd = new Geocoder(this);
        List<Address> addresses = null;
        try {
            addresses = gcd.getFromLocation(location.getLatitude(), location
                    .getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                countryName = addresses.get(0).getCountryName();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return countryName;

    }

    /**
     * Builds and posts the install payload. A null location and an empty or null country leave
     * those fields unset. The post is observed by a PostInstallObserver built with the presenter.
     */
    public final void sendInstallEvent(Location location, String country){
        String latitude = "";
        String longitude = "";
        if(location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }
        SplashPresenter splashPresenter = (SplashPresenter) presenter;
        // The account manager is stored on the presenter and used below for the email lookup.
        splashPresenter.accountManager = AccountManager.get(splashPresenter.context);
        InputEventInstall install = new InputEventInstall();
        // latitude is never null here; only the empty string from a missing location skips the
        // field.
        if(latitude != null && !latitude.isEmpty()) {
            install.latitude = latitude;
        }
        if(longitude != null && !longitude.isEmpty()) {
            install.longitude = longitude;
        }
        if(country != null && !country.isEmpty()) {
            install.country = country;
        }
        // Dots are dropped and 258 is appended: "3.3.1" becomes "331", then "331258".
        install.appVersion = "3.3.1".replace(".", "") + "258";
        String deviceId = TrackingUtils.getDeviceId(splashPresenter.context);
        if(deviceId != null && !deviceId.isEmpty()) {
            // Dashes are stripped, e.g. "ab-12-cd" is sent as "ab12cd".
            install.deviceId = deviceId.replace("-", "");
        }
        String androidId = TrackingUtils.getAndroidId(splashPresenter.context);
        if(androidId != null && !androidId.isEmpty()) {
            install.androidId = androidId;
        }
        install.deviceBrand = Build.MANUFACTURER;
        install.deviceModel = Build.MODEL;
        install.platform = "android";
        Account account = Application.getAccount();
        // The email is read from the app account only while a session is active, so an install by
        // a logged-out user carries no user.
        if(SessionManager.getInstance().isLoggedIn()) {
            install.user = splashPresenter.accountManager.getUserData(account, "email");
        }
        new EventsService().postInstall(install).observe().subscribeWith(new PostInstallObserver(splashPresenter));
    }

    @Override
    public void showHelpImages(HelpImages images, boolean checkedOnce) {
        Log.e("SplashActivity", "MANAGE RESPONSE!!!");
        // The connection step runs only when the response names a connection type. An exception
        // from it falls back to the normal continuation so the start goes on.
        if(images != null && images.connection != null && images.connection.type != null) {
            Log.e("SplashActivity", "manageConnection!!!");
            try {
                manageConnection(images);
            } catch (Exception e) {
                e.printStackTrace();
                handleImagesResult(images, checkedOnce);
            }
        }else{
            Log.e("SplashActivity", "NODO connection IS EMPTY");
            handleImagesResult(images, checkedOnce);
        }
    }

    public void showProgress(String message) {
        // The isFinishing check keeps an activity that is closing from showing the dialog.
        if(dialog != null && !isFinishing()) {
            if(!dialog.isShowing()) {
                dialog.setMessage(message);
                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog.setIndeterminate(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }else {
                dialog.setMessage(message);
            }
        }
    }

    @Override public void hideProgress() {
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override public void showError(int resourceString) {
        Toast.makeText(this, resourceString, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(int resourceString) {
        // Builds a retry dialog in the hot-offer red. Accept hands control to SplashStartListener,
        // and cancel gets no listener.
        ConnectionDialog dialog = new ConnectionDialog(this, ConnectionDialog.Orientation.HORIZONTAL);

        int areaColor = dialog.getColor(R.color.red_hot_offer);
        dialog.findView(DialogIds.ld_color_area).setBackgroundColor(areaColor);
        int buttonsColor = dialog.getColor(R.color.red_hot_offer);
        dialog.positiveButton.setTextColor(buttonsColor);
        dialog.negativeButton.setTextColor(buttonsColor);
        dialog.neutralButton.setTextColor(buttonsColor);

        dialog.iconView.setVisibility(View.VISIBLE);
        dialog.iconView.setImageResource(R.drawable.ic_connection_red);

        String title = dialog.dialogView.getContext().getString(R.string.retry);
        dialog.titleView.setVisibility(View.VISIBLE);
        dialog.titleView.setText(title);

        String message = dialog.dialogView.getContext().getString(resourceString);
        dialog.messageView.setVisibility(View.VISIBLE);
        dialog.messageView.setText(message);

        // Without this, back or an outside tap could close the dialog and leave the splash with no
        // way forward.
        dialog.alertDialog.setCancelable(false);
        SplashStartListener retryListener = new SplashStartListener(this);

        String acceptText = dialog.dialogView.getContext().getString(R.string.accept);
        dialog.positiveButton.setVisibility(View.VISIBLE);
        dialog.positiveButton.setText(acceptText);
        dialog.positiveButton.setOnClickListener(dialog.new ButtonListener(retryListener, true));

        String cancelText = dialog.dialogView.getContext().getString(R.string.cancel);
        dialog.negativeButton.setVisibility(View.VISIBLE);
        dialog.negativeButton.setText(cancelText);
        dialog.negativeButton.setOnClickListener(dialog.new ButtonListener(null, true));

        dialog.alertDialog.show();
    }

    @Override public void showScreen(Screen screen) {
        ActivityUtils.openScreen(this, screen);
    }

    /**
     * helpImages must be non-null. An init equal to HOME, ignoring case, loads the home screen.
     * Any other value, or none, opens the airport picker.
     */
    public void handleHelpImages(HelpImages helpImages) {
        // Saving first means the stored init and images match this response, whichever screen
        // opens next.
        saveHelpImages(helpImages);
        if (HelpImages.HOME.equalsIgnoreCase(helpImages.init)) {
            ((SplashPresenter) presenter).fetchScreen();
        } else {
            goToPartner();
        }
    }

    @Override
    public void showWifiConnection(WifiConnection wifiConnection) {
        Log.e("SplashActivity","SUCCESS: OPEN BROWSER!!!");
        // Marks a pending return so that onResume continues with the held images when the user
        // comes back from the browser.
        browserOpened = true;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(wifiConnection.urlBrowser));
        startActivity(browserIntent);
    }

    public void goToPartner() {
        Log.e("goPartner", "entro!!");
        Intent intent = new Intent(this, DropdownAirportActivity.class);
        // finish removes the splash from the back stack, so back from the airport picker does not
        // return here.
        intent.putExtra("FROM_ACTIVITY", fromActivityFlag);
        startActivity(intent);
        finish();
    }

    /**
     * Polling for the help images failed every time: the retry dialog lets the user start again.
     */
    @Override
    public void showFailure() {
        showMessage(R.string.error_accessing_server);
    }

    /**
     * The captive-portal sign-in answered (or failed); the start goes on with the images held.
     */
    @Override
    public void showCambiumResult() {
        handleImagesResult(((SplashPresenter) presenter).images, ((SplashPresenter) presenter).checkedOnce);
    }

    @Override
    public void showPostSuccess() {
        Log.e("SplashActivity", "POST: success!!!");

        // The next screen is chosen only from the presenter's held images and checkedOnce, not
        // from anything in the post response.
        handleImagesResult(((SplashPresenter) presenter).images, ((SplashPresenter) presenter).checkedOnce);
    }

    @Override
    public void showNoConnection() {
        Log.e("SplashActivity","ERROR: CONTINUAR SIN CONECCION!!!");

        // Without a connection, the start still goes on with the images the presenter already
        // holds.
        handleImagesResult(((SplashPresenter) presenter).images, ((SplashPresenter) presenter).checkedOnce);
    }

    // Prefetches the image unless it is already in the memory cache.
    @Override
    public void loadImage(String image) {
        Picasso.get().load(image).fetch();
    }

    /**
     * Callers pass the presenter's checkedOnce, or the value the presenter gave to showHelpImages.
     * True routes at once; false saves the images and waits two seconds for OpenOnBoardingTask.
     */
    public final void handleImagesResult(HelpImages images, boolean showHintRetry) {
        if (showHintRetry) {
            handleHelpImages(images);
        } else {
            saveHelpImages(images);
            scheduleRetry();
        }
    }

    public void saveHelpImages(HelpImages helpImages) {
        // The concatenation screenInit+"" turns a null init into the string "null" instead of
        // storing null.
        String screenInit = helpImages.init;
        Log.e("Splash","screenInit: " + screenInit);
        SharedPreferences helpImagesPreferences =
                getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = helpImagesPreferences.edit();
        // commit writes to disk on the calling thread before returning.
        editor.putString("SHARE_PREFERENCE_INIT", screenInit+"").commit();
        // Exact, case-sensitive match, unlike the equalsIgnoreCase check in handleHelpImages; the
        // logo is stored only for this init.
        if(HelpImages.AIRPORTS_AFFILIATES.equals(helpImages.init)){
            editor.putString("SHARE_PREFERENCE_LOGO_AIRPORT_AFFILIATES", helpImages.logo).commit();
        }

        StringBuilder imagesToSave = new StringBuilder();
        int imageIndex = 0;
        // helpImages.helpImages must be non-null. Entries are joined by commas, and empty or null
        // images keep their slot: "a", null, "c" gives "a,,c", and an empty list stores "".
        for (ImageOrder imageOrder : helpImages.helpImages) {
            if (imageIndex != 0) imagesToSave.append(",");
            if(imageOrder.image != null && !imageOrder.image.isEmpty())
                imagesToSave.append(imageOrder.image);
            imageIndex++;
        }
        Log.e("images->", imagesToSave.toString());

        editor.putString("SHARE_PREFERENCE_IMAGE_ONBOARDING", imagesToSave.toString()).commit();
    }

    public void scheduleRetry() {
        // new Handler() binds to the calling thread's looper, so this must run on a looper thread
        // such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new OpenOnBoardingTask(this), 2000);
    }

    public void retryInFiveSeconds() {
        // The seconds shown in the message and the 5000 ms delay are set apart from each other, so
        // they must be changed together.
        int seconds = 5;
        showProgress(getString(R.string.retrying_in_X_seconds, seconds));
        Handler handler = new Handler();
        handler.postDelayed(new RetryPollingTask(this), 5000);
    }

    /**
     * With any other connection type neither branch runs. The throws clause lets showHelpImages
     * catch failures from either branch.
     */
    public final void manageConnection(HelpImages helpImages) throws Exception {
        Log.e("SplashActivity","CALL API WIFI CONNECT!!!");
        if(!helpImages.connection.type.isEmpty() && helpImages.connection.type.equals(WifiConnection.TYPE_API)) {
            ActivityUtils.prepare();
            SplashPresenter splashPresenter = (SplashPresenter) presenter;
            // affiliateId + "" passes the id as text, and the first argument is null.
            WifiPairRequest request = splashPresenter.connectionRepository.prepareConnect(null, helpImages.connection.affiliateId + "");
            // The call runs on the IO scheduler, and its result is delivered on the main thread to
            // a ConnectionObserver built with the presenter.
            request.api.connectMeraki(request.header, request.body)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new ConnectionObserver(splashPresenter));
        }else if(!helpImages.connection.type.isEmpty() && helpImages.connection.type.equals(WifiConnection.TYPE_POST)){
            //Handler bound to the main looper
            Handler mainHandler = new Handler(getApplicationContext().getMainLooper());
            //Background thread that reports back through the handler
            new FetchUrlThread(this, helpImages, mainHandler).start();
        }
    }

    public final String createRedirectUrl(String redirectUrl, String url) {
        Uri uri = Uri.parse(url);
        Log.e("ga_nas_id",uri.getQueryParameter("ga_nas_id"));
        Log.e("ga_srvr",uri.getQueryParameter("ga_srvr"));
        Log.e("ga_cmac",uri.getQueryParameter("ga_cmac"));
        Log.e("ga_Qv",uri.getQueryParameter("ga_Qv"));
        Log.e("ga_ap_mac",uri.getQueryParameter("ga_ap_mac"));
        String ga_ap_mac = uri.getQueryParameter("ga_ap_mac");
        String ga_nas_id = uri.getQueryParameter("ga_nas_id");
        String ga_srvr = uri.getQueryParameter("ga_srvr");
        String ga_cmac = uri.getQueryParameter("ga_cmac");
        String ga_Qv = uri.getQueryParameter("ga_Qv");

        // Only the text before the first double quote is kept, e.g. ab"cd becomes ab.
        if(ga_Qv.contains("\"")){
            String[] parts = ga_Qv.split("\"");
            ga_Qv = parts[0];
        }

        // The server parameter becomes the host, always on port 880 over plain http.
        String baseUrl = "http://" + ga_srvr + ":880";

        // Each placeholder is replaced wherever it occurs, and any placeholder the template lacks
        // is simply skipped.
        String urlReplacedParams = redirectUrl.replace("{mac}",ga_ap_mac).replace("{nas_id}", ga_nas_id).replace("{srvr}",ga_srvr).replace("{cmac}",ga_cmac).replace("{gaqv}",ga_Qv);

        return baseUrl + urlReplacedParams;
    }

    /**
     * Returns true only for a non-null url that contains all five names. They are matched as
     * substrings anywhere in the url, not parsed as parameters.
     */
    public static SplashPresenterContract getPresenter(SplashActivity activity) {
        return activity.presenter;
    }

    /**
     * The static forms take the activity as an argument, for callers that hold a reference to a
     * SplashActivity.
     */
    public static boolean checkGatewayParams(SplashActivity activity, String url) {
        return activity.checkGatewayParams(url);
    }

    public static String buildRedirectUrl(SplashActivity activity, String redirectUrl, String url) {
        return activity.createRedirectUrl(redirectUrl, url);
    }

    public final boolean checkGatewayParams(String url){
        // Passing this check does not mean createRedirectUrl will find each name as a real query
        // parameter with a value.
        if(url != null && url.contains("ga_ap_mac") && url.contains("ga_nas_id") && url.contains("ga_srvr") && url.contains("ga_cmac") && url.contains("ga_Qv")){
            return true;
        }
        return false;
    }

    /**
     * A refusal of any one permission, including READ_PHONE_STATE, counts as no permission.
     */
    public final boolean hasLocationPermissions() {
        int fineLocationPermission = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocationPermission = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int telephoneManagePermission = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        return fineLocationPermission == PackageManager.PERMISSION_GRANTED
                && coarseLocationPermission == PackageManager.PERMISSION_GRANTED && telephoneManagePermission == PackageManager.PERMISSION_GRANTED;
    }
}
