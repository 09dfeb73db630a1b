/*
 * Resources wrapper for the car search screen. Its getString with arguments falls back when a
 * format conversion does not fit its argument. The activity passed to the constructor is not
 * stored; only the assets, metrics and configuration reach the superclass.
 */
package app.cars.search;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.belbeto.tracker.ui.cyrovia.cars.search.CarsRentalSearchActivity;

import app.util.ViewUtils;

import java.util.IllegalFormatConversionException;
import java.util.Locale;

/**
 * Retries formatting with "%s" when a string's format specifier does not match its argument.
 */

public class FormatSafeResources extends Resources {

  public FormatSafeResources(CarsRentalSearchActivity context, AssetManager assets, DisplayMetrics metrics, Configuration config) {
    super(assets, metrics, config);
  }

  @Override public String getString(int id, Object... args) throws NotFoundException {
    try {
      return super.getString(id, args);
    } catch (IllegalFormatConversionException e) {
      Log.i("DatePickerDialogFix", "IllegalFormatConversionException Fixed!", e);
      String template = super.getString(id);
      // Example: if the template has "%d" and the argument is a String, the conversion is 'd',
      // every "%d" becomes "%s", and formatting succeeds with the text.
      template = template.replaceAll(ViewUtils.newStringBuilder("%").append(e.getConversion()).toString(), "%s");

      return String.format(Locale.getDefault(), template, args);
    }
  }
}
