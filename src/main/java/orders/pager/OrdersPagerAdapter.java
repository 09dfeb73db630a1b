/*
 * Two-tab pager for the user's orders. Page 0 shows open orders and page 1 shows closed orders,
 * each in its own OrdersInProgressAndClosedFragment built from the same source key. The adapter
 * keeps references to the last fragments it created, so the host can reach them after the pager
 * builds them.
 */
package orders.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.Orders;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.fragment.OrdersInProgressAndClosedFragment;

public class OrdersPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Passed unchanged to both fragments.
     */
    public String sourceKey;
    public Orders orders;
    public Context context;

    /**
     * Each field is replaced whenever getItem builds that page again, so it always points to the
     * most recently created fragment.
     */
    public OrdersInProgressAndClosedFragment inProgressFragment;
    public OrdersInProgressAndClosedFragment closedFragment;

    public OrdersPagerAdapter(FragmentManager fm, Context context, String sourceKey, Orders orders) {
        super(fm);
        this.context = context;
        this.sourceKey = sourceKey;
        this.orders = orders;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                // The third argument tells the fragment which tab it is: 0 for open and 1 for
                // closed.
                inProgressFragment = OrdersInProgressAndClosedFragment.newInstance(sourceKey, orders.orders_open, 0);
                // The retained instance survives configuration changes instead of being rebuilt
                // with its arguments.
                inProgressFragment.setRetainInstance(true);
                return inProgressFragment;
            case 1:
                closedFragment = OrdersInProgressAndClosedFragment.newInstance(sourceKey, orders.orders_close, 1);
                closedFragment.setRetainInstance(true);
                return closedFragment;
            // Only positions 0 and 1 exist, matching getCount.
            default: return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0:
                return context.getString(R.string.title_orders_in_progress);
            case 1:
                return context.getString(R.string.title_orders_closed);
            default: return null;
        }
    }

    @Override
    public int getCount() {
        // Fixed at two pages; getItem and getPageTitle handle only these positions.
        return 2;
    }
}
