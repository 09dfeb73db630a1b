/*
 * Receives the result of the instructions request and updates the presenter's view. A null result
 * set, a null list or an empty list shows the empty state; otherwise the first element's
 * instructions text is shown. The type given to the constructor lets the presenter's error methods
 * tell which request failed.
 */
package taxfree.presenter;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeInstructions;

/**
 * Handles a successful instructions load; failures go to the presenter through the BaseErrorView
 * callback.
 */
public class InstructionsSubscriber extends ApiObserver {

  public final TaxFreePresenter presenter;

  public InstructionsSubscriber(TaxFreePresenter presenter,BaseErrorView callback,Class type){
    super(callback,type);
    this.presenter = presenter;
  }

  @Override public void onSuccess(Object response){
    final ResultSet<TaxFreeInstructions> rs = (ResultSet<TaxFreeInstructions>) response;
    if(rs == null || rs.objects == null || rs.objects.isEmpty()){
        presenter.view.showInstructionsEmpty();
    } else {
        // Only the first element is read; any further elements are ignored.
        final TaxFreeInstructions items = rs.objects.get(0);
        presenter.view.showInstructions(items.instructions);
    }
  }
}
