/*
 * Is set as the autocomplete adapter's listener and points back to its widget; it declares no
 * methods of its own.
 */
package taxfree.search;

import app.taxfree.procedure.creation.autocomplete.AutocompleteAdapter;

public class SearchResultListener implements AutocompleteAdapter.AutocompleteListener {
  public final SearchWidget searchWidget;

  public SearchResultListener(final SearchWidget searchWidget){
    this.searchWidget = searchWidget;
  }
}
