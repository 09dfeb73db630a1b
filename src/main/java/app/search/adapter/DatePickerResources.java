/*
 * Resources subclass whose formatted getString re-formats the string as text when an argument's
 * type doesn't match its conversion.
 */
package app.search.adapter;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.belbeto.tracker.ui.cyrovia.activities.search.ActivitiesSearchActivity;

import java.util.IllegalFormatConversionException;
import java.util.Locale;

/**
 * Workaround for IllegalFormatConversionException: on failure the string is
 * formatted again with the offending conversion replaced by %s.
 */
public class DatePickerResources extends Resources {
    public DatePickerResources(ActivitiesSearchActivity activity, AssetManager assets, DisplayMetrics metrics, Configuration config) {
        super(assets, metrics, config);
    }

    @Override
    public String getString(int id, Object... formatArgs) throws Resources.NotFoundException {
        try {
            return super.getString(id, formatArgs);
        } catch (IllegalFormatConversionException exception) {
            Log.i("DatePickerDialogFix", "IllegalFormatConversionException Fixed!", exception);
            // Example: a string holding %d given a String argument fails with conversion 'd',
            // every "%d" becomes "%s", and the argument is printed as text. Only that one
            // conversion letter is replaced, so a second mismatch of another kind throws again.
            return String.format(Locale.getDefault(), super.getString(id).replaceAll("%" + exception.getConversion(), "%s"), formatArgs);
        }
    }
}
