package app.taxfree.procedure.creation;

import app.base.mvp.BaseView2;

/**
 * TaxFreeProcedurePresenter implements this, so it receives the BaseView2 error callbacks.
 */
public interface ProcedurePresenter extends BaseView2 {
}
