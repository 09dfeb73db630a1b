package com.belbeto.tracker.api.events.home;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.home.LateralMenuItem;
import java.util.List;

/**
 * Items of the lateral (drawer) menu. lateralMenu is null in the code-only form.
 */
public class LateralMenuEvent extends FCEvent {

    public final List<LateralMenuItem> lateralMenu;

    public LateralMenuEvent(int responseType) {
        super(responseType);
        this.lateralMenu = null;
    }

    public LateralMenuEvent(List<LateralMenuItem> lateralMenu) {
        super(SUCCESS);
        this.lateralMenu = lateralMenu;
    }

    public List<LateralMenuItem> getLateralMenu() {
        return lateralMenu;
    }
}
