/*
 * Opens the chat from the order detail screen. Butter Knife's DebouncingOnClickListener filters
 * rapid repeat clicks and calls doClick for each click it accepts, and doClick forwards to the
 * activity's onClickGoToChat.
 */
package app.delivery.orderdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.airports.services.delivery.my_order_detail.MyOrderDetailActivity;
import com.belbeto.tracker.ui.airports.services.delivery.my_order_detail.MyOrderDetailActivity_ViewBinding;

public class ChatClickListener extends DebouncingOnClickListener {
    public final MyOrderDetailActivity activity;

    public ChatClickListener(MyOrderDetailActivity_ViewBinding myOrderDetailActivity_viewBinding, MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickGoToChat();
    }
}
