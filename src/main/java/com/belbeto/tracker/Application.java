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

import b.G.a.k_2;
import b.G.b_2;
import b.s.g_2;
import b.s.j_2;
import b.s.t;
import b.s.x;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.stetho.Stetho;
import com.belbeto.tracker.bubbles.component.BubbleComponent;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.mapbox.mapboxsdk.Mapbox;
import com.squareup.picasso.Downloader;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import e.g.a.p;
import e.g.l.e.h_2;
import e.g.n.a.d_2;
import e.s.a.D;
import e.s.a.G;
import e.s.a.N;
import e.s.a.W;
import e.s.a.q;
import e.s.a.u;
import e.y.a.a.a.s;

import g.b.a.a.f_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import app.di.component.AppComponent;
import app.prefs.PrefsKeys;

/**
 * Creates the shared singletons used across the app. Most of the static fields stay null until
 * onCreate has run.
 */
public class Application extends com.activeandroid.app.Application implements j_2 {

	public static Application instance_;
	public HashMap<TrackerType,Tracker> trackers = new HashMap<>();
	public static AccountManager accountManager;
	public static DateFormat dateFormat;
	public static DateFormat timeFormat;

	public static String apiKey;
	public static String userId;

	public enum TrackerType {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER,
	}

	public AppComponent component;
	public Application() {
		// Set in the constructor, so instance_ is available before onCreate.
		instance_ = this;
	}

	/**
	 * The static copy is updated along with the stored value, so getApiKey returns the new key
	 * without reading preferences again.
	 */
	public static void saveApiKey(String apiKey) {
		SharedPreferences.Editor editor = d_2.c().edit();
		editor.putString("PREF_USER_API_KEY", apiKey);
		editor.apply();
		Application.apiKey = apiKey;
	}
	public static void saveUserId(String userId) {
		Log.e("***userId", "value: " + userId);
		SharedPreferences.Editor editor = d_2.c().edit();
		editor.putString("PREF_USER_ID", userId);
		editor.apply();
		Application.userId = userId;
	}
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}
	/**
	 * Returns the first account of this type, or null when there is none. Requires onCreate to
	 * have run, because accountManager is null until then.
	 */
	public static Account getAccount() {
		Account[] accounts = accountManager.getAccountsByType("com.belbeto");
		return (accounts.length > 0) ? accounts[0] : null;
	}

	/**
	 * Loads the key lazily. While the stored value is null, every call reads preferences again.
	 */
	public static String getApiKey() {
		if(apiKey == null) {
			apiKey = d_2.e("PREF_USER_API_KEY");
		}
		return apiKey;
	}
	public static String getUserId() {
		if(userId == null) {
			userId = d_2.e("PREF_USER_ID");
		}
		return userId;
	}
	public static k.b.a.d_2 getEventBus() {
		return k.b.a.d_2.a();
	}

	public static String getDatePattern() {
		return ((SimpleDateFormat) dateFormat).toPattern();
	}

	/**
	 * Drops the year part of a slash-separated pattern, for example "M/d/yyyy" becomes "M/d" and
	 * "yyyy/MM/dd" becomes "MM/dd". A pattern without "/" is returned unchanged.
	 */
	public static String getShortDatePattern() {
		String pattern = ((SimpleDateFormat) dateFormat).toPattern();
		String [] patterns = pattern.split("/");
		if (patterns.length > 1) pattern = (patterns[0].contains("y")) ? patterns[1] + "/" + patterns[2] : patterns[0] + "/" + patterns[1];
		return pattern;
	}

	public static String getDateTimePattern() {
		return getDatePattern() + " " + getTimePattern();
	}

	public static String getShortDateTimePattern() {
		return getShortDatePattern() + " " + getTimePattern();
	}

	public static String getTimePattern() {
		return ((SimpleDateFormat) timeFormat).toPattern();
	}

	public AppComponent getComponent() {
		return this.component;
	}

	/**
	 * Synchronized so that concurrent callers create at most one tracker per type. Every type is
	 * built from the same global_tracker configuration and is cached for the life of the process.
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
		Downloader downloader = W.c(ctx);
		u cache = new u(ctx);
		G stats = new G();
		D.d_2 defaults = D.d_2.a;
		N threadPool = new N(cache);

		q dispatcher =
				new q(ctx, stats, D.a, downloader, cache, threadPool);

		D picasso = new D(ctx, dispatcher, cache, defaults, null,
				threadPool, null, false, false);

		D.a(picasso);

		b_2.a_2 builder =  new b_2.a_2();

		builder.c = 4;

		k_2.a(this, new b_2(builder));

		x.a.g.a(new BubbleComponent());

		component = new AppComponent(getApplicationContext());


		Mapbox.getInstance(getApplicationContext(), "YOUR_MAPBOX_ACCESS_TOKEN");


		e.g.x.c(getApplicationContext());



		p.a(this);

		// Enable Chrome DevTools
		Stetho.initializeWithDefaults(this);

		CrashlyticsCore core = new CrashlyticsCore.Builder()
				.disabled(false)
				.build();
		final Crashlytics crashlyticsKit = new Crashlytics.Builder()
				.core(core)
				.build();
		TwitterAuthConfig authConfig = new TwitterAuthConfig(PrefsKeys.TWITTER_KEY, PrefsKeys.TWITTER_SECRET);

		Context context = getApplicationContext();

		s.a(new e.y.a.a.a.x(context, null, authConfig, null, null, null));



		f_2.a(this, crashlyticsKit);

		h_2.a_2 pipelineBuilder = h_2.a(this);
		pipelineBuilder.t = new e.g.l.g.g_2();
		pipelineBuilder.v = true;
		pipelineBuilder.f = true;

		e.g.j.a.a.b_2.a(this, pipelineBuilder.a());


		// These follow the device's locale and 12/24-hour setting as they are at startup. Later
		// changes to those settings are not reflected until the process restarts.
		dateFormat = android.text.format.DateFormat.getDateFormat(this);
		timeFormat = android.text.format.DateFormat.getTimeFormat(this);

		accountManager = AccountManager.get(this);

		FirebaseApp.initializeApp(this);

		d_2.d = PreferenceManager
				.getDefaultSharedPreferences(this);
	}

	/**
	 * Returns true only when an active network exists and reports itself connected. This does not
	 * show that any particular host is reachable.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo = cm.getActiveNetworkInfo();

		// if no network is available networkInfo will be null
		// otherwise check if we are connected
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}


	/**
	 * Runs on the ON_DESTROY event and only writes a log line.
	 */
	@t(g_2.a_2.ON_DESTROY)
	public void onAppClose()
	{
		Log.e("FC app", "close");
	}
}
