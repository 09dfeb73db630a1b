/*
 * Display callbacks the presenter drives: creation success or failure, a required-field error, a
 * message, and the formatted departure date.
 */
package app.taxfree.procedure.creation;

import app.base.mvp.MvpPresenter;

import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;

public interface ProcedureView extends MvpPresenter {
    void showProcedureError();
    void showMessage(String message);
    void showRequiredFieldError();
    void showProcedureCreated(TaxFreeProcedure response);
    void showDepartureDate(String date);
}
