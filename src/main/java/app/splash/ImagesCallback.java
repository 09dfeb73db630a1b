/*
 * Success handler for the help images call: it resets the presenter's retry counter, stores the
 * model where ConnectionObserver reads it, queues each image for loading, and shows the images on
 * the view.
 */
package app.splash;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.home.HelpImages;

/**
 * Callback for the Images api call.
 */
public class ImagesCallback extends ApiObserver {
    public final SplashPresenter presenter;

    public ImagesCallback(SplashPresenter presenter, BaseErrorView view, Class apiCall) {
        super(view, apiCall);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        HelpImages model = (HelpImages) object;
        presenter.retryCount = 0;
        if (null != model) {
            presenter.images = model;
            presenter.loadImages(model);
            presenter.view.showHelpImages(model, presenter.checkedOnce);
        }
    }
}
