package app.availability.presenter;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView; AvailabilityPresenter implements it so it can receive its own request
 * errors.
 */
public interface AvailabilityView extends BaseErrorView {
}
