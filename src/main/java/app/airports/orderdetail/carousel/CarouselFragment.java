/*
 * One page of the delivery-day carousel: it shows a day label and scales its card view by a given
 * factor. onCreate reads the screen size from the hosting activity's display before onCreateView
 * runs. The day text and scale come from the arguments bundle that CarouselPagerAdapter.getItem
 * fills.
 */
package app.airports.orderdetail.carousel;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.airports.services.delivery.order_detail.time_components.CarouselLinearLayout;

public class CarouselFragment extends Fragment {

    /**
     * Pixel size of the default display, read in onCreate.
     */
    public int screenHeight, screenWidth;
    public CarouselLinearLayout carousel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        screenHeight = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView day;
        // Arguments must be set before the view is created, with a float under "scale" and a
        // string under "day".
        float scale = getArguments().getFloat("scale");
        new LinearLayout.LayoutParams(screenWidth / 2, screenHeight / 2);
        LinearLayout l = (LinearLayout) inflater.inflate(R.layout.item_viewpager_order_detail, container, false);

        carousel = l.findViewById(R.id.cardView);
        day = l.findViewById(R.id.day);
        day.setText(getArguments().getString("day"));
        carousel.setScaleBoth(scale);

        return l;
    }

}
