package app.availability.presenter;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2; AvailabilityPresenter implements it so it can receive its own request
 * errors.
 */
public interface AvailabilityView extends BaseView2 {
}
