/*
 * Refilters the autocomplete list on every text change; only onTextChanged does any work.
 */
package taxfree.search;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchTextWatcher implements TextWatcher {

  public final SearchWidget searchWidget;

  public SearchTextWatcher(SearchWidget searchWidget){
    this.searchWidget = searchWidget;
  }

  @Override
  public void afterTextChanged(Editable s){
  }

  @Override
  public void beforeTextChanged(CharSequence s,int start,int count,int after){
  }

  @Override
  public void onTextChanged(CharSequence s,int start,int before,int count){
    // Text shorter than minLength filters with null instead. For example, with minLength 3, "ab"
    // passes null and "abc" passes the text.
    if(s != null && s.length() >= searchWidget.minLength) {
      searchWidget.adapter.getFilter().filter(s);
    } else {
      searchWidget.adapter.getFilter().filter(null);
    }
  }
}
