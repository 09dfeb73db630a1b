/*
 * Lists the prices for one booking option in a RecyclerView. Each row's view holder gets its price
 * and the adapter's booking type, passenger type, adult count and context. It also gets a
 * SelectionListener so the row can report quantity changes.
 */
package cyvalor.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Price;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.adapter.VipLoungOptionPassengerViewHolder;

import app.util.ViewUtils;

import java.util.List;

public class PassengerPriceAdapter extends RecyclerView.Adapter {

    /**
     * The constructor does not set prices or passengerType, so callers assign them; until prices
     * is set, the list counts as empty.
     */
    public List<Price> prices;
    public int passengerType;
    /** The adults the adult row starts at: the guests searched for. */
    public int adults;
    public String bookingType;
    public SelectionListener listener;
    public Context context;

    public PassengerPriceAdapter(String bookingType, SelectionListener listener, Context context) {
        this.bookingType = bookingType;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return prices != null ? prices.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VipLoungOptionPassengerViewHolder holder = (VipLoungOptionPassengerViewHolder) viewHolder;
        holder.bindPrice(prices.get(i), listener, bookingType, passengerType, adults, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_recycler_view_passenger_vip_lounge, parent, false);
        return new VipLoungOptionPassengerViewHolder(view);
    }

    /**
     * Receives the chosen quantity, the row's type code and the unit price rather than the line
     * total.
     */
    public interface SelectionListener {
        void onSelectionChanged(int qty, String typeCode, float price);
    }

}
