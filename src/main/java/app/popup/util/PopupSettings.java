package app.popup.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Remembers whether the "open banking app" button of the Pay by Bank app popup was pressed.
 */
public class PopupSettings {

    public static final String KEY_BANKING_APP_BUTTON_CLICKED = "openBankingAppButtonClicked";

    public static void setBankingAppButtonClicked(Context context, boolean clicked) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(KEY_BANKING_APP_BUTTON_CLICKED, clicked)
                .apply();
    }
}
