/*
 * Keeps the tenant opening-hours label in step with the schedule pager. Each selected page index
 * is used as an index into the tenant's schedules list, so pages and schedules must be in the same
 * order.
 */
package orderdetail;

import androidx.viewpager.widget.ViewPager;

import com.belbeto.tracker.ui.airports.services.delivery.order_detail.OrderDetailActivity;

public class OrderDetailPageListener implements ViewPager.OnPageChangeListener {

    public final OrderDetailActivity activity;

    public OrderDetailPageListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // Both times are passed through the activity's formatter and joined as "open - close". A
        // page index beyond the schedules list would fail in get.
        String openAt = OrderDetailActivity.formatScheduleTime(activity, OrderDetailActivity.getTenant(activity).schedules.get(position).open);
        String closeAt = OrderDetailActivity.formatScheduleTime(activity, OrderDetailActivity.getTenant(activity).schedules.get(position).close);
        activity.timeTenant.setText(openAt + " - " + closeAt);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
