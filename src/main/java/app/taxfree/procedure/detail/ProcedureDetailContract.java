package app.taxfree.procedure.detail;

import app.base.mvp.BaseErrorView;

/**
 * Adds no members; the presenter implements it so it can receive BaseErrorView error callbacks.
 */
public interface ProcedureDetailContract extends BaseErrorView {

}
