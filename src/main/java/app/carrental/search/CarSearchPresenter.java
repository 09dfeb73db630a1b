/*
 * Presenter contract for car search; it adds nothing beyond the BaseErrorView error callbacks.
 */
package app.carrental.search;

import app.base.mvp.BaseErrorView;

public interface CarSearchPresenter extends BaseErrorView {
}
