/*
 * Static helpers the screens call for toasts, layout binding, date dialogs, Glide and Picasso
 * requests, intent extras, string building, logging and wire-size arithmetic. Most public methods
 * are aliases: each forwards its arguments unchanged to one core method in the same region, such
 * as showMessage, bindContentView, attachDatePicker, applyOptions, getExtra, newBuilder, concat,
 * log or addFieldSize. A change to a core method therefore reaches every alias that calls it. The
 * class keeps no state of its own; lookup only reads the static ValueCache.cache.
 */
package app.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.RequestCreator;

import org.greenrobot.eventbus.EventBus;
import org.parceler.ParcelWrapper;
import org.parceler.Parcels;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import app.session.CircleTransformation;
import app.session.ValueCache;

/**
 * Small view, intent, text and log helpers the screens share.
 */
public class ViewUtils {

    // region Messages

    /** Shows a toast with the message, unless the activity is already finishing. */
    public static void showMessage(Activity activity, int messageRes, Context context, int duration) {
        // A null activity skips the finishing check, so the toast is still shown. Only a non-null,
        // finishing activity suppresses it.
        if (activity != null && activity.isFinishing()) return;
        // The toast is built from context rather than activity, so an application context works
        // here. The duration goes to Toast unchanged, normally Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(context, messageRes, duration).show();
    }

    /**
     * Alias of showMessage. Every show method from here through showSnackbar passes the same four
     * arguments straight through, so each one shows a plain toast under the same finishing check.
     */
    public static void showActivityMessage(Activity activity, int messageRes, Context context, int duration) {
        showMessage(activity, messageRes, context, duration);
    }

    public static void showToast(Activity activity, int messageRes, Context context, int duration) {
        showMessage(activity, messageRes, context, duration);
    }

    public static void showError(Activity activity, int messageRes, Context context, int duration) {
        showMessage(activity, messageRes, context, duration);
    }

    public static void showErrorMessage(Activity activity, int messageRes, Context context, int duration) {
        showMessage(activity, messageRes, context, duration);
    }

    public static void showErrorToast(Activity activity, int messageRes, Context context, int duration) {
        showMessage(activity, messageRes, context, duration);
    }

    public static void showErrorDialog(Activity activity, int messageRes, Context context, int duration) {
        showMessage(activity, messageRes, context, duration);
    }

    public static void showAlertMessage(Activity activity, int messageRes, Context context, int duration) {
        showMessage(activity, messageRes, context, duration);
    }

    public static void showFatalError(Activity activity, int messageRes, Context context, int duration) {
        showMessage(activity, messageRes, context, duration);
    }

    /**
     * Shows a toast through showMessage, exactly like the other show methods.
     */
    public static void showSnackbar(Activity activity, int messageRes, Context context, int duration) {
        showMessage(activity, messageRes, context, duration);
    }

    // endregion

    // region Layout

    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // The inflater takes its context from parent, but the view is attached to root. When
        // attachToRoot is true, LayoutInflater returns root instead of the inflated view. With a
        // null root, the layout parameters declared in the XML are not applied.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /** Sets the activity's layout, binds the owner's views and returns the view with the given id in it. */
    public static View bindContentView(Activity activity, int layoutRes, Activity owner, int viewId) {
        // The content view has to be set before binding. ButterKnife looks the annotated views up
        // in the window, and they only exist after this call.
        activity.setContentView(layoutRes);
        // Binding targets owner, not activity, so owner's annotated fields are filled from owner's
        // own window.
        ButterKnife.bind(owner);
        // The lookup runs in owner's view hierarchy and returns null when no view has viewId.
        return owner.findViewById(viewId);
    }

    /**
     * Alias of bindContentView. Every method from here through setupToolbar forwards the same
     * arguments unchanged.
     */
    public static View bindLayout(Activity activity, int layoutRes, Activity owner, int viewId) {
        return bindContentView(activity, layoutRes, owner, viewId);
    }

    public static View bindLayoutAndFind(Activity activity, int layoutRes, Activity owner, int viewId) {
        return bindContentView(activity, layoutRes, owner, viewId);
    }

    /**
     * Despite the name, this also calls setContentView. Calling it on an activity that already
     * shows a layout replaces that layout and binds the views again.
     */
    public static View findToolbar(Activity activity, int layoutRes, Activity owner, int viewId) {
        return bindContentView(activity, layoutRes, owner, viewId);
    }

    public static View findView(Activity activity, int layoutRes, Activity owner, int viewId) {
        return bindContentView(activity, layoutRes, owner, viewId);
    }

