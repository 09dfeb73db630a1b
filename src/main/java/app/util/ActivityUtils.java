package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.model.cyrovia.airport.orders.Order;
import com.belbeto.tracker.model.screen.Screen;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.parceler.Parcels;

import java.util.HashMap;
import java.util.List;

import app.core.tasks.MainThreadHandler;
import app.core.tasks.Scheduler;
import app.core.tasks.ThreadExecutor;
import app.overlay.help.views.ActiveDialog;
import app.session.AppUtils;
import app.ui.icons.ImageRequest;

/**
 * Helpers the screens share: the app's stored flags and values, null checks, the order carts,
 * the screen the server's template asks for, and a few view settings.
 */
public class ActivityUtils {

    private static final String TAG = "ActivityUtils";

    /** The app's default shared preferences, set when the application starts. */
    public static SharedPreferences prefs;

    /** Order carts by their holder key, kept while the process lives. */
    private static final HashMap<String, HashMap<Integer, Order>> orderMaps = new HashMap<>();

    private static ThreadExecutor threadExecutor;

    // region Preferences

    public static SharedPreferences getPreferences() {
        if (prefs == null && Application.instance != null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(Application.instance);
        }
        return prefs;
    }

    public static String getString(String key) {
        return getPreferences().getString(key, null);
    }

    public static boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public static boolean getBooleanPref(String key) {
        return getBoolean(key);
    }

    public static boolean getBooleanPreference(String key) {
        return getBoolean(key);
    }

    public static boolean hasPreference(String key) {
        return getPreferences().contains(key);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(String key, Boolean value) {
        putBoolean(key, value.booleanValue());
    }

    public static void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void saveFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void savePreference(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void setPreference(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void delete(String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) preferences.edit().remove(key).apply();
    }

    /** True once the cached nearest airport's expiry time (stored by the home screen) has passed. */
    public static boolean isNearestAirportExpired() {
        long expiration = AppUtils.getPreferences(Application.instance).getLong("NEAREST_AIRPORT_EXPIRATION_TIME", 0L);
        return expiration != 0L && System.currentTimeMillis() > expiration;
    }

    // endregion

    // region Checks

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean notHasValue(Object value) {
        return isNull(value);
    }

    /** A presenter's view is gone once the screen behind it has been destroyed. */
    public static boolean isDestroyed(Object view) {
        return isNull(view) || (view instanceof Activity && ((Activity) view).isDestroyed());
    }

    public static boolean anyChecked(List<CheckBox> checkBoxes) {
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) return true;
        }
        return false;
    }

    /**
     * True when the data starts with the cache's own header: the 13-digit time it was saved, '-',
     * its lifetime in seconds, and a space before the value.
     */
    public static boolean hasHeader(byte[] data) {
        return new String(data).matches("(?s)\\d{13}-\\d+ .*");
    }

    // endregion

    // region Shared objects

    public static HashMap<String, HashMap<Integer, Order>> getOrderMaps() {
        return orderMaps;
    }

    public static synchronized Scheduler provideApiClient() {
        if (threadExecutor == null) {
            threadExecutor = new ThreadExecutor();
        }
        return threadExecutor;
    }

    public static MainThreadHandler provideExecutor() {
        return new MainThreadHandler();
    }

    // endregion

    // region Screens

