package app.hotel.mopub.listeners;

import app.ui.base.BasePresenter;

/**
 * Marker interface that adds nothing to BasePresenter.
 */
public interface GuestSummaryProvider extends BasePresenter {
}
