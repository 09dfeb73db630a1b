/*
 * Hosts the tax-free procedure creation form. onCreate builds a TaxFreeProcedurePresenter around a
 * new TaxFreeClient, with this activity as its view, and then hands that presenter and itself to
 * the form fragment. The presenter reports back through the ProcedureView callbacks. These show or
 * hide the progress indicator, raise a toast on failure, or open the detail screen on success.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.procedure.creation;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.detail.TaxFreeProcedureDetailActivity;

import app.api.client.TaxFreeClient;
import app.ui.base.BaseProgressActivity;
import app.taxfree.procedure.creation.ProcedurePresenter;
import app.taxfree.procedure.creation.ProcedureView;
import app.taxfree.procedure.creation.TaxFreeProcedurePresenter;
import app.base.mvp.MvpView;

import app.util.ActivityUtils;

import lib.serial.JsonSerializer;

public class TaxFreeProcedureCreationActivity extends BaseProgressActivity implements ProcedureView {

    public TaxFreeProcedureCreationFragment fragment;
    public ProcedurePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_free_procedure_creation);

        // Set up the toolbar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up button is enabled only when setSupportActionBar has left a support action bar in
        // place.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        TaxFreeClient taxFreeClient = new TaxFreeClient();
        // attachView casts its argument to ProcedurePresenter and stores it in presenter, which
        // must be set before the fragment receives it below.
        attachView(new TaxFreeProcedurePresenter(this, taxFreeClient));

        //create main fragment inside the activity stack
        fragment = (TaxFreeProcedureCreationFragment) getSupportFragmentManager()
                .findFragmentById(R.id.tax_free_procedure_creation_fragment_container);
        // After recreation the fragment manager already holds the fragment, so only a new instance
        // is added, which avoids a second copy in the container. presenter and activityView are
        // reassigned on both paths because a recreated fragment instance starts without them.
        boolean restored = fragment != null;
        if (!restored) {
            fragment = new TaxFreeProcedureCreationFragment();
        }
        fragment.presenter = presenter;
        fragment.activityView = this;
        if (!restored) {
            ActivityUtils.addFragment(getSupportFragmentManager(), fragment, R.id.tax_free_procedure_creation_fragment_container);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void attachView(MvpView mvpView) {
        this.presenter = (ProcedurePresenter) mvpView;
    }

    @Override
    public void showDepartureDate(String text) {
        // This needs the fragment's view to be bound, since departureDate stays null until
        // onCreateView has run.
        fragment.departureDate.setText(text);
    }


    @Override
    public void showMessage(String message) {
        // The progress indicator starts here, and each error and success callback below calls
        // hideProgress.
        showProgress(message);
    }

    @Override
    public void showRequiredFieldError() {
        hideProgress();
        Toast.makeText(this, (R.string.some_required_fields_are_missed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProcedureError() {
        hideProgress();
        Toast.makeText(this, (R.string.could_not_create_procedure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProcedureCreated(TaxFreeProcedure procedure) {
        hideProgress();
        Intent intent = new Intent(TaxFreeProcedureCreationActivity.this, TaxFreeProcedureDetailActivity.class);
        // The procedure travels as a JSON string, and ARG_ORIGIN tells the detail screen it was
        // reached from creation. finish removes this form, so going back from the detail screen
        // does not return to it.
        intent.putExtra("ARG_PROCEDURE", JsonSerializer.serialize(procedure));
        intent.putExtra("ARG_ORIGIN", "ORIGIN_CREATION");
        startActivity(intent);
        finish();
    }
}
