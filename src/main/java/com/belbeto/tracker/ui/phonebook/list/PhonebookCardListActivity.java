/*
 * Shows phonebook categories and the cards of the selected one, backed by the local ActiveAndroid
 * database. onCreate fills the category list from stored rows and asks the presenter to fetch
 * categories. It then either hands cards passed in the intent to the presenter or requests them
 * from the service. The view callbacks showCategories and showCards write received data into the
 * database, and hideLoading reloads the visible list from it. Selection starts at a favorites
 * pseudo-category, and every card list refresh goes through loadCardsFor, which reads the database
 * rather than the network results.
 */
package com.belbeto.tracker.ui.phonebook.list;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.util.SQLiteUtils;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.model.phonebook.Category;

import app.api.client.PhonebookService;
import e.i.a.a.a.phonebook.CardNotModelRequest;
import app.session.AppUtils;
import app.base.mvp.MvpView;
import app.phonebook.list.CardOpenListener;
import app.phonebook.list.CategorySelectListener;
import app.phonebook.list.RefreshListener;
import app.phonebook.list.presenter.CardListContract;
import app.phonebook.list.presenter.CardListPresenter;
import app.phonebook.list.presenter.CardListView;
import app.phonebook.list.presenter.ResultSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

public class PhonebookCardListActivity extends AppCompatActivity implements CardListView {
    @BindView(R.id.swipeContainer_phonebook)
    public SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.ph_category_name)
    public TextView mCategoryName;
    @BindView(R.id.emptyCardsListText)
    public TextView mEmptyText;
    @BindView(R.id.categories)
    public ListView mCategoriesListView;
    @BindView(R.id.phonebook_list)
    public ListView mCardsListView;
    /**
     * Holds the rows of one category only; loadCardsFor clears and refills it each time.
     */
    public CardArrayAdapter cardAdapter;
    public CategoryArrayAdapter categoryAdapter;
    /**
     * Starts in onCreate as a favorites pseudo-category with remote_id 1. loadCardsFor matches on
     * its category string, and mCategoryName shows its name.
     */
    public Category selectedCategory;
    /**
     * Set in attachView and cast back to CardListPresenter wherever presenter methods are called.
     */
    public CardListContract phonebookPresenter;
    public PhonebookService presenter;
    /**
     * The card list unwrapped from the intent extra in onCreate.
     */
    public List<Card> cards;

    /**
     * Field initialisers run before onCreate, so these listeners receive the activity before any
     * of its views are bound.
     */
    public AdapterView.OnItemClickListener categoryClickListener = new CategorySelectListener(this);

    public AdapterView.OnItemClickListener cardClickListener = new CardOpenListener(this);
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new RefreshListener(this);

    @Override
    public void onResume() {
        super.onResume();
        loadCardsFor(this.selectedCategory);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation applies only when the launching intent says it came from the main
        // activity. It is set after super.onBackPressed has started finishing the activity.
        if (getIntent().getBooleanExtra("open_from_main_activity", false)) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_bar_phonebook);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The default selection matches the favorites entry that showLoading places first in the
        // category list.
        selectedCategory = new Category();
        selectedCategory.remote_id = 1;
        selectedCategory.category = "favorites";
        selectedCategory.logo = null;
        selectedCategory.name = getString(R.string.favorites);
        // The category adapter must exist before showLoading, which does nothing while it is null.
        categoryAdapter = new CategoryArrayAdapter(getBaseContext());
        mCategoriesListView.setAdapter(categoryAdapter);
        mCategoriesListView.setOnItemClickListener(categoryClickListener);
        // Fills the category list from the categories already stored, before any fetch returns.
        showLoading();
        cardAdapter = new CardArrayAdapter(this, selectedCategory);
        mCardsListView.setAdapter(cardAdapter);
        mCardsListView.setOnItemClickListener(cardClickListener);

        // The user must pull 256 pixels to trigger a refresh.
        mSwipeContainer.setDistanceToTriggerSync(256);
        mSwipeContainer.setSize(SwipeRefreshLayout.LARGE);
        mSwipeContainer.setColorSchemeResources(R.color.background,
                android.R.color.holo_blue_dark,
                R.color.background,
                android.R.color.holo_blue_light);
        mSwipeContainer.setOnRefreshListener(refreshListener);

        // attachView stores the presenter, so phonebookPresenter is set only from here on, and the
        // casts below depend on it.
        presenter = new PhonebookService();
        attachView(new CardListPresenter(this, presenter));
        String facilityId = getIntent().getStringExtra("ARGUMENT_AFFILIATE_ID");

        ((CardListPresenter) phonebookPresenter).fetchCategories(facilityId,null);

        // An empty extra list falls through to the else branch as well, so it still triggers a
        // network request.
        cards = (List<Card>) Parcels.unwrap(getIntent().getParcelableExtra("cards"));

        /*Check if the cards as passed as extra, to display them or fetch from remote endpoint*/
        if(cards != null && cards.size() > 0){
            Log.e("PhoneCardsListAct","ENTRO AQUI <..>");
            ((CardListPresenter) phonebookPresenter).displayCards(cards);
        }else{
            Log.e("PhoneCardsListAct","ENTRO AQUI -> "+facilityId);
            CardListPresenter cardListPresenter = (CardListPresenter) phonebookPresenter;
            CardNotModelRequest request = PhonebookService.getContacts();
            // A missing or empty affiliate id leaves the contacts request without an affiliate
            // set.
            if (facilityId != null && !facilityId.isEmpty()) {
                request.setAffiliateId(facilityId);
            }
            // The built request is subscribed with a ResultSubscriber that wraps the presenter, so
            // its outcome reaches the presenter rather than this activity directly.
            request.build().subscribeWith(new ResultSubscriber(cardListPresenter));
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like back, including the conditional slide animation.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static CardArrayAdapter cardAdapterOf(PhonebookCardListActivity activity) {
        return activity.cardAdapter;
    }

    public static CategoryArrayAdapter categoryAdapterOf(PhonebookCardListActivity activity) {
        return activity.categoryAdapter;
    }

    @Override
    public void attachView(MvpView view) {
        // Only a CardListPresenter is accepted; any other MvpView throws ClassCastException here.
        this.phonebookPresenter = (CardListPresenter)view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showError(int resourceId) {
        String message;
        // Codes 502 and 600 are reported as a connectivity problem. Any other value gets the
        // generic error text.
        if (resourceId == 502 || resourceId == 600) {
            message = getResources().getString(R.string.verifying_internet_connection);
        } else {
            message = getResources().getString(R.string.error_occurred);
        }

        AppUtils.showMessage(message, PhonebookCardListActivity.this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showCategories(List<Category> categories) {
        // Recreate the categories table before storing the new ones
        SQLiteUtils.execSql("DROP TABLE IF EXISTS categories");
        // The table is rebuilt from the Category model's table info, so its columns follow the
        // model's fields.
        SQLiteUtils.execSql(SQLiteUtils.createTableDefinition(Cache.getTableInfo(Category.class)));

        // All saves run in one transaction. Without setTransactionSuccessful, endTransaction
        // discards them, so an exception inside the loop stores none of this batch.
        ActiveAndroid.beginTransaction();
        try {
            for (Category catService : categories) {
                // Upserts by remote_id: an existing row is updated in place, otherwise a new one
                // is created. Both branches copy the same four fields.
                Category categoryEntity = Category.checkIfExistById(catService.remote_id);
                if (categoryEntity != null) {
                    categoryEntity.remote_id = catService.remote_id;
                    categoryEntity.category = catService.category;
                    categoryEntity.logo = catService.logo;
                    categoryEntity.name = catService.name;
                    categoryEntity.save();
                } else {
                    categoryEntity = new Category();
                    categoryEntity.remote_id = catService.remote_id;
                    categoryEntity.category = catService.category;
                    categoryEntity.logo = catService.logo;
                    categoryEntity.name = catService.name;
                    categoryEntity.save();
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showCards(List<Card> cards) {
        ActiveAndroid.beginTransaction();
        try {
            for (Card cardsService : cards) {
                // Yields the local row id of a card with this remote_id, which Model.load uses
                // below, or null when none is stored.
                Long cardId = Card.checkIfExistById(cardsService.remote_id);
                if (cardId == null) {
                    // New cards copy every received field, including favorite.
                    Card cardEntity = new Card();
                    cardEntity.remote_id = cardsService.remote_id;
                    cardEntity.category = cardsService.category;
                    cardEntity.name = cardsService.name;
                    cardEntity.tagline = cardsService.tagline;
                    cardEntity.important = cardsService.important;
                    cardEntity.email = cardsService.email;
                    cardEntity.phone = cardsService.phone;
                    cardEntity.favorite = cardsService.favorite;
                    cardEntity.logo = cardsService.logo;
                    cardEntity.web = cardsService.web;
                    cardEntity.banner = cardsService.banner;
                    cardEntity.lat = cardsService.lat;
                    cardEntity.lng = cardsService.lng;
                    cardEntity.address = cardsService.address;
                    cardEntity.member_affiliate_email  = cardsService.member_affiliate_email;
                    Log.i("PhoneCardsListAct","storeCardsIntoLocalDb: member_affiliate_id -->"+cardsService.member_affiliate_email);
                    Log.i("PhoneCardsListAct","storeCardsIntoLocalDb: member_affiliate_id -->"+cardsService.member_affiliate_id);
                    cardEntity.member_affiliate_id = cardsService.member_affiliate_id;
                    cardEntity.enabled_chat = cardsService.enabled_chat;
                    cardEntity.save();
                } else {
                    // Existing cards keep their remote_id and their stored favorite flag, because
                    // the received favorite value is not copied here.
                    Card cardEntity = Model.load(Card.class, cardId);
                    cardEntity.category = cardsService.category;
                    cardEntity.name = cardsService.name;
                    cardEntity.tagline = cardsService.tagline;
                    cardEntity.important = cardsService.important;
                    cardEntity.email = cardsService.email;
                    cardEntity.phone = cardsService.phone;
                    cardEntity.logo = cardsService.logo;
                    cardEntity.web = cardsService.web;
                    cardEntity.banner = cardsService.banner;
                    cardEntity.lat = cardsService.lat;
                    cardEntity.lng = cardsService.lng;
                    cardEntity.address = cardsService.address;
                    cardEntity.member_affiliate_email = cardsService.member_affiliate_email;
                    Log.i("PhoneCardsListAct","storeCardsIntoLocalDb: member_affiliate_email -->"+cardsService.member_affiliate_email);
                    Log.i("PhoneCardsListAct","storeCardsIntoLocalDb: member_affiliate_id -->"+cardsService.member_affiliate_id);
                    cardEntity.member_affiliate_id = cardsService.member_affiliate_id;
                    cardEntity.enabled_chat = cardsService.enabled_chat;
                    cardEntity.save();
                }
            }

            // Delete the stored cards that are no longer in the received list
            List<Card> commits = Card.getAll();
            // found starts true and turns false when any received card has the same remote_id, so
            // true here means the stored card is absent and gets deleted. Example: stored ids 3, 5
            // and 8 with received ids 3 and 8 delete only 5. An empty received list deletes every
            // stored card.
            for (Card cardEntity : commits) {
                Boolean found = true;
                for (Card cardsService : cards) {
                    if (cardsService.remote_id == cardEntity.remote_id) {
                        found = false;
                    }
                }
                if (found) {
                    cardEntity.delete();
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    // Helper functions
    @Override
    public void hideLoading() {
        // Refreshes the visible cards of the current selection from the database.
        loadCardsFor(this.selectedCategory);
        // Stop refresh animation when call is back
        mSwipeContainer.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // Rebuilds the category list from the database. Stored categories are sorted by
        // translation, then a favorites entry with remote_id 1 and a null logo goes in at index 0,
        // which CategoryArrayAdapter draws with the bundled icon. Example: two stored categories
        // give three rows, with favorites first.
        if(categoryAdapter != null) {
            categoryAdapter.clear();
            List<Category> categories = Category.getAll();
            if(!categories.isEmpty()){
                Log.e("category", "size=" + categories.size());
                Category.sortByTranslation(categories);
            }
            categories.add(0, new Category(1, "favorites", null, getString(R.string.favorites)));
            categoryAdapter.addAll(categories);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills cardAdapter from the database. Favorites use Card.getFavorites; any other category
     * gets the cards matching its category string, sorted by Card's natural order. Each branch
     * queries twice: once for the adapter, and once for the count that decides whether the
     * empty-state text shows.
     */
    public void loadCardsFor(Category category) {
        int cardCount;
        cardAdapter.clear();
        // category.category must not be null, because equals is called on it.
        if (category.category.equals("favorites")) {
            cardAdapter.addAll(Card.getFavorites());
            cardCount = Card.getFavorites().size();
        } else {
            ArrayList<Card> subList = Card.getCategoryByName(category.category);
            Collections.sort(subList);
            cardAdapter.addAll(subList);
            cardCount = Card.getCategoryByName(category.category).size();
        }
        cardAdapter.notifyDataSetChanged();

        if (cardCount > 0) {
            mEmptyText.setVisibility(View.GONE);
        } else {
            mEmptyText.setVisibility(View.VISIBLE);
        }

        // The title always shows selectedCategory's name, whichever category was passed in.
        mCategoryName.setText(selectedCategory.name);
        mSwipeContainer.setRefreshing(false);
    }

}
