package app.hotel.mopub.listeners;

import app.ui.base.BasePresenter2;

/**
 * Marker interface that adds nothing to BasePresenter2.
 */
public interface GuestSummaryProvider extends BasePresenter2 {
}
