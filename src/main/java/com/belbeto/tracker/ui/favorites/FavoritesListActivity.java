/*
 * Shows the user's favorites in a tabbed ViewPager. onCreate inflates the layout with its toolbar,
 * links the TabLayout and ViewPager in both directions, builds a FavoritesPresenter and subscribes
 * a FavoritesResultCallback to the favorites request. That request runs on an IO thread and
 * delivers its result on the main thread. showFavorites, showEmpty and showMessage each first hide
 * the progress dialog shown while the request runs, then show a pager adapter, a toast or a
 * message.
 */
package com.belbeto.tracker.ui.favorites;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.favorites.FavoriteModel;
import com.google.android.material.tabs.TabLayout;

import app.api.client.AncillaryExtrasService;
import com.belbeto.tracker.model.ResultSet;
import app.ui.base.BaseProgressActivity;
import app.favorites2.FavoritesCallback;
import app.favorites2.FavoritesPresenter;
import app.favorites2.FavoritesResultCallback;
import app.favorites2.FavoritesView;
import app.favorites.adapter.FavoritesPagerAdapter;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import app.util.ViewUtils;

import java.util.List;

public class FavoritesListActivity extends BaseProgressActivity implements FavoritesView
{
    /**
     * Set by attachView to the view passed in, cast to FavoritesCallback. attachView throws
     * ClassCastException if that view does not implement FavoritesCallback.
     */
    public FavoritesCallback callback;

    @BindView(R.id.container)
    public ViewPager mViewPager;

    @Override
    public void showFavorites(final List<FavoriteModel> favoriteList)
    {
        hideProgress();

        // A new adapter is set on each call, replacing any earlier pages with the given list.
        mViewPager.setAdapter(new FavoritesPagerAdapter(getSupportFragmentManager(), favoriteList));
    }

    @Override
    public void showEmpty()
    {
        hideProgress();

        Toast toast = Toast.makeText(this, this.getString(R.string.no_available_results), Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public void showMessage(int message)
    {
        hideProgress();

        AppUtils.showMessage(getResources().getString(message), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The toolbar is looked up in the layout inflated by this call and becomes the action bar.
        setSupportActionBar((Toolbar) ViewUtils.inflateAndFindView(this, R.layout.activity_favorites_list, this, R.id.toolbar));

        // getSupportActionBar can return null, hence the check before the up button and the title
        // are set.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.favorites);
        }

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_favorites_list);

        // The two listeners keep tabs and pages in step: swiping a page selects its tab, and
        // tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        AncillaryExtrasService ancillaryExtrasService = new AncillaryExtrasService();
        FavoritesPresenter favoritesPresenter = new FavoritesPresenter(this, ancillaryExtrasService, AppUtils.getSessionValue());
        // Stores the presenter as callback, so FavoritesPresenter must implement FavoritesCallback
        // or this call throws.
        attachView(favoritesPresenter);
        showProgress(this.getString(R.string.please_wait));
        // The network call runs on the IO scheduler and the callback runs on the main thread,
        // where touching views is allowed. The presenter is passed to the callback twice, together
        // with ResultSet.class.
        favoritesPresenter.apiService.getRestClient().api.getFavoriteUser()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new FavoritesResultCallback(favoritesPresenter, favoritesPresenter, ResultSet.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        switch (id)
        {
            // The toolbar's up arrow reports android.R.id.home and behaves like the back button;
            // all other items go to the superclass.
            case android.R.id.home:
                onBackPressed();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void attachView(MvpView view)
    {
        this.callback = (FavoritesCallback)view;
    }
}
