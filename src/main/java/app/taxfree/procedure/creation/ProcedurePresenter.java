package app.taxfree.procedure.creation;

import app.base.mvp.BaseErrorView;

/**
 * TaxFreeProcedurePresenter implements this, so it receives the BaseErrorView error callbacks.
 */
public interface ProcedurePresenter extends BaseErrorView {
}
