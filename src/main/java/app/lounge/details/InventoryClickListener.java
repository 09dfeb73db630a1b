package app.lounge.details;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

import java.util.List;

/**
 * Click handler that passes the activity and the inventory list given at construction to
 * VipLoungesDetailActivity.showFacilitiesDialog.
 */
public class InventoryClickListener implements View.OnClickListener {
    public final VipLoungesDetailActivity activity;
    public final List inventories;

    public InventoryClickListener(VipLoungesDetailActivity vipLoungesDetailActivity, List inventories) {
        this.activity = vipLoungesDetailActivity;
        this.inventories = inventories;
    }

    @Override
    public void onClick(View view) {
        VipLoungesDetailActivity.showFacilitiesDialog(this.activity,this.inventories);
    }
}
