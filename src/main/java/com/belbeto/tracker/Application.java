/*
 * Sets up the app process and holds shared state that other code reads through static fields and
 * getters: the application context, the account manager, the locale date and time formats, and
 * cached copies of the user's API key and id backed by shared preferences. onCreate configures the
 * image loaders, schedules a daily airport-update job, attaches a process lifecycle observer,
 * starts the third-party SDKs and only then fills the date formats, account manager and
 * preferences. The date-pattern getters and getAccount therefore need onCreate to have run first.
 * Preference reads go through ActivityUtils, whose prefs field onCreate assigns as its last step.
 */
package com.belbeto.tracker;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.stetho.Stetho;
import com.belbeto.tracker.bubbles.component.BubbleComponent;
import com.belbeto.tracker.workers.AirportUpdatePeriodicWork;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.mapbox.mapboxsdk.Mapbox;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;

import io.fabric.sdk.android.Fabric;

import org.greenrobot.eventbus.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.di.component.AppComponent;
import app.prefs.PrefsKeys;
import app.util.ActivityUtils;

public class Application extends com.activeandroid.app.Application implements LifecycleObserver {

	public static Application instance;
	public static Context context;
	public static Context appContext;
	public HashMap<TrackerType,Tracker> trackers = new HashMap<>();
	public static AccountManager accountManager;
	public static DateFormat dateFormat;
	public static DateFormat timeFormat;

	/**
	 * Cached copies of the stored credentials; null means the value has not yet been loaded from
	 * preferences.
	 */
	public static String apiKey;
	public static String userId;

	public enum TrackerType {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER,
	}

	public AppComponent component;
	public Application() {
		// Set in the constructor, so instance is available before onCreate.
		instance = this;
	}

