/*
 * Adds no members to BaseView; AirportsEventHandler receives its view as this type.
 */
package airport.list.adapter;

import app.ui.base.BaseView;

public interface AirportAdapterListener extends BaseView {
}
