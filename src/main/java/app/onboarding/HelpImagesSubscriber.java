/*
 * Handles the help-images API response for OnBoardingPresenter. ApiObserver routes errors to the
 * BaseErrorView, while onSuccess hides the loading indicator and passes the helpImages list to the
 * presenter's view.
 */
package app.onboarding;

import com.belbeto.tracker.model.home.HelpImages;
import com.belbeto.tracker.model.home.ImageOrder;

import java.util.ArrayList;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class HelpImagesSubscriber extends ApiObserver {

    public final OnBoardingPresenter presenter;

    public HelpImagesSubscriber(OnBoardingPresenter presenter, BaseErrorView view, Class requestClass) {
        super(view, requestClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object success) {
        HelpImages images = (HelpImages) success;
        // Loading is hidden before the null check, so a null response still stops the indicator.
        OnBoardingPresenter.getView(presenter).hideLoading();
        if (images != null) {
            // Show the help images.
            ArrayList<ImageOrder> ads = images.helpImages;
            OnBoardingPresenter.getView(presenter).showHelpImages(ads);
        }
    }

}
