/*
 * When the search box has text, a click clears it; when it is already empty, the click resets the
 * widget, restoring dependent views and hiding the list.
 */
package taxfree.search;

import android.view.View;

public class ClearClickListener implements View.OnClickListener {

  public final SearchWidget searchWidget;

  public ClearClickListener(SearchWidget searchWidget){
    this.searchWidget = searchWidget;
  }

  @Override
  public void onClick(View v){
    if(searchWidget.views.editText.getText().length() > 0){
      searchWidget.views.editText.setText("");
    } else {
        SearchWidget.resetSearch(searchWidget);
    }
  }
}
