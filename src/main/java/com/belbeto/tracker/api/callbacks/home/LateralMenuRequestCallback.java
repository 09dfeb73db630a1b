/*
 * Delivers the outcome of a lateral menu request as a LateralMenuEvent, to the Listener when one
 * is set and otherwise to the application event bus. The no-argument constructor leaves the
 * listener null, which selects the bus. A success with a null result set, a null list or an empty
 * list becomes code 2, and any other success carries the menu items.
 */
package com.belbeto.tracker.api.callbacks.home;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.home.LateralMenuEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.LateralMenuItem;

import java.util.List;

import retrofit.client.Response;

public class LateralMenuRequestCallback extends FCRequestCallback<LateralMenuEvent, ResultSet<LateralMenuItem>> {
/**
 * Null by default, and both methods check it on every call to choose between direct delivery and
 * the bus.
 */
public Listener listener = null;

    public LateralMenuRequestCallback(Listener listener) {
        this.listener = listener;
    }
    public LateralMenuRequestCallback() {
    }


    @Override
    public void handleEventForFailure(int error) {
        event = new LateralMenuEvent(error);
        if(listener != null) {
            listener.handleLateralMenuEvent(event);
        } else {
            Application.getEventBus().post(event);
        }
    }


    @Override
    public void success(ResultSet<LateralMenuItem> foundLateralMenu, Response response) {
        // Guarding the result set here lets a null body fall into the code 2 branch instead of
        // throwing.
        List<LateralMenuItem> lateralMenu = foundLateralMenu != null ? foundLateralMenu.objects : null;

        // Validation of data
        if(lateralMenu == null  ||  lateralMenu.isEmpty()) {
            event = new LateralMenuEvent(2);
        } else {
            event = new LateralMenuEvent(lateralMenu);
        }
        if(listener != null) {
            listener.handleLateralMenuEvent(event);
        } else {
            Application.getEventBus().post(event);
        }
    }


//-------------------------------------- LISTENER OPERATIONS -----------------------------------------------------------
    public interface Listener {
        void handleLateralMenuEvent(LateralMenuEvent event);
    }
}
