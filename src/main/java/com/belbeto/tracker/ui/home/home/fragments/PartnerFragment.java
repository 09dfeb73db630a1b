/*
 * Builds the home screen header and body from the Screen that the host activity supplies.
 * onCreateView inflates one of two layouts: header "h1" gets a banner image tied to the app bar's
 * offset, and any other header gets an airport panel with code, name, image and the current date
 * and time at the airport's UTC offset. In the airport branch it starts ShowHourService with the
 * formatted time and registers timeReceiver, whose updates reach updateTime through onTimeIntent;
 * onDetach stops the service and unregisters the receiver. Last, it puts a template fragment into
 * the template container according to screen.template and fills the horizontal menu.
 */
package com.belbeto.tracker.ui.home.home.fragments;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.model.screen.AirportScreen;
import com.belbeto.tracker.model.screen.Screen;
import com.belbeto.tracker.ui.home.service.ShowHourService;
import com.google.android.material.appbar.AppBarLayout;

import app.util.ViewUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import ui.home.template.fragments.TemplateClassicFragment;
import ui.home.template.fragments.TemplatePartnerAFragment;
import ui.home.template.fragments.TemplatePartnerBFragment;
import ui.home.template.fragments.TemplatePartnerCFragment;
import app.home.blocks.partner.PartnerBroadcastReceiver;
import app.home.blocks.partner.PartnerDropdownListener;
import app.home.section.IconAnimationListener;
import app.home.section.ToolbarFadeListener;
import app.home2.HomeMenuView;
import app.home2.LateralMenuAdapter;
import app.session.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PartnerFragment extends Fragment {

    /**
     * Like most view fields here this one is bound optionally, so it stays null when the inflated
     * layout lacks the ID. Only appBarLayout, toolbar and mRecyclerView are required.
     */
    @BindView(R.id.airport_date)
    public TextView mAirportDate;

    @BindView(R.id.airport_hour)
    public TextView mAirportHour;

    @BindView(R.id.image_airport)
    public ImageView mAirportImage;

    @BindView(R.id.airportCode)
    public LinearLayout contentAiportCode;

    @BindView(R.id.code_airport)
    public TextView mAirportCodeTextView;

    @BindView(R.id.name_airport)
    public TextView mAirportNameTextView;

    @BindView(R.id.airport_toolbar_code)
    public TextView mAirportCodeToolbar;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    /**
     * Receives the banner image in the "h1" header branch.
     */
    @BindView(R.id.background)
    public ImageView mFlyersLogo;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * A click on this frame is handled by PartnerDropdownListener.
     */
    @BindView(R.id.airport_frame)
    public RelativeLayout mAirportFrame;

    /**
     * Required view: the horizontal menu list, filled at the end of onCreateView for either
     * header.
     */
    @BindView(R.id.horizontal_menu)
    public RecyclerView mRecyclerView;

    /**
     * Holds the latest time string received by updateTime.
     */
    public String time;
    /**
     * The first formatted time split on spaces, so "03:53 PM" becomes ["03:53", "PM"]. updateTime
     * reuses the second piece.
     */
    public String[] timeParts;
    /**
     * Kept so onDetach stops the same service that onCreateView started.
     */
    public Intent serviceIntent;
    /**
     * The host activity, cast in onAttach. It supplies the Screen, takes the toolbar and the
     * name/code pair, and is passed to the menu adapter.
     */
    public HomeMenuView listener;

    /**
     * Built with this fragment. onCreateView registers it only when an airport time is shown, and
     * onDetach releases it.
     */
    public BroadcastReceiver timeReceiver = new PartnerBroadcastReceiver(this);


    public PartnerFragment() {
    }

    /**
     * Static accessor for the host listener; it returns null when the host does not implement
     * HomeMenuView.
     */
    public static HomeMenuView getListener(PartnerFragment partnerFragment) {
        return partnerFragment.listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement HomeMenuView. If the cast fails, the exception is only printed
        // and listener stays null, so listener.getScreen() in onCreateView then throws.
        try {
            listener = (HomeMenuView) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces whatever fills the template container with TemplatePartnerAFragment and an empty
     * argument bundle. It is used for "PP1", for unknown templates and for a null template.
     */
    public final void addDefaultFragment()
    {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment fragment = new TemplatePartnerAFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        fragmentTransaction.replace(R.id.template, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        // screen and screen.header are read without null checks, so the host must provide both.
        Screen screen = listener.getScreen();

        // The comparison ignores case, so "H1" also selects the banner layout.
        if (screen.header.equalsIgnoreCase("h1")) {

            view = inflater.inflate(R.layout.activity_home_classic_content_new_design, container, false);
            ButterKnife.bind(this, view);
            listener.setToolbar(toolbar);
            // Reads the Screen from the host again instead of using the local screen.
            String bannerUrl= listener.getScreen().imageLogo;
            RequestBuilder<Drawable> bannerRequest = Glide.with(getContext()).load(bannerUrl);
            // Glide loads imageLogo into the banner view with DiskCacheStrategy.ALL, which caches
            // both source and transformed images on disk.
            ViewUtils.applyOptions(ViewUtils.newOptions(), DiskCacheStrategy.ALL, bannerRequest, 0.5f).into(mFlyersLogo);

            IconAnimationListener iconAnimationListener = new IconAnimationListener(mFlyersLogo, false);
            // The listener receives every offset change of the app bar as it collapses or expands.
            appBarLayout.addOnOffsetChangedListener(iconAnimationListener);


        } else {

            view = inflater.inflate(R.layout.activity_home_afiliate_content_new_design, container, false);
            ButterKnife.bind(this, view);
            listener.setToolbar(toolbar);

            AirportScreen airportScreen = screen.airport;

            // Receives the app bar's offset changes together with the toolbar, the toolbar code
            // view and the host.
            ToolbarFadeListener iconAnimationListener = new ToolbarFadeListener(toolbar, mAirportCodeToolbar, listener);
            appBarLayout.addOnOffsetChangedListener(iconAnimationListener);

            // Stays empty when there is no airport, so the toolbar code and displayPair get an
            // empty string.
            String airportCode = "";

            if(airportScreen != null)
            {
                airportCode = airportScreen.getCode();
                try {

                    // This local double hides the String field of the same name inside this block.
                    double time   = airportScreen.getUtcOffset();
                    String strTime = "";

                    // For example, an offset of -5.0 gives "-5.0" and 5.5 gives "5.5", and that
                    // string goes to offsetToZoneId.
                    if(Double.toString(time).split("\\.").length == 0 )
                        strTime = Double.toString(time) + ".0";
                    else
                        strTime = Double.toString(time);

                    Log.e("utc_offset", strTime);

                    // withZone changes only the zone a Joda DateTime prints in, not its instant.
                    // So dateTime is the current moment, and result below is that same moment in
                    // the airport zone.
                    DateTime dateTime = new DateTime()
                            .withZone(DateTimeZone.UTC)
                            .withZone(DateTimeZone.getDefault());

                    // DateTimeZone.forID throws IllegalArgumentException for an ID it does not
                    // recognise. The catch then skips the date, the hour and the service start,
                    // though the airport code is still shown.
                    DateTimeZone zone = DateTimeZone.forID(AppUtils.offsetToZoneId(strTime));

                    DateTime result = dateTime.withZone(zone);

                    // "dd/MM/yy" prints a two-digit day, month and year, and "E" prints the short
                    // day name in the default locale.
                    DateTimeFormatter formatter    = DateTimeFormat.forPattern("dd/MM/yy");
                    DateTimeFormatter formatterDay = DateTimeFormat.forPattern("E");

                    formatter    = formatter.withZone(zone);
                    formatterDay = formatterDay.withZone(zone);


                    // The time pattern comes from Application. With a 12-hour pattern the result
                    // looks like "03:53 PM", and that shape decides how updateTime later rebuilds
                    // the hour.
                    String timeFormated = DateTimeFormat.forPattern(Application.getTimePattern()).withZone(zone).print(result);
                    String arrivalDate  =formatter.print(result);
                    String arrivalDay  = formatterDay.print(result);
                    DateFormat.is24HourFormat(getContext());

                    // time es en formato default ejemplo: if String will be 03:53 PM -->  0 = 03:53, 1 = PM
                    if(timeFormated != null && !timeFormated.isEmpty()) {
                        // The service receives the first time under the "hora" extra. The receiver
                        // is registered right after, so both exist only when a non-empty time
                        // string was produced.
                        serviceIntent = new Intent(getContext(), ShowHourService.class);
                        timeParts = timeFormated.split(" ");
                        serviceIntent.putExtra("hora", timeFormated);

                        getActivity().startService(serviceIntent);

                        // Updates arrive as broadcasts with this action and reach updateTime
                        // through timeReceiver.
                        getActivity().registerReceiver(timeReceiver, new IntentFilter("com.belbeto.tracker.ui.home.service.displayevent"));
                    }


                    // The uppercased day name and the dd/MM/yy date are joined with a single
                    // space, such as "THU" followed by the date.
                    String date = arrivalDay.toUpperCase() + " " + arrivalDate;

                    mAirportDate.setText(date);
                    mAirportHour.setText(timeFormated);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs even when the time block failed, because it comes after the catch.
                contentAiportCode.setVisibility(View.VISIBLE);
                mAirportCodeTextView.setText(airportCode);

            } else {
                contentAiportCode.setVisibility(View.GONE);
            }

            String airportName = screen.name;
            mAirportNameTextView.setText(airportName);
            // The toolbar copy of the code is set whether or not an airport exists.
            mAirportCodeToolbar.setText(airportCode);

            String imageLogo = screen.imageLogo;
            RequestBuilder<Drawable> bannerRequest = Glide.with(getContext()).load(imageLogo);
            ViewUtils.applyOptions(ViewUtils.newOptions(), DiskCacheStrategy.ALL, bannerRequest, 0.5f).into(mAirportImage);

            // Hands the airport name and code to the host.
            listener.displayPair(airportName, airportCode);

            mAirportFrame.setOnClickListener(new PartnerDropdownListener(this));

        }

        String template = screen.template;

        // Checked first because a switch on a null String throws NullPointerException.
        if(template != null)
        {
            // Matching here is case-sensitive, unlike the header test, and any value not listed
            // falls to the default template.
            switch (template)
            {
                case "CLASSIC":

                    // The classic template gets no argument bundle, unlike the partner templates.
                    Fragment classicFragment = new TemplateClassicFragment();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.template, classicFragment);
                    fragmentTransaction.commit();

                    break;
                case "PP1":

                    addDefaultFragment();

                    break;

                case "PP2":

                    FragmentTransaction fragmentTransactionB = getFragmentManager().beginTransaction();
                    Fragment fragmentPartnerB = new TemplatePartnerBFragment();
                    Bundle args = new Bundle();

                    fragmentPartnerB.setArguments(args);
                    fragmentPartnerB.setArguments(args);
                    fragmentTransactionB.replace(R.id.template, fragmentPartnerB);
                    fragmentTransactionB.commit();

                    break;

                case "PP3":

                    FragmentTransaction fragmentTransactionC = getFragmentManager().beginTransaction();
                    Fragment fragmentPartnerC = new TemplatePartnerCFragment();
                    Bundle argsC = new Bundle();

                    fragmentPartnerC.setArguments(argsC);
                    fragmentPartnerC.setArguments(argsC);
                    fragmentTransactionC.replace(R.id.template, fragmentPartnerC);
                    fragmentTransactionC.commit();

                    break;

                default:

                    addDefaultFragment();

                    break;
            }

        } else {
            addDefaultFragment();
        }

        // Runs for both header layouts. mRecyclerView is a required binding, so it is always
        // present here.
        ArrayList<LateralMenuItem> menu = screen.menu;
        mRecyclerView.setVisibility(View.VISIBLE);
        LateralMenuAdapter menuAdapter = new LateralMenuAdapter(menu, getContext(), listener);
        // The menu scrolls horizontally in normal order, since reverseLayout is false.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(menuAdapter);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only release the receiver and the service while the hour service is running
        boolean isNotificar = false;
        ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no practical cap on how many running services are listed. The
        // match uses the service's fully qualified class name.
        for (ActivityManager.RunningServiceInfo serviceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.belbeto.tracker.ui.home.service.ShowHourService".equals(serviceInfo.service.getClassName())) {
                isNotificar = true;
                break;
            }
        }
        if(isNotificar) {
            Log.e("PartnerFragment", "onDetach()");
            // unregisterReceiver throws if the receiver was never registered. The running-service
            // check relies on onCreateView registering the receiver at the same moment it starts
            // the service.
            Objects.requireNonNull(getActivity()).unregisterReceiver(timeReceiver);
            getActivity().stopService(serviceIntent);
        }
    }

    /**
     * Static entry point that forwards a received time intent to updateTime on the given fragment.
     */
    public static void onTimeIntent(PartnerFragment partnerFragment, Intent intent) {
        partnerFragment.updateTime(intent);
    }

    /**
     * Reads the "time" extra into the field. When the first formatted time had two parts, such as
     * "03:53 PM", a new "04:10" is shown as "04:10 PM", keeping the suffix from that first time;
     * otherwise the text is shown as received. timeParts is already set by then, because the
     * receiver is registered in the same block that fills it.
     */
    public final void updateTime(Intent intent) {
        // Get extra data included in the Intent
        time = intent.getStringExtra("time");

        if (timeParts.length == 2)
            ViewUtils.appendAndSetText(new StringBuilder().append(time).append(" "), timeParts[1], mAirportHour);
        else
            mAirportHour.setText(time);

    }


}
