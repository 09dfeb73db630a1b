/*
 * Lets the user enter a list of email addresses and send them as viewers of one trip. Each
 * recycler row holds one address, and the adapter reports edits and removals back through the item
 * listener methods. The add button appends a blank row. The create button checks every address,
 * then sends the trip id from the intent and the viewer request body to the trips API on an IO
 * thread. The result is delivered on the main thread to a callback built on the presenter.
 */
package com.belbeto.tracker.ui.cyrovia.trips.viewer.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.viewer.RequestViewer;

import app.api.client.TripsClient;
import app.api.request.ApiRequest;
import app.ui.base.BaseProgressActivity;
import app.trips.enums.TripArgKey;
import viewer.adapter.CreateViewerAdapter;
import viewer.presenter.CreateViewerBaseView;
import viewer.presenter.CreateViewerCallback;
import app.trips.tasks.CreateViewerTask;
import viewer.presenter.CreateViewerPresenter;
import viewer.presenter.CreateViewerView;
import app.base.mvp.MvpView;
import app.session.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CreaterViwerActivity extends BaseProgressActivity implements CreateViewerAdapter.ViewerItemListener, CreateViewerView {
    public CreateViewerBaseView presenter;
    public CreateViewerAdapter adapter;
    /**
     * Backing list for the adapter rows; it starts empty and gets its first blank row at the end
     * of onCreate.
     */
    public List<String> emails;
    /**
     * Request body sent by postViewer; onCreate hands it the emails list as its email list.
     */
    public RequestViewer viewer;
    /**
     * Stays 0 unless the intent carries the trip id extra.
     */
    public int tripId;
    public String TAG;

//region butterknife
    @BindView(R.id.rv_item_trip_create) public RecyclerView recyclerView;
    @BindView(R.id.et_name_trip_create) public EditText et_name_trip_create;
    @BindView(R.id.bn_create_trip) public Button bnCreateVeiwer;
    @BindView(R.id.tv_hint_bn_add_destination) public TextView tvHintAddEmail;
    @BindView(R.id.toolbar) public Toolbar toolbar;

//endregion
    public CreaterViwerActivity() {
        this.emails=new ArrayList<>();
        this.TAG=CreaterViwerActivity.class.getSimpleName();
        this.viewer= new RequestViewer();
    }
//region OVERRIDE METHOD
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_trips);
        ButterKnife.bind(this);
        // The create-trip layout is reused here, so the name field is hidden and the button and
        // hint texts are replaced with viewer wording.
        this.et_name_trip_create.setVisibility(View.GONE);
        this.bnCreateVeiwer.setText(R.string.create_viewer_bn);
        this.tvHintAddEmail.setText(R.string.trip_module_add_viewer);
        this.viewer.setEmails(emails);
        getIntentParameter();
        attachView(new CreateViewerPresenter(this));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The adapter gets this activity as its item listener, so row edits arrive in
        // onEmailChanged and removals in removeItem.
        this.adapter = new CreateViewerAdapter(emails,this,this);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        this.recyclerView.setAdapter(adapter);
        // Must run after the adapter is set, because factoryItem notifies it; this leaves one
        // empty row for the first address.
        factoryItem();
    }

    @Override
    public void attachView(MvpView mvpView) {
        presenter= (CreateViewerBaseView) mvpView;
    }



    @Override
    public void setLoading(boolean isLoading) {
        if(isLoading){
            showProgress(getResources().getString(R.string.default_progress_message));
        }else{
            // A failure while hiding the progress indicator is only logged, so it does not end the
            // screen.
            try {
                hideProgress();
            }catch (Exception e){
                Log.e(TAG, "Error progress" );
            }
        }
    }

    @Override
    public void showError(String message) {
        AppUtils.showMessage(message,this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
//endregion

//region ViewerItemListener
    @Override
    public void onEmailChanged(String emailChanged, int position) {
        // Both branches leave emailChanged at position in the list from viewer.getEmails(). A
        // non-empty entry is removed and reinserted, and an empty one is overwritten in place.
        // position must be a valid index in that list.
        if(!viewer.getEmails().get(position).isEmpty()){
            viewer.getEmails().remove(position);
            viewer.getEmails().add(position,emailChanged);
        }else{
            viewer.getEmails().set(position,emailChanged);
        }
    }

    @Override
    public void removeItem(int position) {
        // Row 0 is never removed, so the first row always stays.
        if(position>0){
            this.emails.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(position);
            adapter.notifyDataSetChanged();
        }
    }
//endregion

//region IntentParameter
    private void getIntentParameter() {
        new Bundle();
        Log.i(TAG, "getIntentParameter: ");
        if (getIntent().getExtras() != null) {
            // Bundle.getInt gives 0 when the key is absent.
            tripId= getIntent().getExtras().getInt(TripArgKey.ARG_ID_TRIP.label);
            Log.i(TAG, "getIntentParameter: id trip--->"+tripId);
        }
    }
//endregion

//region POST
    @OnClick(R.id.bn_create_trip)
    public void postViewer(){
        Log.i(TAG, "postViewer: viewer-->"+this.viewer.toString());
        // Any empty or malformed address shows one error and stops before a request is built; an
        // empty list skips the loop and goes on to send.
        for (String email: this.viewer.getEmails()) {
            if(!AppUtils.isValidEmail((CharSequence) email) || email.equals("")){
                AppUtils.showMessage(getString(R.string.error_invalid_email),this);
                return;
            }
        }

        // presenter must be a CreateViewerPresenter here, which attachView in onCreate provides;
        // if its view is null, nothing is sent and no progress is shown.
        CreateViewerPresenter createViewerPresenter = (CreateViewerPresenter) presenter;
        CreateViewerView viewerView = createViewerPresenter.view;
        if (viewerView != null) {
            viewerView.setLoading(true);
            CreateViewerTask request = TripsClient.createViewerRequest(tripId, viewer);
            // The call runs on the IO scheduler and its result is observed on the main thread,
            // where CreateViewerCallback handles it through the presenter.
            request.api.createViewer(request.id, request.body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CreateViewerCallback(createViewerPresenter, createViewerPresenter, ApiRequest.class));
        }
    }

    @OnClick(R.id.add_destination_trip_create)
    public void factoryItem(){
        // Appends a blank address and notifies only the inserted position rather than the whole
        // data set.
        emails.add("");
        adapter.notifyItemInserted(emails.size()-1);
        recyclerView.scrollToPosition(emails.size());
    }
//endregion
    @Override
    public void showMessageRes(int res) {
        AppUtils.showMessage(getResources().getString(res)   , this);
    }
}
