package taxfree.presenter;

import app.base.mvp.MvpPresenter;

import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;

import java.util.List;

/**
 * Screen driven by TaxFreePresenter; every load failure ends in one of the two empty methods.
 */
public interface TaxFreeScreen extends MvpPresenter {

  // Display no procedures message
  void showProceduresEmpty();

  // Render instructions
  void showInstructions(String instructions);

  // Render procedures
  void showProcedures(List<TaxFreeProcedure> response);

  // Display no instructions message
  void showInstructionsEmpty();
}
