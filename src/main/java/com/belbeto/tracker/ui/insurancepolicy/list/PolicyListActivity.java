/*
 * Lists the user's insurance policies and keeps that list in step with the create and detail
 * screens. onCreate builds the presenter, attaches it, hands the presenter's policy list to the
 * adapter and starts a load under a progress dialog. The presenter answers through showPolicies or
 * showErrorCode. Row taps arrive in onErrorCode, which opens the detail screen with request code
 * 2. onActivityResult edits the presenter's list for request code 1 (a created policy) and request
 * code 2 (a deleted or edited policy), then pushes the list back into the adapter.
 * selectedPosition links a tap to its later result and is kept across recreation through the saved
 * state.
 */
package com.belbeto.tracker.ui.insurancepolicy.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.client.PolicyService;
import app.ui.base.BaseProgressActivity;
import app.base.mvp.MvpView;
import policy.list.ui.CreatePolicyClickListener;
import policy.list.ui.ErrorCodeListener;
import policy.list.ui.PolicyListPresenter;
import policy.list.ui.PolicyListPresenterImpl;
import policy.list.ui.PolicyListView;
import app.policy.list.adapter.PolicyListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.policy.Policy;
import com.belbeto.tracker.ui.insurancepolicy.detail.PolicyDetailActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import org.parceler.Parcels;

import java.util.List;

public class PolicyListActivity extends BaseProgressActivity implements PolicyListView, ErrorCodeListener{

    public PolicyListPresenter presenter;
    public PolicyListAdapter adapter;
    /**
     * Position of the row last opened in the detail screen, where -1 means none. It is read back
     * from the saved state, so a delete result that arrives after recreation still removes the
     * tapped row.
     */
    public int selectedPosition = -1;

    @BindView(R.id.rv_policy) public RecyclerView mRvPolicy;

