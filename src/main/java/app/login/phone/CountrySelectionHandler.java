/*
 * Returns the tapped country to whoever started CountryCodeActivity for a result. It logs the
 * phone code, puts the CountryItem in a result Intent under "COUNTRY" with RESULT_OK, and finishes
 * the picker.
 */
package app.login.phone;

import android.app.Activity;
import android.content.Intent;

import app.country.list.CountryAdapter;
import app.country.list.CountryItem;
import app.util.ActivityUtils;
import app.util.ViewUtils;

import com.belbeto.tracker.ui.login.phonenumber.CountryCodeActivity;

public class CountrySelectionHandler implements CountryAdapter.CountryListener {

    public final CountryCodeActivity activity;

    public CountrySelectionHandler(CountryCodeActivity activity) {
        this.activity = activity;
    }

    public void onCountrySelected(CountryItem countryItem) {
        ViewUtils.logValue(ViewUtils.createBuilder(""), countryItem.phoneCode, "Phone Code ");
        ActivityUtils.trace(CountryCodeActivity.getActivity(activity));
        Intent intent = new Intent();
        // putExtra only accepts an object that is Serializable or Parcelable, so CountryItem must
        // be one of these to travel back.
        intent.putExtra("COUNTRY", countryItem);
        // The result is set before finish so it is delivered when the picker closes.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
