/*
 * Shows activities as an expandable list grouped by category, with separate "to the airport" and
 * "from the airport" sections. setActivityGroups rebuilds the groups list from two category maps
 * and resizes checkedStates to match. getGroupType assigns each group a view type (0 category
 * header, 1 progress footer, 2 airport header), and that type drives both holder creation and
 * binding. setLoading appends or removes a trailing footer group. Child rows bind activity data
 * and hand their clicks to static handlers on ActivitiesItemViewHolder, while category headers
 * toggle their own expansion and checked flag.
 */
package app.cyrovia.activities.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;
import com.belbeto.tracker.model.favorites.FavoriteModel;
import com.belbeto.tracker.ui.cyrovia.activities.search_result.adapter.ActivitiesItemViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.search_result.adapter.CategoryHeaderViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.search_result.adapter.FromToAirportHeaderViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.main.adapters.ExpandableAdapter;
import app.ui.icons.ActivityClickListener;
import app.session.AppUtils;
import app.session.AppState;
import app.session.AncillaryListener;
import app.session.ValueCache;
import app.session.manager.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ActivitiesAdapter extends ExpandableAdapter {
    public Context context;
    /**
     * Holds one flag per group, indexed like groups. It stays null until setActivityGroups or
     * clearSelections sizes it, and CategoryToggleListener flips entries when a header is tapped.
     */
    public boolean[] checkedStates = null;
    /**
     * listener, filter and dataLoader are handed to every child holder when it is created, so they
     * should be set before the first rows are built.
     */
    public ActivityActionListener listener;
    public AncillaryListener filter = null;
    public ActivityClickListener dataLoader;
    /**
     * Order is the display order: an airport header, then that section's category groups, and
     * possibly a footer at the end.
     */
    public List<ActivityGroup> groups = new ArrayList<>();
    public boolean loading;

    public ActivitiesAdapter(Context context) {
        this.context = context;
        this.loading = false;
    }

    // ViewHolders
    @Override
    public ExpandableAdapter.GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View topView;
        // viewType comes from getGroupType, where 0 is a category header and 2 is an airport
        // header. Every other value, which getGroupType only returns as 1 for the footer, gets the
        // progress footer.
        switch (viewType) {
            case 0:
                topView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_cyrovia_activity_category, null, false);
                return new CategoryHeaderViewHolder(topView, this.context);
            case 2:
                topView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_cyrovia_activity_header_from_to_airport, null, false);
                return new FromToAirportHeaderViewHolder(topView);
            default:
                topView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_footer_progress_bar, null, false);
                return new ProgressFooterViewHolder(topView);
        }
    }

    @Override
    public ExpandableAdapter.ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // There is a single child type, so viewType is ignored and every child is an activity row.
        View actsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_cyrovia_activity, parent, false);
        return new ActivitiesItemViewHolder(actsView, context, dataLoader, filter, listener);
    }


    // Counters
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // Footer and airport header groups come from the no-argument constructor, so their
        // activities are null and they report no children.
        ActivityGroup group = groups.get(groupPosition);

        if (group.activities == null) {
            return 0;
        }

        return group.activities.size();
    }

    @Override
    public boolean isGroupExpandable(int groupPosition) {
        // Every group reports itself expandable, including headers and the footer, even though
        // those have no children to show.
        return true;
    }

    // Binding
    @Override
    public void onBindChildViewHolder(ExpandableAdapter.ChildViewHolder h, int groupPosition, int childPosition, int viewType) {
        ActivitiesItemViewHolder holder = (ActivitiesItemViewHolder) h;
        ActivityGroup group = groups.get(groupPosition);
        // Children are only requested for groups with a non-null activities list, because
        // getChildCount returns 0 otherwise.
        CyroviaActivity activity = group.activities.get(childPosition);

        // When the pending token equals this activity's id, ignoring case, the row takes loggedIn
        // as its favorite flag. Then loggedIn and lastSearch are reset and the token is cleared, so
        // later binds skip this branch unless a new token is set.
        if (AppState.getInstance().token != null && !AppState.getInstance().token.isEmpty() && AppState.getInstance().token.equalsIgnoreCase(activity.activityId)) {
            activity.favorite = AppState.getInstance().loggedIn;
            groups.get(groupPosition).activities.get(childPosition).favorite = AppState.getInstance().loggedIn;
            AppState.getInstance().lastSearch = "";
            AppState.getInstance().loggedIn = false;
            AppState.getInstance().token = null;
        }

        // starsLevel is held as text and parsed to a float for the rating bar.
        holder.ratingBar.setRating(Float.parseFloat(activity.starsLevel));
        AppUtils.tintRatingBar(holder.ratingBar, holder.context);
        holder.name.setText(activity.name);

        // The description is rendered as HTML. When it is null, the text view keeps whatever text
        // it already had.
        if (activity.description != null) {
            Spanned spanned = Html.fromHtml(activity.description);
            holder.description.setText(spanned);
        }

        String thumbURL = activity.thumbURL;
        // The thumbnail is loaded through Glide with a placeholder and full disk caching. The 0.5f
        // value is passed on to ViewUtils.applyOptions.
        com.bumptech.glide.RequestBuilder<Drawable> thumbRequest = com.bumptech.glide.Glide.with(holder.context).asDrawable().load(thumbURL);
        app.util.ViewUtils.applyOptions(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_activitys), DiskCacheStrategy.ALL, thumbRequest, 0.5f)
                .into(holder.image);
        // The favorite button is only shown in a logged-in session. The heart starts from
        // activity.favorite and is forced on when any entry in AppState favorites matches the
        // activity id, ignoring case. A match only ever sets it true and never clears it.
        if (SessionManager.getInstance().isLoggedIn()) {
            holder.favoriteButton.setVisibility(View.VISIBLE);
            Log.e("checkFavorite1", "entro->" + activity.favorite);
            holder.setFavorite(activity.favorite);
            List<FavoriteModel> localList = AppState.getInstance().favorites;
            if (localList != null)
            {
                for (int i = 0; i < localList.size(); i++)
                {
                    if (localList.get(i).id.equalsIgnoreCase(activity.activityId))
                    {
                        Log.e("checkFavorite2", "entro");
                        holder.setFavorite(true);
                    }


                }
            }
        }
        else {
            holder.favoriteButton.setVisibility(View.GONE);
        }

        // The listeners are recreated on every bind, so a recycled row always captures its current
        // holder and activity.
        holder.buttonCreateBubble.setOnClickListener(new BubbleClickListener(holder, activity));
        holder.favoriteButton.setOnClickListener(new FavoriteClickListener(holder, activity));
        holder.shareButton.setOnClickListener(new ShareClickListener(holder, activity));
        holder.itemView.setOnClickListener(new ItemClickListener(holder, activity));
    }

    @Override
    public void onBindGroupViewHolder(ExpandableAdapter.GroupViewHolder h, int groupPosition, int viewType) {
        // The footer type (1) needs no binding, so it falls through both cases.
        switch (viewType) {
            case 0:
                CategoryHeaderViewHolder holder = (CategoryHeaderViewHolder) h;
                ActivityGroup group = groups.get(groupPosition);
                holder.name.setText(group.categoryName);
                // The cache is filled once, on the first category header bind that finds it empty.
                // It maps category ids to drawable resource names.
                if(ValueCache.cache.isEmpty()){
                    ValueCache.cache.put("580", "activities_shopping_tours");
                    ValueCache.cache.put("581", "activities_others");
                    ValueCache.cache.put("582", "activities_dinner_show");
                    ValueCache.cache.put("583", "activities_recreational_rentals");
                    ValueCache.cache.put("584", "activities_boat_tours");
                    ValueCache.cache.put("585", "activities_sightseeing_tours");
                    ValueCache.cache.put("586", "activities_theater___concerts");
                    ValueCache.cache.put("587", "activities_air_tours");
                    ValueCache.cache.put("588", "activities_attraction_passes");
                    ValueCache.cache.put("589", "activities_restaurants");
                    ValueCache.cache.put("592", "activities_theme_parks");
                    ValueCache.cache.put("595", "activities_watersports");
                    ValueCache.cache.put("598", "activities_packages___combo_tours");
                    ValueCache.cache.put("601", "activities_shared_transfer");
                    ValueCache.cache.put("602", "activities_private_transfer");
                    ValueCache.cache.put("604", "activities_other");
                    ValueCache.cache.put("609", "activities_ski");
                    ValueCache.cache.put("622", "activities_multiple_day_guided_tours");
                    ValueCache.cache.put("631", "activities_golf");
                    ValueCache.cache.put("693", "activities_guide");
                    ValueCache.cache.put("694", "activities_t_h_e__pass");
                    ValueCache.cache.put("728", "activities_museum");
                    ValueCache.cache.put("742", "activities_tours");
                    ValueCache.cache.put("853", "activities_sporting_events");
                    ValueCache.cache.put("1087", "activities_vip_transfer");
                }

                // nameImage becomes null when the first activity's categoryId has no cache entry,
                // which makes resId 0 below and selects the letter fallback.
                String nameImage = "";
                // The header image and initial are taken from the first activity. This relies on
                // groupByCategory putting one category per group and on that group having at least
                // one activity.
                if(group.activities.get(0).category.categoryId != null){
                    nameImage = group.activities.get(0).category.categoryId;
                    if(ValueCache.cache.containsKey(nameImage)){
                        nameImage = ValueCache.cache.get(nameImage);
                    }
                    else{
                        nameImage = null;
                    }
                }

                // Generate the fallback drawable...
                int color = holder.context.getResources()
                        .getColor(R.color.background);
                // The fallback shows the category name's first character, uppercased, in a round
                // drawable with the background color. For example, a category named "golf" shows
                // "G".
                String initial = group.activities.get(0).category.categoryName.substring(0, 1);
                com.amulyakhare.textdrawable.TextDrawable.IShapeBuilder letterDrawableProvider = com.amulyakhare.textdrawable.TextDrawable.builder();
                com.amulyakhare.textdrawable.TextDrawable fallbackImage = ((com.amulyakhare.textdrawable.TextDrawable.Builder) letterDrawableProvider).buildRound(initial.toUpperCase(), color);

                // Get the id of the drawable resource, 0 when the category has none...
                int resId = nameImage == null ? 0 : holder.context.getResources()
                        .getIdentifier(nameImage, "drawable", holder.context.getPackageName());

                // Load the category image, or the fallback when there is none...
                if (resId != 0) {
                    com.bumptech.glide.RequestBuilder<Drawable> requester = com.bumptech.glide.Glide.with(holder.context)
                            .load(resId);

                    app.util.ViewUtils.applyOptions(app.util.ViewUtils.createOptions(), DiskCacheStrategy.ALL, requester, 0.5f)
                            .into(holder.image);
                } else {
                    holder.image.setImageDrawable(fallbackImage);
                }

                // The listener captures groupPosition at bind time, and that value indexes
                // checkedStates when the header is tapped.
                holder.itemView.setOnClickListener(new CategoryToggleListener(this, groupPosition));
                break;

            case 2:
                FromToAirportHeaderViewHolder airportHolder = (FromToAirportHeaderViewHolder) h;
                ActivityGroup airportGroup = groups.get(groupPosition);
                // The label is the text passed to ActivityGroup.createHeader in setActivityGroups.
                airportHolder.label.setText(airportGroup.airportLabel);
                break;
        }
    }

    @Override
    public int getGroupType(int groupPosition) {
        ActivityGroup group = groups.get(groupPosition);

        // The footer test comes first, and a group with neither flag is treated as a category
        // (type 0).
        if (group.isFooter) {
            return 1;
        } else if (group.isAirportHeader) {
            return 2;
        }

        return 0;
    }

    /**
     * Expands every group, including headers and the footer, through setSectionExpanded, and
     * leaves checkedStates untouched.
     */
    public void selectAll() {
        int cantidad = groups.size();

        for (int i = 0; i < cantidad; i++) {
            boolean expandedState = true;
            setSectionExpanded(i, expandedState);
        }
    }

    /**
     * Needs checkedStates to be non-null with at least one slot per current group, as
     * setActivityGroups or clearSelections leave it.
     */
    public void checkAll() {
        int cantidad = groups.size();
        for (int i = 0; i < cantidad; i++) {
            checkedStates[i] = true;
        }
    }

    /**
     * Forgets every group's checked state, sizing the array to the current groups.
     */
    public void clearSelections() {
        checkedStates = new boolean[groups.size()];
    }

    // Sets and props
    public void setLoading(boolean loading) {
        // The flag is stored even when there are no groups to change.
        this.loading = loading;

        if (groups == null) {
            return;
        }

        // Each call with true appends another footer group. A call with false removes only the
        // last group, and only when that group is a footer. For example, [header, A, footer]
        // becomes [header, A].
        if (this.loading) {
            ActivityGroup footer = new ActivityGroup();
            footer.isFooter = true;

            groups.add(footer);
            notifyDataChanged();
        } else {
            if (!groups.isEmpty() && groups.get(groups.size() - 1).isFooter) {
                int lastItemIndex = groups.size() - 1;

                groups.remove(lastItemIndex);
                notifyDataChanged();
            }
        }
    }

    /**
     * Rebuilds the list with the "to the airport" header and its categories first, then the "from"
     * header and its categories. A null or empty map adds no header. TreeMap iteration gives
     * categories in key order, so a to-map with keys "a" and "b" and an empty from-map yields
     * [header, group a, group b].
     */
    public void setActivityGroups(TreeMap<String, List<CyroviaActivity>> fromAirportActivities,
                                  TreeMap<String, List<CyroviaActivity>> toAirportActivities) {
        groups.clear();

        if (toAirportActivities != null && !toAirportActivities.isEmpty()) {
            groups.add(ActivityGroup.createHeader(context.getString(R.string.to_the_airport)));
            groups.addAll(ActivityGroup.groupByCategory(toAirportActivities));
        }

        if (fromAirportActivities != null && !fromAirportActivities.isEmpty()) {
            groups.add(ActivityGroup.createHeader(context.getString(R.string.from_the_airport)));
            groups.addAll(ActivityGroup.groupByCategory(fromAirportActivities));
        }

        // All checked flags are reset to false, one per new group, so earlier selections are
        // dropped.
        checkedStates = new boolean[groups.size()];
        notifyDataChanged();
    }

    /**
     * Callbacks passed to each ActivitiesItemViewHolder. The holder decides when to invoke them.
     */
    public interface ActivityActionListener {
        void onActivityFavoriteChanged(CyroviaActivity activity);

        void onActivityClick(CyroviaActivity activity);
    }

}
