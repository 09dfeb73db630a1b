/*
 * Runs the tax-free home screen: a toolbar with an up button above a tabbed pager of two
 * fragments, one showing instructions as Markdown and one listing procedures. onCreate builds the
 * pager, ties it to the tabs, stores a presenter built over a TaxFreeClient and starts both loads.
 * The four TaxFreeScreen show methods reach into the pager adapter's fragments and switch which of
 * each fragment's views is visible; the procedure list is also handed to that fragment and to its
 * adapter.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import app.api.client.TaxFreeClient;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;
import app.ui.base.BaseProgressActivity;
import taxfree.presenter.TaxFreePresenter;
import taxfree.presenter.TaxFreeScreen;
import taxfree.presenter.TaxFreeView;
import taxfree.presenter.list.ProcedureAdapter;
import taxfree.presenter.list.ProcedurePagerAdapter;
import com.belbeto.tracker.ui.cyrovia.taxfree.home.fragment.TaxFreeInstructionsFragment;
import com.belbeto.tracker.ui.cyrovia.taxfree.home.fragment.TaxFreeProceduresFragment;
import app.base.mvp.MvpView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class TaxFreeActivity extends BaseProgressActivity implements TaxFreeScreen {

    @BindView(R.id.tax_free_tabs_view_pager)
    public ViewPager mViewPager;

    public TaxFreeView presenter;
    /**
     * Made in onCreate. The show methods read its fragment fields and do nothing while those
     * fields are null.
     */
    public ProcedurePagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_free);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.tax_free);
        }
        pagerAdapter = new ProcedurePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Two listeners keep tabs and pages in step both ways: swiping to a page selects the
        // matching tab, and tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        TaxFreeClient client = new TaxFreeClient();
        // attachView stores the new presenter. It must be a TaxFreeView or the cast there throws
        // ClassCastException, and the loads below further cast it to TaxFreePresenter.
        attachView(new TaxFreePresenter(this, client));
        // The show methods fill the tabs' fragments, which the pager makes at its first layout:
        // the loads start once that layout has run.
        mViewPager.post(() -> {
            ((TaxFreePresenter) presenter).loadInstructions();
            ((TaxFreePresenter) presenter).loadProcedures();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow acts like the back key; any other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void attachView(MvpView mvpView) {
        this.presenter = (TaxFreeView) mvpView;
    }

    @Override
    public void showInstructions(String instructions) {
        // While the adapter holds no instructions fragment, the text is dropped, since this method
        // keeps no copy of it for later.
        TaxFreeInstructionsFragment fragment = pagerAdapter.instructionsFragment;
        if (fragment != null) {
            String defaultCss = "file:///android_asset/markdown_css_themes/belbeto.css";
            fragment.progressBar.setVisibility(View.GONE);
            fragment.noInstructionsAvailableContent.setVisibility(View.GONE);
            fragment.instructionsContent.setVisibility(View.VISIBLE);
            // The Markdown is shown with a stylesheet from the app's assets. The spinner and the
            // empty message are hidden first, so only the content stays visible.
            fragment.instructionsContent.loadMarkdown(instructions, defaultCss);
            // Alpha 0 makes the view's own background transparent, letting the layout behind it
            // show through.
            fragment.instructionsContent.setBackgroundColor(Color.argb(0, 0, 0, 0));
        }
    }

    @Override
    public void showProcedures(List<TaxFreeProcedure> procedures) {
        TaxFreeProceduresFragment fragment = pagerAdapter.proceduresFragment;
        if (fragment != null) {
            fragment.progressBar.setVisibility(View.GONE);
            fragment.noProceduresAvailableContent.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
            // The fragment keeps the same list its adapter shows, so a click position taken from
            // the adapter picks the right procedure in onItemClick.
            fragment.procedures = procedures;
            ProcedureAdapter adapter = fragment.adapter;
            adapter.procedures = procedures;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showInstructionsEmpty() {
        TaxFreeInstructionsFragment fragment = pagerAdapter.instructionsFragment;
        if (fragment != null) {
            fragment.progressBar.setVisibility(View.GONE);
            // An empty result replaces both the spinner and any Markdown shown before with the
            // message.
            fragment.noInstructionsAvailableContent.setVisibility(View.VISIBLE);
            fragment.instructionsContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProceduresEmpty() {
        TaxFreeProceduresFragment fragment = pagerAdapter.proceduresFragment;
        if (fragment != null) {
            fragment.progressBar.setVisibility(View.GONE);
            // Same swap for procedures. The list held by the fragment and its adapter is left as
            // it was.
            fragment.noProceduresAvailableContent.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
    }
}
