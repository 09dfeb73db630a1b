/*
 * On each focus change, reattaches the autocomplete adapter and swaps visibility. With focus, the
 * list and the clear button show and the dependent views hide. On losing focus, the reverse
 * happens.
 */
package taxfree.search;

import android.view.View;

public class SearchFocusListener implements View.OnFocusChangeListener {
  public final SearchWidget searchWidget;

  public SearchFocusListener(final SearchWidget searchWidget){
    this.searchWidget = searchWidget;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus){
    searchWidget.list.recyclerView.setAdapter(searchWidget.adapter);
    searchWidget.setDependentsVisibility(hasFocus ? View.GONE : View.VISIBLE);
    searchWidget.list.recyclerView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    searchWidget.views.clearButton.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
  }
}
