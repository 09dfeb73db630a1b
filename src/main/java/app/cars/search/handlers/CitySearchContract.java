/*
 * Marker view type for the city search; it adds nothing to BaseView2.
 */
package app.cars.search.handlers;

import app.ui.base.BaseView2;

public interface CitySearchContract extends BaseView2 {
}