	/**
	 * apply() writes to disk in the background, so the static field is updated as well and
	 * getApiKey returns the new key at once without reading preferences.
	 */
	public static void saveApiKey(String apiKey) {
		SharedPreferences.Editor editor = ActivityUtils.getPreferences().edit();
		editor.putString("PREF_USER_API_KEY", apiKey);
		editor.apply();
		Application.apiKey = apiKey;
	}
	public static void saveUserId(String userId) {
		Log.e("***userId", "value: " + userId);
		SharedPreferences.Editor editor = ActivityUtils.getPreferences().edit();
		editor.putString("PREF_USER_ID", userId);
		editor.apply();
		Application.userId = userId;
	}
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}
	/**
	 * Returns the first account of type "com.belbeto", or null when the device has none;
	 * accountManager is only set in onCreate.
	 */
	public static Account getAccount() {
		Account[] accounts = accountManager.getAccountsByType("com.belbeto");
		return (accounts.length > 0) ? accounts[0] : null;
	}

	public static String getApiKey() {
		// Loads lazily from preferences on first use; while the stored value stays null, every
		// call reads preferences again.
		if(apiKey == null) {
			apiKey = ActivityUtils.getString("PREF_USER_API_KEY");
		}
		return apiKey;
	}
	public static String getSavedUserId() {
		if(userId == null) {
			userId = ActivityUtils.getString("PREF_USER_ID");
		}
		return userId;
	}
	public static EventBus getEventBus() {
		return EventBus.getDefault();
	}

	public static String getDatePattern() {
		// The locale date format is cast to SimpleDateFormat so that its pattern string can be
		// read.
		return ((SimpleDateFormat) dateFormat).toPattern();
	}

	public static String getShortDatePattern() {
		// Drops the year part of a slash-separated pattern: "M/d/yyyy" keeps parts 0 and 1
		// ("M/d"), "yyyy/MM/dd" keeps parts 1 and 2 ("MM/dd"), and a pattern without a slash, such
		// as "dd.MM.yyyy", is returned whole.
		String pattern = ((SimpleDateFormat) dateFormat).toPattern();
		String [] patterns = pattern.split("/");
		if (patterns.length > 1) pattern = (patterns[0].contains("y")) ? patterns[1] + "/" + patterns[2] : patterns[0] + "/" + patterns[1];
		return pattern;
	}

	public static String getDateTimePattern() {
		// Joins the date and time patterns with a space, for example "M/d/yyyy" and "h:mm a" give
		// "M/d/yyyy h:mm a".
		return getDatePattern() + " " + getTimePattern();
	}

	public static String getShortDateTimePattern() {
		return getShortDatePattern() + " " + getTimePattern();
	}

	public static String getTimePattern() {
		return ((SimpleDateFormat) timeFormat).toPattern();
	}

	public static Application getInstance() {
		return instance;
	}

	public AppComponent getComponent() {
		return this.component;
	}

	/**
	 * Creates a tracker once per key and reuses it afterwards; synchronized so that two threads
	 * cannot both miss the map and create two trackers for the same key.
	 */
	public synchronized Tracker getTracker(TrackerType trackerId) {
		if (!trackers.containsKey(trackerId)) {

			Tracker t;
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			t = analytics.newTracker(R.xml.global_tracker);


			trackers.put(trackerId, t);

		}
		return trackers.get(trackerId);
	}

	public void handleIntent(Intent intent) {
	}

	@Override
	public void onCreate() {
		super.onCreate();

		Context ctx = this.getApplicationContext();
		// Both statics hold the same application context, which lives as long as the process,
		// unlike an activity context.
		context = ctx;
		appContext = ctx;
		LruCache cache = new LruCache(ctx);

		// Installs this configured Picasso as the process-wide singleton; Picasso only accepts a
		// singleton once, so this must run before anything else obtains the default instance.
		Picasso picasso = new Picasso.Builder(ctx)
				.memoryCache(cache)
				.requestTransformer(Picasso.RequestTransformer.IDENTITY)
				.build();

		Picasso.setSingletonInstance(picasso);

		Configuration.Builder builder =  new Configuration.Builder();

		builder.setMinimumLoggingLevel(Log.INFO);

		// WorkManager is initialized here with INFO-level logging before it is first used.
		WorkManager.initialize(this, builder.build());
		// KEEP leaves an already scheduled "airport_update" job in place, so each app start does
		// not restart the one-day period.
		WorkManager.getInstance(this).enqueueUniquePeriodicWork("airport_update", ExistingPeriodicWorkPolicy.KEEP,
				new PeriodicWorkRequest.Builder(AirportUpdatePeriodicWork.class, 1, TimeUnit.DAYS).build());

		// Ties BubbleComponent to the lifecycle of the whole process rather than to any single
		// activity.
		ProcessLifecycleOwner.get().getLifecycle().addObserver(new BubbleComponent());

		component = new AppComponent(getApplicationContext());


		Mapbox.getInstance(getApplicationContext(), "YOUR_MAPBOX_ACCESS_TOKEN");


		FacebookSdk.sdkInitialize(getApplicationContext());



		AppEventsLogger.activateApp(this);

		// Enable Chrome DevTools
		Stetho.initializeWithDefaults(this);

		// The Crashlytics kit built here only starts reporting once Fabric.with registers it
		// further down.
		CrashlyticsCore core = new CrashlyticsCore.Builder()
				.disabled(false)
				.build();
		final Crashlytics crashlyticsKit = new Crashlytics.Builder()
				.core(core)
				.build();
		TwitterAuthConfig authConfig = new TwitterAuthConfig(PrefsKeys.TWITTER_KEY, PrefsKeys.TWITTER_SECRET);

		Context context = getApplicationContext();

		Twitter.initialize(new TwitterConfig.Builder(context).twitterAuthConfig(authConfig).build());



		Fabric.with(this, crashlyticsKit);

		// Fresco decodes JPEGs progressively and resizes, rotates and downsamples network images
		// while decoding them.
		ImagePipelineConfig.Builder pipelineBuilder = ImagePipelineConfig.newBuilder(this);
		pipelineBuilder.setProgressiveJpegConfig(new SimpleProgressiveJpegConfig());
		pipelineBuilder.setResizeAndRotateEnabledForNetwork(true);
		pipelineBuilder.setDownsampleEnabled(true);

		Fresco.initialize(this, pipelineBuilder.build());


		// These formats follow the device locale and the user's 12/24-hour setting, and the
		// pattern getters read them.
		dateFormat = android.text.format.DateFormat.getDateFormat(this);
		timeFormat = android.text.format.DateFormat.getTimeFormat(this);

		accountManager = AccountManager.get(this);

		FirebaseApp.initializeApp(this);

		// Assigned last; until this line runs, preference reads through ActivityUtils cannot see
		// the default shared preferences.
		ActivityUtils.prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo returns null when no network is active, which is handled as not
		// connected.
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();

		// if no network is available networkInfo will be null
		// otherwise check if we are connected
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}


	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onAppClose()
	{
		Log.e("FC app", "close");
	}
}
