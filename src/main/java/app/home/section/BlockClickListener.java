/*
 * Routes a tap on a default section tile by the block's type string: some types open a titled
 * block screen, and the rest open the menu for that type.
 */
package app.home.section;

import android.util.Log;
import android.view.View;

public class BlockClickListener implements View.OnClickListener {
    public final SectionBinder binder;

    public BlockClickListener(SectionBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        // Promo and delivery tiles open the titled screen only with a positive id; an id of 0 or
        // less falls back to the type menu, as does any unlisted type.
        switch (binder.block.getBlockType()) {
            case "promos_airports":
                if (binder.block.promotion_id > 0) {
                    // Logs the promotion id at error level before navigating.
                    Log.e("bLOCKmANAGER", "" + binder.block.promotion_id);
                    binder.navigator.showBlockTitled(binder.block.getBlockType(), binder.block);
                } else {
                    binder.navigator.openMenuType(binder.block.getBlockType());
                }
                break;
            case "delivery_tenants":
                if (binder.block.mDeliveryTenantId > 0) {
                    binder.navigator.showBlockTitled(binder.block.getBlockType(), binder.block);
                } else {
                    binder.navigator.openMenuType(binder.block.getBlockType());
                }
                break;
            case "web_view":
                binder.navigator.showBlockTitled(binder.block.getBlockType(), binder.block);
                break;
            case "features":
                binder.navigator.showBlockTitled(binder.block.getBlockType(), binder.block);
                break;
            default:
                binder.navigator.openMenuType(binder.block.getBlockType());
        }
    }
}
