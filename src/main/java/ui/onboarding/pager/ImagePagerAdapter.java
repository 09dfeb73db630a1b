/*
 * Builds ViewPager pages from a list of ImageOrder entries. Each page inflates
 * viewpager_child_layout and shows one of two things. If the order's image is null or empty, it
 * shows a Lottie animation parsed from animated_image. Otherwise it shows the image URL loaded by
 * Picasso, which tries the offline cache first and leaves the network retry to
 * ImageRequestCallback. Each inflated page view is added to the container and serves as its own
 * page key.
 */
package ui.onboarding.pager;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.ImageOrder;

import com.airbnb.lottie.LottieComposition;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.NetworkPolicy;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public static final String TAG = "d";

    public ArrayList<ImageOrder> orders;
    public Context context;
    /**
     * Taken from the list size at construction, so entries added to orders later are not paged.
     */
    public int count;
    /**
     * Overwritten by every animated page that is instantiated. Each LottieCompositionListener keeps
     * the view of its own page.
     */
    public LottieAnimationView animationView;

    public ImagePagerAdapter(ArrayList<ImageOrder> imageOrders, Context context) {
        count = imageOrders.size();
        orders = imageOrders;
        this.context = context;
    }

    public static LottieAnimationView getAnimationView(ImagePagerAdapter adapter) {
       return adapter.animationView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        View  convertView = View.inflate(parent.getContext(), R.layout.viewpager_child_layout, null);
        ImageView imageView =  (ImageView) convertView.findViewById(R.id.imageView);

        // For example, an order with image "" and animated_image set takes the animation branch,
        // while a non-empty image URL goes to Picasso.
        if (orders.get(position).image == null || orders.get(position).image.isEmpty()) {
            animationView = convertView.findViewById(R.id.animation_view);
            JSONObject json = null;
            try {
                // Malformed JSON is caught below, and the animation view is still made visible,
                // just with no composition set.
                json = new JSONObject(orders.get(position).animated_image);
                Resources resources = context.getResources();

                // Parsed off the main thread; the listener gets the composition when it is ready.
                LottieComposition.Factory.fromJsonString(json.toString(), new LottieCompositionListener(this, animationView));


            } catch (JSONException e) {
                e.printStackTrace();
            }

            animationView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            String url = orders.get(position).image;
            Picasso loader = Picasso.get();
            RequestCreator creator =  loader.load(url);

            // OFFLINE serves only cached data, so a first-time load fails and ImageRequestCallback
            // retries it from the network.
            creator.networkPolicy(NetworkPolicy.OFFLINE, new NetworkPolicy[0]);
            creator.into(imageView, new ImageRequestCallback(this, url, imageView));

        }
        // Index 0 inserts the page at the front of the container; isViewFromObject matches pages
        // by this returned view.
        parent.addView(convertView, 0);
        return convertView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Passes the call to PagerAdapter's overload that takes a View container.
        setPrimaryItem((View) container, position, object);
    }
}
