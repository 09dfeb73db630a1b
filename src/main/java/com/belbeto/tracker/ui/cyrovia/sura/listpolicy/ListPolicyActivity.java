/*
 * Shows the user's policies in a tabbed pager. onCreate inflates the layout, sets up the toolbar,
 * creates a PolicyActivePresenter over a new SuraClient and asks it to load active policies while
 * a please-wait spinner is shown. The presenter reports back through showStatus, which builds a
 * PolicyPagerAdapter from the returned PolicyStatus, links the tabs to the pager and hides the
 * spinner. The floating add button opens SearchSuraActivity. openPolicyDetail is called from the
 * list fragments and opens PolicyBuyDetailActivity with the chosen policy wrapped by Parceler.
 */
package com.belbeto.tracker.ui.cyrovia.sura.listpolicy;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.sura.PolicyDetail;
import com.belbeto.tracker.model.cyrovia.sura.PolicyStatus;
import com.belbeto.tracker.ui.cyrovia.sura.policyDetail.PolicyBuyDetailActivity;
import com.belbeto.tracker.ui.cyrovia.sura.search.SearchSuraActivity;
import com.google.android.material.tabs.TabLayout;

import app.api.client.SuraClient;
import app.sura.policy.PolicyActivePresenter;
import app.sura.policy.PolicyListView;
import app.sura.policy.PolicyStatusView;
import app.sura.policy.pager.PolicyPagerAdapter;
import app.ui.base.BaseProgressActivity;
import app.base.mvp.MvpView;

import app.util.ViewUtils;

import org.parceler.Parcels;

public class ListPolicyActivity extends BaseProgressActivity implements PolicyStatusView {
    static {
        ListPolicyActivity.class.getSimpleName();
    }
    @BindView(R.id.pager) public ViewPager viewPager;
    @BindView(R.id.tabs) public TabLayout tabLayout;
    @BindView(R.id.toolbar_title) public TextView toolbar_title;

    /**
     * Set only through attachView. onCreate later casts it back to PolicyActivePresenter, which
     * works because that is the instance attached.
     */
    public PolicyListView presenter;
    public PolicyPagerAdapter pagerAdapter;

    /**
     * The cast means anything passed here must be a PolicyListView, or this throws
     * ClassCastException.
     */
    @Override public void attachView(MvpView carsView) {
        this.presenter = (PolicyListView) carsView;
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.fb_add_policy)
    public void onClickBtnAddPolicy() {
        ViewUtils.openActivity(this, SearchSuraActivity.class);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Toolbar toolbar = (Toolbar) ViewUtils.bindContentView(this, R.layout.activity_list_policy, this,
                R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        final SuraClient dailyCarClient = new SuraClient();

        // Attach before loading, because the loadActivePolicies call below reads presenter, which
        // would otherwise still be null.
        attachView(new PolicyActivePresenter(this, dailyCarClient));

        toolbar_title.setText(getString(R.string.title_policy_list));
        Toolbar accoundToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(accoundToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Hides the default action bar title because the screen name is written into
            // toolbar_title instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // The only place in this class that hides this spinner is showStatus, so the spinner stays
        // up until a status is reported.
        showLoading(getString(R.string.please_wait));
        ((PolicyActivePresenter) presenter).loadActivePolicies();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showStatus(PolicyStatus status) {
        // Each call builds a new adapter and replaces any earlier one, so a repeated status report
        // rebuilds all the tabs.
        pagerAdapter = new PolicyPagerAdapter(getSupportFragmentManager(), this, status);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Selects the first tab in both the tab strip and the pager so the two agree after a
        // rebuild.
        tabLayout.setScrollPosition(0, 0f, true);
        viewPager.setCurrentItem(0);

        hideLoading();
    }

    public void openPolicyDetail(final PolicyDetail policyDetail, final int tabIndex) {
        Intent intent = new Intent(this, PolicyBuyDetailActivity.class);
        Bundle bundle = new Bundle();
        // The receiving activity has to read this extra under the key POLICY_DETAIL and unwrap it
        // with Parcels.unwrap, since Parcels.wrap is what makes the PolicyDetail parcelable.
        bundle.putParcelable("POLICY_DETAIL", Parcels.wrap(policyDetail));
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
