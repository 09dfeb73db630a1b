/*
 * Starts the two tax-free loads and routes their outcomes to the screen. Each load method builds a
 * new subscriber and gets a REST API from the client. It runs the call on the RxJava io scheduler
 * and delivers the result on the Android main thread. Successful results are handled by the
 * subscribers, which call into view. Failures arrive at the error methods here, where the request
 * class given to the subscriber picks which empty state to show.
 */
package taxfree.presenter;

import app.api.base.ApiObserver;
import app.api.client.TaxFreeClient;
import e.i.a.a.a.taxfree.TaxFreeDefaultRequest;
import e.i.a.a.a.taxfree.TaxFreeStatusRequest;

import com.belbeto.tracker.api2.definitions.TaxFreeRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeInstructions;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;

public class TaxFreePresenter implements TaxFreeView {

  public final TaxFreeClient serviceProvider;
  public final TaxFreeScreen view;

  /**
   * Each load call overwrites the matching reference with the subscriber it just created.
   */
  public ApiObserver<ResultSet<TaxFreeInstructions>> instructionsObserver;
  public ApiObserver<ResultSet<TaxFreeProcedure>> proceduresObserver;

  public TaxFreePresenter(TaxFreeScreen view,TaxFreeClient client){
    this.view=view;
    this.serviceProvider = client;
  }

  public void loadInstructions(){
    // TaxFreeDefaultRequest.class tags this request, so the error methods below map its failures
    // to the instructions empty state.
    instructionsObserver = new InstructionsSubscriber(this,this, TaxFreeDefaultRequest.class);
    TaxFreeRestApi api = serviceProvider.createRatesService().api;
    api.getInstructions()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeWith(instructionsObserver);
  }

  public void loadProcedures(){
    proceduresObserver = new ProceduresSubscriber(this,this,TaxFreeStatusRequest.class);
    // Procedures come from the status service, while instructions use the rates service.
    TaxFreeRestApi api = serviceProvider.createStatusService().api;
    api.getProcedures()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeWith(proceduresObserver);
  }

  /**
   * Every error method maps the same way: the instructions tag shows the instructions empty state,
   * the procedures tag shows the procedures empty state, and any other class does nothing. For
   * example, a timeout during loadProcedures arrives with TaxFreeStatusRequest.class and calls
   * showProceduresEmpty.
   */
  @Override public void onTimeoutError(Class type){
    if(type.equals(TaxFreeDefaultRequest.class)){
      view.showInstructionsEmpty();
    } else if(type.equals(TaxFreeStatusRequest.class)){
      view.showProceduresEmpty();
    }
  }

  /**
   * The message is not shown; the user sees only the empty state.
   */
  @Override public void onUnknownError(String message,Class type){
    if(type.equals(TaxFreeDefaultRequest.class)){
        view.showInstructionsEmpty();
    } else if(type.equals(TaxFreeStatusRequest.class)){
        view.showProceduresEmpty();
    }
  }

  @Override public void onNetworkError(Class type){
    if(type.equals(TaxFreeDefaultRequest.class)){
        view.showInstructionsEmpty();
    } else if(type.equals(TaxFreeStatusRequest.class)){
        view.showProceduresEmpty();
    }
  }

  /**
   * As above, the message is dropped and only the tag decides the outcome.
   */
  @Override public void onBadRequestError(Class type,String message){
    if(type.equals(TaxFreeDefaultRequest.class)){
        view.showInstructionsEmpty();
    } else if(type.equals(TaxFreeStatusRequest.class)){
        view.showProceduresEmpty();
    }
  }

  @Override public void onServerError(Class type){
    if(type.equals(TaxFreeDefaultRequest.class)){
        view.showInstructionsEmpty();
    } else if(type.equals(TaxFreeStatusRequest.class)){
        view.showProceduresEmpty();
    }
  }
}
