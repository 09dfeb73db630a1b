/*
 * Shows one tenant promotion at an airport: its name, discount, a promotion code with a QR image,
 * a picture and a markdown description. onCreate attaches a TenantPromotionPresenter, optionally
 * reports push events, then asks the presenter to load the promotion whose id came in the intent.
 * The presenter answers through showPromotion or showError, both of which hide the progress
 * indicator first. Back navigation goes either to the splash screen or back through the stack,
 * depending on a flag in the shared AppState.
 */
package com.belbeto.tracker.ui.airports.services.promotions.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;
import com.belbeto.tracker.ui.splash.SplashActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.airport.promotions.presenter.TenantPromotionDetailView;
import app.airport.promotions.presenter.TenantPromotionPresenter;
import app.airport.promotions.presenter.TenantPromotionView;
import app.base.mvp.MvpView;
import app.push.PushEventSender;
import app.session.AppState;
import app.session.AppUtils;
import app.session.QrCodeGenerator;
import app.ui.base.BaseProgressActivity;
import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import app.util.ViewUtils;

import java.util.List;

import us.feras.mdv.MarkdownView;

public class PromotionDetailActivity extends BaseProgressActivity implements TenantPromotionDetailView {

    /**
     * Holds the TenantPromotionPresenter set through attachView; onCreate casts it back to call
     * loadTenantPromotion.
     */
    public TenantPromotionView presenter;
    /**
     * Set to the activity itself in onCreate and used as the Glide context when the promotion
     * picture is loaded.
     */
    public Context context;
    /**
     * Promotion id read from the PROMO_ID extra; it stays 0 when the extra is missing.
     */
    public int promotionId;

    @BindView(R.id.promotionImage)
    public ImageView promotionImage;

    @BindView(R.id.promotionQrImage)
    public ImageView promotionQrImage;

    @BindView(R.id.promotionName)
    public TextView promotionName;

    @BindView(R.id.promotionDiscountValue)
    public TextView promotionDiscountValue;

    @BindView(R.id.promotionCode)
    public TextView promotionCode;

    @BindView(R.id.promotionDescription)
    public MarkdownView promotionDescription;

