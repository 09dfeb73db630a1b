/*
 * Shows one tax-free procedure. The activity builds a ProcedureDetailPresenter for the parcelled
 * procedure and hands it to TaxFreeProcedureDetailFragment, which renders the fields. The activity
 * also acts as the view that reports whether the procedure email was sent. When it is opened from
 * the creation flow, it also shows a confirmation dialog labelled with the procedure's id.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.procedure.detail;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;

import app.util.ViewUtils;
import app.api.client.TaxFreeClient;
import app.taxfree.procedure.detail.ProcedureDetailView;
import app.taxfree.procedure.detail.ProcedureDetailContract;
import app.taxfree.procedure.detail.ProcedureDetailPresenter;
import app.taxfree.procedure.detail.dialog.ProcedureCreatedDialog;
import app.base.mvp.MvpView;

public class TaxFreeProcedureDetailActivity extends AppCompatActivity implements ProcedureDetailView {
    public ProcedureDetailContract presenter;

    @Override
    public void attachView(MvpView view) {
        // The argument is the presenter itself, passed in as an MvpView and cast to its contract;
        // any other object throws ClassCastException here.
        presenter = (ProcedureDetailContract) view;
    }

    @Override
    public void showSuccess() {
        Toast.makeText(TaxFreeProcedureDetailActivity.this, R.string.procedure_email_sent, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError() {
        Toast.makeText(TaxFreeProcedureDetailActivity.this, R.string.error_cant_send_procedure_email, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tax_free_procedure_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        TaxFreeProcedure taxFreeProcedure = (TaxFreeProcedure) ViewUtils.getParcelable(this, "ARG_PROCEDURE");
        String origin = getIntent().getStringExtra("ARG_ORIGIN");

        // The presenter must exist before the fragment is built, because the fragment receives it
        // only through its public field below.
        attachView(new ProcedureDetailPresenter(this, new TaxFreeClient(), taxFreeProcedure));

        TaxFreeProcedureDetailFragment taxFreeProcedureDetailFragment = new TaxFreeProcedureDetailFragment();
        // This is set before the transaction commits, so the fragment's onViewReady finds a
        // presenter to read the procedure from.
        taxFreeProcedureDetailFragment.presenter = presenter;

        // Add the fragment to the procedure detail container
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.tax_free_procedure_detail_fragment_container, taxFreeProcedureDetailFragment);
        fragmentTransaction.commit();

        // Only the creation flow shows the dialog, and only when the procedure extra was present,
        // since the procedure's id becomes the dialog's label.
        if (origin.equals("ORIGIN_CREATION")) {
            if (taxFreeProcedure != null) {
                ProcedureCreatedDialog dialog = new ProcedureCreatedDialog();
                dialog.procedureLabel = taxFreeProcedure.id;
                dialog.show(getFragmentManager(), "ProcedureCreatedDialog");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