    public static View findViewInLayout(Activity activity, int layoutRes, Activity owner, int viewId) {
        return bindContentView(activity, layoutRes, owner, viewId);
    }

    public static View inflateAndFindView(Activity activity, int layoutRes, Activity owner, int viewId) {
        return bindContentView(activity, layoutRes, owner, viewId);
    }

    public static View inflateToolbar(Activity activity, int layoutRes, Activity owner, int viewId) {
        return bindContentView(activity, layoutRes, owner, viewId);
    }

    public static View setContentAndFind(Activity activity, int layoutRes, Activity owner, int viewId) {
        return bindContentView(activity, layoutRes, owner, viewId);
    }

    public static View setContentAndFindView(Activity activity, int layoutRes, Activity owner, int viewId) {
        return bindContentView(activity, layoutRes, owner, viewId);
    }

    public static View setContentViewAndFind(Activity activity, int layoutRes, Activity owner, int viewId) {
        return bindContentView(activity, layoutRes, owner, viewId);
    }

    public static View setContentViewAndFindView(Activity activity, int layoutRes, Activity owner, int viewId) {
        return bindContentView(activity, layoutRes, owner, viewId);
    }

    public static View setContentViewWithToolbar(Activity activity, int layoutRes, Activity owner, int viewId) {
        return bindContentView(activity, layoutRes, owner, viewId);
    }

    /**
     * Same as bindContentView: it sets the layout, binds owner and returns the view with viewId.
     */
    public static View setupToolbar(Activity activity, int layoutRes, Activity owner, int viewId) {
        return bindContentView(activity, layoutRes, owner, viewId);
    }

    /**
     * Gives the date dialog a positive button titled with the given text and returns its picker.
     */
    public static DatePicker attachDatePicker(DatePickerDialog dialog, boolean cancelable, Fragment fragment, int titleRes) {
        // With false, back presses and touches outside the dialog no longer dismiss it.
        dialog.setCancelable(cancelable);
        // The dialog is passed as its own click listener, so the positive button keeps the
        // dialog's normal date-set handling; only the button's title changes to the fragment's
        // string.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(titleRes), dialog);
        // The picker is returned so the caller can set limits such as the minimum or maximum date.
        return dialog.getDatePicker();
    }

    /**
     * Alias of attachDatePicker, as are the next three methods.
     */
    public static DatePicker findDatePicker(DatePickerDialog dialog, boolean cancelable, Fragment fragment, int titleRes) {
        return attachDatePicker(dialog, cancelable, fragment, titleRes);
    }

    public static DatePicker getDatePicker(DatePickerDialog dialog, boolean cancelable, Fragment fragment, int titleRes) {
        return attachDatePicker(dialog, cancelable, fragment, titleRes);
    }

    public static DatePicker prepareDatePicker(DatePickerDialog dialog, boolean cancelable, Fragment fragment, int titleRes) {
        return attachDatePicker(dialog, cancelable, fragment, titleRes);
    }

    public static DatePicker setupDatePicker(DatePickerDialog dialog, boolean cancelable, Fragment fragment, int titleRes) {
        return attachDatePicker(dialog, cancelable, fragment, titleRes);
    }

    public static String getText(EditText editText) {
        // toString copies the current contents, so later edits to the field do not change the
        // returned string.
        return editText.getText().toString();
    }

    public static String getTextOf(EditText editText) {
        // Alias of getText.
        return getText(editText);
    }

    public static String textOf(EditText editText) {
        return getText(editText);
    }

    // endregion

    // region Images

    public static RequestOptions defaultOptions() {
        // Each call builds a new, empty options object, so no options are shared between requests.
        return new RequestOptions();
    }

    public static RequestOptions createOptions() {
        return defaultOptions();
    }

    public static RequestOptions createRequestOptions() {
        return defaultOptions();
    }

    public static RequestOptions newOptions() {
        return defaultOptions();
    }

    /** Applies the options with the cache strategy and a thumbnail of the given size. */
    public static <T> RequestBuilder<T> applyOptions(RequestOptions options, DiskCacheStrategy strategy,
                                                     RequestBuilder<T> request, float thumbnail) {
        // The disk cache strategy is set on the options first, then the options are applied, then
        // a thumbnail request is added. The float is a size multiplier, and Glide rejects values
        // outside 0 to 1; for example, 0.25f loads a quarter-size preview first.
        return request.apply(options.diskCacheStrategy(strategy)).thumbnail(thumbnail);
    }

