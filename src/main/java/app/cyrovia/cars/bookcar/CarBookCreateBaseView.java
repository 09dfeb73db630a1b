/*
 * Adds no members of its own; it only gives BaseErrorView a name used by the booking-creation
 * presenter.
 */
package app.cyrovia.cars.bookcar;

import app.base.mvp.BaseErrorView;

public interface CarBookCreateBaseView extends BaseErrorView {

}