    /**
     * Opens the home screen the server's template names: CLASSIC the classic home, PP1 to PP3
     * the partner home, MIX1 the mega screen. The screen travels in the intent and the calling
     * screen is closed.
     */
    public static void openScreen(Activity activity, Screen screen) {
        String target = "com.belbeto.tracker.ui.home.home.HomeActivity";
        String template = screen != null ? screen.template : null;
        if (Screen.KEY_PP1.equals(template) || Screen.KEY_PP2.equals(template) || Screen.KEY_PP3.equals(template)) {
            target = "com.belbeto.tracker.ui.home.pl.PLActivity";
        } else if (Screen.KEY_MIX1.equals(template)) {
            target = "com.belbeto.tracker.ui.home.mega_screen.MegaScreenActivity";
        }
        Intent intent = new Intent().setClassName(activity, target);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (screen != null) {
            intent.putExtra("BUNDLE_SCREENS_HOME", Parcels.wrap(screen));
        }
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** Adds the fragment to the container and commits. */
    public static void addFragment(androidx.fragment.app.FragmentManager manager, androidx.fragment.app.Fragment fragment, int containerId) {
        manager.beginTransaction().add(containerId, fragment).commit();
    }

    public static void startActivity(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }

    public static Object getExtra(Activity activity, String key) {
        return ViewUtils.getExtra(activity, key);
    }

    /** The share text for an activity search: the deep link that opens it again. */
    public static String getActivityShareMessage(String activityId, String requestId, String endDate,
                                                 String startDate, String destinationIds, String name) {
        return buildShareMessage("activity", activityId, requestId, endDate, startDate, destinationIds, name);
    }

    public static String getTransferShareMessage(String activityId, String requestId, String endDate,
                                                 String startDate, String destinationIds, String name) {
        return buildShareMessage("transfer", activityId, requestId, endDate, startDate, destinationIds, name);
    }

    private static String buildShareMessage(String type, String activityId, String requestId, String endDate,
                                            String startDate, String destinationIds, String name) {
        android.net.Uri link = new android.net.Uri.Builder()
                .scheme("belbeto").authority("activities")
                .appendQueryParameter("serviceType", type)
                .appendQueryParameter("activityId", activityId)
                .appendQueryParameter("requestId", requestId)
                .appendQueryParameter("startDate", startDate)
                .appendQueryParameter("endDate", endDate)
                .appendQueryParameter("destinationIds", destinationIds)
                .build();
        return (name != null ? name + "\n" : "") + link;
    }

    // endregion

    // region Views

    public static void setMaxLength(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static void configureField(EditText editText, int maxLength) {
        setMaxLength(editText, maxLength);
    }

    public static Snackbar makeSnackbar(View view, int messageRes, int duration) {
        return Snackbar.make(view, messageRes, duration);
    }

    public static Snackbar createSnackbar(View view, int messageRes, int duration) {
        return makeSnackbar(view, messageRes, duration);
    }

    /** Loads a thumbnail; when that fails, ImageRequest loads it again under a dark filter. */
    public static void loadImage(String url, int placeholderRes, ImageView imageView, TextView statusView) {
        // No picture: the placeholder and the status, as after a failed load.
        if (isEmpty(url)) {
            imageView.setImageResource(placeholderRes);
            statusView.setVisibility(View.VISIBLE);
            return;
        }
        Picasso.get().load(url).placeholder(placeholderRes)
                .into(imageView, new ImageRequest(statusView, url, placeholderRes, imageView));
    }

    public static void collapsePanel(SlidingUpPanelLayout panel) {
        panel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    // endregion

    // region Help

    /**
     * Points at the view targetId with a title and a text. With once set the guide is shown only
     * the first time (the help menu passes false to show it again).
     */
    public static ShowcaseView showGuide(Activity activity, int titleRes, int textRes, int targetId, boolean once) {
        ShowcaseView.Builder builder = new ShowcaseView.Builder(activity)
                .setContentTitle(titleRes)
                .setContentText(textRes)
                .hideOnTouchOutside();
        if (targetId != 0) {
            builder.setTarget(new ViewTarget(targetId, activity));
        }
        if (once) {
            builder.singleShot(titleRes);
        }
        return builder.build();
    }

    /** The screen's help as a guide with no target; see showGuide. */
    public static ShowcaseView showHelp(Activity activity, int titleRes, int textRes, int targetId, boolean once) {
        return showGuide(activity, titleRes, textRes, targetId, once);
    }

    /** The screen's help as a dialog; with once set only the first time. */
    public static ActiveDialog showHelpDialog(Activity activity, int titleRes, int textRes, int targetId, boolean once) {
        String key = "PREF_HELP_SHOWN_" + activity.getClass().getSimpleName();
        if (once && getBoolean(key)) {
            return null;
        }
        putBoolean(key, true);
        ActiveDialog dialog = new ActiveDialog(activity, titleRes, textRes);
        dialog.show();
        return dialog;
    }

    // endregion

    // region Log

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void report(String value) {
        Log.d(TAG, "value: " + value);
    }

    public static void trace(Activity activity) {
        Log.d(TAG, "screen: " + (activity == null ? null : activity.getClass().getSimpleName()));
    }

    public static void prepare() {
        Log.d(TAG, "prepare connection");
    }

    public static void hideKeyboard() {
        Log.d(TAG, "hide keyboard");
    }

    /** Logs an event code sent to a screen. */
    public static void notifyView(Object view, int event) {
        Log.d(TAG, "view " + view + " event " + event);
    }

    // endregion
}
