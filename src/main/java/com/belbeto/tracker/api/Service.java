/*
 * Wraps the tracker REST API for the app. A static initialiser builds one Retrofit RestAdapter
 * with a Gson converter, a session request interceptor and an OkHttp client, and keeps the
 * generated IApiService proxy in a static field that every method shares. Most methods start an
 * asynchronous call and turn its outcome into an event posted on the application event bus, so
 * screens learn results by subscribing rather than from return values. On failure, some methods
 * post a parsed server error or show a connection toast, two map errors to numeric codes through
 * createErrorAndSend, and a few only log. The authenticate overloads are the exception: they call
 * synchronously and return the User.
 */
package com.belbeto.tracker.api;

import android.util.Log;
import android.widget.Toast;

import com.activeandroid.Model;
import com.crashlytics.android.Crashlytics;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.callers.airports.AirportsApiCaller;
import com.belbeto.tracker.api.definitions.IApiService;
import com.belbeto.tracker.api.services.TrackerRestServiceDefinition;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.api.utils.SessionRequestInterceptor;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.Carrier;
import com.belbeto.tracker.model.ContactMatch;
import com.belbeto.tracker.model.ContactMatched;
import com.belbeto.tracker.model.Credential;
import com.belbeto.tracker.model.Device;
import com.belbeto.tracker.model.Person;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.model.TrackerInput;
import com.belbeto.tracker.model.TwilioToken;
import com.belbeto.tracker.model.User;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import app.session.AppUtils;
import app.util.ActivityUtils;

import java.lang.reflect.Modifier;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;

/**
 * Instances hold no state of their own; every method goes through the static service field, so any
 * instance behaves the same and the request setup is shared by all of them.
 */
public class Service implements TrackerRestServiceDefinition {

    /**
     * Request paths declared in IApiService are resolved relative to this base. Every API client
     * takes its base URL from here; the system property tracker.api.endpoint (set by the tests to
     * the back-end stand-in) overrides the default.
     */
    public static final String END_POINT = System.getProperty("tracker.api.endpoint", "https://www.tracker-service.example/api/v1.47");
    /**
     * BASIC makes the RestAdapter log each request's method and URL and each response's status and
     * timing, without headers or bodies.
     */
    public static final RestAdapter.LogLevel LOG_LEVEL = RestAdapter.LogLevel.BASIC;

    /**
     * Shared converter for request and response bodies: the same settings decide both how outgoing
     * objects are written and how incoming JSON is mapped back onto model fields.
     */
    public static Gson gson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // Only fields declared directly on the ActiveAndroid Model base class are
                    // skipped; fields declared in its subclasses are still written and read.
                    return f.getDeclaringClass().equals(Model.class);
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
            .serializeNulls()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create();

    /**
     * Stays null until the static initialiser below runs; getInstance and every call method read
     * it from here.
     */
    public static IApiService service = null;
    public static final String TAG = "Service";
    /**
     * Read once when the class is initialised, so it holds whatever Application.instance was at
     * that moment; signUp reads preferences through it.
     */
    public static Application context = Application.instance;

    static {
        // Runs once on class initialisation, before any static method or instance can use service,
        // so every call shares one adapter, converter, interceptor and HTTP client.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel( Service.LOG_LEVEL )
                .setEndpoint( Service.END_POINT )
                .setConverter( new GsonConverter( Service.gson ) )
                .setRequestInterceptor(new SessionRequestInterceptor())
                .setClient(new OkClient(Service.getOkHttpClient()))
                .build();
        Service.service = restAdapter.create( IApiService.class );
    }