    /**
     * Alias of applyOptions, as is toBlurCategoriesBanner.
     */
    public static <T> RequestBuilder<T> thumbnail(RequestOptions options, DiskCacheStrategy strategy,
                                                  RequestBuilder<T> request, float thumbnail) {
        return applyOptions(options, strategy, request, thumbnail);
    }

    public static <T> RequestBuilder<T> toBlurCategoriesBanner(RequestOptions options, DiskCacheStrategy strategy,
                                                               RequestBuilder<T> request, float thumbnail) {
        return applyOptions(options, strategy, request, thumbnail);
    }

    /** A circle crop for the request; the caller adds it to the request's transformations. */
    public static CircleTransformation createCircleTransformation(RequestCreator request) {
        // Each call returns a new transformation instance.
        return new CircleTransformation();
    }

    /**
     * Alias of createCircleTransformation, as are the following methods through toCircle.
     */
    public static CircleTransformation createTransformation(RequestCreator request) {
        return createCircleTransformation(request);
    }

    public static CircleTransformation circleTransformation(RequestCreator request) {
        return createCircleTransformation(request);
    }

    public static CircleTransformation getCircleTransformation(RequestCreator request) {
        return createCircleTransformation(request);
    }

    public static CircleTransformation newTransformation(RequestCreator request) {
        return createCircleTransformation(request);
    }

    public static CircleTransformation toCircle(RequestCreator request) {
        return createCircleTransformation(request);
    }

    // endregion

    // region Intents and extras

    /**
     * The extra stored under the key: a Parceler-wrapped value is unwrapped, anything else is
     * returned as stored. Null when the intent has no such extra.
     */
    public static Object getExtra(Activity activity, String key) {
        // getExtras returns null when the intent carries no extras at all.
        Bundle extras = activity.getIntent().getExtras();
        // A missing key also ends in null, because Bundle.get returns null for it, so callers
        // cannot tell the two cases apart.
        if (extras == null) return null;
        Object value = extras.get(key);
        // Parceler stores its models wrapped in a ParcelWrapper. Unwrapping gives back the model
        // object. Strings, numbers and plain Parcelables are returned unchanged.
        if (value instanceof ParcelWrapper) {
            // The cast is needed because Parcels.unwrap takes a Parcelable.
            return Parcels.unwrap((Parcelable) value);
        }
        return value;
    }

    /**
     * Alias of getExtra. Every method through unwrapExtra forwards to it unchanged.
     */
    public static Object getIntentExtra(Activity activity, String key) {
        return getExtra(activity, key);
    }

    public static Object getParcelExtra(Activity activity, String key) {
        return getExtra(activity, key);
    }

    public static Object getParcelable(Activity activity, String key) {
        return getExtra(activity, key);
    }

    public static Object getWrappedExtra(Activity activity, String key) {
        return getExtra(activity, key);
    }

    public static Object readExtra(Activity activity, String key) {
        return getExtra(activity, key);
    }

    public static Object readValue(Activity activity, String key) {
        return getExtra(activity, key);
    }

    public static Object unwrapExtra(Activity activity, String key) {
        return getExtra(activity, key);
    }

    public static Serializable getSerializableExtra(Activity activity, String key) {
        // The value is read directly with no Parceler unwrapping, and it is null when the key is
        // absent.
        return activity.getIntent().getSerializableExtra(key);
    }

    /** Puts the value in the intent, then reads the next string extra of the activity's intent. */
    public static String putExtraAndRead(Intent intent, String key, String value, Activity activity, String readKey) {
        // The given intent is changed in place, so the caller's intent now carries the extra.
        intent.putExtra(key, value);
        // The read goes to the activity's launching intent, not to the intent just written. Key
        // and readKey therefore address different intents.
        return activity.getIntent().getStringExtra(readKey);
    }

    public static String putExtraThenRead(Intent intent, String key, String value, Activity activity, String readKey) {
        return putExtraAndRead(intent, key, value, activity, readKey);
    }

    public static Intent newIntent(Context context, Class<?> target, String key, String value) {
        // putExtra returns the same intent, which lets the creation and the extra form a single
        // expression.
        return new Intent(context, target).putExtra(key, value);
    }

    public static Intent createIntent(Context context, Class<?> target, String key, String value) {
        return newIntent(context, target, key, value);
    }

    public static Intent intentWithExtra(Context context, Class<?> target, String key, String value) {
        return newIntent(context, target, key, value);
    }

    public static Intent intentWithFlag(Context context, Class<?> target, String key, boolean value) {
        // Stores a boolean extra, which the receiving screen reads with getBooleanExtra.
        return new Intent(context, target).putExtra(key, value);
    }

