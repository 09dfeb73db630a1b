/*
 * Wraps a lounge image lookup as an event. On success it carries the response's image list and
 * request id. With any other status both fields are null, and readers must check for that before
 * use.
 */
package com.belbeto.tracker.api.events.ancillaires.lounge;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.lounge.ImagesResponse;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeVipImage;

import java.util.List;

public class GetImagesEvent extends FCEvent {
    public final List<LoungeVipImage> images;
    public final String requestId;

    /**
     * The response must be non-null, because its fields are read directly.
     */
    public GetImagesEvent(ImagesResponse response) {
        super(SUCCESS);
        this.images = response.images;
        this.requestId = response.requestId;
    }

    public GetImagesEvent(int status) {
        super(status);
        this.images = null;
        this.requestId = null;
    }
}