    /**
     * Turns a failed call into a TrackersFailEvent carrying a numeric code plus the caller's state
     * and class name. Network causes are checked first because they come with no response:
     * timeouts and refused connections give 600 and unknown hosts give 502. Otherwise the HTTP
     * status decides: 503 gives 502, 401 gives 404, 302 gives 1, and no response at all gives 0.
     * Only getTrackersByStatus and searchCarriers use it.
     */
    private void createErrorAndSend(RetrofitError error, String carState, String classCalled) {

        Log.d(TAG, "error = " + error);

        if (error.getCause() instanceof SocketTimeoutException) {
            Application.getEventBus().post(new Event.TrackersFailEvent(600, carState, classCalled));
        } else if (error.getCause() instanceof ConnectException) {
                Application.getEventBus().post(new Event.TrackersFailEvent(600, carState, classCalled));
        } else if (error.getCause() instanceof UnknownHostException) {
                Application.getEventBus().post(new Event.TrackersFailEvent(502, carState, classCalled));
        } else {

            Response response = error.getResponse();
            int codeError;

            if (response != null) {
                int status = response.getStatus();

                // Every 5xx status collapses to 502, so subscribers cannot tell server errors
                // apart; only a plain 500 is also written to the Crashlytics log.
                if (status >= 500 && status <= 599) {

                    //LOG ONLY
                    if (status == 500) {
                        Crashlytics.log(error.getMessage());
                    }

                    codeError = 502;
                } else if (status >= 400 && status <= 499) {
                    codeError = 404;
                } else {
                    codeError = 1;
                }
            } else {
                // Reached when the cause is none of the three network types and there is still no
                // response, for example a body that failed to convert.
                codeError = 0;
            }

            Application.getEventBus().post(new Event.TrackersFailEvent(codeError, carState, classCalled));
        }
    }

    public static IApiService getInstance() {
        return service;
    }

