/*
 * Connects each entry of the navigation drawer layout to its activity. The constructor looks up
 * nineteen required views by id in the given root view, keeps each one in a field and gives it a
 * click listener built from this binding and the target activity. unbind reverses that work: it
 * clears the target first, so a second call fails, then detaches every listener and drops every
 * view reference. The constructor must complete before unbind is called, because unbind
 * dereferences each view field without a null check.
 */
package com.belbeto.tracker.ui.dynamicnavdrawer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import app.navdrawer.AirportsClickListener;
import app.navdrawer.CyvaLorClickListener;
import app.navdrawer.TaxFreeClickListener;
import app.navdrawer.FavoritesClickListener;
import app.navdrawer.ShareClickListener;
import app.navdrawer.HelpClickListener;
import app.navdrawer.AboutClickListener;
import app.navdrawer.OrderClickListener;
import app.navdrawer.LoginClickListener;
import app.navdrawer.LogoutClickListener;
import app.navdrawer.TrackersClickListener;
import app.navdrawer.HotelsClickListener;
import app.navdrawer.BookingClickListener;
import app.navdrawer.ActivitiesClickListener;
import app.navdrawer.ActivitiesTransferClickListener;
import app.navdrawer.CarsRentalClickListener;
import app.navdrawer.PhonebookClickListener;
import app.navdrawer.ContactsClickListener;
import app.navdrawer.TripClickListener;

/**
 * Holds the activity and every bound view so that unbind can undo the wiring. Each listener
 * receives this binding as well as the target, and all fields are public, so the listeners can
 * reach them.
 */
public class NavDrawerActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until the first unbind; after that, null marks the bindings as
     * cleared.
     */
    public NavDrawerActivity target;

    /**
     * One reference per drawer entry, kept so that unbind can remove that entry's click listener.
     * Each of these fields is null after unbind.
     */
    public View navTrackers;
    public View navHotels;
    public View navBooking;
    public View navActivities;
    public View navActivitiesTransfer;
    public View navCarsRental;
    public View navPhonebook;
    public View navContacts;
    public View navTrip;
    public View navAirports;
    public View navCyvaLor;
    public View navTaxFree;
    public View navFavorites;
    public View navShare;
    public View navHelp;
    public View navAbout;
    public View navOrder;
    public View navLogin;
    public View navLogout;

    /**
     * source is the root view that holds the drawer entries. If any of the nineteen ids is absent,
     * findRequiredView throws an IllegalStateException and construction stops, leaving the views
     * already handled wired with their listeners.
     */
    public NavDrawerActivity_ViewBinding(NavDrawerActivity target, View source)
    {
        this.target = target;

        // One local is reused for every lookup, so each field must be assigned before the next
        // lookup overwrites the local.
        View view;
        // The quoted description names the click handler for this entry and appears only in the
        // exception message when the view is missing.
        view = Utils.findRequiredView(source, R.id.nav_trackers, "method 'navTrackersClicked'");
        navTrackers = view;
        view.setOnClickListener(new TrackersClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_hotels, "method 'navHotelsClicked'");
        navHotels = view;
        view.setOnClickListener(new HotelsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_booking, "method 'navBookingClicked'");
        navBooking = view;
        view.setOnClickListener(new BookingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_activities, "method 'navActivitiesClicked'");
        navActivities = view;
        view.setOnClickListener(new ActivitiesClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_activities_transfer, "method 'navActivitiesTransferClicked'");
        navActivitiesTransfer = view;
        view.setOnClickListener(new ActivitiesTransferClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_cars_rental, "method 'navCarsRentalClicked'");
        navCarsRental = view;
        view.setOnClickListener(new CarsRentalClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_phonebook, "method 'navPhonebookClicked'");
        navPhonebook = view;
        view.setOnClickListener(new PhonebookClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_contacts, "method 'navContactsClicked'");
        navContacts = view;
        view.setOnClickListener(new ContactsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_trip, "method 'navTripClicked'");
        navTrip = view;
        view.setOnClickListener(new TripClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_airports, "method 'navAirportsClicked'");
        navAirports = view;
        view.setOnClickListener(new AirportsClickListener(this, target));
        // The field and listener named CyvaLor are bound to the nav_vip_lounge id. A rename on
        // either side must keep this pairing.
        view = Utils.findRequiredView(source, R.id.nav_vip_lounge, "method 'navCyvaLorClicked'");
        navCyvaLor = view;
        view.setOnClickListener(new CyvaLorClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_tax_free, "method 'navTaxFreeClicked'");
        navTaxFree = view;
        view.setOnClickListener(new TaxFreeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_favorites, "method 'navFavoritesClicked'");
        navFavorites = view;
        view.setOnClickListener(new FavoritesClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_share, "method 'navShareClicked'");
        navShare = view;
        view.setOnClickListener(new ShareClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_help, "method 'navHelpClicked'");
        navHelp = view;
        view.setOnClickListener(new HelpClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_about, "method 'navAboutClicked'");
        navAbout = view;
        view.setOnClickListener(new AboutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_order, "method 'navOrderClicked'");
        navOrder = view;
        view.setOnClickListener(new OrderClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_login, "method 'navLoginClicked'");
        navLogin = view;
        view.setOnClickListener(new LoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_logout, "method 'navLogoutClicked'");
        navLogout = view;
        view.setOnClickListener(new LogoutClickListener(this, target));
    }

    @Override
    public void unbind()
    {
        // The target is read into a local before the field is cleared. A second call finds null
        // and throws, so each binding can be unbound only once.
        NavDrawerActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the views are touched, so the binding counts as spent even
        // if a later step throws.
        this.target = null;

        // Passing null removes the listener set in the constructor, so clicks on this view no
        // longer go through this binding.
        navTrackers.setOnClickListener(null);
        navTrackers = null;
        navHotels.setOnClickListener(null);
        navHotels = null;
        navBooking.setOnClickListener(null);
        navBooking = null;
        navActivities.setOnClickListener(null);
        navActivities = null;
        navActivitiesTransfer.setOnClickListener(null);
        navActivitiesTransfer = null;
        navCarsRental.setOnClickListener(null);
        navCarsRental = null;
        navPhonebook.setOnClickListener(null);
        navPhonebook = null;
        navContacts.setOnClickListener(null);
        navContacts = null;
        navTrip.setOnClickListener(null);
        navTrip = null;
        navAirports.setOnClickListener(null);
        navAirports = null;
        navCyvaLor.setOnClickListener(null);
        navCyvaLor = null;
        navTaxFree.setOnClickListener(null);
        navTaxFree = null;
        navFavorites.setOnClickListener(null);
        navFavorites = null;
        navShare.setOnClickListener(null);
        navShare = null;
        navHelp.setOnClickListener(null);
        navHelp = null;
        navAbout.setOnClickListener(null);
        navAbout = null;
        navOrder.setOnClickListener(null);
        navOrder = null;
        navLogin.setOnClickListener(null);
        navLogin = null;
        navLogout.setOnClickListener(null);
        navLogout = null;
    }
}
