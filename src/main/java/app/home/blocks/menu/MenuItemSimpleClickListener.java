/*
 * Routes a click on a menu row to the adapter's MegaScreenView. Items of type "call" are handed
 * over whole, and any other type string is passed to setTitle.
 */
package app.home.blocks.menu;

import android.view.View;

import com.belbeto.tracker.model.home.LateralMenuItem;

public class MenuItemSimpleClickListener implements View.OnClickListener {

    public final MenuAdapter adapter;

    public final LateralMenuItem item;

    public MenuItemSimpleClickListener(final MenuAdapter adapter, final LateralMenuItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(final View view) {
        // Only the type is checked here; the item's action field is not read.
        if (this.item.type.equals("call")) {
            this.adapter.homeActions.onLateralMenuItemSelected(this.item);
        } else {
            this.adapter.homeActions.setTitle(this.item.type);
        }
    }

}
