/*
 * Hosts the voucher step of a tax-free procedure. It shows the layout and a toolbar with an up
 * arrow, then reads the procedure id from the intent. When the intent is missing or the id is
 * rejected as empty, the screen closes at once. Otherwise it reuses or adds the voucher fragment
 * and builds a VoucherPresenter for it with a new client and the session token. Last, it stores
 * the procedure id on that presenter.
 */
package com.belbeto.tracker.ui.ancillaries.taxfree.procedure.voucher;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.belbeto.tracker.R;

import app.api.client.TaxFreeClient;
import app.ui.base.BaseProgressActivity;
import app.taxfree.procedure.voucher.VoucherPresenter;
import app.session.AppUtils;
import app.util.ActivityUtils;

public class TaxFreeProcedureVoucherActivity extends BaseProgressActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_free_procedure_receipt);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Either a missing intent or a PROCEDURE_ID_DETAIL extra that ActivityUtils.isEmpty
        // rejects ends the screen before any fragment or presenter is made.
        boolean finish = false;
        if (getIntent() == null) {
            finish = true;
        } else if (ActivityUtils.isEmpty(getIntent().getStringExtra("PROCEDURE_ID_DETAIL"))) {
            finish = true;
        }

        if (finish) {
            finish();
        } else {
            String id = getIntent().getStringExtra("PROCEDURE_ID_DETAIL");
            TaxFreeProcedureVoucherFragment fragment =
                    (TaxFreeProcedureVoucherFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.tax_free_procedure_voucher_fragment_container);
            // After a configuration change the fragment manager restores the fragment into its
            // container. A new one is added only when none is found, which avoids stacking two
            // fragments there.
            if (fragment == null) {
                fragment = new TaxFreeProcedureVoucherFragment();
                ActivityUtils.addFragment(getSupportFragmentManager(),
                        fragment,
                        R.id.tax_free_procedure_voucher_fragment_container);
            }
            TaxFreeClient client = new TaxFreeClient();
            String token = AppUtils.getToken();
            // A new presenter is built on every onCreate. The fragment's onViewReady checks
            // procedureId before it loads any vouchers, so the id assigned here decides whether
            // that request is made.
            VoucherPresenter presenter = new VoucherPresenter(fragment, client, token);
            presenter.procedureId = id;
        }
    }
}
