/*
 * Marker interface: adds nothing to BaseErrorView, whose error callbacks CategoryDeliveryPresenter
 * implements.
 */
package airport.delivery.category;

import app.base.mvp.BaseErrorView;

public interface CategoryDeliveryContract extends BaseErrorView {
}
