/*
 * The trip detail screen as the presenter and its request callbacks see it. They fill it with the
 * trip, summary, header image and sections, toggle progress, and report error states and the
 * location. They also use its context and activity to start searches.
 */
package app.trips.detail;

import android.app.Activity;
import android.content.Context;

import app.base.mvp.MvpPresenter;

import com.belbeto.tracker.model.cyrovia.Trips.ResponseEditTrip;
import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse;
import com.belbeto.tracker.model.home.SectionMenu;

import java.util.ArrayList;

public interface TripDetailView extends MvpPresenter {

    void showHeaderImage(String imageUrl);

    void showErrorState(int id);

    void showSections(int position, ArrayList<SectionMenu> list);

    void onTripEdited(ResponseEditTrip data);

    Context getContext();

    void showTripDetail(TripDetailResponse tripDetail);

    void showTripSummary(TripDetailResponse tripDetail);

    void showProgressDialog(int p);

    void hideProgress();

    Activity getActivity();

    void setLocation(String latitude, String longitude);

}
