/*
 * Shows one tab of orders. Tab 0 uses OrdersInProgressAdapter, tab 1 uses OrdersCloseAdapter, and
 * an empty or null list shows a message instead. newInstance packs the airport code, the parceled
 * order list and the tab index into arguments, and onCreateView unpacks them. Tapping a row asks
 * the hosting MyOrdersActivity for that order's detail and remembers the order id. On resume, if
 * AppState.migrated is set, the in-progress tab zeroes that order's unread comments and rebuilds
 * its adapter, then the flag is cleared.
 */
package com.belbeto.tracker.ui.airports.services.delivery.my_orders.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.MyOrdersActivity;

import app.ui.base.ItemClickListener;
import orders.adapter.OrdersCloseAdapter;
import orders.adapter.OrdersInProgressAdapter;
import app.delivery.orders.presenter.OrdersMarker;
import app.session.AppState;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;


public class OrdersInProgressAndClosedFragment extends Fragment implements ItemClickListener, OrdersMarker {

    @BindView(R.id.rv_order_list) public RecyclerView mRecyclerView;
    @BindView(R.id.tv_list_empty) public TextView tv_list_empty;

    /**
     * Null until onCreateView unwraps it from the arguments.
     */
    public List<OrderObject> orders;
    public int tabIndex;
    /**
     * A value of -1 means no order is selected. A click sets it, and it is reset after onResume
     * rebuilds the list.
     */
    public long selectedOrderId = -1;
    public Bundle arguments;
    public OrdersInProgressAdapter adapter;

    public static OrdersInProgressAndClosedFragment newInstance(String airportCode, List<OrderObject> orders, int tabIndex) {
        OrdersInProgressAndClosedFragment fragment = new OrdersInProgressAndClosedFragment();
        // onCreateView needs all three keys (airport code, orders, tab). If any is missing, the
        // list is never set up.
        Bundle args = ViewUtils.bundleOf("ARG_AIRPORT_CODE", airportCode);
        Parcelable ordersParcel = Parcels.wrap(orders);
        args.putParcelable("ARG_ORDERS", ordersParcel);
        args.putInt("ARG_TAB", tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes orders directly, so the adapter must list the same objects in the same
        // order. The activity cast fails if the fragment is hosted anywhere else.
        OrderObject order = orders.get(position);
        ((MyOrdersActivity) getActivity()).fetchOrderDetail(String.valueOf(order.id), tabIndex);
        // Stored after the request so onResume knows which order's comments to reset when the user
        // comes back.
        selectedOrderId = order.id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_airport_orders, container,
                false);
        ButterKnife.bind(this, view);

        // If an argument is missing, the view is returned with no layout manager or adapter, and
        // orders stays null.
        if(!getArguments().containsKey("ARG_AIRPORT_CODE") || !getArguments().containsKey("ARG_ORDERS") || !getArguments().containsKey("ARG_TAB"))
            return  view;

        arguments = getArguments();
        tabIndex = arguments.getInt("ARG_TAB");
        Parcelable parcelable = arguments.getParcelable("ARG_ORDERS");
        orders = (List<OrderObject>) Parcels.unwrap(parcelable);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // With reverse layout, position 0 is laid out last on screen. stackFromEnd keeps the items
        // anchored at the start edge.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // A tab index other than 0 or 1 leaves the list with no adapter and no empty message.
        switch (tabIndex) {
            case 0:
                if (orders == null || orders.isEmpty()) {
                    tv_list_empty.setText(getString(R.string.order_open_list_empty));
                    tv_list_empty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    break;
                } else {
                    // The tab 0 adapter is kept in the field so onResume can replace it.
                    adapter = new OrdersInProgressAdapter();
                    adapter.setOrders(orders);
                    adapter.setItemClickListener(this);
                    adapter.setCallback(this);
                    mRecyclerView.setAdapter(adapter);
                }
                break;
            case 1:
                if (orders == null || orders.isEmpty()) {
                    tv_list_empty.setText(getString(R.string.order_close_list_empty));
                    tv_list_empty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    // This local adapter shadows the field, so the field stays null for tab 1.
                    OrdersCloseAdapter adapter = new OrdersCloseAdapter();
                    adapter.orders = orders;
                    adapter.notifyDataSetChanged();
                    adapter.listener = this;
                    mRecyclerView.setAdapter(adapter);
                }
                break;
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only runs while the shared flag is set. It is cleared at the end, so only the first
        // fragment to resume after the flag is set acts on it.
        if(AppState.getInstance().migrated == true) {
            if(tabIndex == 0) {
                // Rebuilds the in-progress list with the unread comments of the last opened order cleared
                if(selectedOrderId >= 0) {
                    adapter = new OrdersInProgressAdapter();
                    adapter.listener = this;
                    adapter.callback = this;
                    List<OrderObject> orders2 = new ArrayList<>();
                    // Changes the shared order objects in place. For example, with selectedOrderId
                    // 42 and order 42 at 3 unread comments, that order ends with 0, and the list
                    // also keeps 0 for later rebuilds.
                    for(int i = 0; i < orders.size(); i++) {
                        Log.e("order->", "id: " + orders.get(i).id + "  comentarios: " + orders.get(i).unreadComments);
                        if (orders.get(i).id == selectedOrderId) {
                            orders.get(i).unreadComments = 0;
                            Log.e("selected order->", "id: " + orders.get(i).id + "  comentarios: " + orders.get(i).unreadComments);
                        }
                    }
                    orders2.addAll(orders);
                    adapter.orders = orders2;
                    adapter.notifyDataSetChanged();
                    // A fresh adapter is swapped in rather than notifying the old one. It holds a
                    // new list containing the same order objects.
                    mRecyclerView.setAdapter(adapter);
                    selectedOrderId = -1;
                }
            }
            AppState.getInstance().migrated = false;
        }
    }

}
