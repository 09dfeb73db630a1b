/*
 * Drives the partner airports screen. loadAirports requests the last airports on an IO thread and
 * delivers them on the main thread through AirportResultSubscriber, whose failures come back to
 * the error callbacks here. showGroupAirports fills AirportRepository with a group's airports and
 * shows its first page, and searchAirports filters that same stored list for the adapter. Every
 * use of the view casts it to PartnerAirportsFragment, so only that fragment can be passed in.
 * stop disposes the observer of the latest request, so a late answer no longer touches the view.
 */
package app.home.airport;

import android.util.Log;
import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.AirportList;
import com.belbeto.tracker.model.home.pl.PlAirport;
import com.belbeto.tracker.model.home.pl.PlLastAffAirport;
import com.belbeto.tracker.ui.home.pl.pl1.PartnerAirportsFragment;

import app.api.base.ApiObserver;
import app.api.client.HomeService;
import app.home.HomeSessionCall;
import app.home.HomeStatusCall;

import java.util.ArrayList;

/**
 * Class that contains the implementation of the methods declared in the respective interface
 */
public class AirportPresenterImpl implements AirportPresenter {

    /**
     * Observer of the most recent loadAirports request. Each call replaces it, and stop disposes
     * only the one held here.
     */
    public ApiObserver<ResultSet<PlLastAffAirport>> subscriber;

    public AirportView view;

    public AirportPresenterImpl(AirportView airportAffView, org.greenrobot.eventbus.EventBus eventBus) {
        this.view = airportAffView;
    }

    /**
     * Results and errors for this request come back to this presenter tagged with
     * HomeStatusCall.class.
     */
    public void loadAirports() {
        // This presenter is passed both as owner and as BaseErrorView, so request failures reach
        // the error methods below.
        subscriber = new AirportResultSubscriber(this,this,HomeStatusCall.class);
        new HomeSessionCall(HomeService.getInstance().getService()).api
                .getLastAirportsByGroup()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

    }

    /**
     * The page is visible again and its view reattached; nothing was held while it was stopped.
     */
    public void resume() {
    }

    /**
     * The page is no longer visible: a request still pending no longer reaches it.
     */
    public void stop() {
        if (subscriber != null) {
            subscriber.dispose();
        }
    }

    public void showProgress() {

    }

    @Override
    public void onNetworkError(Class pApiCallClass) {
        // Only a failure of the HomeStatusCall request is handled. The recent-airports list is
        // hidden and its empty state is shown, as also happens for timeout, bad request and server
        // errors.
        if(pApiCallClass.equals(HomeStatusCall.class)){
            ((PartnerAirportsFragment)this.view).hideLastAirports();
            ((PartnerAirportsFragment)this.view).showNoLastAirports();
        }
    }

    @Override
    public void onTimeoutError(Class pApiCallClass) {
        if(pApiCallClass.equals(HomeStatusCall.class)){
            ((PartnerAirportsFragment)this.view).hideLastAirports();
            ((PartnerAirportsFragment)this.view).showNoLastAirports();
        }
    }

    public void hideProgress() {

    }

    /**
     * Shows a group's airports. The title comes from the pl1_group_airports string with the group
     * name, and the search box is hidden when the group has exactly one airport. The list is
     * stored in AirportRepository before its first page is shown.
     */
    public void showGroupAirports(AirportList pAirportList){
        Log.e("mgeGetAllGroupAirports", pAirportList.getmPlAirports().size()+ "");
        final String groupName = pAirportList.getGroupName();
        final PartnerAirportsFragment fragment = ((PartnerAirportsFragment) view);
        String groupOf = fragment.getContext()
                .getResources()
                .getString(R.string.pl1_group_airports,groupName);
        fragment.AirportsGroupText.setText(groupOf);
        if(pAirportList.getmPlAirports().size() == 1 ) {
            ((PartnerAirportsFragment)view).mSearchLayout.setVisibility(View.GONE);
        }
        AirportRepository.setAirports(pAirportList.getmPlAirports());
        // nextPage advances the shared page index, so with the index starting at 0 this yields up
        // to the first 10 airports. The scroll listener continues paging from here.
        ArrayList<PlAirport> elements = AirportRepository.nextPage();
        ((PartnerAirportsFragment)view).showAirports(elements);
    }

    @Override
    public void onUnknownError(String pMessage, Class pApiCallClass) {
        // Unlike the other error callbacks, an unknown error hides the list without showing the
        // empty state.
        if(pApiCallClass.equals(HomeStatusCall.class)) {
            ((PartnerAirportsFragment)this.view).hideLastAirports();
        }
    }

    @Override
    public void onBadRequestError(Class apiCallClass, String errorMessage) {
        if(apiCallClass.equals(HomeStatusCall.class)){
            ((PartnerAirportsFragment)this.view).hideLastAirports();
            ((PartnerAirportsFragment)this.view).showNoLastAirports();
        }
    }

    @Override
    public void onServerError(Class pApiCallClass) {
        if(pApiCallClass.equals(HomeStatusCall.class)){
            ((PartnerAirportsFragment)this.view).hideLastAirports();
            ((PartnerAirportsFragment)this.view).showNoLastAirports();
        }
    }

    /**
     * Filters the full stored list, not just the loaded pages. If the adapter does not exist yet,
     * the result is dropped.
     */
    public void searchAirports(String s) {
        ArrayList<PlAirport> airports = AirportRepository.filterAirports(s);
        if(((PartnerAirportsFragment)view).airportsAdapter!=null) {
            ((PartnerAirportsFragment) view).airportsAdapter.updateAirports(airports);
        }
    }
}
