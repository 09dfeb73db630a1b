/*
 * Receives the procedures result and passes the whole list to the presenter's view, or shows the
 * empty state when the result set or its list is null or empty.
 */
package taxfree.presenter;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;

/**
 * Handles a successful procedures load; failures reach the presenter through the BaseErrorView
 * callback.
 */
public class ProceduresSubscriber extends ApiObserver {

  public final TaxFreePresenter presenter;

  /**
   * The presenter's error methods compare against this type to choose which list gets its empty
   * state.
   */
  public ProceduresSubscriber(TaxFreePresenter presenter,BaseErrorView callback,Class type){
    super(callback,type);
    this.presenter = presenter;
  }

  @Override public void onSuccess(Object response){
    final ResultSet<TaxFreeProcedure> items = (ResultSet<TaxFreeProcedure>) response;
    if(items == null || items.objects == null || items.objects.isEmpty()){
        presenter.view.showProceduresEmpty();
    } else {
        presenter.view.showProcedures(items.objects);
    }
  }
}
