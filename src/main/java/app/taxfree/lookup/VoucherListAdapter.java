/*
 * RecyclerView adapter that shows the vouchers in the public items list, inflating one voucher row
 * per entry and handing each entry to its view holder to fill in. Callers edit or replace items
 * directly; the adapter itself sends no change notifications.
 */
package app.taxfree.lookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucher;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.voucher.adapte.VoucherItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VoucherListAdapter extends RecyclerView.Adapter {
    public List<TaxFreeVoucher> items = new ArrayList<>();

    public void scrollToTop(RecyclerView rvVoucherList) {
        if(rvVoucherList != null) {
            rvVoucherList.scrollToPosition(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_voucher, parent, false);
        return new VoucherItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items == null? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VoucherItemViewHolder) holder).bindVoucher(items.get(position));
    }
}
