package ui.home.template.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.p.a.C;

import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.home.home.fragments.components.arrivals_departures_buttons.ArrivalsAndDeparturesButtonsFragment;
import com.belbeto.tracker.ui.home.home.fragments.components.automatic_carousel.AutomaticCarouselFragment;
import com.belbeto.tracker.ui.home.home.fragments.components.manual_carousel.ManualCarouselFragment;
import com.belbeto.tracker.ui.home.home.fragments.components.static_big_left.StaticBigLeftFragment;
import com.belbeto.tracker.ui.home.home.fragments.components.static_big_right.StaticBigRightFragment;

/**
 * Fixed partner layout: buttons, two automatic carousels, a manual carousel and two static groups
 * over blocks A1–A8.
 */
public class TemplatePartnerBFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_template_partner_b, container,false);
        ButterKnife.bind(this, v);

        C arrivalsFragment;
        arrivalsFragment = mFragmentManager.a();
        // The button keys are separate from the A-numbered block keys.
        arrivalsFragment.a(R.id.fragment_buttons, ArrivalsAndDeparturesButtonsFragment.newInstance("BUTTON1", "BUTTON2"));
        arrivalsFragment.a();

        C automaticCarousel;
        automaticCarousel = mFragmentManager.a();
        automaticCarousel.a(R.id.fragment_carousel_top, AutomaticCarouselFragment.newInstance("A1"));
        automaticCarousel.a();

        C ft;
        ft = mFragmentManager.a();
        ft.a(R.id.fragment_static_big_left, StaticBigLeftFragment.newInstance("A2", "A3", "A4"));
        ft.a();

        C manualCarousel;
        manualCarousel = mFragmentManager.a();
        // The manual carousel uses the MIX1 key, not an A-numbered block.
        manualCarousel.a(R.id.fragment_carousel_manual, ManualCarouselFragment.newInstance("MIX1"));
        manualCarousel.a();

        C ft2;
        ft2 = mFragmentManager.a();
        ft2.a(R.id.fragment_static_big_right, StaticBigRightFragment.newInstance("A5", "A6", "A7"));
        ft2.a();

        C automaticCarouselBottom;
        automaticCarouselBottom = mFragmentManager.a();
        automaticCarouselBottom.a(R.id.fragment_carousel_bottom, AutomaticCarouselFragment.newInstance("A8"));
        automaticCarouselBottom.a();

        return v;
    }

}
