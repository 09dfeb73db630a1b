/*
 * API observer for the voucher request. A non-empty access code is stored on the presenter and
 * shown. Otherwise the server's error text is shown, or, if there is none, code 1 as a non-fatal
 * error.
 */
package app.tracker.wifi;

import com.belbeto.tracker.model.WifiAccessCode;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class AccessCodeCallback extends ApiObserver<WifiAccessCode> {
    //region Vars
    public final WifiPresenterImpl presenter;
    //endregion

    //region Constructor
    public AccessCodeCallback(final WifiPresenterImpl presenter, final BaseErrorView view, final Class type) {
        super(view, type);
        this.presenter = presenter;
    }
    //endregion

    @Override
    public void onNext(final WifiAccessCode response) {
        // The code is checked before the error, so a response carrying both shows the code.
        if ((response.accessCode != null) && (!response.accessCode.isEmpty())) {
            presenter.accessCode = response.accessCode;
            presenter.view.showAccessCode(presenter.accessCode);
        } else if (response.error != null)
            presenter.view.showErrorText(response.error);
        else
            presenter.view.showErrorCode(1, false);
    }
}
