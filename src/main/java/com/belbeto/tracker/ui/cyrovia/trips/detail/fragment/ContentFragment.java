/*
 * Builds one page of a section screen. newInstance stores a page position and a screen index in
 * the arguments, and onCreateView reads them back. It then picks a section from the host's data
 * and fills three child containers with carousel and static blocks. The host is taken from the
 * attached context, so the activity must implement MegaScreenView and have sections loaded at this
 * position before the view is created. Child fragments go in with replace, so re-creating the view
 * puts new instances in place of the old ones.
 */
package com.belbeto.tracker.ui.cyrovia.trips.detail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.Section;
import com.belbeto.tracker.model.home.SectionLocation;
import com.belbeto.tracker.model.home.SectionMenu;
import com.belbeto.tracker.ui.home.mega_screen.fragments.components.AutomaticCarouselFragment;
import com.belbeto.tracker.ui.home.mega_screen.fragments.components.ManualCarouselFragment;
import com.belbeto.tracker.ui.home.mega_screen.fragments.components.StaticThreeFragment;

import app.home.sections.AlphabetUtils;
import app.home.sections.MegaScreenView;

public class ContentFragment extends Fragment {
    /**
     * These argument keys are shared by newInstance and onCreateView and must stay the same in
     * both.
     */
    private static final String ARG_POSITION_ITEM = "ARG_POSITION_ITEM";
    private static final String ARG_SCREEN_KEY = "ARG_SCREEN_KEY";
    public AutomaticCarouselFragment automaticCarouselFragment;
    public MegaScreenView host;
    public ManualCarouselFragment manualCarouselFragment;
    @BindView(R.id.travel_tittle)
    public TextView mPrincipalTextView;
    public StaticThreeFragment staticThreeFragment;
    /**
     * Both start at 0 and are overwritten from the arguments in onCreateView.
     */
    public int positionItem = 0;
    public int screenKey = 0;

    /**
     * position selects the host's entry and section selects the screen index within it. A fragment
     * made without this method has no arguments, so getArguments returns null in onCreateView.
     */
    public static ContentFragment newInstance(int position, int section) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SCREEN_KEY, section);
        args.putInt(ARG_POSITION_ITEM, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the context is not a MegaScreenView, the cast exception is printed and host keeps
            // its previous value, which is null on a new fragment.
            this.host = (MegaScreenView) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content_mega_screen, container, false);
        ButterKnife.bind(this, view);
        this.screenKey = getArguments().getInt(ARG_SCREEN_KEY);
        int position = getArguments().getInt(ARG_POSITION_ITEM);
        this.positionItem = position;
        Log.e("CONTENT FRAGMENT", "ENTRO!" + position);
        // Only the first entry of this page's sections (those loaded for positionItem) is read.
        SectionMenu sSectionMenu = this.host.getMegaScreenSections().get(this.positionItem).sections.get(0);
        Section sSection = sSectionMenu.screen.get(this.screenKey);
        // A null section leaves the inflated layout empty, with no title and no child fragments.
        if (sSection != null) {
            Log.e("CONTENT FRAGMENT", "ENTRO!");
            SectionLocation location = sSection.getLocation();
            // The screen index is turned into a letter that prefixes every block code below. When
            // letterAt gives null, nothing is filled.
            String character = AlphabetUtils.letterAt(this.screenKey);
            if (character != null) {
                this.mPrincipalTextView.setText(sSection.getmTittle());
                // Block codes are the upper-cased letter plus a digit. A letter b gives B1 for the
                // automatic carousel, B2 to B4 for the static block and B5 for the manual
                // carousel, and all of them share the section's location.
                this.automaticCarouselFragment = AutomaticCarouselFragment.newInstance(sSection.getBlockBySectionCode(character.toUpperCase() + "1"), location);
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.automatic_carousel, this.automaticCarouselFragment, AutomaticCarouselFragment.class.getSimpleName() + this.screenKey);
                fragmentTransaction.commit();
                this.staticThreeFragment = StaticThreeFragment.newInstance(sSection.getBlockBySectionCode(character.toUpperCase() + "2"), sSection.getBlockBySectionCode(character.toUpperCase() + "3"), sSection.getBlockBySectionCode(character.toUpperCase() + "4"), location);
                FragmentTransaction fragmentTransaction2 = getChildFragmentManager().beginTransaction();
                fragmentTransaction2.replace(R.id.static_three, this.staticThreeFragment, AutomaticCarouselFragment.class.getSimpleName() + this.screenKey);
                fragmentTransaction2.commit();
                this.manualCarouselFragment = ManualCarouselFragment.newInstance(sSection.getBlockBySectionCode(character.toUpperCase() + "5"), location);
                FragmentTransaction fragmentTransaction3 = getChildFragmentManager().beginTransaction();
                fragmentTransaction3.replace(R.id.manual_fragment, this.manualCarouselFragment, AutomaticCarouselFragment.class.getSimpleName() + this.screenKey);
                fragmentTransaction3.commit();
            }
        }
        return view;
    }
}
