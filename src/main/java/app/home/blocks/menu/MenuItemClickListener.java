/*
 * Routes a click on a menu row to HomeMenuView, which it reads from the adapter's actions field at
 * click time, choosing the call from the item's action and type strings.
 */
package app.home.blocks.menu;

import android.view.View;

import com.belbeto.tracker.model.home.LateralMenuItem;

public class MenuItemClickListener implements View.OnClickListener {

    public final MenuAdapter adapter;

    public final LateralMenuItem item;

    public MenuItemClickListener(final MenuAdapter adapter, final LateralMenuItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(final View view) {
        // Action is checked first: an item whose action is "web_view" opens the web view even if
        // its type is "call".
        if (item.action.equals("web_view")) {
            this.adapter.actions.openWebView(item);
        } else if (item.type.equals("call")) {
            this.adapter.actions.callItem(item);
        } else {
            // Any type other than "call" is passed as is to openMenuType.
            this.adapter.actions.openMenuType(item.type);
        }
    }

}
