/*
 * Handles the hotel rates response. With rates present it wraps them as RoomRateItem drafts,
 * selects the first, stores currency, rating and location on the presenter and shows rooms and
 * content. With no rates it clears the draft state and shows an error with a null room list;
 * server errors or a missing hotel stop earlier with showError alone.
 */
package app.hotel.detail;

import android.util.Log;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.Geolocation;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponse;
import com.google.android.gms.maps.model.LatLng;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import app.hotel.detail.adapter.RoomRateItem;

import java.util.List;

public class HotelDetailsCallback extends ApiObserver {

    public final HotelDetailPresenter presenter;

    public HotelDetailsCallback(HotelDetailPresenter presenter, BaseErrorView view, Class tag) {
        super(view, tag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        ResultSet data = (ResultSet) object;
        HotelsResponse htlRes = (HotelsResponse) data.objects.get(0);

        // Server errors or a missing hotel end here before searchAttempts is touched; htlRes.data
        // itself must be non-null.
        if (htlRes == null || htlRes.data.errors != null || htlRes.data.hotel == null) {
            presenter.view.showError();
            return;
        }
        Log.e(HotelDetailPresenter.getTag(), "ENTRO ...1");
        // A usable response zeroes searchAttempts, after which CarouselRunnable neither retries
        // nor resets.
        presenter.searchAttempts = 0;
        if (htlRes.data.hotel != null && !htlRes.data.rates.isEmpty()) {

            if (htlRes.data.date != null && htlRes.data.rooms != null) {
                // The date range is updated only when both date and rooms came back.
                presenter.updateDateRange(htlRes);

            }

            presenter.currency = htlRes.id;

            presenter.rating = htlRes.data.hotel.distanceBetweenPoints;
            List<RoomRateItem> drafts = RoomRateItem.fromRates(htlRes.data.rates);
            presenter.drafts = drafts;
            // The first rate becomes the selected one. fromRates needs rates to be non-null.
            presenter.draft = presenter.drafts.get(0);
            presenter.draft.selected = true;
            Geolocation position = htlRes.data.hotel.geolocation;
            presenter.location = new LatLng(position.latitude, position.longitude);
            presenter.view.showRooms(presenter.drafts);
            presenter.view.showHotelContent();
        } else {
            // With no rates, resetPending is cleared and rating and both draft fields are nulled
            // so no stale room stays selected; showRooms then receives null rather than an empty
            // list.
            presenter.resetPending = false;

            presenter.rating = null;
            presenter.drafts = null;
            presenter.draft = null;

            presenter.view.showError();
            presenter.view.showRooms(null);
        }
    }
}