    /**
     * Builds a fresh client on each call; the static initialiser calls it once. Any stall longer
     * than 60 seconds ends in a SocketTimeoutException, which the failure handlers treat as a
     * network failure.
     */
    public static OkHttpClient getOkHttpClient() {
        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setConnectTimeout(60L, TimeUnit.SECONDS);
        httpClient.setReadTimeout(60L, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(60L, TimeUnit.SECONDS);
        return httpClient;
    }

    public void accountMatch(ContactMatch contactMatch) {
        // Failure handling here sets the pattern most calls below repeat. No response means no
        // event and no toast. A 502 shows the connection toast. Any other status has its body
        // parsed into Error and posted as the method's fail event, and if that parse throws, the
        // toast is shown instead.
        service.accountMatch( contactMatch, new Callback<ResultSet<ContactMatched>>() {
            @Override
            public void failure(RetrofitError error) {
                if (error != null) {
                    try {
                        // Rethrowing the cause is only a way to single out UnknownHostException
                        // for logging with the URL; every other cause, and a null cause, which
                        // throws NullPointerException, is caught and ignored.
                        throw error.getCause();
                    } catch (UnknownHostException e) {
                        Log.i(TAG, error.getMessage() + ": " + error.getUrl());
                    } catch (Throwable throwable) {

                    }
                    if( error.getResponse() != null ) {
                        if (error.getResponse().getStatus() == 502) {
                            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                com.belbeto.tracker.api.utils.Error err = (com.belbeto.tracker.api.utils.Error) error.getBodyAs( com.belbeto.tracker.api.utils.Error.class );
                                Application.getEventBus().post(new Event.ContactMatchFailEvent( err ));
                            } catch( RuntimeException e ) {
                                Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void success(ResultSet<ContactMatched> contactMatcheds, Response response) {
                // The whole result set, not just its objects, is forwarded to subscribers.
                Application.getEventBus().post(new Event.ContactMatchFoundEvent( contactMatcheds ));
            }
        } );
    }

    /**
     * Synchronous: blocks the calling thread until the response arrives and throws RetrofitError
     * on failure instead of posting an event.
     */
    public User authenticate(Credential credential) {
        return service.authenticate( credential );
    }

    public User authenticate(String email, String password) {
        // The email is lowercased with the device locale before being sent, so the result depends
        // on that locale's casing rules; the third Credential argument is always true from this
        // overload.
        return service.authenticate( new Credential(email.toLowerCase(Locale.getDefault()), password, true ) );
    }

    public void changePassword(final User user) {
        // Uses the shared failure pattern with no network-cause logging; only the message is
        // logged.
        service.changePassword(user, new Callback<Response>() {
            @Override
            public void failure(RetrofitError error) {
                if( error != null ) {
                    if (error.getMessage() != null) {
                        Log.i(TAG, error.getMessage());
                    }
                    if( error.getResponse() != null ) {
                        if (error.getResponse().getStatus() == 502) {
                            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                com.belbeto.tracker.api.utils.Error err = (com.belbeto.tracker.api.utils.Error) error.getBodyAs(com.belbeto.tracker.api.utils.Error.class);
                                Application.getEventBus().post(new Event.ChangePasswordFailEvent(err));
                            } catch( RuntimeException e ) {
                                Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void success(Response response, Response response2) {
                // The response body is ignored; the event carries the User object the caller
                // passed in.
                Application.getEventBus().post(new Event.ChangePasswordCompleteEvent(user));
            }
        });
    }

    public void createPerson( final Person person ) {
        // Same failure pattern as changePassword, posting CreatePersonFailEvent with the parsed
        // server error.
        service.createPerson( person, new Callback<Person>(){

            @Override
            public void failure( RetrofitError error ) {
                if( error != null ) {
                    if (error.getMessage() != null) {
                        Log.i(TAG, error.getMessage());
                    }
                    if( error.getResponse() != null ) {
                        if (error.getResponse().getStatus() == 502) {
                            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                com.belbeto.tracker.api.utils.Error err = (com.belbeto.tracker.api.utils.Error) error.getBodyAs(com.belbeto.tracker.api.utils.Error.class);
                                Application.getEventBus().post(new Event.CreatePersonFailEvent( err ));
                            } catch( RuntimeException e ) {
                                Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void success( Person person, Response response ) {
                // Posts the Person the server returned, which shadows the argument passed to
                // createPerson.
                Application.getEventBus().post(new Event.PersonCreatedEvent( person ));
            }
        } );
    }

    @Override
    public void createTracker( TrackerInput input ) {
        // Same failure pattern; success hands subscribers the Tracker as returned by the server
        // rather than the input.
        service.createTracker( input, new Callback<Tracker>(){

            @Override
            public void failure( RetrofitError error ) {
                if( error != null ) {
                    if (error.getMessage() != null) {
                        Log.i(TAG, error.getMessage());
                    }
                    if( error.getResponse() != null ) {
                        if (error.getResponse().getStatus() == 502) {
                            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                com.belbeto.tracker.api.utils.Error err = (com.belbeto.tracker.api.utils.Error) error.getBodyAs(com.belbeto.tracker.api.utils.Error.class);
                                Application.getEventBus().post(new Event.CreateTrackerFailEvent( err ));
                            } catch( RuntimeException e ) {
                                Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void success( Tracker tracker, Response response ) {
                Application.getEventBus().post(new Event.TrackerCreatedEvent( tracker ));
            }
        } );
    }

    public void deleteAccount( final User user ) {
        // Only the user's id goes into the request. Failure is logged and nothing is posted, so
        // subscribers hear about a delete only when it succeeds.
        service.deleteAccount( user.id, new Callback<Response>(){

            @Override
            public void failure( RetrofitError error ) {
                if( error.getMessage() != null ) {
                    Log.i( TAG, error.getMessage() );
                }
            }

            @Override
            public void success( Response response, Response response2 ) {
                // The event carries the caller's User, since the response has no body to read.
                Application.getEventBus().post(new Event.AccountDeletedEvent( user ));
            }
        } );
    }

    public void deleteTracker( final Tracker tracker ) {
        // Like deleteAccount: the request uses only tracker.id, failures are only logged, and
        // success posts the caller's Tracker.
        service.deleteTracker( tracker.id, new Callback<Response>(){

            @Override
            public void failure( RetrofitError error ) {
                if( error.getMessage() != null ) {
                    Log.i( TAG, error.getMessage() );
                }
            }

            @Override
            public void success( Response response, Response response2 ) {
                Application.getEventBus().post(new Event.TrackerDeletedEvent( tracker ));
            }
        } );
    }

    public void getAirport( long airportId ) {
        // Same failure pattern, posting AirportLoadFailEvent; success posts the Airport parsed
        // from the response.
        service.getAirport( airportId, new Callback<Airport>(){

            @Override
            public void failure( RetrofitError error ) {
                if( error != null ) {
                    if( error.getMessage() != null ) {
                        Log.i( TAG, error.getMessage() );
                    }
                    if( error.getResponse() != null ) {
                        if (error.getResponse().getStatus() == 502) {
                            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                com.belbeto.tracker.api.utils.Error err = (com.belbeto.tracker.api.utils.Error) error.getBodyAs(com.belbeto.tracker.api.utils.Error.class);
                                Application.getEventBus().post(new Event.AirportLoadFailEvent( err ));
                            } catch( RuntimeException e ) {
                                Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void success( Airport airport, Response response ) {
                Application.getEventBus().post(new Event.AirportLoadedEvent( airport ));
            }
        } );
    }

    /**
     * Builds an AirportsApiCaller around the coordinates and the shared service proxy and returns
     * it to the caller.
     */
    public AirportsApiCaller getAirportByLatitudeAndLongitude(double latitude, double longitude) {
        return new AirportsApiCaller(latitude, longitude, service);
    }

    /**
     * Same as the coordinate variant, but the caller is built around a search term.
     */
    public AirportsApiCaller getAirportByTerm(String term) {
        return new AirportsApiCaller(term, service);
    }

    public void getTracker( final int trackerId ){
        // Same failure pattern with TrackerLoadFailEvent; the id passed in is only used for the
        // request path.
        service.getTracker( trackerId, new Callback<Tracker>(){

            @Override
            public void failure( RetrofitError error ) {
                if( error != null ) {
                    if( error.getMessage() != null ) {
                        Log.i( TAG, error.getMessage() );
                    }
                    if( error.getResponse() != null ) {
                        if( error.getResponse().getStatus() == 502 ) {
                            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                com.belbeto.tracker.api.utils.Error err = (com.belbeto.tracker.api.utils.Error) error.getBodyAs(com.belbeto.tracker.api.utils.Error.class);
                                Application.getEventBus().post(new Event.TrackerLoadFailEvent( err ));
                            } catch( RuntimeException e ) {
                                Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void success( Tracker tracker, Response response ) {
                Application.getEventBus().post(new Event.TrackerLoadedEvent( tracker ));
            }
        } );
    }

    /**
     * The status argument is both sent as a query value and reused as the state echoed in every
     * event, so subscribers can match a result to the request that made it; classCalled is echoed
     * only in fail events.
     */
    public void getTrackersByStatus( final String status, String string, final String classCalled ){
        service.getTrackers( status, string, new Callback<ResultSet<Tracker>>(){

            @Override
            public void failure( RetrofitError error ) {
                if( error != null ) {
                    // Failures skip the toast pattern and go through createErrorAndSend, so
                    // subscribers always get a TrackersFailEvent with a numeric code.
                    createErrorAndSend(error, status, classCalled);
                }
            }

            @Override
            public void success( ResultSet<Tracker> trackers, Response response ) {

                // An empty list is reported as a failure with code 2, distinct from every code
                // createErrorAndSend produces, so subscribers can show an empty state.
                if (trackers.objects.isEmpty()) {
                    Application.getEventBus().post(new Event.TrackersFailEvent(2, status, classCalled));
                } else if (trackers.objects.isEmpty()) {
                    Application.getEventBus().post(new Event.TrackersFailEvent(2, status, classCalled));
                } else {
                    Application.getEventBus().post(new Event.TrackersLoadedEvent(trackers, status));
                }
            }
        } );
    }

    public void getTwilioTokenPhone( final String phone ) {
        // Same failure pattern, posting TwilioTokenPhoneLoadFailEvent; success posts the token
        // object as parsed.
        service.getTwilioTokenPhone( phone, new Callback<TwilioToken>(){

            @Override
            public void failure( RetrofitError error ) {
                if( error != null ) {
                    if( error.getMessage() != null ) {
                        Log.i( TAG, error.getMessage() );
                    }
                    if( error.getResponse() != null ) {
                        if (error.getResponse().getStatus() == 502) {
                            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                com.belbeto.tracker.api.utils.Error err = (com.belbeto.tracker.api.utils.Error) error.getBodyAs(com.belbeto.tracker.api.utils.Error.class);
                                Application.getEventBus().post(new Event.TwilioTokenPhoneLoadFailEvent( err ));
                            } catch( RuntimeException e ) {
                                Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void success( TwilioToken twilioToken, Response response ) {
                Application.getEventBus().post(new Event.TwilioTokenPhoneLoadedEvent( twilioToken ));
            }
        } );
    }

    public void getUser(int userId) {
        // Failure handling matches accountMatch: only an unknown host is logged, and the status
        // decides between the toast and UserLoadFailEvent.
        service.getUser(userId, new Callback<User>() {
            @Override
            public void failure(RetrofitError error) {
                if (error != null) {
                    try {
                        throw error.getCause();
                    } catch (UnknownHostException e) {
                        Log.i(TAG, error.getMessage() + ": " + error.getUrl());
                    } catch (Throwable throwable) {

                    }
                    if( error.getResponse() != null ) {
                        if (error.getResponse().getStatus() == 502) {
                            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                com.belbeto.tracker.api.utils.Error err = (com.belbeto.tracker.api.utils.Error) error.getBodyAs(com.belbeto.tracker.api.utils.Error.class);
                                Application.getEventBus().post(new Event.UserLoadFailEvent( err ));
                            } catch( RuntimeException e ) {
                                Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void success(User user, Response response) {
                Application.getEventBus().post(new Event.UserLoadedEvent( user ));
            }
        });
    }

    public void passwordRecovery(final String email) {
        // Posted before the request is made, so subscribers can show progress even if the call
        // later fails without any response.
        Application.getEventBus().post(new Event.PasswordRecoveryStartEvent());
        // The body is sent as a one-key JSON object holding the email, lowercased with the device
        // locale.
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("email", email.toLowerCase(Locale.getDefault()));
        service.passwordRecovery(body, new Callback<String>() {
            @Override
            public void failure(RetrofitError error) {
                if( error != null ) {
                    if (error.getMessage() != null) {
                        Log.i(TAG, error.getMessage());
                    }
                    if( error.getResponse() != null ) {
                        if (error.getResponse().getStatus() == 502) {
                            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                com.belbeto.tracker.api.utils.Error err = (com.belbeto.tracker.api.utils.Error) error.getBodyAs(com.belbeto.tracker.api.utils.Error.class);
                                Application.getEventBus().post(new Event.PasswordRecoveryFailEvent(err));
                            } catch( RuntimeException e ) {
                                Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void success(String result, Response response) {
                // The response body is delivered as a plain String in the completion event.
                Application.getEventBus().post(new Event.PasswordRecoveryCompleteEvent( result ));
            }
        });
    }

    public void register( String token, String androidId, String uniqueDeviceId, String appVersion, String language ){

        // Fire and forget: neither outcome posts an event, so callers only ever see log lines.
        service.registerDevice(new Device(token, androidId, uniqueDeviceId, appVersion, language), new Callback<Response>() {
            @Override
            public void failure(RetrofitError error) {
                // Network-kind errors, such as no connectivity, get an extra log line before the
                // generic message.
                if (error.getKind().equals(RetrofitError.Kind.NETWORK)) {
                    Log.i( TAG, "You need to be connected to Internet.");
                }
                if (error.getMessage() != null) {
                    Log.i(TAG, error.getMessage());
                }
            }

            @Override
            public void success(Response response, Response response2) {
                Log.i( TAG, new StringBuilder( "API register service.registerDevice(new Device(token: " ).append( token )
                        .append( ", androidId: " ).append( androidId ).append( ", deviceId: " ).append( uniqueDeviceId )
                        .append( "), new Callback<Response>() {}). Device registered. appVersion: " ).append( appVersion )
                        .append( ". languaje: " ).append( language ).append( "." ).toString() );
            }
        } );
    }

    public void resetNotifications( final int trackerId, boolean resetNotificationSMS ) {
        // Same failure pattern with ResetNotificationsFailureEvent; the boolean is sent with the
        // tracker id, and success posts the tracker as the server returns it.
        service.resetNotifications( trackerId, resetNotificationSMS, new Callback<Tracker>(){

            @Override
            public void failure( RetrofitError error ) {
                if( error != null ) {
                    if( error.getMessage() != null ) {
                        Log.i( TAG, error.getMessage() );
                    }
                    if( error.getResponse() != null ) {
                        if( error.getResponse().getStatus() == 502 ) {
                            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                com.belbeto.tracker.api.utils.Error err = (com.belbeto.tracker.api.utils.Error) error.getBodyAs(com.belbeto.tracker.api.utils.Error.class);
                                Application.getEventBus().post(new Event.ResetNotificationsFailureEvent( err ));
                            } catch( RuntimeException e ) {
                                Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void success( Tracker body, Response response ) {
                Application.getEventBus().post(new Event.ResetNotificationsSuccessEvent( body ));
            }
        } );
    }

    public void searchCarriers( String query, String cityId, String currentId, String countryId, String postalCode, final String classCalled ){
        service.searchCarriers( query, cityId, currentId, countryId, postalCode, new Callback<ResultSet<Carrier>>(){

            @Override
            public void failure( RetrofitError error ) {
                if( error != null ) {
                    // An empty string stands in for the state value that getTrackersByStatus
                    // supplies.
                    createErrorAndSend(error, "", classCalled);
                }
            }

                @Override
            public void success( ResultSet<Carrier> carriers, Response response ) {
                // Set on every successful response, including an empty one, before the result is
                // examined.
                ActivityUtils.setBoolean("PREF_SUCCESSFUL_SEARCH_RESULT", true);

                // No carriers is reported through TrackersFailEvent with code 2, the same event
                // and code used for an empty tracker list.
                if (carriers.objects.isEmpty()) {
                    Application.getEventBus().post(new Event.TrackersFailEvent(2, "", classCalled));
                } else if (carriers.objects.isEmpty()) {
                    Application.getEventBus().post(new Event.TrackersFailEvent(2, "", classCalled));
                } else {
                    Application.getEventBus().post(new Event.CarriersLoadedEvent(carriers));
                }
            }
        } );
    }

    public void signUp(String firstName, String lastName, String email, String password,
                       String phone, String language, String reCaptchaResponse, double latitude, double longitude) {

        // Falls back to an empty string when the preference is missing, and an empty value leaves
        // the affiliate id unset.
        String strHasOffersId = AppUtils.getPreferences(context).getString("SHARE_PREFERENCE_HASOFFERS_ID", "");
        User user = new User(firstName, lastName, email.toLowerCase(Locale.getDefault()), password, phone, language, reCaptchaResponse);
        // Both coordinates must be non-zero to be sent: (0.0, 12.5) sets neither, and because
        // nulls are serialised, the server then receives null for both.
        if (latitude != 0.0 && longitude != 0.0) {
            user.setLat(latitude);
            user.setLogt(longitude);
        }
        if (strHasOffersId != null && !strHasOffersId.isEmpty()) {
            user.setAff_id(strHasOffersId);
        }
        // Always sent as an empty string, whatever the stored preference holds.
        user.setAffiliate_id("");

        // The success body is parsed as the Error type and forwarded as-is in SignUpCompleteEvent;
        // failures follow the shared pattern with SignUpFailEvent.
        service.signUp( user, new Callback<com.belbeto.tracker.api.utils.Error> () {
            @Override
            public void failure( RetrofitError error ) {
                if( error != null ) {
                    if (error.getMessage() != null) {
                        Log.i(TAG, error.getMessage());
                    }
                    if( error.getResponse() != null ) {
                        if (error.getResponse().getStatus() == 502) {
                            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                com.belbeto.tracker.api.utils.Error err = (com.belbeto.tracker.api.utils.Error) error.getBodyAs(com.belbeto.tracker.api.utils.Error.class);
                                Application.getEventBus().post(new Event.SignUpFailEvent( err ));
                            } catch( RuntimeException e ) {
                                Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void success( com.belbeto.tracker.api.utils.Error err, Response response ) {
                Application.getEventBus().post(new Event.SignUpCompleteEvent(err));
            }

        } );
    }

    @Override
    public void updateTracker( final Tracker tracker ) {
        service.updateTracker( tracker.id, tracker, new Callback<Tracker>(){

            @Override
            public void failure( RetrofitError error ) {
                if( error != null ) {

                    // The three network causes post TrackerFailedUpdateEvent with a null error and
                    // return early, so subscribers must handle a null payload; every other failure
                    // follows the shared pattern.
                    if ( error.getCause() instanceof SocketTimeoutException ) {

                        Application.getEventBus().post(new Event.TrackerFailedUpdateEvent( null ));
                        return;

                    } else if (error.getCause() instanceof ConnectException) {

                        Application.getEventBus().post(new Event.TrackerFailedUpdateEvent( null ));
                        return;

                    } else if (error.getCause() instanceof UnknownHostException) {

                        Application.getEventBus().post(new Event.TrackerFailedUpdateEvent( null ));
                        return;
                    } else {
                        if (error.getMessage() != null) {
                            Log.i(TAG, error.getMessage());
                        }
                        if (error.getResponse() != null) {
                            if (error.getResponse().getStatus() == 502) {
                                Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                            } else {
                                try {
                                    com.belbeto.tracker.api.utils.Error err = (com.belbeto.tracker.api.utils.Error) error.getBodyAs(com.belbeto.tracker.api.utils.Error.class);
                                    Application.getEventBus().post(new Event.TrackerFailedUpdateEvent(err));
                                } catch (RuntimeException e) {
                                    Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void success( Tracker tracker, Response response ) {
                // Logs the server's tracker and the response before posting it to subscribers.
                Log.i( TAG, new StringBuilder( "success: updateTracker " ).append( tracker.toString() ).append( " " ).append( response ).toString() );
                Application.getEventBus().post(new Event.TrackerUpdatedEvent( tracker ));
            }
        } );
    }

    public void updateUser( final User user ) {
        // The user's id goes into the path and the whole User into the body, serialised with the
        // shared Gson rules. Failures follow the shared pattern, and success posts the User
        // returned by the server.
        service.updateUser(user.id, user, new Callback<User>() {

            @Override
            public void failure(RetrofitError error) {
                if( error != null ) {
                    if (error.getMessage() != null) {
                        Log.i(TAG, error.getMessage());
                    }
                    if( error.getResponse() != null ) {
                        if (error.getResponse().getStatus() == 502) {
                            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                com.belbeto.tracker.api.utils.Error err = (com.belbeto.tracker.api.utils.Error) error.getBodyAs(com.belbeto.tracker.api.utils.Error.class);
                                Application.getEventBus().post(new Event.UserFailedUpdateEvent( err ));
                            } catch( RuntimeException e ) {
                                Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void success( User user, Response response ) {
                Application.getEventBus().post(new Event.UserUpdatedEvent( user ));
            }
        } );
    }
}
