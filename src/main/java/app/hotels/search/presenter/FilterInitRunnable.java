/*
 * Resets the hotel result screen's filter state and rebuilds its lookup tables. It first gives the
 * activity fresh empty lists and a new ContainerFilterSort. It then registers eight expandable
 * filter sections and twenty-four checkboxes, whose list positions are the indices given in the
 * trailing comments. Running it again discards any earlier hotels, rooms and active selections,
 * because every list is replaced rather than cleared.
 */
package app.hotels.search.presenter;

import com.belbeto.tracker.model.cyrovia.hotels.ContainerFilterSort;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;

import app.session.ExpandableViewHolder;


import java.util.ArrayList;

public class FilterInitRunnable implements Runnable {
    final HotelSearchResultActivity activity;

    public FilterInitRunnable(HotelSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each setter receives a new list, so anything still holding an old list keeps the old
        // contents; the getters below must return these new objects for the adds to land in them.
        HotelSearchResultActivity.setCheckBoxes( activity,new ArrayList<>());
        HotelSearchResultActivity.setExpandableRows( activity,new ArrayList<>()) ;
        HotelSearchResultActivity.setHotels( activity,new ArrayList<>());
        HotelSearchResultActivity.setRooms( activity,new ArrayList<>());
        HotelSearchResultActivity.setAllHotels( activity,new ArrayList<>());
        HotelSearchResultActivity.setActiveCheckBoxes( activity,new ArrayList<>());
        // The filter-sort object is replaced before containsSort is cleared, so a later
        // PriceRangeChangeListener call writes its price bounds into this new object.
        HotelSearchResultActivity.setFilterSort( activity,new ContainerFilterSort());
        HotelSearchResultActivity.getFilterSort(activity).setContainsSort(false);
       // Each ExpandableViewHolder pairs a section layout with its arrow image, and its position
       // in the list (0 to 7) is the only link to that section, so inserting a row shifts every
       // later index.
       HotelSearchResultActivity.getExpandableRows(activity).add(new ExpandableViewHolder(activity.expandableLayoutStart,activity. imageExpandStart));//0
        HotelSearchResultActivity.getExpandableRows(activity).add(new ExpandableViewHolder(activity.expandableLayoutPrice,activity. imageExpandPrice));//1
        HotelSearchResultActivity.getExpandableRows(activity).add(new ExpandableViewHolder(activity.expandableLayoutService,activity. imageExpandService));//2
        HotelSearchResultActivity.getExpandableRows(activity).add(new ExpandableViewHolder(activity.expandableLayoutRegime,activity. imageExpandRegime));//3
        HotelSearchResultActivity.getExpandableRows(activity).add(new ExpandableViewHolder(activity.expandableLayoutPriceOrder,activity. imageExpandPriceOrder));//4
        HotelSearchResultActivity.getExpandableRows(activity).add(new ExpandableViewHolder(activity.expandableLayoutCategoryOrder,activity. imageExpandCategoryOrder));//5
        HotelSearchResultActivity.getExpandableRows(activity).add(new ExpandableViewHolder(activity.expandableLayoutDistanceOrder,activity. imageExpandDistanceOrder));//6
        HotelSearchResultActivity.getExpandableRows(activity).add(new ExpandableViewHolder(activity.expandableLayoutNameOrder,activity. imageExpandNameOrder));//7

       // Following the field names, indices 0 to 4 are the star-rating boxes, 5 to 10 the facility
       // boxes and 11 to 15 the board types; reordering these lines changes which box each index
       // refers to.
       HotelSearchResultActivity.getCheckBoxes(activity).add(activity.oneStar);//0
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.twoStar);//1
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.theeeStar);//2
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.fourStar);//3
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.fiveStar);//4
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.ariConditioning);//5
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.airportShufle);//6
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.indoorPool);//7
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.pets);//8
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.paFitness);//9
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.wiFI);//10
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.onlyLodging);//11
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.breakFast);//12
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.halfPension);//13
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.fullBoard);//14
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.allInclusive);//15

        // Indices 16 to 23 hold the sort options in pairs of opposite directions, e.g. 18 lowest
        // price and 19 higher price, placed after the 16 filter boxes for 24 in all.
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.cbOneToFive);//16
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.cbFiveToOne);//17
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.cbLowestPrice);//18
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.cbHigherPrice);//19
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.cbDistanceClosest);//20
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.cbDistanceFarthest);//21
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.cbNameAZ);//22
        HotelSearchResultActivity.getCheckBoxes(activity).add(activity.cbNameZA);//23

        // Seven of the eight expand arrows start in the collapsed position; imageExpandCategoryOrder is not
        // among them.
        activity.imageExpandStart.setRotation(0f);
        activity.imageExpandPrice.setRotation(0f);
        activity.imageExpandService.setRotation(0f);
        activity.imageExpandRegime.setRotation(0f);
        activity.imageExpandDistanceOrder.setRotation(0f);
        activity.imageExpandNameOrder.setRotation(0f);
        activity.imageExpandPriceOrder.setRotation(0f);
    }

}
