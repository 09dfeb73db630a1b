/*
 * Shows lounge search results and handles row actions. Selecting a row builds a BubbleCyvaLor for
 * the presenter, opening one starts VipLoungesDetailActivity, and toggling a favorite flips the
 * flag locally and informs the presenter. presenter is typed as LoungeResultView, but every use
 * casts it to LoungeResultPresenter, so it must hold one. Only openLoungeDetail checks it for
 * null. lounges is set only by showLounges, which must therefore run before onFavoriteToggled.
 * Each list change clears adapter.lounges, refills it and redraws all rows.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.search_result.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.bubble.BubbleCyvaLor;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

import app.lounge.results.LoungeResultPresenter;
import app.lounge.results.LoungeResultTag;
import app.lounge.results.LoungeResultView;
import app.vip.lounges.adapter.LoungeAdapter;
import app.vip.lounges.callback.LoungeResultsCallback;

import java.util.List;

import org.parceler.Parcels;

public class CyvaLorResultsFragment extends Fragment implements LoungeAdapter.LoungeActionListener, LoungeResultsCallback, LoungeResultTag {

    @BindView(R.id.vip_lounges_list)
    public RecyclerView recyclerView;

    @BindView(R.id.no_results)
    public TextView noResultsTextView;

    public LoungeResultView presenter;
    public LoungeAdapter adapter;

    public int selectedPosition;
    /**
     * Chooses which presenter list selectLounge reads.
     */
    public boolean isBuddyMode;

    /**
     * The last non-empty list given to showLounges. Favorite toggles change its elements in place.
     */
    public List<Lounge> lounges;




    public void showLounges(List<Lounge> lounges) {
        // A null or empty result is ignored, so the previous rows and the list and message
        // visibility stay as they were.
        if (lounges == null || lounges.isEmpty()) {
            return;
        }
        this.lounges = lounges;
        if(noResultsTextView.getVisibility() == View.VISIBLE){
            noResultsTextView.setVisibility(View.GONE);
        }
        if(recyclerView.getVisibility() == View.GONE){
            recyclerView.setVisibility(View.VISIBLE);
        }
        adapter.lounges.clear();
        adapter.lounges.addAll(this.lounges);
        adapter.notifyDataSetChanged();
    }

    public void selectLounge(int position, boolean selected) {
        Lounge lounge;
        if (isBuddyMode) {
            // In buddy mode, position indexes purchasableLounges, and a null or empty list gives
            // the bubble a null lounge. Otherwise position indexes allLounges.
            lounge = ((LoungeResultPresenter) presenter).purchasableLounges == null || ((LoungeResultPresenter) presenter).purchasableLounges.isEmpty() ? null : ((LoungeResultPresenter) presenter).purchasableLounges.get(position);
        } else {
            lounge = ((LoungeResultPresenter) presenter).allLounges.get(position);
        }
        ((LoungeResultPresenter) presenter).bubbleLounge = new BubbleCyvaLor(lounge, ((LoungeResultPresenter) presenter).resultId, ((LoungeResultPresenter) presenter).getDateValues());
        ((LoungeResultPresenter) presenter).showBubble(selected);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vip_lounge_results, container, false);
        // Must run before recyclerView is used below, since it is null until bound.
        ButterKnife.bind(this, rootView);

        FragmentActivity mActivity = getActivity();
        adapter = new LoungeAdapter(mActivity, this);
        adapter.actionListener = this;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void openLoungeDetail(Lounge lounge) {

        Log.e("onLoungeItemClicked", "entro!");

        if (presenter == null) {
            return;
        }

        // Lounges from these origins can only be opened for an available date
        boolean isLoungeBuddy = lounge.origin.equals("lounge_buddy") || lounge.origin.equals("lounge_pass");
        if (isLoungeBuddy) {
            FragmentActivity mActivity = getActivity();
            // Besides the lounge and result id, the detail screen receives date, weekday, guest
            // count and currency. A lounge without a price sends an empty currency.
            if (((LoungeResultPresenter) presenter).isLoungeAvailable(lounge)) {
                Intent intent = new Intent(mActivity, VipLoungesDetailActivity.class);
                intent.putExtra("ARG_VIP_LOUNGE", Parcels.wrap(lounge));
                intent.putExtra("ARG_REQUEST_ID", ((LoungeResultPresenter) presenter).resultId);
                intent.putExtra("ARG_SELECTED_DATE", ((LoungeResultPresenter) presenter).selectedDate);
                intent.putExtra("ARG_SELECTED_DAY_OF_WEEK", ((LoungeResultPresenter) presenter).selectedDayOfWeek);
                if (lounge.price != null) {
                    intent.putExtra("ARG_SELECTED_CURRENCY", lounge.price.currency);
                } else {
                    intent.putExtra("ARG_SELECTED_CURRENCY", "");
                }
                intent.putExtra("ARG_SELECTED_NUMBER_OF_GUESTS", ((LoungeResultPresenter) presenter).numberOfGuests);
                // Started from the activity, so the result with request code 113 reaches the
                // activity's onActivityResult rather than this fragment's.
                mActivity.startActivityForResult(intent, 113);
            } else {
                // The accept button has no listener, so it only closes the dialog.
                new AlertDialog.Builder(mActivity)
                        .setMessage(R.string.not_available_date_for_this_lounge_message)
                        .setPositiveButton(R.string.accept, null)
                        .create()
                        .show();
            }
        } else {
            FragmentActivity mActivity = getActivity();
            // Other origins skip the availability check and pass only the lounge and the result
            // id.
            Intent intent = new Intent(mActivity, VipLoungesDetailActivity.class);
            intent.putExtra("ARG_VIP_LOUNGE", Parcels.wrap(lounge));
            intent.putExtra("ARG_REQUEST_ID", ((LoungeResultPresenter) presenter).resultId);
            mActivity.startActivityForResult(intent, 113);
        }
    }

    public void onFavoriteToggled(Lounge lounge, int position) {
        // The toast is chosen from the value before the flip: a lounge that was not a favorite
        // shows the added message.
        if(!lounge.favorite){
            Toast.makeText(getActivity(),getString(R.string.cyvalor_added_to_favorite),Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(getActivity(),getString(R.string.cyvalor_delete_to_favorite),Toast.LENGTH_SHORT).show();
        }
        // Writes the negation of the passed lounge's flag to the element at position, so false
        // becomes true. The adapter is then refilled, and the presenter is told with type
        // "lounges" and that element's id.
        lounges.get(position).favorite = !lounge.favorite;
        adapter.lounges.clear();
        adapter.lounges.addAll(this.lounges);
        adapter.notifyDataSetChanged();
        ((LoungeResultPresenter) presenter).updateFavorite("lounges",lounges.get(position).id);
    }
}
