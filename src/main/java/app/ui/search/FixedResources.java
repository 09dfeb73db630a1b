/*
 * Resources built from the same assets, display metrics and configuration as the regular ones,
 * which keeps lookups identical. The activity argument is not stored. Only the formatted getString
 * is overridden.
 */
package app.ui.search;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.belbeto.tracker.ui.trackers.search.TrackerSearchActivity;

import app.util.ViewUtils;

import java.util.IllegalFormatConversionException;
import java.util.Locale;

/**
 * Retries string formatting with %s when a format conversion does not match its argument.
 */
public class FixedResources extends Resources {
    public FixedResources(TrackerSearchActivity activity, AssetManager assets, DisplayMetrics metrics, Configuration config) {
        super(assets, metrics, config);
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        try {
            return super.getString(id, formatArgs);
        } catch (IllegalFormatConversionException e) {
            Log.i("DatePickerDialogFix", "IllegalFormatConversionException Fixed!", e);
            // The raw template is fetched unformatted, and each occurrence of the failing
            // conversion is replaced by %s, which accepts any argument. For example, if %d
            // received a String, every %d becomes %s.
            String template = super.getString(id);
            template = template.replaceAll(ViewUtils.newBuilder("%").append(e.getConversion()).toString(), "%s");
            // The rewritten template is formatted again with the same arguments under the default
            // locale.
            return String.format(Locale.getDefault(), template, formatArgs);
        }
    }
}
