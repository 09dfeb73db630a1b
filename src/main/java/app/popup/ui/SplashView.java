/*
 * The popup keeps the secure token and the BRN both as fields and in its arguments. createInstance
 * fills both, and onCreate reads them back from the arguments, so they survive the system
 * recreating the fragment. onViewCreated shows the BRN and wires the two buttons. When no banking
 * app is available it switches straight to the code view.
 */
package app.popup.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belbeto.tracker.R;

import app.codec.KeyboardUtils;

/**
 * The Pay by Bank app popup: open the banking app on this device, or pay on another device with
 * the six-character code (BRN) shown.
 */
public class SplashView extends BasePopupFragment {

    public String secureToken;
    public String brn;

    /**
     * Use this rather than the constructor, because the arguments it sets are what onCreate
     * restores the values from.
     */
    public static SplashView createInstance(String secureToken, String brn) {
        SplashView popup = new SplashView();
        Bundle args = new Bundle();
        args.putString("key.secureToken", secureToken);
        args.putString("key.brn", brn);
        popup.setArguments(args);
        // The fields are also set directly, so the values can be read before onCreate runs.
        popup.secureToken = secureToken;
        popup.brn = brn;
        return popup;
    }

    public static String getBankingAppToken(SplashView popup) {
        return popup.secureToken;
    }

    /**
     * Shows the code to type into the banking app of another device.
     */
    public static void payWithAnotherDevice(SplashView popup) {
        // Null before onCreateView or after the view is destroyed; the call then does nothing.
        View view = popup.getView();
        if (view != null) {
            // Both buttons are hidden, so only the code container remains.
            view.findViewById(R.id.pbba_popup_open_banking_app_call_to_action).setVisibility(View.GONE);
            view.findViewById(R.id.pbba_popup_pay_with_another_device_call_to_action).setVisibility(View.GONE);
            view.findViewById(R.id.pbba_popup_code_container).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            secureToken = getArguments().getString("key.secureToken");
            brn = getArguments().getString("key.brn");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pbba_popup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.pbba_popup_ecom_item_code_textimage)).setText(brn);
        view.findViewById(R.id.pbba_popup_open_banking_app_call_to_action).setOnClickListener(new OpenBankingClickListener(this));
        view.findViewById(R.id.pbba_popup_pay_with_another_device_call_to_action).setOnClickListener(new SecondaryClickListener(this));
        // Checked on every view creation, so the code view shows at once when the device has no
        // banking app.
        if (!KeyboardUtils.isBankingAppAvailable(requireContext())) {
            payWithAnotherDevice(this);
        }
    }
}
