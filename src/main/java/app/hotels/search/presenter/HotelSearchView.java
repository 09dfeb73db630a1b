package app.hotels.search.presenter;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2. The presenter implements it so it can be handed to ApiObserver as the
 * error receiver.
 */
public interface HotelSearchView extends BaseView2 {
}
