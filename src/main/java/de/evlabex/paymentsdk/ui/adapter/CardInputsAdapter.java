/*
 * Supplies a ViewPager with four fixed pages (card number, expiry date, security code, card
 * holder) by returning layouts that already sit inside the container. Each page's key object is
 * the View itself. Nothing is added to the container, so destroyItem has nothing to remove. Expiry
 * date and security code report half width, so the pager can show them side by side.
 */
package de.evlabex.paymentsdk.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import de.evlabex.paymentsdk.R;

public class CardInputsAdapter extends PagerAdapter {
    /**
     * These indices are the page positions used by getCount, instantiateItem and getPageWidth, so
     * they must stay contiguous from 0 to 3.
     */
    public static final int POSITION_CARD_NUMBER = 0;
    public static final int POSITION_EXP_DATE = 1;
    public static final int POSITION_SEC_CODE = 2;
    public static final int POSITION_CARD_HOLDER = 3;

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    // The pages are existing child views of the container, so they are looked up instead of inflated.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For any position outside 0..3 no case matches and layoutId stays 0 when it is looked up.
        int layoutId = 0;
        switch (position) {
            case POSITION_CARD_NUMBER:
                layoutId = R.id.paymentsdk_card_number_layout;
                break;

            case POSITION_EXP_DATE:
                layoutId = R.id.paymentsdk_exp_date_layout;
                break;

            case POSITION_SEC_CODE:
                layoutId = R.id.paymentsdk_card_sc_layout;
                break;

            case POSITION_CARD_HOLDER:
                layoutId = R.id.paymentsdk_card_holder_layout;
                break;

            default:
                break;
        }

        return container.findViewById(layoutId);
    }

    // Expiry date and security code each take half a page.
    @Override
    public float getPageWidth(int position) {
        switch (position) {
            case POSITION_EXP_DATE:
            case POSITION_SEC_CODE:
                return 0.5f;

            default:
                break;
        }

        return 1f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public void destroyItem(View container, int position, Object object) {
    }
}
