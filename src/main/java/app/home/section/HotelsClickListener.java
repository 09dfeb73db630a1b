/*
 * On tap, opens the hotel block's first content item through the click handler and passes the
 * holder's location along.
 */
package app.home.section;

import android.view.View;

public class HotelsClickListener implements View.OnClickListener {
    public final HotelSectionHolder binder;

    public HotelsClickListener(HotelSectionHolder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        binder.clickHandler.openBlockContentAt(binder.block, binder.block.getFirstContent(),binder.location);
    }

}