    public static Bundle bundleOf(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Arguments are taken as key, value pairs. The i + 1 bound drops an odd trailing key:
        // ("a", "1", "b") gives only a=1, and no arguments gives an empty bundle.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // A repeated key overwrites the earlier value, so the last pair wins.
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }

    public static Bundle createBundle(String... keysAndValues) {
        return bundleOf(keysAndValues);
    }

    public static void startActivity(Activity activity, Class<?> target) {
        // The intent uses the activity as its context and carries no extras or flags.
        activity.startActivity(new Intent(activity, target));
    }

    /**
     * Alias of startActivity, as are launch's two neighbours.
     */
    public static void launch(Activity activity, Class<?> target) {
        startActivity(activity, target);
    }

    public static void openActivity(Activity activity, Class<?> target) {
        startActivity(activity, target);
    }

    public static void openScreen(Activity activity, Class<?> target) {
        startActivity(activity, target);
    }

    // endregion

    // region Text

    public static StringBuilder newBuilder(String start) {
        // StringBuilder(String) throws NullPointerException for a null start.
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String first, String second) {
        // append turns a null second argument into the text "null", but a null first argument
        // throws.
        return new StringBuilder(first).append(second);
    }

    /**
     * Alias of the one-argument newBuilder. Each single-argument builder method through
     * newStringBuilder forwards to it.
     */
    public static StringBuilder builder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder createBuilder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder createUrlBuilder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder logBuilder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder startBuilder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder startMessage(String start) {
        return newBuilder(start);
    }

