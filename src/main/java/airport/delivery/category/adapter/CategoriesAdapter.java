/*
 * Binds a list of TenantCategory items to RecyclerView rows. Each row shows its category name and
 * a coloured square holding the name's first letter, and a logo is loaded over that square when
 * one is given. Clicks go through CategoryClickListener to itemClickListener, along with the row's
 * current adapter position.
 */
package airport.delivery.category.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.CategoryDelivery;
import com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory;
import com.belbeto.tracker.ui.airports.services.delivery.category_delivery.adapter.DeliveryCategoriesViewHolder;

import app.ui.base.ItemClickListener;
import app.session.AppUtils;
import app.session.ImageLoader;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public String tag = CategoriesAdapter.class.getSimpleName();

	public ItemClickListener itemClickListener = null;

	public List<TenantCategory> categories;

	/**
	 * The constructor is used to initialize the adapter with the categories list
	 */
	public CategoriesAdapter(List<TenantCategory> categories){
		this.categories = categories;
	}

	@Override
	public int getItemCount(){
		// A null list counts as zero rows, so onBindViewHolder is never called for it.
		return categories==null?0:categories.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType){
		Log.i(tag, "onCreateViewHolder: ");

		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_recyclerview_tenant_category, parent, false);

		return new DeliveryCategoriesViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
		DeliveryCategoriesViewHolder categoryHolder = (DeliveryCategoriesViewHolder) holder;

		Log.i(tag, "onBindViewHolder: ");
		if (categories!=null) {

			TenantCategory tenantCategory = categories.get(position);
			CategoryDelivery delivery = tenantCategory.getCategory();
			tenantCategory.getDeliveryTenants();

			Log.i(categoryHolder.tagName, "bindDelivery: " + delivery.getName());

			categoryHolder.tag.setText(delivery.getName());

			// placeholder: first letter of the name on a colour derived from the name
			int rgb = ColorGenerator.DEFAULT.getColor(delivery.getName());
			// This assumes the name is not empty; for example, "bar" gives the letter "b", which
			// is upper-cased to "B" for the square.
			String letter = delivery.getName().substring(0, 1);
			final TextDrawable drawable =
					((TextDrawable.Builder) TextDrawable.builder()).buildRect(letter.toUpperCase(), rgb);
			categoryHolder.logo.setImageDrawable(drawable);
			// The letter square is set first and also passed to the loader, so the row shows
			// something while the logo loads or when none is given.
			if (!AppUtils.isEmpty(delivery.getLogo())) {
				ImageLoader.load(delivery.getLogo(), drawable, categoryHolder.logo);
			}
			// The click listener reads the position when the row is clicked, not when it is bound,
			// so a recycled holder still reports its current row.
			categoryHolder.itemView.setOnClickListener(new CategoryClickListener(this, categoryHolder));
		}
		}
}
