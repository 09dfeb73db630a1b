/*
 * Screen where a user picks an airport and gets a Wi-Fi access code for it. onCreate binds the
 * views, attaches a WifiPresenterImpl built with a WifiAirportClient, shows a progress dialog and
 * asks the presenter to load airports. The presenter answers through the WifiView callbacks
 * (airport names, an access code, an error text or an error code), and each callback hides the
 * progress dialog first. The presenter field is cast to WifiPresenterImpl throughout, so
 * attachView must have run before any click handler or load call.
 */
package com.belbeto.tracker.ui.wifi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbeto.tracker.R;

import app.api.client.WifiAirportClient;
import app.ui.base.BaseProgressActivity;
import app.base.mvp.MvpView;
import app.tracker.wifi.WifiNetworkSelectListener;
import app.tracker.wifi.WifiPresenter;
import app.tracker.wifi.WifiPresenterImpl;
import app.tracker.wifi.WifiView;

import java.util.List;

public class WifiActivity extends BaseProgressActivity implements WifiView {
    @BindView(R.id.spinnerAirports)
    public Spinner spinnerAirports;

    @BindView(R.id.btn_generate_voucher)
    public Button btnGenerateVoucher;

    @BindView(R.id.cardResult)
    public CardView cardResult;

    @BindView(R.id.cardError)
    public CardView cardError;

    @BindView(R.id.tv_error_message)
    public TextView tvErrorCode;

    @BindView(R.id.tv_code)
    public TextView tvCode;

    /**
     * Set only through attachView and always holds a WifiPresenterImpl; several methods read its
     * airports, selectedIndex and accessCode fields directly.
     */
    public WifiPresenter presenter;

    /**
     * Static accessor for another object's presenter; it returns null if attachView has not yet
     * run on that activity.
     */
    public static WifiPresenter getPresenter(WifiActivity activity) {
        return activity.presenter;
    }

    // Requests a voucher for the affiliate of the currently selected airport.
    public final void generateVoucher() {
        // The dialog stays up until the presenter reports back through showAccessCode,
        // showErrorText or showErrorCode, each of which hides it.
        showProgress(getString(R.string.please_wait));
        WifiPresenterImpl presenterImpl = (WifiPresenterImpl) presenter;
        // This relies on the presenter's airports list being loaded and selectedIndex lying
        // inside it.
        int affiliate_id = presenterImpl.airports.get(presenterImpl.selectedIndex).affiliate_id;
        ((WifiPresenterImpl) presenter).generateVoucher(affiliate_id);
        // The button is disabled once the request is sent, so a second tap cannot start another
        // request while the first is pending.
        btnGenerateVoucher.setEnabled(false);
    }

    @OnClick(R.id.btn_generate_voucher)
    public void onClickGenerateVoucher(View view) {
        generateVoucher();
    }

    @OnClick(R.id.try_again)
    public void onClickTryAgain(View view) {
        // Clears the previous code and hides the error card before retrying, so only the outcome
        // of the new request is shown.
        tvCode.setText("");
        cardError.setVisibility(View.GONE);
        generateVoucher();
    }

    @OnClick(R.id.btn_copy)
    public void copyInClipBoard(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the presenter's stored accessCode rather than the text in tvCode; the two match
        // only after showAccessCode has run.
        ClipData clipData = ClipData.newPlainText("clipboard data ", ((WifiPresenterImpl) presenter).accessCode);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, getString(R.string.code_copy_clipboard), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi);
        // Must run right after setContentView, because the click handlers and callbacks use the
        // bound fields.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The presenter must be stored before loadAirports runs, because that call casts the field
        // and would fail on null.
        attachView(new WifiPresenterImpl(this, new WifiAirportClient()));
        showProgress(getString(R.string.please_wait));
        ((WifiPresenterImpl) presenter).loadAirports();
    }

    @Override
    public void showAirportNames(List<String> airportList) {
        // The selection listener is installed after the adapter and is replaced each time a new
        // list arrives.
        hideProgress();
        ArrayAdapter<String> airportNameAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, airportList);
        spinnerAirports.setAdapter(airportNameAdapter);
        spinnerAirports.setOnItemSelectedListener(new WifiNetworkSelectListener(this));
    }

    @Override
    public void showErrorText(String errormessage) {
        hideProgress();
        // The error card stays visible until the try-again action hides it.
        cardError.setVisibility(View.VISIBLE);
        tvErrorCode.setText(errormessage);
    }

    @Override
    public void showAccessCode(String accessCode) {
        hideProgress();
        cardResult.setVisibility(View.VISIBLE);
        tvCode.setText(accessCode);
    }

    @Override
    public void showErrorCode(int errorCode, boolean finishActivity) {
        hideProgress();
        // Code 2 shows the "data not available" message; code 1 and every other value, for example
        // 5, fall back to the unknown-error message.
        switch (errorCode) {
            case 1:
                app.util.ViewUtils.showMessage(this, R.string.unknownError, this, Toast.LENGTH_LONG);
                break;
            case 2:
                app.util.ViewUtils.showMessage(this, R.string.data_not_available, this, Toast.LENGTH_LONG);
                break;
            default:
                app.util.ViewUtils.showMessage(this, R.string.unknownError, this, Toast.LENGTH_LONG);
                break;
        }

        // The message is queued before finish, so the toast still appears after the screen closes.
        if (finishActivity) {
            finish();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes the toolbar's up arrow through onBackPressed, so it gets the same slide
        // transition as the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so that it replaces the default exit animation of the
        // closing activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void attachView(MvpView presenter) {
        // Any presenter other than a WifiPresenterImpl throws ClassCastException here.
        this.presenter = (WifiPresenterImpl) presenter;
    }
}
