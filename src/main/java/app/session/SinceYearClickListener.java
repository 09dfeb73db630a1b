/*
 * Click listener that sets one boolean preference to true, picked by the option code given at
 * construction. A click never clears a flag, and codes other than the four matched do nothing.
 */
package app.session;

import android.view.View;

import app.util.ActivityUtils;

public final class SinceYearClickListener implements View.OnClickListener {
    public final int option;
    public SinceYearClickListener(int pref) {
        this.option = pref;
    }

    @Override
    public void onClick(View v) {
        // option is fixed at construction, so every click on one instance writes the same
        // preference key.
        switch(option)
        {
            case 14: {
                // true is simply true.
                ActivityUtils.putBoolean("PREF_SINCE_YEAR_FULL", true);
                break;
            }

            case 9216: {
                ActivityUtils.putBoolean("PREF_SINCE_YEAR_2009", true);
                break;
            }

            case 20480: {
                ActivityUtils.putBoolean("PREF_SINCE_YEAR_2010", true);
                break;
            }

            case 90112: {
                ActivityUtils.putBoolean("PREF_SINCE_YEAR_2013", true);
                break;
            }

            // Any other code, for example 0, leaves all preferences unchanged.
            default:
                break;
        }
    }
}
