/*
 * Shows one phonebook card in a detail fragment, taking the card and category either straight from
 * intent extras or by loading them through a presenter from a contact id. onCreate picks the
 * source: the direct path calls showDetailFragment at once, while the load path shows progress and
 * waits for the presenter to call showCategory or showError. showDetailFragment packs the card,
 * category and segmentId held in the fields into the fragment's arguments, so those fields must be
 * set before it runs. Back and the toolbar up arrow share one route that may open the splash
 * screen instead.
 */
package com.belbeto.tracker.ui.phonebook.detail;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.model.phonebook.CardCategoryZip;
import com.belbeto.tracker.model.phonebook.CardNotModel;
import com.belbeto.tracker.model.phonebook.Category;
import com.belbeto.tracker.ui.splash.SplashActivity;

import app.api.client.PhonebookService;
import app.push.PushEventSender;
import app.ui.base.BaseProgressActivity;
import app.base.mvp.MvpView;
import phonebook.detail.PhonebookCategoryPresenter;
import phonebook.detail.PhonebookCategoryView;
import app.session.AppState;
import app.util.ViewUtils;
import org.parceler.Parcels;

public class PhonebookCardDetailActivity extends BaseProgressActivity implements PhonebookCategoryView {
    public PhonebookCategoryPresenter presenter;
    public Card card;
    public Category category;
    public int segmentId = 0;
    public String contactId;


    /**
     * Replaces the container's current fragment, so each call shows a fresh fragment built from
     * the current field values.
     */
    public final void showDetailFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.phonebook_card_fragment, newFragment(card, category, segmentId), null);
        transaction.commit();

    }

    @Override
    public void showCategory(CardCategoryZip cardCategoryZip) {
        Log.e("PhonebookCardDetailActi", "ENTRO AQUI!!!");
        hideProgress();
        if (cardCategoryZip == null || cardCategoryZip.card == null || cardCategoryZip.category == null) {
            Toast.makeText(this, R.string.no_available_results, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        card = CardNotModel.toCardModel(cardCategoryZip.card);
        if(card!=null && card.name!=null )
            setTitle(card.name);

        category = cardCategoryZip.category;
        showDetailFragment();
    }

    @Override
    public void onBackPressed() {
        // When the shared session flag is false, back opens the splash activity instead; only when
        // it is true does the normal back run, with a left-to-right slide.
        if (!AppState.getInstance().dirty){
            ViewUtils.startActivity(this, SplashActivity.class);
        }else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("PhonebookCardDetailActi", "ENTROOO!");
        setContentView(R.layout.activity_phonebook_card_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Both extras are needed for the direct path; with neither that pair nor a contact id,
        // nothing is shown.
        if (getIntent().hasExtra("card") && getIntent().hasExtra("category")) {
            card = (Card) ViewUtils.getExtra(this, "card");
            category = (Category) ViewUtils.getExtra(this, "category");
            if(card!=null && card.name!=null )
                setTitle(card.name);
            showDetailFragment();
        } else if (getIntent().hasExtra(PhonebookCardDetailFragment.ARG_CONTACT_ID)) {
            int contact = getIntent().getIntExtra(PhonebookCardDetailFragment.ARG_CONTACT_ID, 0);
            // getIntExtra yields 0 when no value is present, so 0 and negative ids close the
            // screen with a toast.
            if (contact > 0) {
                // Must come before loadCard below, which reads the presenter field that attachView
                // sets.
                attachView(new PhonebookCategoryPresenter(this, new PhonebookService()));
                contactId = String.valueOf(contact);
                showProgress(getString(R.string.please_wait));
                presenter.loadCard(contactId);
            } else {
                Toast.makeText(this, R.string.no_available_results, Toast.LENGTH_LONG).show();
                finish();
            }

        }
        if (getIntent().hasExtra(PhonebookCardDetailFragment.SEGMENT_BY_ID)) {
            segmentId = getIntent().getIntExtra(PhonebookCardDetailFragment.SEGMENT_BY_ID, 0);
            new PushEventSender(this).sendEvent(segmentId, "open");
        }
    }

    /**
     * Keys match those the fragment reads in onCreateView; Parceler wraps the models so the Bundle
     * can hold them as Parcelables.
     */
    private Fragment newFragment(Card card, Category category, int segmentId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PhonebookCardDetailFragment.ARG_CARD, Parcels.wrap(card));
        bundle.putParcelable(PhonebookCardDetailFragment.ARG_CATEGORY, Parcels.wrap(category));
        bundle.putInt(PhonebookCardDetailFragment.SEGMENT_BY_ID, segmentId);
        PhonebookCardDetailFragment fragment = new PhonebookCardDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Sends the up arrow through the same splash-or-pop rule as the back button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void attachView(MvpView presenter) {
        this.presenter = (PhonebookCategoryPresenter) presenter;
    }

    @Override
    public void showError() {
        hideProgress();
        Toast.makeText(this, R.string.no_available_results, Toast.LENGTH_LONG).show();
        finish();
    }
}
