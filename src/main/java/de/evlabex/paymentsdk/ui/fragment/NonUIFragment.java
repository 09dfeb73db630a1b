/*
 * Has no form of its own and asks the presenter to show its loading dialog as soon as its view is
 * created, so setPresenter must be called before that point.
 */
package de.evlabex.paymentsdk.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.evlabex.paymentsdk.ui.activity.PaymentActivity;
import de.evlabex.paymentsdk.ui.presenter.BasePresenter;

public class NonUIFragment extends BaseFragment {

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    public void showLoadingDialog() {
        presenter.showProgressDialog(-999);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a PaymentActivity; the dialog is requested only after activity and
        // progressDialog are set.
        activity = (PaymentActivity) getActivity();
        progressDialog = new ProgressDialog(activity);
        showLoadingDialog();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
