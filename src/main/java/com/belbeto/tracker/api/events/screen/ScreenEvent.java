package com.belbeto.tracker.api.events.screen;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.screen.Screen;

/**
 * The home screen (template) chosen by the server. mScreen is null in the code-only form.
 */
public class ScreenEvent extends FCEvent {

    public final Screen mScreen;

    public ScreenEvent(int responseType) {
        super(responseType);
        this.mScreen = null;
    }

    public ScreenEvent(Screen mScreen) {
        super(SUCCESS);
        this.mScreen = mScreen;
    }

    public Screen getmScreen() {
        return mScreen;
    }
}
