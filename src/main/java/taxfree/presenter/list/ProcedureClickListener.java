/*
 * Reports a click on a procedure row to the item callback, along with the row's current adapter
 * position, and does nothing when no callback was given. The view passed on is the one supplied at
 * construction, not the clicked one.
 */
package taxfree.presenter.list;

import android.view.View;

import app.ui.base.ItemClickListener;

import com.belbeto.tracker.ui.cyrovia.taxfree.home.adapter.ProcedurePerformedViewHolder;

public class ProcedureClickListener implements View.OnClickListener {

  public final View view;
  public final ItemClickListener callback;
  public final ProcedurePerformedViewHolder holder;

  public ProcedureClickListener(ProcedurePerformedViewHolder holder,ItemClickListener callback,
      View view){
    this.holder = holder;
    this.callback = callback;
    this.view = view;
  }

  @Override public void onClick(View view){
    if(callback != null) callback.onItemClick(this.view, holder.getAdapterPosition());
  }
}
