/*
 * Supplies two tabs to a FragmentPagerAdapter: position 0 is the instructions fragment and
 * position 1 is the procedures fragment. Each getItem call creates a new fragment and stores it in
 * the matching public field. A field stays null until the pager asks for its position.
 */
package taxfree.presenter.list;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belbeto.tracker.ui.cyrovia.taxfree.home.fragment.TaxFreeInstructionsFragment;
import com.belbeto.tracker.ui.cyrovia.taxfree.home.fragment.TaxFreeProceduresFragment;

public class ProcedurePagerAdapter extends FragmentPagerAdapter {

  private final int NUMBER_OF_TABS_PROCEDURE = 2;
  public TaxFreeProceduresFragment proceduresFragment;
  public TaxFreeInstructionsFragment instructionsFragment;

  public ProcedurePagerAdapter(FragmentManager fm){
    super(fm);
  }

  @Override public Fragment getItem(int position){
    switch(position){
      case 0:
        instructionsFragment = new TaxFreeInstructionsFragment();
        return instructionsFragment;
      case 1:
        proceduresFragment = new TaxFreeProceduresFragment();
        return proceduresFragment;
      default:
        // Not reached while getCount returns 2.
        return null;
    }
  }

  @Override public int getCount(){
    return NUMBER_OF_TABS_PROCEDURE;
  }
}
