/*
 * Builds one mega-screen page from the Section at its screen index in the host's first section
 * list. The index is turned into a letter, and blocks are fetched by code: block 1 feeds an
 * automatic carousel, blocks 2 to 4 a static three-block fragment, and block 5 an optional manual
 * carousel. The host activity must implement MegaScreenView, since onViewCreated reads the
 * sections through listener without a null check.
 */
package com.belbeto.tracker.ui.home.mega_screen.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.Section;
import com.belbeto.tracker.model.home.SectionLocation;
import com.belbeto.tracker.model.home.SectionMenu;
import com.belbeto.tracker.ui.home.mega_screen.fragments.components.AutomaticCarouselFragment;
import com.belbeto.tracker.ui.home.mega_screen.fragments.components.ManualCarouselFragment;
import com.belbeto.tracker.ui.home.mega_screen.fragments.components.StaticThreeFragment;

import app.home.sections.AlphabetUtils;
import app.home.sections.MegaScreenView;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ContentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ContentFragment extends Fragment {


    /**
     * Child fragments created in onViewCreated; manualCarousel stays null without a block 5, and
     * all three stay null when the section or its letter is null.
     */
    public StaticThreeFragment staticThree;
    public ManualCarouselFragment manualCarousel;
    public AutomaticCarouselFragment automaticCarousel;

    @BindView(R.id.travel_tittle)
    public TextView mPrincipalTextView;

    public MegaScreenView listener;
    /**
     * Position of this page's Section in the first screen list, read from "ARG_SCREEN_KEY"; it
     * also picks the letter used in the block codes.
     */
    public int screenIndex;

    public ContentFragment() {
        // Required empty public constructor
    }

    /**
     * The index travels in the arguments so a fragment rebuilt through the empty constructor still
     * finds it in onViewCreated.
     */
    public static ContentFragment newInstance(int screen) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_SCREEN_KEY", screen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            Log.e("ContentFragment", "onAttach");
            // A context that is not a MegaScreenView throws ClassCastException here, which is
            // printed and leaves listener null.
            listener = (MegaScreenView) context;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View parent = inflater.inflate(R.layout.fragment_content_mega_screen, container, false);
        ButterKnife.bind(this, parent);

        return parent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        screenIndex = getArguments().getInt("ARG_SCREEN_KEY");

        // The screen list is indexed directly, so screenIndex must be below its size; MainFragment
        // creates pages only for indexes 0 and 1, after reading that size.
        Section section = listener.getSections().get(0).screen.get(screenIndex);

        if (section != null) {
            SectionLocation sectionLocation = section.getLocation();
            String letter = AlphabetUtils.letterAt(screenIndex);
            // A null letter leaves the page with no title and no children. Otherwise block codes
            // are the upper-cased letter plus a position digit, so a letter "b" gives "B1" for the
            // automatic carousel and "B2" to "B5" for the rest.
            if (letter != null) {
                mPrincipalTextView.setText(section.getmTittle());
                // Automatic Carousel
                automaticCarousel = AutomaticCarouselFragment.newInstance(section.getBlockBySectionCode(letter.toUpperCase() + "1"), sectionLocation);
                // Each child is added in its own transaction, and commit is asynchronous, so the
                // children attach after this method returns.
                getChildFragmentManager().
                        beginTransaction()
                        .add(R.id.automatic_carousel,
                                automaticCarousel,
                                AutomaticCarouselFragment.class.getSimpleName() + screenIndex)
                        .commit();

                // Static Three
                Block block2 = getBlock(letter, "2", section);
                // Blocks 2 to 4 go to StaticThreeFragment without a null check, unlike block 5
                // below.
                Block block3 = getBlock(letter, "3", section);
                Block block4 = getBlock(letter, "4", section);
                staticThree = StaticThreeFragment.newInstance(block2, block3, block4, sectionLocation);
                getChildFragmentManager()
                        .beginTransaction()
                        .add(R.id.static_three,
                                staticThree,
                                StaticThreeFragment.class.getSimpleName() + screenIndex)
                        .commit();

                // Manual Carousel
                Block block5 = getBlock(letter, "5", section);
                // Without block 5 no manual carousel is added and the manual_fragment container
                // stays empty.
                if (block5 != null) {
                    manualCarousel = ManualCarouselFragment.newInstance(block5, sectionLocation);
                    getChildFragmentManager()
                            .beginTransaction()
                            .add(R.id.manual_fragment,
                                    manualCarousel,
                                    ManualCarouselFragment.class.getSimpleName() + screenIndex)
                            .commit();
                }
            }
        }

    }

    // Blocks are looked up by the screen letter followed by their position, e.g. "A2"
    private Block getBlock(String letter, String order, Section section) {
        // Letter "c" with order "4" gives "C4".
        String stringBuilder = letter.toUpperCase() +
                order;

        return section.getBlockBySectionCode(stringBuilder);
    }
}
