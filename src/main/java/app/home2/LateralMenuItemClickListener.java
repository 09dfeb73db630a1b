/*
 * Routes a click on a menu row to HomeMenuView, based on the item's action and type.
 */
package app.home2;

import android.view.View;

import com.belbeto.tracker.model.home.LateralMenuItem;

public class LateralMenuItemClickListener implements View.OnClickListener
{
    public final LateralMenuAdapter adapter;
    public final LateralMenuItem menuItem;

    public LateralMenuItemClickListener(LateralMenuAdapter adapter, LateralMenuItem menuItem)
    {
        this.adapter = adapter;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View view)
    {
        // The action is tested first, so a "web_view" action wins over a "call" type. Any other
        // type opens the menu section named by that type.
        if(this.menuItem.action.equals("web_view"))
        {
            this.adapter.listener.openWebView(menuItem);
        }
        else if (this.menuItem.type.equals("call"))
        {
            this.adapter.listener.callItem(menuItem);
        }
        else
        {
            this.adapter.listener.openMenuType(menuItem.type);
        }
    }
}
