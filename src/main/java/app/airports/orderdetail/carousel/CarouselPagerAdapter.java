/*
 * Pager adapter for delivery-day cards that also listens to the scrolling of its own ViewPager.
 * getItem builds a fragment for each position, carrying the day text and a start scale.
 * onPageScrolled finds the live current and next pages by the tag FragmentPagerAdapter gives them
 * and resizes their cards as the user drags.
 */
package app.airports.orderdetail.carousel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule;
import com.belbeto.tracker.ui.airports.services.delivery.order_detail.time_components.CarouselLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragments list only decides getCount. getItem builds a new CarouselFragment on every call.
 */
public class CarouselPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    public List<CarouselFragment> fragments;
    public float scale;
    public ViewPager viewPager;
    public FragmentManager fragmentManager;
    public ArrayList<DeliveryTimeSchedule> days;
    /**
     * Number of days captured at construction; later changes to days do not update it.
     */
    public int count;

    public CarouselPagerAdapter(ViewPager viewPager, FragmentManager fm, ArrayList<DeliveryTimeSchedule> days) {
        super(fm);
        this.viewPager = viewPager;
        this.fragmentManager = fm;
        this.days = days;
        this.count = days.size();
        this.fragments = new ArrayList<>();
        for (int i = 0; i < this.days.size(); i++) {
            CarouselFragment carouselFragment = new CarouselFragment();
            fragments.add(carouselFragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // A position equal to count gets full scale 1; any other position gets 0.7.
            if (position == count) {
                scale = 1;
            } else {
                scale = 0.7f;
            }
            // Wraps position into 0..count-1; for example, position 5 with count 3 becomes 2.
            position = position % count;

        } catch (Exception e) {e.printStackTrace();}

        String day = days.get(position).day;
        float scale = this.scale;

        CarouselFragment carouselFragment = new CarouselFragment();
        Bundle bundle = new Bundle();
        bundle.putString("day", day);
        bundle.putFloat("scale", scale);
        carouselFragment.setArguments(bundle);

        return carouselFragment;
    }

    public final CarouselLinearLayout getCarouselLayout(int pos) {
        // Matches the tag FragmentPagerAdapter assigns, so pos must refer to a page that is
        // already attached; a missing fragment or view makes this throw.
        String pageTag = "android:switcher:" + viewPager.getId() + ":" + pos;
        Fragment fragment = fragmentManager.findFragmentByTag(pageTag);
        return (CarouselLinearLayout) fragment.getView().findViewById(R.id.cardView);
    }

    @Override
    public int getCount() {
        int days = 0;
        try {
            days = fragments.size();
        } catch (Exception e) {e.printStackTrace();}
        return days;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Ignores offsets outside 0..1, and also NaN, since both comparisons are false for NaN.
        if (!(positionOffset >= 0) || !(positionOffset <= 1)) {
            return;
        }
        // On the last page there is no next fragment, so that lookup throws before either scale is
        // set and the exception is caught, leaving both cards unchanged.
        try {
            CarouselLinearLayout cur = getCarouselLayout(position);
            CarouselLinearLayout next = getCarouselLayout(position + 1);

            // The two scales always add up to 1.7. At positionOffset = 0.5 both cards are 0.85. At
            // positionOffset = 0 they are 1 and 0.7, the same as at creation.
            cur.setScaleBoth(1 - 0.3f * positionOffset);
            next.setScaleBoth(0.7f + 0.3f * positionOffset);
        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
