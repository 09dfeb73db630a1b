/*
 * Builds the partner B home template by placing six component fragments into fixed containers of
 * its layout, each in a separate transaction committed at once. Identifiers run from A1 to A8 down
 * the page, while the button bar and the manual carousel take their own keys.
 */
package ui.home.template.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.home.home.fragments.components.arrivals_departures_buttons.ArrivalsAndDeparturesButtonsFragment;
import com.belbeto.tracker.ui.home.home.fragments.components.automatic_carousel.AutomaticCarouselFragment;
import com.belbeto.tracker.ui.home.home.fragments.components.manual_carousel.ManualCarouselFragment;
import com.belbeto.tracker.ui.home.home.fragments.components.static_big_left.StaticBigLeftFragment;
import com.belbeto.tracker.ui.home.home.fragments.components.static_big_right.StaticBigRightFragment;

public class TemplatePartnerBFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_template_partner_b, container,false);
        ButterKnife.bind(this, v);

        // The arrivals and departures bar is given the two keys BUTTON1 and BUTTON2.
        FragmentTransaction arrivalsFragment;
        arrivalsFragment = getFragmentManager().beginTransaction();
        arrivalsFragment.replace(R.id.fragment_buttons, ArrivalsAndDeparturesButtonsFragment.newInstance("BUTTON1", "BUTTON2"));
        arrivalsFragment.commit();

        FragmentTransaction automaticCarousel;
        automaticCarousel = getFragmentManager().beginTransaction();
        // The top automatic carousel takes A1, so the big-left block starts at A2 and covers A2 to
        // A4.
        automaticCarousel.replace(R.id.fragment_carousel_top, AutomaticCarouselFragment.newInstance("A1"));
        automaticCarousel.commit();

        FragmentTransaction ft;
        ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_static_big_left, StaticBigLeftFragment.newInstance("A2", "A3", "A4"));
        ft.commit();

        FragmentTransaction manualCarousel;
        manualCarousel = getFragmentManager().beginTransaction();
        // The manual carousel is keyed MIX1 rather than by an A identifier.
        manualCarousel.replace(R.id.fragment_carousel_manual, ManualCarouselFragment.newInstance("MIX1"));
        manualCarousel.commit();

        FragmentTransaction ft2;
        ft2 = getFragmentManager().beginTransaction();
        // The big-right block takes A5 to A7, and the bottom carousel takes the last one, A8.
        ft2.replace(R.id.fragment_static_big_right, StaticBigRightFragment.newInstance("A5", "A6", "A7"));
        ft2.commit();

        FragmentTransaction automaticCarouselBottom;
        automaticCarouselBottom = getFragmentManager().beginTransaction();
        automaticCarouselBottom.replace(R.id.fragment_carousel_bottom, AutomaticCarouselFragment.newInstance("A8"));
        automaticCarouselBottom.commit();

        return v;
    }

}