    public static StringBuilder stringBuilder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder newStringBuilder(String first, String second, String third) {
        // For example, ("a", "b", "c") starts the builder with "abc".
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Alias of the two-argument newBuilder, as is joinToBuilder.
     */
    public static StringBuilder builderOf(String first, String second) {
        return newBuilder(first, second);
    }

    public static StringBuilder joinToBuilder(String first, String second) {
        return newBuilder(first, second);
    }

    public static StringBuilder formatMessage(String start, int number, String end) {
        // The number is appended in decimal: ("Page ", 3, " of 5") gives "Page 3 of 5".
        return new StringBuilder(start).append(number).append(end);
    }

    public static String concat(String... parts) {
        // Null parts are appended as "null", and an empty argument list gives "".
        StringBuilder builder = new StringBuilder();
        for (String part : parts) builder.append(part);
        return builder.toString();
    }

    public static String concat(StringBuilder builder, String first, String second) {
        // The passed builder is mutated, so calling this again on the same builder keeps adding to
        // the earlier text.
        return builder.append(first).append(second).toString();
    }

    public static String join(String first, String separator, String second) {
        // The separator goes between the two parts: ("a", ", ", "b") gives "a, b".
        return concat(first, separator, second);
    }

    public static String appendText(String text, String suffix) {
        return concat(text, suffix);
    }

    /** Adds "count" and "label" to the text, e.g. "" + 2 + "ADT" gives "2ADT". */
    public static String concatWithNumber(String text, int count, String label) {
        return new StringBuilder().append(text).append(count).append(label).toString();
    }

    public static String appendCount(String text, int count, String label) {
        return concatWithNumber(text, count, label);
    }

    public static String buildFileName(String name, String extension) {
        // The extension must include its dot: ("photo", ".jpg") gives "photo.jpg".
        return concat(name, extension);
    }

    public static StringBuilder append(StringBuilder builder, String... parts) {
        // The same builder is mutated and returned, so calls can be chained.
        for (String part : parts) builder.append(part);
        return builder;
    }

    public static String appendToString(StringBuilder builder, int number, String suffix) {
        // Mutates builder: a builder holding "Item " with (4, "!") gives "Item 4!".
        return builder.append(number).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, InputStream in, String suffix) {
        return builder.append(in).append(suffix).toString();
    }

    /** Appends the byte as two hex digits. */
    public static String appendHex(byte b, StringBuilder builder) {
        // Setting bit 0x100 forces exactly three hex digits, and the first one is then dropped,
        // which keeps a leading zero. For example, byte 10 gives 0x10a, "10a", then "0a"; byte -1
        // gives 0x1ff, "1ff", then "ff".
        return builder.append(Integer.toHexString((b & 0xff) | 0x100).substring(1)).toString();
    }

    public static void appendAndSetText(StringBuilder builder, String value, TextView textView) {
        // The builder keeps growing, so repeated calls with the same builder show all the values
        // appended so far.
        textView.setText(builder.append(value).toString());
    }

    public static void appendToText(StringBuilder builder, String value, TextView textView) {
        // Alias of appendAndSetText, as is setPriceText.
        appendAndSetText(builder, value, textView);
    }

    public static void setPriceText(StringBuilder builder, String value, TextView textView) {
        appendAndSetText(builder, value, textView);
    }

    @SafeVarargs
    public static <T> void addAll(List<T> list, T... items) {
        // The list must support add. A fixed-size list such as one from Arrays.asList throws
        // UnsupportedOperationException.
        Collections.addAll(list, items);
    }

    // endregion

    // region Log

    /** Logs the message followed by the value and returns the event bus to post on. */
    public static EventBus log(CharSequence message, Object value, String tag) {
        // String.valueOf turns a null value into "null". The line is logged at debug level.
        Log.d(tag, message + String.valueOf(value));
        // Returns EventBus's process-wide default instance, the same object on every call.
        return EventBus.getDefault();
    }

    /**
     * Alias of log that also returns the bus. The void log variants below call log and discard the
     * bus.
     */
    public static EventBus logAndGetEventBus(CharSequence message, Object value, String tag) {
        return log(message, value, tag);
    }

    public static void logDebug(CharSequence message, Object value, String tag) {
        log(message, value, tag);
    }

    public static void logMessage(CharSequence message, Object value, String tag) {
        log(message, value, tag);
    }

    public static void logObject(CharSequence message, Object value, String tag) {
        log(message, value, tag);
    }

    public static void logValue(CharSequence message, Object value, String tag) {
        log(message, value, tag);
    }

    public static void logWithTag(CharSequence message, Object value, String tag) {
        log(message, value, tag);
    }

    /**
     * The same message format as log, but at error level and with no bus returned.
     */
    public static void logError(CharSequence message, Object value, String tag) {
        Log.e(tag, message + String.valueOf(value));
    }

    public static void appendAndLog(CharSequence message, Object value, String tag) {
        log(message, value, tag);
    }

    public static void appendToTag(CharSequence message, Object value, String tag) {
        log(message, value, tag);
    }

    public static void logAppended(CharSequence message, Object value, String tag) {
        log(message, value, tag);
    }

    /**
     * The count is boxed and logged in decimal after the message.
     */
    public static void logCountWithTag(CharSequence message, int count, String tag) {
        log(message, count, tag);
    }

    /** Logs the message followed by the class's simple name. */
    public static void logClassName(Class<?> type, StringBuilder message, String tag) {
        // A null class logs "null" instead of throwing. The message builder is mutated, so reusing
        // it repeats the earlier text.
        Log.i(tag, message.append(type == null ? "null" : type.getSimpleName()).toString());
    }

    public static void logClass(Class<?> type, StringBuilder message, String tag) {
        // Alias of logClassName.
        logClassName(type, message, tag);
    }

    /** The value kept in the app's value cache under the key, or null. */
    public static Object lookup(Object key) {
        // Reads the shared static cache. This class never stores anything in it.
        return ValueCache.cache.get(key);
    }

    // endregion

    // region Wire sizes and hashes

    private static int varintSize(int value) {
        // The mask ~0 << k keeps every bit from position k upward, so each test asks whether the
        // value fits in k bits. The checks count 7-bit groups: 8 gives 1 and 300 gives 2.
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        // Values needing more than 28 bits, including every negative int, take 5 bytes.
        return 5;
    }

    /** Adds a field's tag and its value size to a message size. */
    public static int addFieldSize(int fieldNumber, int valueSize, int size) {
        // The tag is fieldNumber << 3, which leaves zero in the low three bits. Field 1 gives tag
        // 8, which takes 1 byte; field 16 gives 128, which takes 2 bytes. So addFieldSize(16, 4,
        // 10) returns 10 + 2 + 4 = 16.
        return size + varintSize(fieldNumber << 3) + valueSize;
    }

    public static int addFixedField(int fieldNumber, int valueSize, int size) {
        // Alias of addFieldSize, as are addSize and addTaggedFieldSize.
        return addFieldSize(fieldNumber, valueSize, size);
    }

    public static int addSize(int fieldNumber, int valueSize, int size) {
        return addFieldSize(fieldNumber, valueSize, size);
    }

    public static int addTaggedFieldSize(int fieldNumber, int valueSize, int size) {
        return addFieldSize(fieldNumber, valueSize, size);
    }

    /** (seed + hash of the value, 0 for null) times the multiplier. */
    public static int mixHash(Object value, int seed, int multiplier) {
        // Int arithmetic wraps on overflow without an error. For example, seed 1, hash 5 and
        // multiplier 31 give 186. Passing that result back as the next seed chains values.
        return (seed + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // endregion
}
