/*
 * Shows one airport's detail screen. onCreate sets the title from the "airportType" extra. It then
 * either has the presenter load the airport by its code or, when the intent already carries an
 * airport, requests that airport's cards through showAffiliateId. Results come in through the
 * AirportDetailView methods. showCards stores the cards and swaps in a new fragment holding the
 * airport and cards, showServices fills that fragment's categories, and showHomeScreen and
 * showArrivalsAndDepartures wire its two buttons. detailFragment stays null until
 * showAirportContent runs, so the methods that read it without a check depend on that order.
 * onItemClick and showProgress start the service screens, passing the airport along.
 */
package com.belbeto.tracker.ui.airports.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.ui.airports.services.delivery.category_delivery.DeliveryCategoryActivity;
import com.belbeto.tracker.ui.airports.services.hallvips.AirportServicesHallVipsActivity;
import com.belbeto.tracker.ui.airports.services.maps.AirportServicesMapsActivity;
import com.belbeto.tracker.ui.airports.services.parking.AirportServiceParkingActivity;
import com.belbeto.tracker.ui.airports.services.promotions.list.PromotionListActivity;
import com.belbeto.tracker.ui.airports.services.regulations.AirportServicesRegulationsActivity;
import com.belbeto.tracker.ui.airports.services.tenants.categories.TenantCategoriesActivity;
import com.belbeto.tracker.ui.airports.services.transportation.list.AirportServiceTransportsActivity;
import com.belbeto.tracker.ui.airports.services.wifi.list.AirportServicesWifiActivity;

import app.session.AppUtils;
import app.ui.base.BaseProgressActivity;
import app.ui.base.BasePresenter;
import app.ui.base.ItemClickListener;

import airport.detail.presenter.AirportCodeLookupListener;
import airport.detail.presenter.AirportCodeSearchListener;
import airport.detail.presenter.AirportDetailPresenter;
import airport.detail.presenter.AirportDetailPresenterImpl;
import airport.detail.presenter.AirportDetailView;
import airport.detail.presenter.ArrivalsClickListener;
import airport.detail.presenter.DeparturesClickListener;
import airport.detail.presenter.FlagListener;

import app.util.ViewUtils;

import java.util.List;

import org.parceler.Parcels;

public class AirportDetailActivity extends BaseProgressActivity implements ItemClickListener, AirportDetailView, FlagListener {

   public final String            TAG               = AirportDetailActivity.class.getName();
   public        Airport           airport;
   public        AirportDetailPresenter presenter;
   public        ResultSet<Card>   cards;
   /**
    * Together with inAppMapsEnabled, this picks the map screen in showProgress. With neither flag
    * setter called, the defaults (in-app true, indoor false) open the in-app "maps" screen.
    */
   public        boolean           indoorMapsEnabled = false;
   public        boolean           inAppMapsEnabled  = true;
   /**
    * A new instance replaces this each time showAirportContent runs.
    */
   public   AirportDetailFragmentNewDesign detailFragment;

   public AirportDetailPresenter getPresenter() {
      return this.presenter;
   }

