/*
 * Reads the values entered in the addition rows of a RecyclerView and writes them into a copy of
 * an activity's additions, which collect returns. It visits adapter positions 0 to count-1. For
 * each holder that is Validatable, it picks the list of the matching kind by holder class and
 * fills the next entry of that list, tracked by one index per kind. The n-th holder of a kind
 * therefore fills the n-th entry of that kind's list, so the rows of each kind must appear in list
 * order. Hotel pickup and hotel point holders share one index and the pickupAdditions list.
 */
package e.i.a.r.c.a.c.collect;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityAdditions;
import com.belbeto.tracker.model.cyrovia.activity.NumericAddition;
import com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition;
import com.belbeto.tracker.model.cyrovia.activity.PickupAddition;
import com.belbeto.tracker.model.cyrovia.activity.ServiceAddition;
import com.belbeto.tracker.model.cyrovia.activity.TextAddition;
import com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.HotelPickupAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.HotelPointAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.NumericAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.NumericRangeAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.ServiceAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.TextAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.TrueFalseAdditionViewHolder;

import e.i.a.r.c.a.c.selection.Validatable;
import app.session.AppUtils;

import java.util.List;

public final class AdditionsCollector implements Collector<CyroviaActivityAdditions> {

    public RecyclerView recyclerView;
    /**
     * Number of adapter positions visited, counted from position 0.
     */
    public int count;

    /**
     * Per-kind cursors into the copy's lists. collect resets them all to 0 before each pass, and
     * afterwards they hold how many entries of each kind were filled.
     */
    public int numericIndex;
    public int numericRangeIndex;
    public int trueFalseIndex;
    public int textIndex;
    public int pickupIndex;
    public int serviceIndex;
    public final CyroviaActivityAdditions additions;

    public AdditionsCollector(RecyclerView recyclerView, int count, CyroviaActivityAdditions additions) {
        this.recyclerView = recyclerView;
        this.count = count;
        // collect writes into whatever getCopyFrom returns and hands that same object back.
        this.additions = CyroviaActivityAdditions.getCopyFrom(additions);
    }

    public Object collect() {
        // Returns null without touching any index when there is no additions object or no recycler
        // view.
        if (additions == null || recyclerView == null) {
            return null;
        }

        // The reset lets a second call start again at the first entry of each list instead of
        // carrying on from the previous pass.
        numericIndex = 0;
        numericRangeIndex = 0;
        trueFalseIndex = 0;
        textIndex = 0;
        pickupIndex = 0;
        serviceIndex = 0;

        for (int i = 0; i < count; i++) {
            // A position with no laid-out holder gives null. Null fails every instanceof check
            // below, so that position fills nothing and advances no index.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);

            if (holder instanceof Validatable) {
                if (holder instanceof NumericAdditionViewHolder) {
                    NumericAdditionViewHolder naholder = (NumericAdditionViewHolder) holder;

                    List<NumericAddition> list = additions.numericAdditions;
                    // A missing or empty list skips the holder without moving the index. Otherwise
                    // the index must stay below the list size, or get throws
                    // IndexOutOfBoundsException.
                    if (list == null || list.isEmpty()) {
                        continue;
                    }

                    list.get(numericIndex).value = naholder.getNumericAddition().value;

                    numericIndex++;
                } else

                if (holder instanceof NumericRangeAdditionViewHolder) {
                    NumericRangeAdditionViewHolder nraholder = (NumericRangeAdditionViewHolder) holder;

                    List<NumericRangeAddition> list = additions.numericRangeAdditions;
                    if (list == null || list.isEmpty()) {
                        continue;
                    }

                    NumericRangeAddition nraddition = list.get(numericRangeIndex);
                    NumericRangeAddition osnraaddition = nraholder.getNumericRangeAddition();

                    // Unlike the other kinds, three fields are copied here: value plus minValue
                    // and maxValue.
                    nraddition.value = osnraaddition.value;
                    nraddition.minValue = osnraaddition.minValue;
                    nraddition.maxValue = osnraaddition.maxValue;

                    numericRangeIndex++;
                } else

                if (holder instanceof TrueFalseAdditionViewHolder) {
                    TrueFalseAdditionViewHolder tfaholder = (TrueFalseAdditionViewHolder) holder;

                    List<TrueFalseAddition> list = additions.trueFalseAdditions;
                    if (list == null || list.isEmpty()) {
                        continue;
                    }

                    list.get(trueFalseIndex).value = tfaholder.toAddition().value;

                    trueFalseIndex++;
                } else

                if (holder instanceof TextAdditionViewHolder) {
                    TextAdditionViewHolder taholder = (TextAdditionViewHolder) holder;

                    List<TextAddition> items = additions.textAdditions;
                    if (items == null || items.isEmpty()) {
                        continue;
                    }

                    items.get(textIndex).value = taholder.toAddition().value;

                    textIndex++;
                } else

                if (holder instanceof HotelPickupAdditionViewHolder) {
                    HotelPickupAdditionViewHolder hpadavh = (HotelPickupAdditionViewHolder) holder;

                    List<PickupAddition> list = additions.pickupAdditions;
                    if (AppUtils.isNullOrEmpty(list)) {
                        continue;
                    }

                    PickupAddition pickup = list.get(pickupIndex);
                    // Pickup holders set only hotelID on their entry, and point holders below set
                    // only value. Both advance pickupIndex. For example, a pickup row followed by
                    // a point row fills hotelID of entry 0 and value of entry 1.
                    pickup.hotelID = hpadavh.getPickupAddition().hotelID;

                    pickupIndex++;
                } else

                if (holder instanceof HotelPointAdditionViewHolder) {
                    HotelPointAdditionViewHolder hpadavh = (HotelPointAdditionViewHolder) holder;

                    List<PickupAddition> list = additions.pickupAdditions;
                    if (AppUtils.isNullOrEmpty(list)) {
                        continue;
                    }

                    PickupAddition pickup = list.get(pickupIndex);
                    pickup.value = hpadavh.getPickupAddition().value;

                    pickupIndex++;
                } else

                if (holder instanceof ServiceAdditionViewHolder) {
                    ServiceAdditionViewHolder saholder = (ServiceAdditionViewHolder) holder;

                    List<ServiceAddition> list = additions.servicesAdditions;
                    if (AppUtils.isNullOrEmpty(list)) {
                        continue;
                    }

                    // Reads languageOptionCode from the holder's public item field rather than
                    // through a getter.
                    list.get(serviceIndex).languageOptionCode = saholder.item.languageOptionCode;

                    serviceIndex++;
                }
            }
        }

        return additions;
    }
}
