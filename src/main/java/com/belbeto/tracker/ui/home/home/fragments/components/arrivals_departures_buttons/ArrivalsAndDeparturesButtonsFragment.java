/*
 * Shows a pair of arrivals and departures buttons whose targets come from the host screen's
 * blocks. newInstance stores two section codes in the arguments, and onAttach takes the hosting
 * activity as a HomeMenuView. onCreate and onCreateView look both codes up on that host's Screen
 * to fill arrivalsUrl and departuresUrl. Each button gets a click listener object that holds this
 * fragment, reads a URL through the static getters and can open it with openUrl, which launches a
 * view intent carrying custom tab extras.
 */
package com.belbeto.tracker.ui.home.home.fragments.components.arrivals_departures_buttons;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.screen.Screen;

import app.home2.HomeMenuView;
import app.home.blocks.partner.arrivals.ArrivalsClickListener;
import app.home.blocks.partner.arrivals.DeparturesClickListener;

public class ArrivalsAndDeparturesButtonsFragment extends Fragment {

    private static final String KEY_ARRIVALS_BLOCK = "KEY_ARRIVALS_BLOCK";
    private static final String KEY_DEPARTURES_BLOCK = "KEY_DEPARTURES_BLOCK";

    @BindView(R.id.layout)
    public LinearLayout mLayout;
    @BindView(R.id.arrivals_layout)
    public MaterialRippleLayout arrivalsButton;
    @BindView(R.id.departures_layout)
    public MaterialRippleLayout departuresButton;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreate and onCreateView, so both
     * can call host.getScreen().
     */
    public HomeMenuView host;
    /**
     * Both URLs stay null unless both section codes resolve to blocks; one missing block leaves
     * both unset.
     */
    public String arrivalsUrl;
    public String departuresUrl;

    public ArrivalsAndDeparturesButtonsFragment() {
        // Required empty public constructor
    }

    // Accessors used by the click listener classes.
    public static String getArrivalsUrl(ArrivalsAndDeparturesButtonsFragment fragment) {
        return fragment.arrivalsUrl;
    }

    public static String getDeparturesUrl(ArrivalsAndDeparturesButtonsFragment fragment) {
        return fragment.departuresUrl;
    }

    /**
     * The two ids are section codes later passed to Screen.getBlockBySectionCode; keeping them in
     * the arguments bundle lets them survive the fragment being recreated by the system.
     */
    public static ArrivalsAndDeparturesButtonsFragment newInstance(String arrivalsBlockId, String departuresBlockId) {
        ArrivalsAndDeparturesButtonsFragment fragment = new ArrivalsAndDeparturesButtonsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ARRIVALS_BLOCK, arrivalsBlockId);
        args.putString(KEY_DEPARTURES_BLOCK, departuresBlockId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity does not implement
        // HomeMenuView.
        host = (HomeMenuView) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments nothing is looked up and the URLs stay null.
        if (getArguments() != null) {
            Screen screen = host.getScreen();
            Block arrivalsBlock = screen.getBlockBySectionCode(getArguments().getString(KEY_ARRIVALS_BLOCK));
            Block departuresBlock = screen.getBlockBySectionCode(getArguments().getString(KEY_DEPARTURES_BLOCK));
            // Both blocks must exist; for example, a missing departures block leaves arrivalsUrl
            // null too, even though its own block was found.
            if (arrivalsBlock != null && departuresBlock != null) {
                arrivalsUrl = arrivalsBlock.getUrl();
                departuresUrl = departuresBlock.getUrl();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_arrivals_and_departures_buttons, container, false);
        // Binds the annotated fields through the generated
        // ArrivalsAndDeparturesButtonsFragment_ViewBinding; mLayout and the two buttons are null
        // before this call.
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            Screen screen = host.getScreen();
            Block arrivalsBlock = screen.getBlockBySectionCode(getArguments().getString(KEY_ARRIVALS_BLOCK));
            Block departuresBlock = screen.getBlockBySectionCode(getArguments().getString(KEY_DEPARTURES_BLOCK));
            // If either block is missing, the whole button row is hidden rather than showing one
            // working button; with no arguments at all, the row stays visible.
            if (arrivalsBlock != null && departuresBlock != null) {
                arrivalsUrl = arrivalsBlock.getUrl();
                departuresUrl = departuresBlock.getUrl();
            } else {
                mLayout.setVisibility((View.GONE));
            }
        }

        // The listeners receive the fragment itself and can read the URL fields at click time, so
        // they see whatever those fields hold then.
        arrivalsButton.setOnClickListener(new ArrivalsClickListener(this));
        departuresButton.setOnClickListener(new DeparturesClickListener(this));
        return view;
    }

    // Opens the url in a custom tab.
    public static void openUrl(ArrivalsAndDeparturesButtonsFragment fragment, String url) {
        // A detached fragment has no activity, and in that case the call does nothing.
        if (fragment.getActivity() != null) {
            Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            // These are Custom Tabs extras: including the session key, even with a null binder,
            // asks a browser that supports custom tabs to open the URI as one, while other
            // browsers treat it as a plain view intent.
            androidx.core.app.BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null);
            customTabsIntent.putExtras(extras);
            // The toolbar color is read from the app's accent_1 color resource.
            customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", fragment.getResources().getColor(R.color.accent_1));
            customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            FragmentActivity activity = fragment.getActivity();
            customTabsIntent.setData(Uri.parse(url));
            ContextCompat.startActivity(activity, customTabsIntent, null);
        }
    }
}
