package app.home.destination;

import app.base.mvp.BaseView2;
import app.ui.base.BasePresenter;

/**
 * Contract for the destination screen. searchNearly's two strings are passed unchanged to the
 * nearly-destinies request.
 */
public interface DestinationPresenter extends BaseView2, BasePresenter {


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
