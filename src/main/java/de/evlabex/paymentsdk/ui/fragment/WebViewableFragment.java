/*
 * A headless fragment that runs a PayPal or Alipay payment. newInstance packs the page style and
 * payment into the fragment arguments, and onCreate reads them back and picks a presenter from the
 * payment's runtime type. The presenter is registered with the base class and initialized with the
 * same style and payment. When the loading dialog is requested, the transaction is started on the
 * host activity first.
 */
package de.evlabex.paymentsdk.ui.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;

import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.models.EvlabexAlipayPayment;
import de.evlabex.paymentsdk.models.EvlabexPayPalPayment;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.ui.presenter.AlipayPresenterImpl;
import de.evlabex.paymentsdk.ui.presenter.BasePresenter;
import de.evlabex.paymentsdk.ui.presenter.PayPalPresenterImpl;
import de.evlabex.paymentsdk.ui.presenter.WebViewablePresenter;

import com.paypal.android.lib.riskcomponent.RiskComponent;
import com.paypal.android.lib.riskcomponent.SourceApp;

/**
 * Non-UI fragment that runs PayPal and Alipay payments
 */
public class WebViewableFragment extends NonUIFragment {
    public WebViewablePresenter webViewablePresenter;

    /**
     * Arguments survive when the fragment is recreated, so onCreate reads style and payment from
     * them rather than from fields. Both models must be Serializable.
     */
    public static WebViewableFragment newInstance(PaymentPageStyle pageStyle, EvlabexPayment payment) {
        final WebViewableFragment fragment = new WebViewableFragment();

        final Bundle args = new Bundle();
        args.putSerializable("TAG_STYLE", pageStyle);
        args.putSerializable("TAG_PAYMENT", payment);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys must match the ones written in newInstance.
        final PaymentPageStyle pageStyle = (PaymentPageStyle) getArguments().getSerializable("TAG_STYLE");
        final EvlabexPayment payment = (EvlabexPayment) getArguments().getSerializable("TAG_PAYMENT");

        // For PayPal, the app's version name is read from the package manager, and "Unknown" is
        // kept if the lookup fails. The risk component is initialized with it before the presenter
        // is created.
        if (payment instanceof EvlabexPayPalPayment) {
            String versionName = "Unknown";
            try {
                versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // keep the default version name
            }
            RiskComponent.getInstance().init(getActivity(), SourceApp.UNKNOWN, versionName, null);
            webViewablePresenter = new PayPalPresenterImpl(this);
        }
        else if (payment instanceof EvlabexAlipayPayment) {
            webViewablePresenter = new AlipayPresenterImpl(this);
        }
        // The chosen presenter must also be a BasePresenter, or this cast throws.
        setPresenter((BasePresenter) webViewablePresenter);
        webViewablePresenter.init(pageStyle, payment);
    }

    @Override
    public void showLoadingDialog() {
        // The activity field is passed as the transaction executor. The transaction is started
        // before the base class shows the dialog.
        webViewablePresenter.makeTransaction(this.activity);
        super.showLoadingDialog();
    }
}
