/*
 * Hosts the mega screen's header and one or two content pages. onCreateView binds the layout,
 * hands the toolbar to the host, links logo animation to app bar scrolling, and fills a horizontal
 * menu from the LateralMenuItem list in the arguments. It then adds ContentFragment children by
 * how many screens the host's first section holds. The host must implement MegaScreenView, because
 * onCreateView calls listener before checking it.
 */
package com.belbeto.tracker.ui.home.mega_screen.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.model.home.SectionMenu;
import com.google.android.material.appbar.AppBarLayout;

import app.home.blocks.menu.MenuAdapter;
import app.home.sections.AlphabetUtils;
import app.home.sections.MegaScreenView;
import app.home.section.IconAnimationListener;

import java.util.ArrayList;

import org.parceler.Parcels;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MainFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MainFragment extends Fragment {

    @BindView(R.id.horizontal_menu)
    public RecyclerView menuRecycler;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Container for the second page; it is hidden when only one screen exists.
     */
    @BindView(R.id.fragment_2)
    public FrameLayout fragment2layout;

    @BindView(R.id.background)
    public ImageView mFlyersLogo;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    public MegaScreenView listener;
    /**
     * Child pages created in onCreateView; contentFragment2 is set only when there are exactly two
     * screens.
     */
    public ContentFragment contentFragment1;
    public ContentFragment contentFragment2;

    public MainFragment() {
        // Required empty public constructor
    }

    /**
     * The menu list is wrapped with Parceler under "menu" and unwrapped again in onCreateView.
     */
    public static MainFragment newInstance(ArrayList<LateralMenuItem> menuItems) {
        Log.e("MainFragment", "newInstance");
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putParcelable("menu", Parcels.wrap(menuItems));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            Log.e("onAttach","try entro!!!");
            // On a failed cast the exception is logged and listener stays null.
            listener = (MegaScreenView) context;
        } catch (Exception ex) {
            Log.e("onAttach","catch");
            ex.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View parent = inflater.inflate(R.layout.fragment_main_mega_screen_content, container, false);
        ButterKnife.bind(this, parent);

        listener.setToolbar(toolbar);

        // The listener gets the logo view, the host's options menu item and true, and runs on each
        // app bar offset change.
        IconAnimationListener iconAnimationListener = new IconAnimationListener(mFlyersLogo, this.listener.getOptionsMenuItem(), true);
        appBarLayout.addOnOffsetChangedListener(iconAnimationListener);


        ArrayList<LateralMenuItem> menuItems = Parcels.unwrap(getArguments().getParcelable("menu"));
        menuRecycler.setVisibility(View.VISIBLE);
        MenuAdapter adapter = new MenuAdapter(menuItems, getContext(), this.listener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        menuRecycler.setLayoutManager(linearLayoutManager);
        menuRecycler.setAdapter(adapter);

        // Sets the static AlphabetUtils.enabled flag before any child page looks up its letter,
        // since child views are created only after these transactions commit.
        AlphabetUtils.enabled = false;
        int screenType = 0;
        // screenType stays 0 when the host returns no sections; a non-null but empty list makes
        // get(0) throw.
        if (listener.getSections() != null) {
            screenType = listener.getSections().get(0).screen.size();
        }
        Log.e("SCREENTYPE", "TYPE: " + screenType);
        // Only counts 1 and 2 add pages; 0, or 3 and above, add none and leave both containers as
        // inflated.
        switch (screenType) {
            case 1:
                addFirstContent();
                fragment2layout.setVisibility(View.GONE);
                break;
            case 2:
                Log.e("SCREENTYPE", "ENTRO EN 2 ");
                addFirstContent();

                // Index 1 selects the second screen when ContentFragment reads its arguments.
                contentFragment2 = ContentFragment.newInstance(1);
                getChildFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment_2, contentFragment2, ContentFragment.class.getSimpleName() + "2")
                        .commit();
                break;
        }

        return parent;
    }

    /**
     * Builds the first page with index 0 under the same "ARG_SCREEN_KEY" argument that
     * ContentFragment.newInstance sets, and adds it to fragment_1.
     */
    public final void addFirstContent() {
        this.contentFragment1 = new ContentFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_SCREEN_KEY", 0);
        contentFragment1.setArguments(args);

        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_1, contentFragment1, ContentFragment.class.getSimpleName() + "1")
                .commit();
    }
}