   @Override
   public void showAirportContent() {
      // The fragment gets a null list both when no result came back and when the result is empty.
      // For example, a ResultSet whose objects list has zero entries is passed as null.
      List<Card> cards = (this.cards != null
         && this.cards.objects != null
         && !this.cards.objects.isEmpty())
         ? this.cards.objects : null;
      Airport airport = this.airport;
      AirportDetailFragmentNewDesign detailFragment = new AirportDetailFragmentNewDesign();
      Bundle args = new Bundle();
      args.putParcelable("airport", Parcels.wrap(airport));
      args.putParcelable("cards", Parcels.wrap(cards));
      detailFragment.setArguments(args);
      detailFragment.mEntryListener = this;
      this.detailFragment = detailFragment;
      androidx.fragment.app.FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.airport_fragment, this.detailFragment, null);
      // commitAllowingStateLoss lets the replace go through even after the activity's state has
      // been saved. The cost is that the change may be missing if that saved state is restored.
      transaction.commitAllowingStateLoss();
   }

   @Override
   public void showHomeScreen() {
      AirportDetailFragmentNewDesign detailFragment = this.detailFragment;
      // getActivity is non-null only while the fragment is attached. The container can still be
      // null before the fragment's views exist, so both are checked. detailFragment itself is not
      // checked.
      if (detailFragment.getActivity() != null) {
         LinearLayout container = detailFragment.arrivalsAndDeparturesContainer;
         if (container != null) {
            container.setVisibility(View.VISIBLE);
            detailFragment.arrivesButton.setOnClickListener(new AirportCodeSearchListener(detailFragment));
            detailFragment.departuresButton.setOnClickListener(new AirportCodeLookupListener(detailFragment));
         }
      }
   }

   @Override
   public void showNoActionRequest() {
   }

   @Override
   public void showNoAirport() {
      ViewUtils.showAlertMessage(this, R.string.not_airport_details_available, this, 1);
   }

   @Override
   public void showArrivalsAndDepartures() {
      // Replaces the listeners set in showHomeScreen, so whichever of the two runs last decides
      // the buttons' behaviour; either way the buttons show.
      AirportDetailFragmentNewDesign detailFragment = this.detailFragment;
      detailFragment.arrivalsAndDeparturesContainer.setVisibility(View.VISIBLE);
      detailFragment.arrivesButton.setOnClickListener(new ArrivalsClickListener(detailFragment));
      detailFragment.departuresButton.setOnClickListener(new DeparturesClickListener(detailFragment));
   }

   public void setPresenter(BasePresenter basePresenter) {
      // The cast means any presenter other than AirportDetailPresenterImpl throws
      // ClassCastException here.
      this.presenter = (AirportDetailPresenterImpl) basePresenter;
   }

   @Override
   public void showCards(ResultSet<Card> cards) {
      // This stores the cards and then rebuilds the whole fragment, so every cards result replaces
      // the fragment on screen.
      this.cards = cards;
      this.showAirportContent();
   }

   @Override
   public void showError() {
      ViewUtils.showAlertMessage(this, R.string.error_loading_tracker, this, 1);
   }

   @Override
   public void onBackPressed() {
      // When opened from the main screen, the activity finishes with the slide-down animation
      // pair. Otherwise the default back handling applies.
      if(this.getIntent().getBooleanExtra("open_from_main_activity", false)) {
         this.finish();
         this.overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down);
      } else {
         super.onBackPressed();
      }

   }

   /**
    * Maps a service slug to its localized title. An unknown slug gives an empty string, and a null
    * slug throws NullPointerException from the string switch. The slugs are the same ones
    * onItemClick switches on.
    */
   public final String getServiceTitle(String slug) {
      switch(slug) {
      case "maps":
         return this.getString(R.string.maps);
      case "maps_indoor":
         return this.getString(R.string.maps_indoor);
      case "hall_vips":
         return this.getString(R.string.hallvips);
      case "regulations":
         return this.getString(R.string.regulations);
      case "tenants":
         return this.getString(R.string.tenants);
      case "promotions":
         return this.getString(R.string.promotions);
      case "wifis":
         return this.getString(R.string.wifi);
      case "transportations":
         return this.getString(R.string.bottom_menu_upcase_transport);
      case "parkings":
         return this.getString(R.string.parking);
      case "deliveries":
         return this.getString(R.string.orders);
      default:
         return "";
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_airport_detail);
      this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if(actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      // The presenter must be set before the lookups below, because loadAirport and
      // showAffiliateId both call it.
      this.setPresenter(new AirportDetailPresenterImpl(this));
      Log.e(this.TAG, "entro aqui #1");
      String stringExtra = this.getIntent().getStringExtra("airportType");
      // An airport in the intent extras skips the lookup by code below.
      this.airport = (Airport)ViewUtils.unwrapExtra(this, "airport");
      if (stringExtra != null) {
         int titleType = -1;
         // This is the hash-then-equals form of a string switch. Each case rechecks the string
         // with equals because different strings can share a hash code. A value that matches none
         // of the three leaves titleType at -1.
         switch(stringExtra.hashCode()) {
         case -1219557132:
            if(stringExtra.equals("departure")) {
               titleType = 0;
            }
            break;
         case -906336856:
            if(stringExtra.equals("search")) {
               titleType = 2;
            }
            break;
         case -734206983:
            if(stringExtra.equals("arrival")) {
               titleType = 1;
            }
         }

         // For example, "arrival" gives titleType 1 and the arriving_airport title. An unmatched
         // non-null type falls to default and sets no title here, whereas a missing extra sets the
         // airport title.
         switch(titleType) {
         case 0:
            this.setTitle(R.string.departing_airport);
            break;
         case 1:
            this.setTitle(R.string.arriving_airport);
            break;
         case 2:
            this.setTitle(R.string.airport);
            break;
         default:
            break;
         }
      } else {
         this.setTitle(R.string.airport);
      }

      // With no airport, the screen shows loading and looks the airport up by the "airportCode"
      // extra. With no code either, loading is hidden again and an error is shown.
      if (this.airport == null) {
         this.showLoading(this.getString(R.string.searching));
         if (this.getIntent().hasExtra("airportCode")) {
            String airportCode = this.getIntent().getStringExtra("airportCode");
            ((AirportDetailPresenterImpl) this.presenter).loadAirport(airportCode);
         } else {
            this.hideLoading();
            ViewUtils.showErrorMessage((Activity) this, R.string.fc_api_error, this.getApplicationContext(), 1);
         }
      } else {
         Log.e(this.TAG, "entro aqui #2");
         // A null or empty affiliate id is sent as "", so loadCards is always given a non-null
         // string.
         String affiliateId = this.airport.affiliate_id;
         if(affiliateId != null && !affiliateId.isEmpty()) {
            this.showAffiliateId(this.airport.affiliate_id);
         } else {
            this.showAffiliateId("");
         }
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean handled = true;
      // The toolbar's up arrow goes through onBackPressed, so it gets the same slide-out handling
      // as the back key.
      if(item.getItemId() == android.R.id.home) {
         this.onBackPressed();
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   // Falls back to an external map app when in-app and indoor maps are both disabled.
   @Override
   public void showProgress() {
      Intent intent;
      // Indoor maps win when both flags are true. The intent is built in every case, even when the
      // external map branch below ignores it.
      if (this.indoorMapsEnabled) {
         intent = (new Intent((Context) this, AirportServicesMapsActivity.class)).putExtra("ARG_MAP_SERVICE_TYPE",
            "maps_indoor");
      } else {
         intent = (new Intent((Context) this, AirportServicesMapsActivity.class)).putExtra("ARG_MAP_SERVICE_TYPE",
            "maps");
      }

      intent.putExtra("airport", Parcels.wrap(this.airport));
      // With both flags false, the airport is handed to an external app as a geo URI query. The
      // catch covers both the query building and starting an activity when no app can handle the
      // URI.
      if (!this.inAppMapsEnabled && !this.indoorMapsEnabled) {
         try {
            String query = AppUtils.buildMapQuery(this.airport);
            Intent mapIntent = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + query));
            this.startActivity(mapIntent);
         } catch (Exception e) {
            ViewUtils.showErrorMessage((Activity) this, R.string.no_map_app_available_error_message,
               (Context) this, 1);
         }
      } else {
         this.startActivity(intent);
      }

   }

   // Passes the upper-case airport code to the presenter.
   @Override
   public void hideProgress() {
      Airport airport = this.airport;
      // Each load is guarded on its own, and both need an airport with a non-null code. For
      // example, code "mad" is sent as "MAD" to both loadServices and loadActionRequest. Without a
      // code, neither is requested.
      if (airport != null && airport.code != null) {
         ((AirportDetailPresenterImpl) this.presenter).loadServices(airport.code.toUpperCase());
      }
      Airport sameAirport = this.airport;
      if (sameAirport != null && sameAirport.code != null) {
         ((AirportDetailPresenterImpl) this.presenter).loadActionRequest(sameAirport.code.toUpperCase());
      }
   }

   @Override
   public void showServices(List<String> categories) {
      // Loading is hidden even when categories is null.
      this.hideLoading();
      if(categories != null) {
         AirportDetailFragmentNewDesign detailFragment = this.detailFragment;
         // If services arrive before the fragment exists, they are dropped.
         if(detailFragment != null) {
            // Clearing first makes each result replace the categories instead of being appended to
            // them.
            detailFragment.categories.clear();
            this.detailFragment.updateCategories(categories);
         }
      }

   }

   @Override
   public void showAffiliateId(String id) {
      Log.e(this.TAG, "entro aqui #3 " + id);
      ((AirportDetailPresenterImpl)this.presenter).loadCards(id);
   }

   @Override
   public void onItemClick(View view, int position) {
      AirportDetailFragmentNewDesign detailFragment = this.detailFragment;
      if(detailFragment != null) {
         Intent intent;
         // position indexes the fragment's categories, so an out-of-range position throws and a
         // null entry throws NullPointerException. For example, "wifis" opens
         // AirportServicesWifiActivity with the wifi title. The two map slugs pass a map type
         // instead of a title.
         switch(detailFragment.categories.get(position)) {
         case "maps":
            intent = (new Intent((Context)this, AirportServicesMapsActivity.class)).putExtra("ARG_MAP_SERVICE_TYPE", "maps");
            break;
         case "maps_indoor":
            intent = (new Intent((Context)this, AirportServicesMapsActivity.class)).putExtra("ARG_MAP_SERVICE_TYPE", "maps_indoor");
            break;
         case "regulations":
            intent = (new Intent((Context)this, AirportServicesRegulationsActivity.class)).putExtra("ARG_TITLE", this.getServiceTitle("regulations"));
            break;
         case "hall_vips":
            intent = (new Intent((Context)this, AirportServicesHallVipsActivity.class)).putExtra("ARG_TITLE", this.getServiceTitle("hall_vips"));
            break;
         case "tenants":
            intent = (new Intent((Context)this, TenantCategoriesActivity.class)).putExtra("ARG_TITLE", this.getServiceTitle("tenants"));
            break;
         case "transportations":
            intent = (new Intent((Context)this, AirportServiceTransportsActivity.class)).putExtra("ARG_TITLE", this.getServiceTitle("transportations"));
            break;
         case "wifis":
            intent = (new Intent((Context)this, AirportServicesWifiActivity.class)).putExtra("ARG_TITLE", this.getServiceTitle("wifis"));
            break;
         case "promotions":
            intent = (new Intent((Context)this, PromotionListActivity.class)).putExtra("ARG_TITLE", this.getServiceTitle("promotions"));
            break;
         case "deliveries":
            intent = (new Intent((Context)this, DeliveryCategoryActivity.class)).putExtra("ARG_TITLE", this.getServiceTitle("deliveries"));
            break;
         case "parkings":
            intent = (new Intent((Context)this, AirportServiceParkingActivity.class)).putExtra("ARG_TITLE", this.getServiceTitle("parkings"));
            break;
         default:
            intent = null;
            break;
         }

         // An unknown slug leaves intent null, so nothing starts.
         if(intent != null) {
            // Every service screen started here gets the airport wrapped with Parceler under
            // "airport".
            intent.putExtra("airport", Parcels.wrap(this.airport));
            this.startActivity(intent);
         }

      }
   }

   @Override
   public void showAirport(Airport airport) {
      // This only stores the airport; nothing is redrawn. Later calls such as hideProgress,
      // showProgress, showAirportContent and onItemClick read it.
      this.airport = airport;
   }

   @Override
   public void setFirstFlag(Boolean flag) {
      // The Boolean is unboxed into the field, so a null flag throws NullPointerException.
      this.inAppMapsEnabled = flag;
   }

   @Override
   public void setSecondFlag(Boolean flag) {
      // As in setFirstFlag, a null flag throws NullPointerException on unboxing.
      this.indoorMapsEnabled = flag;
   }
}
