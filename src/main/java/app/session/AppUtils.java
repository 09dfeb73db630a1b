package app.session;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import app.session.manager.SessionManager;
import app.util.ActivityUtils;

/**
 * Static helpers the screens share: preferences, session values, validation of what the user
 * types, dates and time zones, network state, rating bar colours and small navigation helpers.
 */
public class AppUtils {

    private static final String TAG = "AppUtils";

    /** Progress dialog a screen may leave open while a request runs. */
    public static ProgressDialog progressDialog;
    /** Dialog currently shown by a screen, cleared when that screen goes away. */
    public static Dialog currentDialog;

    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy"};

    /** Gives the Gson the app stores its cached objects with. */
    public static class GsonProvider {
        private final Gson gson = new GsonBuilder().create();

        public Gson getGson() {
            return gson;
        }
    }

    private static GsonProvider gsonProvider;

    // region Preferences

    /** The app's own preferences file ("belbeto.tracker"), which the screens also open by name. */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static SharedPreferences.Editor editPreferences(Context context) {
        return getEditor(context);
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getEditor(context);
    }

    public static SharedPreferences.Editor getPrefsEditor(Context context) {
        return getEditor(context);
    }

    /** The stored string, or null when nothing is stored under the key. */
    public static String getPreference(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    public static String getString(Context context, String key) {
        return getPreference(context, key);
    }

    public static String getStringPreference(Context context, String key) {
        return getPreference(context, key);
    }

    /** Makes sure the shared preferences the static helpers read are in place. */
    public static void init() {
        if (ActivityUtils.prefs == null && Application.instance != null) {
            ActivityUtils.prefs = getPreferences(Application.instance);
        }
    }

    public static void initSession() {
        init();
    }

    public static void beforeApiCall() {
        init();
    }

    public static GsonProvider getGsonProvider() {
        if (gsonProvider == null) {
            gsonProvider = new GsonProvider();
        }
        return gsonProvider;
    }

    // endregion

    // region Session values

    public static String getApiKey() {
        return Application.getApiKey();
    }

    public static String getToken() {
        return getApiKey();
    }

    public static String getSessionId() {
        return getApiKey();
    }

    public static String getSessionValue() {
        return getApiKey();
    }

    public static String getProvider() {
        return getApiKey();
    }

    public static String getUserId() {
        return Application.getSavedUserId();
    }

    public static String getUserId(Context context) {
        return getUserId();
    }

    public static String getSavedUserId(Context context) {
        return getPreferences(context).getString("PREF_USER_ID", null);
    }

    /** The e-mail of the signed-in account, or null when there is no account. */
    public static String getStoredValue(Context context) {
        android.accounts.Account account = Application.accountManager != null ? Application.getAccount() : null;
        return account != null ? account.name : null;
    }

    public static String getAffiliateId() {
        return Application.instance != null ? getPreference(Application.instance, "affiliate_id") : null;
    }

    /** What the screen requests and the device registration send as their language. */
    public static String getScreenId() {
        return getLanguage();
    }

    public static boolean isUserLoggedIn(Context context) {
        return SessionManager.getInstance().isLoggedIn();
    }

    public static boolean isSessionActive(Context context) {
        return isUserLoggedIn(context);
    }

    public static boolean isDeliveryAvailable(Context context) {
        return isUserLoggedIn(context);
    }

    public static boolean isSearchEnabled(Context context) {
        return getPreferences(context).getBoolean("PREF_SEARCH_ENABLED", true);
    }

    public static boolean isShareEnabled(Context context) {
        return getPreferences(context).getBoolean("PREF_SHARE_ENABLED", true);
    }

    /**
     * True where permissions are asked at run time (Android 6 and later): the permission screen
     * goes first, and opens its target at once when the permission is held.
     */
    public static boolean shouldRequestPermissions(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    // endregion

    // region Nearest airport

    private static JsonObject nearestAirport() {
        if (Application.instance == null) return null;
        String json = getPreference(Application.instance, "NEAREST_AIRPORT");
        if (isEmpty(json)) return null;
        try {
            return getGsonProvider().getGson().fromJson(json, JsonObject.class);
        } catch (RuntimeException e) {
            Log.w(TAG, "stored nearest airport unreadable", e);
            return null;
        }
    }

    private static String nearestAirportValue(String name) {
        JsonObject airport = nearestAirport();
        return airport != null && airport.has(name) && !airport.get(name).isJsonNull()
                ? airport.get(name).getAsString() : null;
    }

    /** Code of the nearest airport the home screen stored. */
    public static String getCode() {
        return nearestAirportValue("code");
    }

    public static String getPickupLocation() {
        return getCode();
    }

    public static String getLatitude(Context context) {
        return nearestAirportValue("latitude");
    }

    public static String getLongitude() {
        return nearestAirportValue("longitude");
    }

    public static String buildMapQuery(Airport airport) {
        StringBuilder query = new StringBuilder();
        if (airport.name != null) query.append(airport.name);
        if (airport.city != null) query.append(query.length() > 0 ? ", " : "").append(airport.city);
        return android.net.Uri.encode(query.toString());
    }

    // endregion

    // region Language and device

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String currentLanguage() {
        return getLanguage();
    }

    public static String getLanguageCode() {
        return getLanguage();
    }

    public static String getLocale() {
        return getLanguage();
    }

    public static String getUserLanguage() {
        return getLanguage();
    }

    public static String getSessionToken() {
        return getLanguage();
    }

    public static String getRequestParam() {
        return getLanguage();
    }

    /** What the Wi-Fi and transport service screens send as their language. */
    public static String getAirportId() {
        return getLanguage();
    }

    /** What the sign-up and the home screen request after login send as their language. */
    public static String getDeviceId() {
        return getLanguage();
    }

    /** What the device registration sends as its language. */
    public static String getDeviceInfo() {
        return getLanguage();
    }

    // endregion

    // region Text and collections

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmptyString(String text) {
        return isEmpty(text);
    }

    public static boolean isTextEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return isEmpty(text);
    }

    public static boolean hasText(String text) {
        return !isEmpty(text);
    }

    public static boolean isValidText(String text) {
        return !isEmpty(text);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    /** A name needs at least two letters. */
    public static boolean hasMinNameLength(String name) {
        return name != null && name.trim().length() >= 2;
    }

    /** A full name is at least two words of two letters or more. */
    public static boolean isValidFullName(String name) {
        if (isEmpty(name)) return false;
        String[] words = name.trim().split("\\s+");
        if (words.length < 2) return false;
        for (String word : words) {
            if (!hasMinNameLength(word)) return false;
        }
        return true;
    }

    public static boolean isValidEmail(CharSequence email) {
        return !isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches();
    }

    public static boolean isEmailValid(String email) {
        return isValidEmail(email);
    }

    /**
     * A phone number is 7 to 15 digits, with an optional leading "+"; spaces, dashes, dots and
     * brackets between them are allowed.
     */
    public static boolean isInvalidPhoneNumber(String phone) {
        if (isEmpty(phone)) return true;
        String digits = phone.trim().replaceAll("[\\s\\-().]", "");
        return !digits.matches("\\+?[0-9]{7,15}");
    }

    public static void checkNotEmpty(String value, String message, Object... args) {
        if (isEmpty(value)) {
            throw new IllegalArgumentException(String.format(message, args));
        }
    }

    public static void checkNotNull(Object value, String message, Object... args) {
        if (value == null) {
            throw new NullPointerException(String.format(message, args));
        }
    }

    public static String padTwoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    // endregion

    // region Dates and time zones

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return formatDate(new Date(), "yyyy-MM-dd");
    }

    /** Parses with the given pattern; null when the text does not match it. */
    public static Date parseDate(String text, String pattern) {
        if (isEmpty(text)) return null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Parses the date formats the server and the date fields use; null when none matches. */
    public static Date parseDate(String text) {
        for (String pattern : DATE_PATTERNS) {
            Date date = parseDate(text, pattern);
            if (date != null) return date;
        }
        return null;
    }

    /**
     * Turns a UTC offset as the server sends it ("-5", "+05:30", "-0300", "3") into the
     * "+HH:mm" form that DateTimeZone.forID accepts.
     */
    public static String getTimeZoneId(String utcOffset) {
        if (isEmpty(utcOffset)) return "UTC";
        String offset = utcOffset.trim();
        if (offset.startsWith("UTC") || offset.startsWith("GMT")) offset = offset.substring(3);
        if (offset.isEmpty()) return "UTC";
        char sign = '+';
        if (offset.charAt(0) == '+' || offset.charAt(0) == '-') {
            sign = offset.charAt(0);
            offset = offset.substring(1);
        }
        int hours;
        int minutes = 0;
        if (offset.contains(":")) {
            String[] parts = offset.split(":");
            hours = Integer.parseInt(parts[0]);
            minutes = Integer.parseInt(parts[1]);
        } else if (offset.length() > 2) {
            hours = Integer.parseInt(offset.substring(0, offset.length() - 2));
            minutes = Integer.parseInt(offset.substring(offset.length() - 2));
        } else {
            hours = Integer.parseInt(offset);
        }
        return String.format(Locale.US, "%c%02d:%02d", sign, hours, minutes);
    }

    public static String offsetToZoneId(String utcOffset) {
        return getTimeZoneId(utcOffset);
    }

    public static String toZoneId(String utcOffset) {
        return getTimeZoneId(utcOffset);
    }

    /**
     * Name of a day of the week in the device language. Takes a day number (1 = Sunday, as in
     * Calendar) or a day name, which is returned capitalised.
     */
    public static String getDayName(Context context, String dayOfWeek) {
        if (isEmpty(dayOfWeek)) return "";
        try {
            int day = Integer.parseInt(dayOfWeek.trim());
            return DateFormatSymbols.getInstance(Locale.getDefault()).getWeekdays()[day];
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            String name = dayOfWeek.trim().toLowerCase(Locale.getDefault());
            return name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1);
        }
    }

    // endregion

    // region Network

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm == null ? null : cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    // endregion

    // region Views

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static void hideKeyboard(Context context, View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Shows the message in a snackbar over the activity's content. */
    public static void showSnackBar(String message, Activity activity) {
        com.google.android.material.snackbar.Snackbar.make(activity.findViewById(android.R.id.content), message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
    }

    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Colours the filled stars of a rating bar with the app's star colour. */
    public static void styleRatingBar(RatingBar ratingBar, Context context) {
        Drawable drawable = ratingBar.getProgressDrawable();
        int color = ContextCompat.getColor(context, R.color.rating_star);
        if (drawable instanceof LayerDrawable) {
            LayerDrawable stars = (LayerDrawable) drawable;
            for (int i = 1; i < stars.getNumberOfLayers(); i++) {
                stars.getDrawable(i).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        } else if (drawable != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static void applyRatingBarStyle(RatingBar ratingBar, Context context) {
        styleRatingBar(ratingBar, context);
    }

    public static void setRatingColor(RatingBar ratingBar, Context context) {
        styleRatingBar(ratingBar, context);
    }

    public static void setStarTint(RatingBar ratingBar, Context context) {
        styleRatingBar(ratingBar, context);
    }

    public static void setUpRatingBar(RatingBar ratingBar, Context context) {
        styleRatingBar(ratingBar, context);
    }

    public static void setupRatingBar(RatingBar ratingBar, Context context) {
        styleRatingBar(ratingBar, context);
    }

    public static void tintRating(RatingBar ratingBar, Context context) {
        styleRatingBar(ratingBar, context);
    }

    public static void tintRatingBar(RatingBar ratingBar, Context context) {
        styleRatingBar(ratingBar, context);
    }

    // endregion

    // region Navigation

    public static void startActivity(Class<?> activity, Bundle args, Context context) {
        Intent intent = new Intent(context, activity);
        if (args != null) intent.putExtras(args);
        context.startActivity(intent);
    }

    public static void openActivity(Class<?> activity, Bundle args, Context context) {
        startActivity(activity, args, context);
    }

    /** Starts the app again from its launcher screen, in a new task. */
    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void restartApplication(Activity activity) {
        restartApp(activity);
    }

    /** Opens the log-in screen in a new task. */
    public static void startLogin(Context context) {
        Intent intent = new Intent().setClassName(context, "com.belbeto.tracker.ui.login.LoginActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // endregion

    /** The flight map needs Google Play services; without them the map view stays hidden. */
    public static boolean isMapAvailable(Context context) {
        return com.google.android.gms.common.GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == com.google.android.gms.common.ConnectionResult.SUCCESS;
    }
}
