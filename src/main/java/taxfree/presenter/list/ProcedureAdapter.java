/*
 * Shows tax-free procedures in a RecyclerView, one row per list element, each with a localized
 * state line and an ID line. Rows are inflated from one layout and bound to
 * ProcedurePerformedViewHolder. The procedures list and the click listener are public fields that
 * the caller sets. The listener is handed to each holder when it is created.
 */
package taxfree.presenter.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemClickListener;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;
import com.belbeto.tracker.ui.cyrovia.taxfree.home.adapter.ProcedurePerformedViewHolder;

import app.util.ViewUtils;

import java.util.List;

public class ProcedureAdapter extends RecyclerView.Adapter {

  public List<TaxFreeProcedure> procedures;
  public ItemClickListener listener;

  @Override
  public int getItemCount(){
    // A null list counts as empty, so no rows are requested until procedures is set.
    return procedures == null ? 0 : procedures.size();
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder,int position){
    final ProcedurePerformedViewHolder pph = (ProcedurePerformedViewHolder) holder;
    if(procedures != null && !procedures.isEmpty()){
      final TaxFreeProcedure procedure = procedures.get(position);
      String state;
      String statusLabel = holder.itemView.getContext().getResources().getString(R.string.state);
      // Status "0" maps to the pending text, "1" to the reviewed text, and anything else to the
      // not-available text. A null status throws, because a switch on a null String throws
      // NullPointerException.
      switch(procedure.status){
        case "0":
          state = holder.itemView.getContext().getResources().getString(R.string.pending);
          break;
        case "1":
          state = holder.itemView.getContext().getResources().getString(R.string.reviewed);
          break;
        default:
          state = holder.itemView.getContext()
                  .getResources()
                  .getString(R.string.not_available_info);
          break;
      }
      // For example, status "1" with id 42 gives "<state label>: <reviewed text>" and "ID: 42".
      String status = String.format("%s: %s", statusLabel, state);
      String procedureId = String.format("ID: %s", procedure.id);
      pph.procedureState.setText(status);
      pph.procedureId.setText(procedureId);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView,int viewType){
    final View view = ViewUtils.inflate(parentView,R.layout.item_recyclerview_tax_free_procedures_performed,parentView,false);
    return new ProcedurePerformedViewHolder(view,listener);
  }
}