    @BindView(R.id.img_empty) public ImageView imgEmpty;
    @BindView(R.id.text_empty) public TextView textEmpty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poliza_list);
        // Binding must run after setContentView so the annotated views exist, and before mRvPolicy
        // and the empty-state views are used below.
        ButterKnife.bind(this);
        if (savedInstanceState != null)
            selectedPosition = savedInstanceState.getInt("SELECTED_POSITION", -1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        PolicyService apiClient = new PolicyService();
        PolicyListPresenterImpl policyListPresenter = new PolicyListPresenterImpl(this, apiClient);
        // attachView stores the presenter in the presenter field, which the adapter setup below
        // reads. If these two steps were swapped, that field would still be null when the adapter
        // is built.
        attachView(policyListPresenter);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mRvPolicy.setLayoutManager(layoutManager);
        adapter = new PolicyListAdapter(((PolicyListPresenterImpl) presenter).getPolicies());
        // Row callbacks reach this activity through onErrorCode.
        adapter.listener = this;
        mRvPolicy.setAdapter(adapter);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new CreatePolicyClickListener(this));

        // The progress dialog stays up until showPolicies or showErrorCode hides it.
        showProgress(getString(R.string.please_wait));
        ((PolicyListPresenterImpl) presenter).loadPolicies();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("SELECTED_POSITION", selectedPosition);
    }

    @Override
    public void attachView(MvpView mvpView) {
        // The incoming MvpView is cast to the presenter implementation, so only a
        // PolicyListPresenterImpl can be attached.
        this.presenter = ((PolicyListPresenterImpl)mvpView);
    }

    @Override
    public void showPolicies(List<Policy> policies) {
        hideProgress();
        adapter.replacePolicies(policies);
    }

    @Override
    public void showErrorCode(int code) {
        hideProgress();
        // Code 2 is treated as an empty result and switches to the empty state. Code 404 and every
        // other code only show the generic error message.
        switch (code) {
            case 2:
                showEmptyState();
                showSnackbar(getString(R.string.no_available_results));
                break;

            case 404:
                showSnackbar(getString(R.string.unknownError));
                break;

            default:
                showSnackbar(getString(R.string.unknownError));
                break;
        }
    }

    @Override
    public void onErrorCode(int code) {
        // The value is handled as a row position, and negative values are ignored. It is kept in
        // selectedPosition and also sent as PARAM_POSITION_ITEM, so the detail screen can hand it
        // back with an edit.
        if (code >= 0) {
            selectedPosition = code;
            Log.e("CLICKED->", ((PolicyListPresenterImpl) presenter).getPolicies().get(code).insuranceCompany);
            Intent intent = new Intent(this, PolicyDetailActivity.class);
            intent.putExtra("PARAM_ID_POLICY", ((PolicyListPresenterImpl) presenter).getPolicies().get(code).id);
            intent.putExtra("PARAM_POSITION_ITEM", code);
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       // A new policy goes to the head of the list at index 0. When the list was empty beforehand,
       // the empty-state views are hidden and the list is shown again first.
       if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
           if (data.hasExtra("POLICY_CREATED")) {
               Policy policy = (Policy) Parcels.unwrap(data.getParcelableExtra("POLICY_CREATED"));
               if (((PolicyListPresenterImpl) presenter).getPolicies().isEmpty()) {
                   mRvPolicy.setVisibility(View.VISIBLE);
                   imgEmpty.setVisibility(View.GONE);
                   textEmpty.setVisibility(View.GONE);
               }

               ((PolicyListPresenterImpl) presenter).policies.add(0, policy);
               adapter.replacePolicies(((PolicyListPresenterImpl) presenter).getPolicies());
           }
        }

       if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
           Bundle bundle = data.getExtras();
           // Any ACTION other than DELETE is handled as an edit.
           if (bundle.getString("ACTION").equals("DELETE")) {
               if (data.hasExtra("RESPONSE_DELETED")) {
                   if (data.getExtras().getBoolean("RESPONSE_DELETED")) {
                       // Uses the position remembered at tap time, not one returned by the detail
                       // screen.
                       // A list made again while it still loads has no such row; its load
                       // brings the list without the deleted policy.
                       int indice = selectedPosition;
                       if (((PolicyListPresenterImpl) presenter).policies != null && indice >= 0
                               && indice < ((PolicyListPresenterImpl) presenter).policies.size()) {
                           ((PolicyListPresenterImpl) presenter).policies.remove(indice);

                           adapter.replacePolicies(((PolicyListPresenterImpl) presenter).getPolicies());

                           // Removing the last row leaves an empty list, so the empty state
                           // replaces the RecyclerView.
                           if (((PolicyListPresenterImpl) presenter).getPolicies().isEmpty())
                               showEmptyState();
                       }

                       showSnackbar(getString(R.string.delete_policy_success));
                   }
               }
            } else {
               // The edited policy replaces the entry at the position the detail screen sends
               // back, for example 3 for the fourth row.
               int indice = bundle.getInt("PARAM_POSITION_ITEM");
               Policy policy = (Policy) Parcels.unwrap(bundle.getParcelable("POLICY_EDITED"));
               if (((PolicyListPresenterImpl) presenter).policies != null)
                   ((PolicyListPresenterImpl) presenter).policies.set(indice, policy);

               adapter.replacePolicies(((PolicyListPresenterImpl) presenter).getPolicies());
           }
       }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide animations as this screen closes, including when the toolbar's up button
        // calls this method.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public final void showEmptyState() {
        mRvPolicy.setVisibility(View.GONE);
        // The typeface is loaded from assets again on each call.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Panton-BlackCaps.otf");
        textEmpty.setTypeface(tf);
        imgEmpty.setVisibility(View.VISIBLE);
        textEmpty.setVisibility(View.VISIBLE);
    }

    public final void showSnackbar(String message) {
        // The snackbar is shown over the window's root view, so it needs no layout-specific
        // anchor.
        Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }
}
