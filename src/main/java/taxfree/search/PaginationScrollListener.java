/*
 * As the user scrolls down, grows the autocomplete adapter's shown count in steps. This reveals
 * items already held in adapter.items rather than fetching new ones.
 */
package taxfree.search;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.taxfree.procedure.creation.autocomplete.AutocompleteAdapter;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {

  public final SearchWidget searchWidget;
  public final LinearLayoutManager layoutManager;

  public PaginationScrollListener(final SearchWidget searchWidget, final LinearLayoutManager layoutManager){
    super();
    this.searchWidget = searchWidget;
    this.layoutManager = layoutManager;
  }

  @Override public void onScrolled(RecyclerView recyclerView,int x,int y){
    if(y > 0) {
      //Scrolling Down
      final AutocompleteAdapter adapter = searchWidget.adapter;
      final int visibleItemCount = layoutManager.getChildCount();
      // Load the next 20 items once within 5 items of the end
      final int totalItemCount = layoutManager.getItemCount() - 5;
      final int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
      // Example: with 50 items the threshold is 45; with the first visible item at 38 and 8
      // children, 46 ≥ 45, so more rows are revealed.
      if((visibleItemCount + pastVisibleItems) >= totalItemCount) {
        int oldItemCount = adapter.itemCount;
        int newItemCount = adapter.itemCount;
        // itemCount is how many of items are shown. Example: with 55 items, itemCount 20 becomes
        // 40. From 40, adding 20 gives 60, which is not under 55, so it jumps to 55. Only the
        // newly shown range, starting at oldItemCount, is announced as inserted.
        if(newItemCount != adapter.items.size()) {
          if((newItemCount + 20) < adapter.items.size()) {
            newItemCount += 20;
            adapter.itemCount = newItemCount;
            adapter.notifyItemRangeInserted(oldItemCount,newItemCount - oldItemCount);
          } else if(newItemCount < adapter.items.size()) {
            newItemCount = adapter.items.size();
            adapter.itemCount = newItemCount;
            adapter.notifyItemRangeInserted(oldItemCount,newItemCount - oldItemCount);
          }
        }
      }
    }
  }
}
