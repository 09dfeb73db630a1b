/*
 * Expandable list adapter for grouped car search results. setCarsByCategory turns a category-keyed
 * map into CategoryItem groups, each holding the category's largest passenger and luggage counts,
 * and each group's cars become its children. Headers and car rows are bound with text and a round,
 * colored first-letter avatar, which is the fallback image and also the placeholder while Picasso
 * loads an image from a URL. Header clicks toggle expansion through CategoryClickListener. Row
 * clicks reach selectionListener through CarClickListener, and a row's bubble button gets its own
 * listener.
 */
package app.carrental.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.Station;
import com.belbeto.tracker.ui.cyrovia.cars.search_result.holders.CarItemViewHolder;
import com.belbeto.tracker.ui.cyrovia.cars.search_result.holders.CategoryHeaderViewHolder;

import app.util.ViewUtils;
import app.core.main.adapters.ExpandableAdapter;
import app.cyrovia.cars.search.CarImageCallback;
import app.cyrovia.cars.search.CarRowViewHolder;
import app.cyrovia.cars.search.CategoryImageCallback;
import app.session.CircleTransformation;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class CarsAdapter extends ExpandableAdapter {
    public Context context;
    /**
     * Passed unchanged to each CarItemViewHolder created in onCreateChildViewHolder.
     */
    public app.ui.icons.CarClickListener imageLoader;
    /**
     * Groups in display order. A group's index here is the position used for headers, child lookup
     * and click listeners.
     */
    public List<CategoryItem> categories;
    /**
     * While true, the last group is shown as a progress-bar footer instead of a category header.
     */
    public boolean hasFooter;
    /**
     * Receives car row clicks. It may stay null, in which case CarClickListener ignores the click.
     */
    public CarsAdapter.CarSelectionListener selectionListener;

    public CarsAdapter(Context context, app.ui.icons.CarClickListener carClickListener) {
        this.categories = new ArrayList<>();
        this.hasFooter = false;
        this.context = context;
        this.imageLoader = carClickListener;
    }

    @Override
    @SuppressLint("InflateParams")
    public ExpandableAdapter.GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Type 0 is a category header. Any other type, which getGroupType sets to 1 for the
        // footer, inflates the progress-bar layout.
        if (viewType == 0) {
            View inflate = from.inflate(R.layout.item_recyclerview_car_category, null, false);
            return new CategoryHeaderViewHolder(inflate, this.context);
        } else {
            View inflate = from.inflate(R.layout.item_recyclerview_footer_progress_bar, null, false);
            return new CarRowViewHolder(inflate);
        }
    }

    @Override
    public int getGroupCount() {
        return this.categories.size();
    }

    @Override
    public int getChildCount(int groupIndex) {
        List<Car> list = this.categories.get(groupIndex).cars;
        // A footer CategoryItem has null cars, so it reports zero children instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getGroupType(int position) {
        // Only the last position can be the footer, and only while hasFooter is set. For example,
        // with 3 groups and hasFooter set, position 2 is type 1 and positions 0 and 1 are type 0.
        if (position == this.categories.size() - 1 && this.hasFooter) {
            return 1;
        }
        return 0;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public ExpandableAdapter.ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int childIndex) {
        View inflate = ViewUtils.inflate(parent, R.layout.item_recyclerview_car, null, false);
        return new CarItemViewHolder(inflate, this.context, this.imageLoader);
    }

    @Override
    public boolean isGroupExpandable(int position) {
        // Every group reports itself expandable, so a header click always toggles.
        return true;
    }

    @Override
    public void onBindGroupViewHolder(ExpandableAdapter.GroupViewHolder groupViewHolder, int position, int type) {
        // Footer groups (type 1) need no binding. Everything below assumes a
        // CategoryHeaderViewHolder.
        if (type != 1) {
            CategoryItem categoryItem = this.categories.get(position);
            CategoryHeaderViewHolder headerViewHolder = (CategoryHeaderViewHolder) groupViewHolder;
            headerViewHolder.categoryName.setText(categoryItem.categoryName);
            // The limits are already strings built by CategoryItem, so setText receives text
            // rather than a resource id.
            headerViewHolder.categoryMaxPassengers.setText(categoryItem.maxPassengers);
            headerViewHolder.categoryMaxLargeBags.setText(categoryItem.maxLargeBags);
            headerViewHolder.categoryMaxSmallBags.setText(categoryItem.maxSmallBags);
            String text = categoryItem.categoryName;
            String imageUrl = categoryItem.imageUrl;
            // ColorGenerator derives the color from the text, so the same category name gets the
            // same color on every bind.
            int color = ColorGenerator.DEFAULT.getColor(text);
            // categoryName must be non-null and non-empty, because substring(0, 1) needs at least
            // one character.
            String firstLetter = text.substring(0, 1).toUpperCase();
            TextDrawable.Builder factory = (TextDrawable.Builder) TextDrawable.builder();
            TextDrawable letterDrawable = factory.buildRound(firstLetter, color);
            // With a URL, the letter avatar is the placeholder while loading and is also given to
            // CategoryImageCallback. Without a URL, the avatar is shown directly.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                RequestCreator requestCreator = Picasso.get().load(imageUrl);
                requestCreator.placeholder(letterDrawable);
                // fit() resizes the image to the ImageView's measured size, waiting for layout if
                // needed, before the circle transformation is applied.
                requestCreator.fit();
                CircleTransformation transformation = ViewUtils.newTransformation(requestCreator);
                requestCreator.transform(transformation);
                requestCreator.into(headerViewHolder.categoryImage, new CategoryImageCallback(headerViewHolder, letterDrawable));
            } else {
                headerViewHolder.categoryImage.setImageDrawable(letterDrawable);
            }
            // A new listener on each bind captures this position, so the toggle targets the group
            // this header currently shows.
            headerViewHolder.itemView.setOnClickListener(new CategoryClickListener(this, position));
        }
    }

    @Override
    public void onBindChildViewHolder(ExpandableAdapter.ChildViewHolder itemViewHolder, int groupIndex, int childIndex, int payload) {
        // groupIndex must point to a category whose cars list is non-null.
        Car car = this.categories.get(groupIndex).cars.get(childIndex);
        CarItemViewHolder carItemViewHolder = (CarItemViewHolder) itemViewHolder;
        carItemViewHolder.carName.setText(car.carName);
        carItemViewHolder.carMaxPassengers.setText(car.maxPassengers);
        carItemViewHolder.carMaxLargeBags.setText(car.luggageLarge);
        carItemViewHolder.carMaxSmallBags.setText(car.luggageSmall);

        carItemViewHolder.carCompany.setText(String.format("%s: %s", new Object[]{carItemViewHolder.context.getString(R.string.company), car.carCompanyName}));
        // Price and currency are joined with a space; for example, 49.99 and EUR give "49.99 EUR".
        carItemViewHolder.carPrice.setText(String.format("%s %s", new Object[]{car.minPrice, car.currency}));
        // The bubble button gets a separate listener from app.cyrovia.cars.search, distinct from
        // the row click set at the end of this method.
        carItemViewHolder.mCreateBubble.setOnClickListener(new app.cyrovia.cars.search.CarClickListener(carItemViewHolder, car));

        String featuresString = car.getFeaturesListAsFormattedString();
        // Visibility is set in both branches because a recycled holder may still carry the other
        // state. An empty features string hides the line, so no blank gap shows.
        if (featuresString.isEmpty()) {
            carItemViewHolder.carFeatures.setVisibility(View.GONE);
        } else {
            carItemViewHolder.carFeatures.setVisibility(View.VISIBLE);
            carItemViewHolder.carFeatures.setText(featuresString);
        }

        // routeStations itself must be non-null; only its stations list is null-checked.
        List<Station> stations = car.routeStations.stations;
        if (stations == null || stations.isEmpty()) {
            carItemViewHolder.carStations.setVisibility(View.GONE);
        } else {
            int stationCount = stations.size();
            String stationText;
            // One station uses the singular string. Any other count is formatted with the default
            // locale; for example, 3 gives "3 " followed by the plural string.
            if (stationCount == 1) {
                stationText = String.format("1 %s", new Object[]{carItemViewHolder.context.getString(R.string.station)});
            } else {
                String string = carItemViewHolder.context.getString(R.string.stations);
                stationText = String.format(Locale.getDefault(), "%d %s", new Object[]{Integer.valueOf(stationCount), string});
            }
            carItemViewHolder.carStations.setVisibility(View.VISIBLE);
            carItemViewHolder.carStations.setText(stationText);
        }

        String carName = car.carName;
        int letterColor = ColorGenerator.DEFAULT.getColor(carName);
        // carName must be non-empty, for the same reason as the header letter.
        String letter = carName.substring(0, 1).toUpperCase();
        TextDrawable.Builder factory = (TextDrawable.Builder) TextDrawable.builder();
        TextDrawable letterDrawable = factory.buildRound(letter, letterColor);
        String imageUrl = car.carThumb;

        if (imageUrl == null || imageUrl.isEmpty()) {
            carItemViewHolder.carImage.setImageDrawable(letterDrawable);
        } else {
            String imagePath = car.carThumb;
            RequestCreator creator = Picasso.get().load(imagePath);
            creator.placeholder(letterDrawable);
            creator.fit();

            // Throws during binding if centerCrop was already set. Nothing is loaded in that case.
            creator.centerInside();

            CarImageCallback callback = new CarImageCallback(carItemViewHolder, letterDrawable);

            creator.into(carItemViewHolder.carImage, callback);
        }

        // childIndex and groupIndex become carIndex and categoryIndex, so the selection callback
        // sees the car position first.
        itemViewHolder.itemView.setOnClickListener(new CarClickListener(this, car, childIndex, groupIndex));
    }

    /**
     * Rebuilds every group from the map and refreshes the list. Existing groups are cleared first,
     * so the new result replaces the old one rather than adding to it.
     */
    public void setCarsByCategory(TreeMap<String, List<Car>> treeMap) {
        this.categories.clear();
        List<CategoryItem> temp = this.categories;
        List<CategoryItem> categoryItemList = new ArrayList<>();
        // TreeMap iterates its keys in sorted order, so groups appear in key order.
        for (String categoryKey : treeMap.keySet()) {
            List<Car> carsList = treeMap.get(categoryKey);
            // Each list needs at least one car. The first car supplies the shown category name and
            // image, not the map key.
            Car firstCar = carsList.get(0);
            CategoryItem.CategoryLimits categoryLimits = new CategoryItem.CategoryLimits();
            String categoryName = firstCar.category;
            String carThumb = firstCar.carThumb;

            for (Car car : carsList) {
                // Each limit is the largest value across the category's cars. Empty or null
                // strings count as 0, and a non-numeric string throws NumberFormatException. For
                // example, passenger values "4", "" and "5" give 5.
                int maxPassengers = TextUtils.isEmpty(car.maxPassengers) ? 0 : Integer.valueOf(car.maxPassengers).intValue();
                if (maxPassengers > categoryLimits.maxPassengers) {
                    categoryLimits.maxPassengers = maxPassengers;
                }

                int maxLargeBags = TextUtils.isEmpty(car.luggageLarge) ? 0 : Integer.valueOf(car.luggageLarge).intValue();
                if (maxLargeBags > categoryLimits.maxLargeBags) {
                    categoryLimits.maxLargeBags = maxLargeBags;
                }

                int maxSmallBags = TextUtils.isEmpty(car.luggageSmall) ? 0 : Integer.valueOf(car.luggageSmall).intValue();
                if (maxSmallBags > categoryLimits.maxSmallBags) {
                    categoryLimits.maxSmallBags = maxSmallBags;
                }
            }

            CategoryItem categoryItem = new CategoryItem(carsList, categoryName, carThumb, categoryLimits);
            categoryItemList.add(categoryItem);
        }
        temp.addAll(categoryItemList);
        // The list is notified once, after all groups are added, so it redraws with the complete
        // new set.
        notifyDataChanged();
    }

    public interface CarSelectionListener {
        void onCarSelected(Car car, int carIndex, int categoryIndex);
    }
}
