package app.hotel.detail;

import android.util.Log;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.Geolocation;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponse;
import com.google.android.gms.maps.model.LatLng;

import app.api.base.ApiObserver;
import app.base.mvp.BaseView2;
import app.hotel.detail.adapter.RoomRateItem;

import java.util.List;

/**
 * Handles the hotel details response by filling the presenter's rates, selected rate and location,
 * then showing rooms and content.
 */
public class HotelDetailsCallback extends ApiObserver {

    public final HotelDetailPresenter presenter;

    public HotelDetailsCallback(HotelDetailPresenter presenter, BaseView2 view, Class tag) {
        super(view, tag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        ResultSet data = (ResultSet) object;
        // Only the first object of the result set is read, so the list must hold at least one.
        HotelsResponse htlRes = (HotelsResponse) data.objects.get(0);

        // A null response, any reported errors or a missing hotel end in showError and leave the
        // presenter state untouched.
        if (htlRes == null || htlRes.data.errors != null || htlRes.data.hotel == null) {
            HotelDetailPresenter.getView(presenter).showError();
            return;
        }
        Log.e(HotelDetailPresenter.getTag(), "ENTRO ...1");
        // A successful response sets the search counter to 0, and CarouselRunnable does nothing at
        // 0.
        presenter.searchAttempts = 0;
        if (htlRes.data.hotel != null) {

            if (htlRes.data.date != null && htlRes.data.rooms != null) {
                HotelDetailPresenter.updateDateRange(presenter, htlRes);

            }

            HotelDetailPresenter.setCurrency(presenter, htlRes.id);

            HotelDetailPresenter.setRating(presenter, htlRes.data.hotel.distanceBetweenPoints);
            List<RoomRateItem> drafts = RoomRateItem.fromRates(htlRes.data.rates);
            HotelDetailPresenter.setDrafts(presenter, drafts);
            // The first rate becomes the selected one. An empty rates list fails here, and
            // fromRates also needs rates to be non-null.
            HotelDetailPresenter.setDraft(presenter, HotelDetailPresenter.getDrafts(presenter).get(0));
            HotelDetailPresenter.getDraft(presenter).selected = true;
            Geolocation position = htlRes.data.hotel.geolocation;
            // The hotel's geolocation must be non-null here.
            HotelDetailPresenter.setLocation(presenter, new LatLng(position.latitude, position.longitude));
            HotelDetailPresenter.getView(presenter).showRooms(HotelDetailPresenter.getDrafts(presenter));
            HotelDetailPresenter.getView(presenter).showHotelContent();
        } else {
            presenter.resetPending = false;

            HotelDetailPresenter.setRating(presenter, null);
            HotelDetailPresenter.setDrafts(presenter, null);
            HotelDetailPresenter.setDraft(presenter, null);

            HotelDetailPresenter.getView(presenter).showError();
            HotelDetailPresenter.getView(presenter).showRooms(null);
        }
    }
}
