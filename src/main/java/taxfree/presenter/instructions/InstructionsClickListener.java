/*
 * Forwards a click to the static onStartProcedureClicked of the fragment class, passing the
 * fragment captured at construction; the clicked view is not used.
 */
package taxfree.presenter.instructions;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.taxfree.home.fragment.TaxFreeInstructionsFragment;

public class InstructionsClickListener implements View.OnClickListener {

  public final TaxFreeInstructionsFragment fragment;

  public InstructionsClickListener(TaxFreeInstructionsFragment fragment){
    this.fragment = fragment;
  }

  @Override public void onClick(View view){
    TaxFreeInstructionsFragment.onStartProcedureClicked(fragment);
  }
}
