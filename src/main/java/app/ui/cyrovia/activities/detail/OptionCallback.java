/*
 * Callback through which a chosen Option reaches its listener.
 */
package app.ui.cyrovia.activities.detail;

import com.belbeto.tracker.model.cyrovia.activity.Option;

public interface OptionCallback {

    void onOptionSelected(Option option);
}
