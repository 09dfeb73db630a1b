/*
 * Adds no members to MvpPresenter; VoucherPresenter keeps its view as this type.
 */
package app.taxfree.procedure.voucher;

import app.base.mvp.MvpPresenter;

public interface VoucherEventListener extends MvpPresenter {

}