    @BindView(R.id.frame_promotion_code)
    public View framePromotionCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airport_services_promotion_detail);
        // The presenter is attached before binding, but it is not asked to load anything until the
        // views are bound further down.
        attachView(new TenantPromotionPresenter(this));
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        String airportText = getResources().getString(R.string.airports);
        String promotionsText = getResources().getString(R.string.promotions);
        // With both strings set the bar reads for example "Airports / Promotions"; showPromotion
        // later replaces the activity title with the promotion name.
        String headerTitle = airportText + " / " + promotionsText;

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(headerTitle);
        }

        this.context = this;

        if (getIntent().hasExtra("SEGMENT_BY_ID")) {
            int segId = getIntent().getIntExtra("SEGMENT_BY_ID", 0);
            PushEventSender sender = new PushEventSender(this);
            // When the screen was opened with a segment id, two events are sent for it in this
            // order: "open" first, then "view_promotion". A missing value in a present extra reads
            // as 0.
            sender.sendEvent(segId, "open");
            sender.sendEvent(segId, "view_promotion");
        }

        promotionId = this.getIntent().getIntExtra("PROMO_ID", 0);
        // Only positive ids are loaded; 0 or a negative id shows a "no results" message, and the
        // activity stays open with empty views.
        if (promotionId > 0) {
            showProgress(getString(R.string.please_wait));
            ((TenantPromotionPresenter) presenter).loadTenantPromotion(promotionId);
        } else {
            ViewUtils.showMessage(this, R.string.no_available_results, getApplicationContext(), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onBackPressed() {
        // When the shared dirty flag is false, back opens SplashActivity instead of popping this
        // screen; only when it is true does normal back run, with a slide animation.
        if (!AppState.getInstance().dirty) {
            ViewUtils.startActivity(this, SplashActivity.class);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share item is added only if the device is online at the moment the menu is created;
        // it is not re-evaluated when connectivity changes later.
        if (AppUtils.isOnline(getApplicationContext())) {
            getMenuInflater().inflate(R.menu.menu_share, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_share:
                // TODO share action
                Toast.makeText(this, "Coming soon...", Toast.LENGTH_SHORT).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /** PROMOTIONS **/

    @Override
    public void showPromotion(TenantPromotion promotion) {
        hideProgress();

        // set promotion title
        if (promotion.name != null && !promotion.name.isEmpty()) {
            // A null or empty name leaves both the activity title and the name view as they were
            // set before.
            setTitle(promotion.name);
            promotionName.setText(promotion.name);
        }

        // promotion discount value
        if (promotion.discountValue != null && !promotion.discountValue.isEmpty()) {
            promotionDiscountValue.setText(promotion.discountValue);
        }

        // promotion code
        if (promotion.code != null) {
            promotionCode.setText(promotion.code);

            // set the code into the QR code
            String text = promotion.code;
            // QR generation runs on a separate thread, and QrCodeGenerator is given the target
            // image view, the code text, a one-slot bitmap array and the activity.
            Runnable qrThread = new QrCodeGenerator(promotionQrImage, text, new Bitmap[1], this);
            Thread qrCodeWorker = new Thread(qrThread);
            qrCodeWorker.start();

        } else {
            framePromotionCode.setVisibility(View.GONE);
        }

        // image
        if (promotion.imageUrl != null && !promotion.imageUrl.isEmpty()) {
            // URL Logo
            String logoUrl = promotion.imageUrl.get(0);

            // letter placeholder drawable
            String letterSource = (promotion.name != null && !promotion.name.isEmpty()) ? promotion.name : " ";
            int color = ColorGenerator.DEFAULT.getColor(letterSource);
            // Uses a blank letter when the name is null or empty, because the name check above
            // does not guard this branch.
            String firstLetter = letterSource.substring(0, 1);
            TextDrawable placeholder = ((TextDrawable.Builder) TextDrawable.builder()).buildRound(firstLetter.toUpperCase(), color);

            // load the logo when there is a URL
            if (logoUrl != null && !logoUrl.isEmpty()) {
                RequestBuilder<Drawable> glideRequest = Glide.with(context)
                        .load(Uri.parse(logoUrl))
                        .apply(ViewUtils.defaultOptions()
                        .placeholder(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL));
                glideRequest.thumbnail(0.5f);
                glideRequest.into(promotionImage);
            } else {
                // set placeholder as default
                promotionImage.setImageDrawable(placeholder);
            }
        }

        // description
        if (promotion.description != null && promotion.description != "" && !(promotion.description).isEmpty()) {
            // The description is rendered as markdown and styled with a CSS file from the app
            // assets.
            promotionDescription.loadMarkdown(promotion.description, "file:///android_asset/markdown_css_themes/belbeto.css");
        }
        // The transparent background is applied whether or not a description was loaded.
        promotionDescription.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void showError(int errorCode) {
        hideProgress();
        // Positive codes 502, 2 and 1 each show a message and keep the screen open; any other
        // positive code shows nothing.
        if (errorCode > 0) {
            switch (errorCode) {
                case 502:
                    ViewUtils.showMessage(this, R.string.error_accessing_server, getApplicationContext(), Toast.LENGTH_LONG);
                    break;
                case 2:
                    ViewUtils.showMessage(this, R.string.no_available_results, getApplicationContext(), Toast.LENGTH_LONG);
                    break;
                case 1:
                    ViewUtils.showMessage(this, R.string.unknownError, getApplicationContext(), Toast.LENGTH_LONG);
                    break;
            }
        } else {
            // A zero or negative code is treated as a server access failure: a toast is shown and
            // the activity closes.
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.error_accessing_server), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void attachView(MvpView presenter) {
        // The argument is cast to TenantPromotionView, so an MvpView that does not implement it
        // throws ClassCastException.
        this.presenter = (TenantPromotionView) presenter;
    }
}
