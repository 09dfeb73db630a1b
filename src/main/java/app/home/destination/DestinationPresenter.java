package app.home.destination;

import app.base.mvp.BaseErrorView;
import app.ui.base.BasePresenter;

/**
 * Contract for the destination screen. searchNearly's two strings are passed unchanged to the
 * nearly-destinies request.
 */
public interface DestinationPresenter extends BaseErrorView, BasePresenter {


    /**
     * Builds the call that obtains the nearly destinies and executes it with an ApiObserver.
     */
    void searchNearly(String name,String email);

    void hideProgress();

    void showNearlyError();

    /**
     * Builds the call that obtains the last destinies and executes it with an ApiObserver.
     */
    void getLastDestinies();

}
