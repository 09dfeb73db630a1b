/*
 * Shows the tax-free instructions tab: a Markdown view, a message for when there are no
 * instructions, a progress bar and a button that opens the procedure creation screen. The view
 * starts with the progress bar showing. The hosting activity later fills or hides these views
 * through the public fields.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.creation.TaxFreeProcedureCreationActivity;

import us.feras.mdv.MarkdownView;
import taxfree.presenter.instructions.InstructionsClickListener;

public class TaxFreeInstructionsFragment extends Fragment {

    @BindView(R.id.tax_free_instructions_content)
    public MarkdownView instructionsContent;

    @BindView(R.id.tax_free_no_instructions_available_content)
    public TextView noInstructionsAvailableContent;

    @BindView(R.id.start_procedure_button)
    public TextView startProcedureButton;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tax_free_instructions, container, false);
        ButterKnife.bind(this, view);
        // The spinner stays visible until the activity's showInstructions or showInstructionsEmpty
        // hides it.
        progressBar.setVisibility(View.VISIBLE);
        startProcedureButton.setOnClickListener(new InstructionsClickListener(this));
        return view;
    }

    // Entry point for the start button's click listener.
    public static void onStartProcedureClicked(TaxFreeInstructionsFragment fragment) {
        fragment.startProcedureCreation();
    }

    public final void startProcedureCreation() {
        // Fragment.startActivity requires the fragment to be attached. The hosting activity also
        // supplies the intent's context.
        startActivity(new Intent(getActivity(), TaxFreeProcedureCreationActivity.class));
    }
}
