/*
 * Marker view type for the airport search; it adds nothing to BaseView2.
 */
package app.cars.search.handlers;

import app.ui.base.BaseView2;

public interface AirportSearchContract extends BaseView2 {
}
