package airport.delivery.category.adapter;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.delivery.category_delivery.adapter.DeliveryCategoriesViewHolder;

/**
 * Reports a click on a category row to the adapter's item listener, with the row's current
 * position.
 */
public class CategoryClickListener implements View.OnClickListener {
	public final CategoriesAdapter adapter;
	public final DeliveryCategoriesViewHolder holder;

	/**
	 * The constructor is used to initialize the adapter and holder.
	 *
	 * @param adapter The adapter that is being used to display the data.
	 * @param holder  The ViewHolder that contains the views that will be displayed in the RecyclerView.
	 */
	public CategoryClickListener(CategoriesAdapter adapter, DeliveryCategoriesViewHolder holder){
		this.adapter = adapter;
		this.holder = holder;
	}

	/**
	 * The function is called when the user clicks on the item.
	 *
	 * @param v The view that was clicked.
	 */
	@Override
	public void onClick(View v){
		// The listener is read at click time, so one set after binding still gets clicks; with
		// none set, clicks are ignored.
		if (adapter.itemClickListener!=null)
			adapter.itemClickListener.onItemClick(v, holder.getAdapterPosition());
	}
}
