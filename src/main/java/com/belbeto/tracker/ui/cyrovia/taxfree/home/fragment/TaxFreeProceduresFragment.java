/*
 * Shows the performed procedures tab as a vertical list with a progress bar and an empty message.
 * onCreateView builds a new adapter that reports row clicks back to this fragment. The hosting
 * activity later stores the loaded list both here and in that adapter, and a click opens the
 * detail screen for the procedure at the clicked position.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;
import app.ui.base.ItemClickListener;
import taxfree.presenter.list.ProcedureAdapter;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.detail.TaxFreeProcedureDetailActivity;

import java.util.List;

import org.parceler.Parcels;

public class TaxFreeProceduresFragment extends Fragment implements ItemClickListener {

    @BindView(R.id.procedures_performed_recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.tax_free_no_procedures_available_content)
    public TextView noProceduresAvailableContent;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    public ProcedureAdapter adapter;

    /**
     * Set by the activity's showProcedures to the same list the adapter shows, so click positions
     * match list indexes.
     */
    public List<TaxFreeProcedure> procedures;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tax_free_procedures, container, false);
        ButterKnife.bind(this, view);

        // A view rebuilt after showProcedures gets a fresh adapter that has not been given the
        // earlier list.
        adapter = new ProcedureAdapter();
        adapter.listener = this;

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        progressBar.setVisibility(View.VISIBLE);


        return view;
    }

    @Override
    public void onItemClick(View view, int position) {

        // Clicks that arrive after the fragment has left its activity are ignored.
        if (getActivity() == null) {
            return;
        }

        TaxFreeProcedure procedure = procedures.get(position);
        Intent intent = new Intent(getActivity(), TaxFreeProcedureDetailActivity.class);
        // The procedure is wrapped with Parceler so it can travel in the intent, and the origin
        // extra marks the procedure as opened from the performed list.
        intent.putExtra("ARG_PROCEDURE", Parcels.wrap(procedure));
        intent.putExtra("ARG_ORIGIN", "ORIGIN_PERFORMED");

        getActivity().startActivity(intent);
    }
}
