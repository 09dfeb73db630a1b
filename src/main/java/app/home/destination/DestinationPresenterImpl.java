/*
 * Runs the two requests of the destination screen and routes their outcomes to
 * DestinationFragment. searchNearly and getLastDestinies each start a request on an IO thread and
 * observe it on the main thread. Each keeps its observer in a separate field for stop to dispose.
 * Failures return to the error callbacks here tagged with the call class: HomeUserCall for nearby
 * destinations, HomeConfigCall for last destinations. A LastDestiniesEvent from an EventBus is
 * handled on the main thread with the same show or hide rules as the last-destinations observer.
 */
package app.home.destination;

import com.belbeto.tracker.api.events.home.LastDestiniesEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.PlDestiny;
import com.belbeto.tracker.ui.home.pl.pl2.DestinationFragment;

import app.api.base.ApiObserver;
import app.api.client.HomeService;
import app.home.HomeConfigCall;
import app.home.HomeUserCall;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Class that contains the implementation of the methods declared in the respective interface
 */
public class DestinationPresenterImpl implements DestinationPresenter {

    /**
     * Observer of the latest nearby-destinations request; a new search replaces it.
     */
    public ApiObserver<ResultSet<PlDestiny>> nearlySubscriber;

    public ApiObserver<ResultSet<PlDestiny>> lastSubscriber;

    public DestinationView view;

    public DestinationPresenterImpl(DestinationView airportAffView, org.greenrobot.eventbus.EventBus eventBus) {
        this.view = airportAffView;
    }

    @Override
    public void searchNearly(String name,String email) {
        // Tagged HomeUserCall, so its failures reach the HomeUserCall branches of the error
        // callbacks.
        nearlySubscriber = new NearlyDestiniesSubscriber(this,this,HomeUserCall.class);

        // The name and email stored in the call are read back from its fields as the request
        // arguments.
        HomeUserCall call = new HomeUserCall(HomeService.getInstance().getService(),name,email);
        call.api
                .getNearlyDestinies(call.userName, call.userEmail)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(nearlySubscriber);
    }

    /**
     * Disposes the requests still pending, so their answers no longer reach the view.
     */
    public void stop() {
        if (nearlySubscriber != null) {
            nearlySubscriber.dispose();
        }
        if (lastSubscriber != null) {
            lastSubscriber.dispose();
        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showNearlyError() {

    }

    @Override
    public void onNetworkError(Class pApiCallClass) {

        // Here and for timeout and bad request errors, nearby failures show the no-nearby state.
        // Last-destination failures show the empty state and hide the list.
        if(pApiCallClass.equals(HomeUserCall.class)){
            ((DestinationFragment)this.view).showNoNearlyDestinies();
        }

        if(pApiCallClass.equals(HomeConfigCall.class)){
            ((DestinationFragment)this.view).showNoLastDestinies();
            ((DestinationFragment)this.view).hideLastDestinies();
        }
    }

    @Override
    public void onTimeoutError(Class pApiCallClass) {
        if(pApiCallClass.equals(HomeUserCall.class)){
            ((DestinationFragment)this.view).showNoNearlyDestinies();
        }

        if(pApiCallClass.equals(HomeConfigCall.class)){
            ((DestinationFragment)this.view).showNoLastDestinies();
            ((DestinationFragment)this.view).hideLastDestinies();
        }
    }

    @Override
    public void getLastDestinies() {
        // Tagged HomeConfigCall: success goes to LastDestiniesSubscriber, and failures go to the
        // HomeConfigCall branches.
        lastSubscriber = new LastDestiniesSubscriber(
                DestinationPresenterImpl.this,
                DestinationPresenterImpl.this,HomeConfigCall.class);

        new HomeConfigCall(HomeService.getInstance().getService()).api
                .getLastDestinies()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(lastSubscriber);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventFromNearlyDestinies(LastDestiniesEvent result) {

        // Status 200 shows the list only when it is present and non-empty. Codes 2, 502 and 600
        // show the empty state and hide the list. Any other code, or a null event, reports status
        // 1 to the fragment listener.
        if(result != null) {
            switch (result.responseType) {
                case 200:
                    if(result.getLastDestinies()!=null) {
                        if(result.getLastDestinies().size() != 0) {
                            ((DestinationFragment) view).showLastDestinies(result.getLastDestinies());
                        } else {
                            ((DestinationFragment) view).showNoLastDestinies();
                            ((DestinationFragment) view).hideLastDestinies();
                        }
                    } else {
                        ((DestinationFragment) view).showNoLastDestinies();
                        ((DestinationFragment) view).hideLastDestinies();
                    }
                    break;

                case 2:
                    ((DestinationFragment) view).showNoLastDestinies();
                    ((DestinationFragment) view).hideLastDestinies();
                    break;

                case 502:
                    ((DestinationFragment) view).showNoLastDestinies();
                    ((DestinationFragment) view).hideLastDestinies();
                    break;

                case 600:
                    ((DestinationFragment) view).showNoLastDestinies();
                    ((DestinationFragment) view).hideLastDestinies();
                    break;

                default:
                    ((DestinationFragment) view).listener.showStatusCode(1);
                    break;
            }
        } else {
            ((DestinationFragment) view).listener.showStatusCode(1);
        }
    }

    @Override
    public void onUnknownError(String pMessage, Class pApiCallClass) {
        // Only a last-destinations failure is handled here, reported as status 1; an unknown error
        // on the nearby request reaches no view method.
        if(pApiCallClass.equals(HomeConfigCall.class)){
            ((DestinationFragment)this.view).listener.showStatusCode(1);
        }
    }

    @Override
    public void onBadRequestError(Class apiCallClass, String errorMessage) {

        if(apiCallClass.equals(HomeUserCall.class)){
            ((DestinationFragment)this.view).showNoNearlyDestinies();
        }

        if(apiCallClass.equals(HomeConfigCall.class)){
            ((DestinationFragment)this.view).showNoLastDestinies();
            ((DestinationFragment)this.view).hideLastDestinies();
        }
    }

    /**
     * As with unknown errors, only the last-destinations request is handled, by reporting status
     * 1.
     */
    @Override
    public void onServerError(Class pApiCallClass) {

        if(pApiCallClass.equals(HomeConfigCall.class)){
            ((DestinationFragment)this.view).listener.showStatusCode(1);
        }
    }
}
