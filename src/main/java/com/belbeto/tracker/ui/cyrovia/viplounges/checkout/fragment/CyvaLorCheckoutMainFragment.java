/*
 * Shows a read-only summary of a chosen lounge booking. onCreate copies the rating, names, unit
 * selection, date, hour and policies out of the arguments Bundle into public fields, and
 * onCreateView binds the layout's views and fills them from those fields. The two callbacks must
 * run in that order, because onCreateView reads fields that only onCreate sets. The passenger line
 * is built by walking the unwrapped unit map and joining one "count label" piece per recognised
 * unit type with " - ".
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.util.UnitSelectModel;

import app.session.AppUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.parceler.Parcels;

public class CyvaLorCheckoutMainFragment extends Fragment {

    @BindView(R.id.cyrovia_activity_stars_level)
    public RatingBar starsLevelRatingBar;

    @BindView(R.id.cyrovia_activity_name)
    public TextView loungeNameTextView;

    @BindView(R.id.cyrovia_activity_option_name)
    public TextView optionNameTextView;

    @BindView(R.id.num_and_type_of_passengers)
    public TextView numAndTypeOfPassengersTextView;

    @BindView(R.id.selected_activity_date)
    public TextView selectedDateTextView;

    @BindView(R.id.selected_activity_hour)
    public TextView selectedHourTextView;

    @BindView(R.id.cyrovia_activity_policies)
    public TextView policiesTextView;

    /**
     * Raw argument values kept between onCreate and onCreateView; each stays null when the
     * fragment was created without arguments.
     */
    public String starsLevel;
    public String loungeName;
    public String optionName;
    public Map<String, UnitSelectModel> unitsSelected;
    public String selectedDate;
    public String selectedHour;
    public String policies;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            starsLevel = getArguments().getString("ARG_STARS_LEVEL");
            loungeName = getArguments().getString("ARG_VIP_LOUNGE_NAME");
            optionName = getArguments().getString("ARG_OPTION_NAME");

            // The unit map travels as a Parceler-wrapped Parcelable, so it is unwrapped back to a
            // Map here; the cast is unchecked and relies on the sender having wrapped a Map of
            // UnitSelectModel values.
            Parcelable p = getArguments().getParcelable("ARG_UNIT_TYPE_SELECTED");
            unitsSelected = (Map<String, UnitSelectModel>) Parcels.unwrap(p);
            selectedDate = getArguments().getString("ARG_SELECTED_DATE");
            selectedHour = getArguments().getString("ARG_SELECTED_HOUR");
            policies = getArguments().getString("ARG_POLICIES");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cyrovia_activity_checkout_main, container, false);
        // Binding must come before the setText calls below, since it fills the view fields they
        // use.
        ButterKnife.bind(this, view);

        // Initializations
        if (starsLevel == null || starsLevel.isEmpty())
            starsLevel = "0.0";

        // An absent or empty stars argument has fallen back to "0.0" just above, so the bar shows
        // zero stars; any other text that is not a number makes Float.valueOf throw
        // NumberFormatException.
        starsLevelRatingBar.setRating(Float.valueOf(starsLevel));
        AppUtils.tintRatingBar(starsLevelRatingBar, getContext());
        loungeNameTextView.setText(loungeName);
        optionNameTextView.setText(optionName);
        selectedDateTextView.setText(String.format("%s: %s", getString(R.string.selected_date), selectedDate));
        selectedHourTextView.setVisibility(View.VISIBLE);
        selectedHourTextView.setText(String.format("%s: %s", getString(R.string.selected_hour), selectedHour));
        // TextUtils.isEmpty is true for both null and "", so either case shows the no-policies
        // string.
        policiesTextView.setText(TextUtils.isEmpty(policies) ? getString(R.string.no_policies) : policies);

        String numAndType = "";
        Set < Map.Entry < String, UnitSelectModel >> setHmSelected = unitsSelected.entrySet();
        Iterator i = setHmSelected.iterator();

        while (i.hasNext()) {

            Map.Entry<String, UnitSelectModel> me2 = (Map.Entry<String, UnitSelectModel>)i.next();
            UnitSelectModel e = me2.getValue();

            // Reset for every entry, so the number written is just that entry's count; for
            // example, an adult entry with 2 selected adds "2 " plus the adults string.
            int totalNumUnitSelected = 0;
            // Entries whose unitType is not adult, child or infant match no case and add nothing,
            // and continue just moves on to the next entry. Example: an adult entry with 2 and
            // then an infant entry with 1 give "2 <adults> - 1 <infants>", in the map's iteration
            // order.
            switch (e.unitType) {
                case "adult":
                    totalNumUnitSelected += e.numerUnitSelected;
                    // The separator is added only once something has been written, so the text
                    // never starts with " - ".
                    if (numAndType != "")
                        numAndType += " - ";
                    numAndType += totalNumUnitSelected + " " + getString(R.string.adults);
                    continue;
                case "child":
                    totalNumUnitSelected += e.numerUnitSelected;
                    if (numAndType != "")
                        numAndType += " - ";
                    numAndType += totalNumUnitSelected + " " + getString(R.string.child);
                    continue;
                case "infant":
                    totalNumUnitSelected += e.numerUnitSelected;
                    if (numAndType != "")
                        numAndType += " - ";
                    numAndType += totalNumUnitSelected + " " + getString(R.string.infants);
            }
        }
        // When no entry has a recognised type, the view shows empty text.
        numAndTypeOfPassengersTextView.setText(numAndType);

        return view;
    }
}
