package app.taxfree.procedure.detail;

import app.base.mvp.BaseView2;

/**
 * Adds no members; the presenter implements it so it can receive BaseView2 error callbacks.
 */
public interface ProcedureDetailContract extends BaseView2 {

}
