/*
 * Shows one order's details from the OrderDetail passed in the launching intent: onCreate binds
 * the views, fills tenant name, pickup time, status, address, map image and totals, and adds one
 * ProductDetailFragment per ordered item. Without the ARG_ORDER_DETAIL extra it shows a toast and
 * finishes instead. The ARG_TYPE_TAB extra decides whether the chat button is shown, and onResume
 * resets the unread badge whenever the shared AppState migrated flag is true.
 */
package com.belbeto.tracker.ui.airports.services.delivery.my_order_detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail;
import com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem;
import com.belbeto.tracker.ui.airports.services.delivery.chat.ChatOrderActivity;
import com.belbeto.tracker.ui.airports.services.delivery.my_order_detail.fragment.ProductDetailFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util.ViewUtils;
import app.session.AppState;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class MyOrderDetailActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.name)
    public TextView mTvNameTenant;
    @BindView(R.id.pickup_at)
    public TextView mTvPickUpDate;
    @BindView(R.id.content_map)
    public LinearLayout content_map;
    @BindView(R.id.img_map)
    public ImageView mImageMap;
    @BindView(R.id.status)
    public TextView mTvStatus;
    @BindView(R.id.address)
    public TextView mTvAddress;
    @BindView(R.id.subtotal)
    public TextView mTvSubtotal;
    @BindView(R.id.amount_tax)
    public TextView mTvTax;
    @BindView(R.id.price_total)
    public TextView mTvTotal;
    public OrderDetail order;
    @BindView(R.id.fabChat)
    public FloatingActionButton fabChat;
    @BindView(R.id.badgeCount)
    public TextView tvBadgeCount;
    /**
     * Copied from the ARG_TYPE_TAB extra, 0 when absent; only the value 1 hides the chat button.
     */
    public int tabType;

    @Override
    public void onResume() {
        super.onResume();
        // onCreate sets migrated to false, so on the first resume the badge keeps what onCreate
        // chose; once the flag is true again, each resume hides the badge and resets its text to
        // 0.
        if (AppState.getInstance().migrated){
            tvBadgeCount.setVisibility(View.GONE);
            tvBadgeCount.setText(String.valueOf(0));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        // Must follow setContentView, because ButterKnife looks the annotated views up in the
        // layout just inflated; before this call every view field is null.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("ARG_ORDER_DETAIL")) {
            order = (OrderDetail) ViewUtils.getExtra(this, "ARG_ORDER_DETAIL");
            tabType = getIntent().getIntExtra("ARG_TYPE_TAB", 0);

            setSupportActionBar(toolbar);
            // Reset here so that onResume, which runs after onCreate, does not immediately hide
            // the badge chosen further down.
            AppState.getInstance().migrated = false;
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            mTvNameTenant.setText(order.name);
            mTvPickUpDate.setText(order.pickup_at);

            String imageMap = order.image_map;
            // A null or empty image_map hides the whole map container; otherwise Glide loads it
            // into mImageMap, showing placeholder_map while loading and caching with
            // DiskCacheStrategy.ALL.
            if (imageMap != null && !imageMap.isEmpty()) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(order.image_map);
                ViewUtils.applyOptions(ViewUtils.createOptions().placeholder(R.drawable.placeholder_map), DiskCacheStrategy.ALL,
                        requestBuilder, 0.5F).into(mImageMap);
            } else {
                content_map.setVisibility(View.GONE);
            }
            mTvStatus.setText(order.status);
            // delivery address
            mTvAddress.setText(order.address);

            // Each item adds its own ProductDetailFragment to layoutFragment in list order. An
            // empty items list adds none.
            // After recreation the restored fragments already list the items.
            if (savedInstanceState == null)
            for (OrderItem item : order.items) {
                String name = item.name;
                String qty = String.valueOf(item.quantity);
                // Price text is the currency, a space and item.price as string concatenation
                // prints it, e.g. currency USD and price 4.5 give USD 4.5; quantity 2 becomes 2.
                String price = order.currency + " " + item.price;

                // Each item gets its own transaction; commit only schedules it, so the fragments
                // are attached after onCreate returns, still in item order.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment fragment = new ProductDetailFragment();
                Bundle args = ViewUtils.bundleOf("ARG_NAME_PRODUCT", name, "ARG_QUANTITY", qty);
                args.putString("ARG_PRICE", price);
                fragment.setArguments(args);//Send argument to fragment
                ft.add(R.id.layoutFragment, fragment);
                ft.commit();
            }
            // set total price
            mTvSubtotal.setText(String.format("%s %s", order.currency, order.total));
            // set tax
            mTvTax.setText(String.format("%s 0.0", order.currency));

            mTvTotal.setText(String.format("%s %s", order.currency, order.total));

            // On tab 1 the chat button is hidden and the badge is left as the layout defines it;
            // on any other tab the badge appears only with at least one unread comment, e.g. 3
            // shows 3, while 0 leaves it untouched.
            if (tabType == 1) {
                fabChat.setVisibility(View.GONE);
            } else {
                if (order.unreadComments > 0) {
                    tvBadgeCount.setVisibility(View.VISIBLE);
                    tvBadgeCount.setText(String.valueOf(order.unreadComments));
                }
            }

        } else {
            Toast.makeText(getApplicationContext(), R.string.data_not_available, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.fabChat)
    public void onClickGoToChat() {
        // Runs from the click listener installed in MyOrderDetailActivity_ViewBinding;
        // ChatOrderActivity gets the order id as a String under ARG_ORDER_ID, e.g. id 57 becomes
        // 57.
        Intent intent = new Intent(this, ChatOrderActivity.class);
        intent.putExtra("ARG_ORDER_ID", String.valueOf(order.id));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

}
