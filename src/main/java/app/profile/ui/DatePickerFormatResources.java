/*
 * Resources subclass whose formatted getString recovers from an IllegalFormatConversionException.
 * On that error it rewrites the failing conversion in the raw string to %s and formats again with
 * the configuration's locale.
 */
package app.profile.ui;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.belbeto.tracker.ui.settings.profile.SettingsProfileActivity;

import java.util.IllegalFormatConversionException;

public class DatePickerFormatResources extends Resources {
    public DatePickerFormatResources(SettingsProfileActivity activity, AssetManager assets, DisplayMetrics metrics, Configuration config) {
        super(assets, metrics, config);
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        try {
            // This is the normal path; only a conversion mismatch falls through to the retry.
            return super.getString(id, formatArgs);
        } catch (IllegalFormatConversionException ifce) {
            Log.i("DatePickerDialogFix", "IllegalFormatConversionException Fixed!", ifce);
            // retry with the failing conversion replaced by %s
            String msg = super.getString(id);
            StringBuilder replace = new StringBuilder().append("%");
            // The conversion character comes from the exception. For example, "Day %d" given the
            // String "5" fails on 'd', becomes "Day %s", and formats to "Day 5". Every occurrence
            // of that conversion is replaced.
            msg = msg.replaceAll(replace.append(ifce.getConversion()).toString(), "%s");

            // If this second format also fails, its exception leaves the method uncaught.
            return String.format(getConfiguration().locale, msg, formatArgs);
        }
    }
}
