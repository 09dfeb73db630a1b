/*
 * Screen operations the Wi-Fi presenter calls to show airport names, an access code, or errors as
 * codes or text.
 */
package app.tracker.wifi;

import java.util.List;

import app.base.mvp.MvpPresenter;

public interface WifiView extends MvpPresenter {
    void showErrorCode(int errorCode, boolean isFatal);

    void showAirportNames(final List<String> names);

    void showErrorText(String errorText);

    void showAccessCode(final String accessCode);
}
