package airport.delivery.category;

import app.base.mvp.BaseView2;

/**
 * Implemented by the presenter, so API observers can pass it as their error view.
 */
public interface CategoryDeliveryContract extends BaseView2 {
}
