package app.cyrovia.cars.bookcar;

import app.base.mvp.BaseView2;

/**
 * Marker interface with no members of its own; CarBookPresenter implements it.
 */
public interface CarBookCreateBaseView extends BaseView2 {

}
