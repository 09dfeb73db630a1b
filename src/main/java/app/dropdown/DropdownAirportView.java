package app.dropdown;

import app.base.mvp.BaseErrorView;

/**
 * Declares nothing itself; the presenter implements it to receive the BaseErrorView error callbacks.
 */
public interface DropdownAirportView extends BaseErrorView {

}
