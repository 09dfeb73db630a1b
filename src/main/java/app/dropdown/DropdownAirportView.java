package app.dropdown;

import app.base.mvp.BaseView2;

/**
 * Declares nothing itself; the presenter implements it to receive the BaseView2 error callbacks.
 */
public interface DropdownAirportView extends BaseView2 {

}
