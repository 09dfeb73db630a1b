package app.hotels.search.presenter;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView. The presenter implements it so it can be handed to ApiObserver as the
 * error receiver.
 */
public interface HotelSearchView extends BaseErrorView {
}
