/*
 * Wires an EditText, a clear button and a RecyclerView into an autocomplete search box. The
 * constructor wraps the supplied source in an AutocompleteAdapter and runs an initial null filter.
 * It then attaches the scroll, focus, text and clear listeners, each of which reads this widget's
 * public fields when events fire. Focus shows the list and hides dependentViews; resetSearch
 * undoes that and moves focus to focusTarget.
 */
package taxfree.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.taxfree.procedure.creation.autocomplete.AutocompleteAdapter;
import app.taxfree.procedure.creation.autocomplete.AutocompleteSource;

import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;

public class SearchWidget<T extends IdAndNameType> {

  /**
   * Callback type for a chosen item; the listener field holds one, which is read through
   * getSelectionListener.
   */
  public interface SelectionListener<T extends IdAndNameType> {
    void onSelect(T node);
  }

  public static class InputHolder {
    public final EditText editText;
    public final ImageView clearButton;

    public InputHolder(final EditText editText,final ImageView clearButton){
      this.editText = editText;
      this.clearButton = clearButton;
    }
  }

  public static class ListHolder<T extends IdAndNameType> {
    public final RecyclerView recyclerView;
    public final AutocompleteSource<T> adapter;

    public ListHolder(final RecyclerView recyclerView,final AutocompleteSource<T> adapter){
      this.recyclerView = recyclerView;
      this.adapter = adapter;
    }
  }

  public final InputHolder views;
  public final ListHolder<T> list;
  public final AutocompleteAdapter<T> adapter;

  /**
   * The caller sets these after construction, and the listeners read them when events fire. Until
   * minLength is set it stays 0, so text of any length is filtered.
   */
  public View[] dependentViews;
  public View focusTarget;
  public int minLength;
  public SelectionListener<T> listener;

  public SearchWidget(final InputHolder views,final ListHolder<T> list){
    this.views = views;
    this.list = list;
    // With all text selected on focus, typing replaces the previous query.
    this.views.editText.setSelectAllOnFocus(true);
    this.adapter = new AutocompleteAdapter<T>(list.adapter);
    // Starts with the same null filter that SearchTextWatcher sends for text that is too short.
    adapter.getFilter().filter(null);
    adapter.listener = new SearchResultListener(this);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(list.recyclerView.getContext());
    this.list.recyclerView.setLayoutManager(layoutManager);
    this.list.recyclerView.addOnScrollListener(new PaginationScrollListener(this,layoutManager));
    this.views.editText.setOnFocusChangeListener(new SearchFocusListener(this));
    this.views.editText.addTextChangedListener(new SearchTextWatcher(this));
    this.views.clearButton.setOnClickListener(new ClearClickListener(this));
  }

  public final void setDependentsVisibility(int visibility){
    // focusTarget is touched only when dependentViews is non-empty; with no dependents, this
    // method does nothing.
    if(this.dependentViews != null && this.dependentViews.length > 0) {
      focusTarget.setVisibility(visibility);
      for(final View v : this.dependentViews) {
        v.setVisibility(visibility);
      }
    }
  }

  public static void resetSearch(final SearchWidget searchWidget){
    searchWidget.setDependentsVisibility(View.VISIBLE);
    searchWidget.views.clearButton.setVisibility(View.GONE);
    searchWidget.list.recyclerView.setVisibility(View.GONE);
    // Unlike setDependentsVisibility, this always uses focusTarget, so focusTarget must be set
    // before any reset.
    searchWidget.focusTarget.requestFocus();
  }

  public static SelectionListener getSelectionListener(final SearchWidget searchWidget){
    return searchWidget.listener;
  }

  public static View getFocusTarget(final SearchWidget searchWidget){
    return searchWidget.focusTarget;
  }
}
