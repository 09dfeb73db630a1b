/*
 * Builds the partner C home template. A button bar, two automatic carousels, a big-right block and
 * a manual carousel are placed into fixed containers, each through a separate transaction
 * committed at once.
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
import com.belbeto.tracker.ui.home.home.fragments.components.static_big_right.StaticBigRightFragment;

public class TemplatePartnerCFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_template_partner_c, container,false);
        ButterKnife.bind(this, v);


        FragmentTransaction arrivalsFragment;
        arrivalsFragment = getFragmentManager().beginTransaction();
        // As in partner B, the button bar is keyed BUTTON1 and BUTTON2.
        arrivalsFragment.replace(R.id.fragment_buttons, ArrivalsAndDeparturesButtonsFragment.newInstance("BUTTON1", "BUTTON2"));
        arrivalsFragment.commit();

        FragmentTransaction automaticCarousel1;
        automaticCarousel1 = getFragmentManager().beginTransaction();
        // The two automatic carousels take A1 and A2, one each, so the big-right block begins at
        // A3.
        automaticCarousel1.replace(R.id.fragment_carousel_top, AutomaticCarouselFragment.newInstance("A1"));
        automaticCarousel1.commit();

        FragmentTransaction automaticCarousel2;
        automaticCarousel2 = getFragmentManager().beginTransaction();
        automaticCarousel2.replace(R.id.fragment_carousel_bottom, AutomaticCarouselFragment.newInstance("A2"));
        automaticCarousel2.commit();

        FragmentTransaction ft3;
        ft3 = getFragmentManager().beginTransaction();
        // A3, A4 and A5 go to the single big-right block; unlike partner B, there is no big-left
        // block.
        ft3.replace(R.id.fragment_static_big_right, StaticBigRightFragment.newInstance("A3", "A4", "A5"));
        ft3.commit();

        FragmentTransaction manualCarousel;
        manualCarousel = getFragmentManager().beginTransaction();
        // The manual carousel is added after all A identifiers are assigned and uses the MIX1 key
        // instead.
        manualCarousel.replace(R.id.fragment_carousel_manual, ManualCarouselFragment.newInstance("MIX1"));
        manualCarousel.commit();

        return v;
    }

}
