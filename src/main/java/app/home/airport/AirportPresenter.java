/*
 * Airport-screen presenter type that only combines BaseErrorView and BasePresenter and declares
 * nothing of its own.
 */
package app.home.airport;

import app.base.mvp.BaseErrorView;
import app.ui.base.BasePresenter;

public interface AirportPresenter extends BaseErrorView, BasePresenter {
}
