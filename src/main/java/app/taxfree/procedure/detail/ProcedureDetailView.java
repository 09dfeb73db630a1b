/*
 * Screen callbacks the detail presenter uses to report success or error.
 */
package app.taxfree.procedure.detail;

import app.base.mvp.MvpPresenter;

public interface ProcedureDetailView extends MvpPresenter {

    void showSuccess();

    void showError();

}
